// Stand-in for FingerprintJS Android (com.fingerprintjs.android:fingerprint), not served here;
// only the members the SelleRio SDK calls.
package com.fingerprintjs.android.fingerprint

import android.os.Build

/** Stand-in: both identifiers are derived from the build's fingerprint string. */
class Fingerprinter internal constructor() {
    enum class Version { V_5 }

    class DeviceIdResult(val deviceId: String)

    fun getFingerprint(version: Version, listener: (String) -> Unit) {
        listener(Integer.toHexString(("fp:" + Build.FINGERPRINT).hashCode()))
    }

    fun getDeviceId(version: Version, listener: (DeviceIdResult) -> Unit) {
        listener(DeviceIdResult(Integer.toHexString(("id:" + Build.FINGERPRINT).hashCode())))
    }
}
