package tech.jalvalor.cracklertbsdk

import java.util.concurrent.atomic.AtomicBoolean

/** Process state of the RTB SDK: set once the SDK was started. */
object CrackleRtbSdk {
    val initialized = AtomicBoolean(false)
}
