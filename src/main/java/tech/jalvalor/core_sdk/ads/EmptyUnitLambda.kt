/*
 * A shared no-argument function that does nothing when invoked.
 */
package tech.jalvalor.core_sdk.ads

private object EmptyUnitLambda : () -> Unit {
    override fun invoke() {
        
    }
}
