package tech.jalvalor.cracklertbsdk.viewability

/** Told when a full-screen video becomes viewable. */
interface ViewabilityListener {
    fun onViewable()
}
