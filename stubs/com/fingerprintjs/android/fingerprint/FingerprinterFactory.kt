// Stand-in for FingerprintJS Android (com.fingerprintjs.android:fingerprint), not served here;
// only the members the SelleRio SDK calls.
package com.fingerprintjs.android.fingerprint

import android.content.Context

object FingerprinterFactory {
    @JvmStatic
    fun create(context: Context): Fingerprinter = Fingerprinter()
}
