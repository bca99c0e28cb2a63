/*
 * A no-argument function object that, when invoked, calls the captured loader's load with the
 * stored callbacks, ad unit and demand string.
 */
package tech.jalvalor.core_sdk.ads

import tech.jalvalor.core_sdk.core.AdUnitInfo

private class AdLoaderLoadLambda(
    private val `$this`: CrackleAdLoader,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (Any?) -> Unit,
    private val adUnit: AdUnitInfo,
    private val adUnitDemand: String,
) : () -> Unit {
    override fun invoke() {
        `$this`.load(onSuccess, onFailure, adUnit, adUnitDemand)
    }
}
