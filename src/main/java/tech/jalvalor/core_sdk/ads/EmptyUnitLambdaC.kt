/*
 * An empty () -> Unit singleton; invoking it does nothing at all.
 */
package tech.jalvalor.core_sdk.ads

object EmptyUnitLambdaC : () -> Unit {
    override fun invoke() {
    }
}
