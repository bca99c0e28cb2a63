package tech.jalvalor.core_sdk.core

/**
 * The ad formats of the SDK, keyed by id in the remote config. Banner sizes come in a banner-view
 * form (B, LB, RB, LeB, CB, AB) and a unified (native-or-banner loader) form (U, LU, RU, LeU, CU, AU);
 * collapsible banners carry their GAM collapsible position.
 */
sealed class AdFormat(val id: String) {
    class B(val position: String = "") : AdFormat("B")
    class U(val position: String = "") : AdFormat("U")
    class LB(val position: String = "") : AdFormat("LB")
    class LU(val position: String = "") : AdFormat("LU")
    object RB : AdFormat("RB")
    object RU : AdFormat("RU")
    object LeB : AdFormat("LeB")
    object LeU : AdFormat("LeU")
    class CB(val w: Int, val h: Int) : AdFormat("CB")
    class CU(val w: Int, val h: Int) : AdFormat("CU")
    class AB(val w: Int, val position: String = "") : AdFormat("AB")
    class AU(val w: Int, val position: String = "") : AdFormat("AU")
    object N : AdFormat("N")
    object I : AdFormat("I")
    object R : AdFormat("R")
    object RI : AdFormat("RI")
    object AO : AdFormat("AO")
}

/** The format of a config id ("B", "RB", "I", ...); sized formats get no size. */
internal fun formatFor(id: String): AdFormat? = when (id) {
    "B" -> AdFormat.B()
    "U" -> AdFormat.U()
    "LB" -> AdFormat.LB()
    "LU" -> AdFormat.LU()
    "RB" -> AdFormat.RB
    "RU" -> AdFormat.RU
    "LeB" -> AdFormat.LeB
    "LeU" -> AdFormat.LeU
    "CB" -> AdFormat.CB(0, 0)
    "CU" -> AdFormat.CU(0, 0)
    "AB" -> AdFormat.AB(0)
    "AU" -> AdFormat.AU(0)
    "N" -> AdFormat.N
    "I" -> AdFormat.I
    "R" -> AdFormat.R
    "RI" -> AdFormat.RI
    "AO" -> AdFormat.AO
    else -> null
}

/** The formats of [formats] that the unit is configured for; all of them when it names none of them. */
internal fun supportedFormats(adUnitInfo: AdUnitInfo, formats: List<AdFormat>): List<AdFormat> =
    formats.filter { it.id == adUnitInfo.format }.ifEmpty { formats }
