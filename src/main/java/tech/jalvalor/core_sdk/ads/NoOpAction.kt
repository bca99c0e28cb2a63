/*
 * A shared callback that does nothing when invoked.
 */
package tech.jalvalor.core_sdk.ads

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No Operation
    }
}
