package com.sellerio.apmediationsdk.common

/**
 * Values of AdUnitObject.coreAdTypeValue: an AP creative played by IMA, an AP VAST tag, a GAM
 * unit, or a type this SDK does not support.
 */
object CoreAdType {
    const val AP_CREATIVE = 1
    const val AP_TAG = 2
    const val GAM_REFRESH = 3
    const val UNDEFINED = 4
}
