/*
 * A no-argument function object that triggers refresh on the captured loader.
 */
package tech.jalvalor.core_sdk.ads

private class AdLoaderRefreshLambda(private val `$this`: CrackleAdLoader) : () -> Unit {
    override fun invoke() {
        `$this`.refresh()
    }
}
