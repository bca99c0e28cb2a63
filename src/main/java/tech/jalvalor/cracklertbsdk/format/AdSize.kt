/*
 * Closed set of ad dimensions: four fixed presets and one open subclass.
 */
package tech.jalvalor.cracklertbsdk.format

sealed class AdSize(open val width: Int, open val height: Int) {
    object BANNER : AdSize(320, 50)
    object RECTANGLE_BANNER : AdSize(300, 250)
    object LARGE_BANNER : AdSize(320, 100)
    object LEADERBOARD_BANNER : AdSize(728, 90)
    /**
     * Accepts any width and height the caller supplies.
     */
    class CUSTOM_BANNER(override val width: Int, override val height: Int) :
        AdSize(width, height)
}
