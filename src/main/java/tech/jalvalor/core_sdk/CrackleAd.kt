package tech.jalvalor.core_sdk

/** A loaded ad as an SSP returns it: its price and its size (0 for full-screen ads). */
data class CrackleAd(val price: Double, val width: Int, val height: Int)
