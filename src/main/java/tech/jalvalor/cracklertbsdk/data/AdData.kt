package tech.jalvalor.cracklertbsdk.data

/** What a loaded RTB banner reports: the price, the creative size and how long the bid stays valid (s). */
data class AdData(val price: Double, val width: Int, val height: Int, val expiryTime: Int)
