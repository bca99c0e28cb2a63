/*
 * Downloads a queue of files one at a time inside a foreground service, and reports progress
 * through a notification and local broadcasts. A "start_download_queue" intent adds parcelled
 * tasks to a blocking queue. If nothing is running, startDownload peeks at the head, goes
 * foreground and launches an IO coroutine that streams the URL into an app-private file. The head
 * stays queued until finishTask or handleError removes it and calls startDownload again, so tasks
 * run in order. Two volatile flags are shared between the main thread and that coroutine;
 * "cancel_download" sets the cancel flag, clears the queue and drops the foreground state.
 */
package com.branorex.zalrira.android.activity.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.utils.DownloadTask
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class EPaperDownloadNewService : Service() {

    /**
     * Percentage for the running task, reset to 0 by downloadFile before each task.
     */
    private var currentProgress = 0
    private var currentDownloadTask: DownloadTask? = null
    /**
     * Stays true from startDownload until stopForegroundService or cancelAllDownloads, so
     * onStartCommand does not launch a second concurrent download.
     */
    @Volatile
    private var isDownloading = false
    /**
     * Read by the copy loop on the IO thread; set by a cancel intent and reset by finishTask.
     */
    @Volatile
    private var isManualCancel = false
    /**
     * Tasks are peeked, not polled, so the head of the queue is the task currently downloading
     * until it is removed.
     */
    private val downloadQueue = LinkedBlockingQueue<DownloadTask>()
    private val CHANNEL_ID = "Download_PDF"
    private val NOTIFICATION_ID = 1001
    /**
     * Starts at -1 so the first computed percentage, even 0, counts as an increase and posts a
     * notification.
     */
    private var lastProgress = -1
    private val notificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * With a SupervisorJob, a failed child coroutine does not cancel the scope, so later tasks can
     * still launch; onDestroy cancels it.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    /**
     * With START_STICKY the system may restart the service with a null intent, which matches no
     * branch here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "start_download_queue" -> {
                val downloadTaskList =
                    intent.getParcelableArrayListExtra<DownloadTask>("download_items")
                // A missing extra adds nothing to the queue.
                downloadTaskList?.forEach { task ->
                    downloadQueue.offer(task)
                }
                // While a download runs, new tasks only join the queue and are reached through
                // finishTask or handleError.
                if (!isDownloading) {
                    startDownload()
                }
            }

            "cancel_download" -> {
                isManualCancel = true
                cancelAllDownloads()
            }
        }
        return START_STICKY
    }

    private fun startDownload() {
        if (downloadQueue.isNotEmpty()) {
            isDownloading = true
            val task = downloadQueue.peek()
            if (task != null) {
                // The service goes foreground with a 0% notification before the transfer starts.
                startForegroundService(buildNotification(task, 0))
                downloadFile(task)
            }
        } else {
            stopForegroundService()
        }
    }

    private fun downloadFile(task: DownloadTask) {
        currentDownloadTask = task
        currentProgress = 0
        lastProgress = -1
        isDownloading = true

        serviceScope.launch {
            // Files land in getDir(directoryname)/filePath, and the file itself is named by
            // subdirectory.
            val outputDir = File(getDir(task.directoryname, MODE_PRIVATE), task.filePath)
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            val outputFile = File(outputDir, task.subdirectory)
            var openInput: InputStream? = null
            var openOutput: FileOutputStream? = null

            try {
                val urlConnection = URL(task.url).openConnection()
                urlConnection.connect()

                val inputStream = urlConnection.getInputStream().also { openInput = it }
                val outputStream = FileOutputStream(outputFile).also { openOutput = it }
                // The size comes from a separate HEAD request and is -1 when it cannot be read.
                val totalFileSize = getFileSizeFromURL(task.url).toInt()

                val data = ByteArray(1024)
                var total = 0
                var bytesRead: Int

                // The read happens before the cancel check, so the chunk read when the cancel is
                // noticed is never written.
                while (inputStream.read(data).also { bytesRead = it } != -1 && !isManualCancel) {
                    outputStream.write(data, 0, bytesRead)
                    total += bytesRead

                    // Calculate progress percentage
                    currentProgress = if (totalFileSize > 0) {
                        ((total.toLong() * 100) / totalFileSize).toInt().coerceAtMost(100)
                    } else {
                        0
                    }
                    // Notifying only on an increase limits updates to about 101 per file instead
                    // of one per 1 KB chunk.
                    if (currentProgress > lastProgress) {
                        lastProgress = currentProgress
                        updateNotification(task, currentProgress)
                    }
                }

                outputStream.flush()
                outputStream.close()
                inputStream.close()

                // A cancelled or incomplete download leaves no partial file behind
                if (total == totalFileSize || (totalFileSize < 0 && !isManualCancel)) {
                    updateNotification(task, 100)
                } else {
                    outputFile.delete()
                }
                // Runs for both the kept and the deleted outcome and advances the queue.
                finishTask(task)
            } catch (e: Exception) {
                // Either stream may never have opened, and close failures are ignored so the
                // cleanup and error path still run.
                runCatching { openOutput?.close() }
                runCatching { openInput?.close() }
                outputFile.delete()
                handleError(task)
            }
        }
    }

    private fun startForegroundService(notification: NotificationCompat.Builder) {
        try {
            // From API 33 the data-sync service type is passed; any failure to go foreground is
            // swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                startForeground(
                    NOTIFICATION_ID,
                    notification.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(NOTIFICATION_ID, notification.build())
            }
        } catch (e: Exception) {

        }
    }

    private fun getFileSizeFromURL(urlString: String): Long {
        var fileSize: Long = -1
        try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            // HEAD fetches only the headers. A missing Content-Length leaves -1, and a non-numeric
            // value throws, which is caught and also leaves -1.
            connection.requestMethod = "HEAD"
            val contentLength = connection.getHeaderField("Content-Length")
            if (contentLength != null) {
                fileSize = contentLength.toLong()
            }
        } catch (e: Exception) {

        }
        return fileSize
    }

    private fun buildNotification(task: DownloadTask, progress: Int): NotificationCompat.Builder {
        // Set up the cancel action
        val cancelIntent = Intent(this, EPaperDownloadNewService::class.java).apply {
            action = "cancel_download"
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; tapping Cancel
        // delivers "cancel_download" to onStartCommand.
        val cancelPendingIntent = PendingIntent.getService(
            this, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Downloading: ${task.filePath}")
            .setContentText("Progress: $progress%")
            .setSmallIcon(R.drawable.ic_download)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .addAction(
                R.drawable.ic_cancel,
                "Cancel",
                cancelPendingIntent // Cancel action for the foreground notification
            )
            .setProgress(100, progress, false)
    }

    private fun updateNotification(task: DownloadTask, progress: Int) {
        val notification = buildNotification(task, progress)
        // Reusing NOTIFICATION_ID updates the foreground notification in place.
        notificationManager.notify(NOTIFICATION_ID, notification.build())
        // The success flag is true only when progress is exactly 100.
        sendBroadcastIntent(
            progress,
            task.position,
            progress == 100,
            NOTIFICATION_ID,
            task.url
        )
    }

    private fun cancelAllDownloads() {
        isDownloading = false
        downloadQueue.clear()
        currentDownloadTask = null
        notificationManager.cancel(NOTIFICATION_ID)
        stopForegroundService()
        // Progress -1, position -1 and an empty URL tell listeners that everything was cancelled.
        sendBroadcastIntent(-1, -1, false, NOTIFICATION_ID, "")
    }

    private fun handleError(task: DownloadTask) {
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Failed to download ${task.filePath}")
            .setSmallIcon(R.drawable.ic_report_error)
            .setProgress(0, 0, false)
            .build()
        // The ID is derived from the URL hash, so the failure notice is separate from the progress
        // notification.
        notificationManager.notify(task.url.hashCode(), notification)
        sendBroadcastIntent(-1, task.position, false, NOTIFICATION_ID, task.url)
        // Removing the failed head and calling startDownload moves on to the next task, or leaves
        // the foreground state when the queue is empty.
        downloadQueue.remove(task)
        startDownload()
    }

    private fun finishTask(task: DownloadTask) {
        // Removes the task by equality, which frees the head for the next peek.
        downloadQueue.remove(task)
        if (downloadQueue.isEmpty()) {
            stopForegroundService()
            notificationManager.cancel(NOTIFICATION_ID)
        } else {
            startDownload()
        }
        isManualCancel = false
    }

    private fun stopForegroundService() {
        isDownloading = false
        // STOP_FOREGROUND_REMOVE also removes the ongoing notification.
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Zalrira Epaper Download"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun sendBroadcastIntent(
        progress: Int,
        position: Int,
        isCompleted: Boolean,
        notificationId: Int,
        url: String
    ) {
        val resultData = Bundle().apply {
            putInt("position", position)
            putInt("progress", progress)
            putInt("notificationId", notificationId)
            putString("url", url)
            putBoolean("success", isCompleted)
        }

        val intent = Intent("download_progress_epaper").apply {
            putExtra("resultData", resultData)
        }
        // LocalBroadcastManager delivers the "download_progress_epaper" intent only to receivers
        // in this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops launching work in this scope when the service is destroyed.
        serviceJob.cancel()
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
