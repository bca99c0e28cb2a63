package tech.jalvalor.cracklertbsdk.vast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.jalvalor.cracklertbsdk.trackers.TrackerSender

/** Fires VAST URLs (error, impression, tracking) off the caller's thread; [code] fills the [ERRORCODE] macro. */
object VastErrorReporter {
    fun report(urls: List<String>, code: Int? = null) {
        val filled = urls.map { if (code == null) it else it.replace("[ERRORCODE]", code.toString()) }
        CoroutineScope(Dispatchers.IO).launch { filled.forEach { TrackerSender(it).send() } }
    }
}
