package tech.jalvalor.cracklertbsdk.core.domain.banner

/** The MRAID state of a creative, as the MRAID state-change event names it. */
enum class BannerAdState(private val mraidName: String) {
    LOADING("loading"),
    DEFAULT("default");

    override fun toString(): String = mraidName
}
