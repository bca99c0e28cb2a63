/*
 * Mutable holder for one placement's header-bidding settings, with value equality over all five
 * properties.
 */
package com.sellerio.apmobilesdk.hb.objects

class HbConfig(
    val configId: String,
    var width: Int,
    var height: Int,
    var isFullScreenSizeControlEnabled: Boolean,
    var type: HbAdFormat
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is HbConfig) return false

        if (configId != o.configId) return false
        if (width != o.width) return false
        if (height != o.height) return false
        if (isFullScreenSizeControlEnabled != o.isFullScreenSizeControlEnabled) return false
        return type == o.type
    }

    /**
     * Uses the same fields as equals. All of them except configId are mutable, so changing one
     * while the object is in a HashSet or is a HashMap key makes it unfindable.
     */
    override fun hashCode(): Int {
        var result = configId.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + if (isFullScreenSizeControlEnabled) 1 else 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "HbConfig(configId=$configId, width=$width, height=$height, isFullScreenSizeControlEnabled=$isFullScreenSizeControlEnabled, type=$type)"
    }


}
