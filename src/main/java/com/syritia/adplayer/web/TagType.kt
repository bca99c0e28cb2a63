/*
 * Numbers each tag type for the tgt field of the SDK config. current is always SdkAndroid, value
 * 7.
 */
package com.syritia.adplayer.web

internal enum class TagType(val value: Int) {
    Player(0),
    VPaid(1),
    Api(2),
    Display(3),
    NonLinear(4),
    VastClientSide(5),
    VastServerSide(6),
    SdkAndroid(7),
    SdkAlternativeServer(8),
    SdkAlternativeClient(9),
    Prebid(10),
    SSAI(11),
    /**
     * No constant uses value 12.
     */
    SSP_RTB(13),
    IOs(14),
    ;

    companion object {
        val current: TagType = SdkAndroid
    }
}
