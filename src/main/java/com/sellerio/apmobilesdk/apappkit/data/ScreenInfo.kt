package com.sellerio.apmobilesdk.apappkit.data

/**
 * Screen size in pixels and density; all zero until DeviceInfoHelper.getScreenInfo fills them.
 */
data class ScreenInfo(
    var width: Int = 0,
    var height: Int = 0,
    var density: Float = 0f
)
