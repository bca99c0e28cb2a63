/*
 * Downloads an image from a URL and decodes it to a bitmap in the calling context, then switches
 * to the main dispatcher to set it on the ImageView. A failure in either stage is logged and not
 * rethrown.
 */
package tech.jalvalor.adapter5

import tech.jalvalor.core_sdk.core.ErrorLogger
import tech.jalvalor.s5.StackTraceKt.stackTraceLines
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalvalor.core_sdk.core.Utils

internal suspend fun getImageBitmapCoroutine(imgUrl: String, imgView: ImageView) {
    try {
        val inputStream: InputStream = URL(imgUrl).openStream()
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        // Views must be updated on the main thread, hence the switch. A null bitmap from a failed
        // decode is passed on unchanged.
        withContext(Dispatchers.Main) {
            try {
                imgView.setImageBitmap(bitmap)
            } catch (e: Throwable) {
                ErrorLogger.log(
                    stackTraceLines(e, 10).joinToString("\n"),
                    "ssp=s5&sv=16.8.11&av=1.1.4.0"
                )
            }
        }
    } catch (e: Throwable) {
        ErrorLogger.log(
            stackTraceLines(e, 10).joinToString("\n"),
            "ssp=s5&sv=16.8.11&av=1.1.4.0"
        )
    }
}
