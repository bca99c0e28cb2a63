/*
 * A stateless no-op for callers that need an empty () -> Unit.
 */
package tech.jalvalor.core_sdk.ads

object EmptyUnitLambdaB : () -> Unit {
    override fun invoke() {
    }
}
