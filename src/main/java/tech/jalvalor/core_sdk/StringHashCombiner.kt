package tech.jalvalor.core_sdk

import android.content.Context
import tech.jalvalor.core_sdk.ssp.SSP

/** Given to SSP.init: once the SSP's network is ready, the SSP joins the waterfalls. */
internal class StringHashCombiner(private val context: Context, private val ssp: SSP) : () -> Unit {
    override fun invoke() {
        CrackleSdk.onSspInitialized(context, ssp)
    }
}
