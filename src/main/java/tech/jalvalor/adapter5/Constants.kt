package tech.jalvalor.adapter5

import java.util.concurrent.atomic.AtomicBoolean

/** The adapter's shared flags: the network's ads muted (the app's volume is 0), an app-open load under way. */
internal object Constants {
    val shouldMuteAd = AtomicBoolean(false)
    val isAppOpenAdCalled = AtomicBoolean(false)
}
