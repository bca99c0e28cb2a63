/*
 * Holds the user's consent choice in memory, null until setUserConsent is first called.
 */
package tech.jalvalor.core_sdk

object CrackleSettings {
    private var userConsent: Boolean? = null

    fun setUserConsent(isUserConsent: Boolean) {
        userConsent = isUserConsent
    }

    fun getUserConsent() = userConsent
}
