package tech.jalvalor.core_sdk.core

import tech.jalvalor.core_sdk.ssp.SSP

/** An SSP in a sorted waterfall, with the price it is asked at. */
class SspAdEntry(val ssp: SSP, val price: Double)
