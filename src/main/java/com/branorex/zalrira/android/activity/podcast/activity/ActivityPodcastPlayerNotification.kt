/*
 * Shows a podcast player screen opened from a notification, a deep link or an intent that carries
 * an audio address or clip path. onCreate collects audio_url, title, mediaId and the notification
 * flag from the intent and wires the player buttons to the player behind serviceBinder. It then
 * calls getClipData, whose response fills image_url, audio_url and title and runs loaddata and
 * startRadio. startRadio publishes one MediaItem through GlobalList and binds and starts
 * AudioPlayerService. onServiceConnected keeps the binder and, on each title emission, restarts a
 * one-second ticker that mirrors position and duration into the seek bar and time labels.
 */
package com.branorex.zalrira.android.activity.podcast.activity

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.os.StrictMode
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.MediaItem
import com.branorex.zalrira.android.activity.databinding.PodcastNotificationLayoutBinding
import com.branorex.zalrira.android.activity.network.Apiinterface.PodcastService
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient
import com.branorex.zalrira.android.activity.playerui.IPlayer
import com.branorex.zalrira.android.activity.playerui.controller.SongPlayer
import com.branorex.zalrira.android.activity.podcast.model.clip.ClipResponse
import com.branorex.zalrira.android.activity.service.AudioPlayerService
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own seek-bar listener and ServiceConnection. The drag callbacks and the bind
 * result both arrive here, and startRadio passes this to bindService.
 */
@Suppress("DEPRECATION")
class ActivityPodcastPlayerNotification : ActivityBase(), SeekBar.OnSeekBarChangeListener, ServiceConnection {
    /**
     * Assigned in onCreate after inflation; every view field below is read from it.
     */
    private lateinit var binding: PodcastNotificationLayoutBinding
    /**
     * Holds the "comingFrom" extra. When it has text, onCreate skips the clip request, so this
     * screen then loads no clip and starts no playback.
     */
    private var comingFrom: String? = null
    private var ivPlayIconPlayer: ImageView? = null
    private var tvStartSongTime: TextView? = null
    private var tvEndSongTime: TextView? = null
    private var ivPlayPreviousIconPlayer: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var ivPauseIconPlayer: ImageView? = null
    private var ivPlayNextIconPlayer: ImageView? = null
    private var seekBarPlayer: AppCompatSeekBar? = null
    private var playerControl: LinearLayout? = null
    var trackUpdated: IPlayer.Track? = null
    /**
     * Set from the "isfromnotification" extra or by a matching deep link. The toolbar and back
     * handlers use it to choose between opening MainActivity and just finishing.
     */
    private var isFromnotification: Boolean = false
    /**
     * The ticker created by startCountTime. It is cancelled before each replacement and in
     * onDestroy.
     */
    private var counter: CountDownTimer? = null
    private var intentService: Intent? = null
    /**
     * Holds the intent's clip address at first, which getClipData uses as a lookup key. The clip
     * response then replaces it with the playable audio address that startRadio uses.
     */
    var audio_url: String = ""
    var image_url: String = ""
    /**
     * Comes from the "mediaId" extra; startRadio substitutes a fixed id while it is still empty.
     */
    var mediaId: String = ""
    /**
     * Kept until a non-empty "title" extra or the clip response replaces it. sendGA runs in
     * onCreate before the clip arrives, so it gets the extra's title or this default.
     */
    private var title: String = "This is a testing audio news"

    var img_category: ImageView? = null
    var txtHeadline: TextView? = null
    lateinit var progressDialogAsync: ProgressDialogAsync

    /**
     * Sent as the "tab_name" extra when navigation returns to MainActivity.
     */
    private val typeOfButton: String = "\u092c\u0921\u093c\u0940 \u0916\u092c\u0930\u0947\u0902"
    lateinit var songPlayer: SongPlayer
    var trackList: ArrayList<IPlayer.Track> = ArrayList();

    var detailPage_AdContainer: LinearLayout? = null
    var adsContainer: LinearLayout? = null

    /**
     * The theme is chosen before super.onCreate so the inflated views pick up its attributes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.podcast_notification_layout)
        binding = PodcastNotificationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialogAsync = ProgressDialogAsync(this, "Loading...")
        // A non-empty "audio_url" extra takes priority, and the intent action is the fallback. A
        // deep link handled below can still overwrite either value.
        if (intent != null && intent.getStringExtra("audio_url") != null
            && intent.getStringExtra("audio_url")!!.isNotEmpty()
        ) {
            audio_url = intent.getStringExtra("audio_url")!!
        } else if (intent != null && intent.action != null) {
            audio_url = intent.action!!

        }
        if (intent != null) {
            isFromnotification = intent.getBooleanExtra("isfromnotification", false)
        }

        if (intent != null && intent.getStringExtra("title") != null
            && intent.getStringExtra("title")!!.isNotEmpty()
        ) {
            title = intent.getStringExtra("title")!!
        }

        if (intent != null) {
            intent.getStringExtra("mediaId")?.let {
                mediaId = it
            }
        }

        // A data URI needs both markers to count as a podcast link. The fixed prefix is stripped,
        // so for example prefix + "org/clips/id" leaves "org/clips/id" as audio_url. If the URI
        // lacks that exact prefix, the whole URI string stays in audio_url.
        val deepLinkUri = intent?.data
        if (deepLinkUri != null) {
            val deepLinkUrl = deepLinkUri.toString()
            if (deepLinkUrl.contains("podcast_new")) {
                if (deepLinkUrl.contains("jagranapp")) {
                    isFromnotification = true
                    audio_url = deepLinkUrl.replace("jagranapp://podcast_new/", "")

                }
            }
        }
        binding.toolbar?.setTitle("Podcast")
        binding.toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        binding.toolbar?.setNavigationIcon(R.mipmap.back_arrow_icon)
        // Clears the application's refreshonResume flag first. From a notification it opens
        // MainActivity with CLEAR_TOP, unlike onBackPressed, which uses CLEAR_TASK.
        binding.toolbar?.setNavigationOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            if (isFromnotification) {
                val mainIntent = Intent(this@ActivityPodcastPlayerNotification, MainActivity::class.java)
                mainIntent.putExtra("tab_name", typeOfButton)
                mainIntent.putExtra("isfromnotification", isFromnotification)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainIntent)
                finish()
            } else {
                finish()
            }
        }

        // Replaces the thread policy with one that permits every operation, so disk or network
        // work on the main thread is not flagged.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        img_category = binding.imgCategory
        txtHeadline = binding.txtvwSubDescription
        detailPage_AdContainer = binding.llpodcastPageAdContainer
        adsContainer = binding.podcastPageAdContainer

        // llCustomPlayer is nullable, so each view here may be null. The click setup below uses
        // !!, so the four button views must exist in the inflated layout.
        tvStartSongTime = binding.llCustomPlayer?.tvStartSongTime
        tvEndSongTime = binding.llCustomPlayer?.tvEndSongTime
        playerControl = binding.llCustomPlayer?.playerControl
        ivPlayPreviousIconPlayer = binding.llCustomPlayer?.ivPlayPreviousIconPlayer
        ivPlayIconPlayer = binding.llCustomPlayer?.ivPlayIconPlayer
        progressBar = binding.llCustomPlayer?.pbarPodcast
        ivPauseIconPlayer = binding.llCustomPlayer?.ivPauseIconPlayer
        ivPlayNextIconPlayer = binding.llCustomPlayer?.ivPlayNextIconPlayer
        seekBarPlayer = binding.llCustomPlayer?.seekBarPlayer

        // The spinner stays visible and the timer row stays hidden until the ticker sees a
        // duration above 1.
        progressBar?.visibility = View.VISIBLE

        val rl_timer_seekbar = binding.llCustomPlayer?.rlTimerSeekbar
        rl_timer_seekbar?.visibility = View.GONE

        if (Helper.isConnected(this)) {
            if (audio_url.isNotEmpty()) {
            }
        }


        // These controls reach the player only after onServiceConnected sets serviceBinder. Before
        // that the ?. chain makes each tap do nothing.
        ivPlayNextIconPlayer!!.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.seekForward()
        }

        ivPlayPreviousIconPlayer!!.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.seekBack()
        }

        ivPauseIconPlayer!!.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.pause()
        }

        ivPlayIconPlayer!!.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.play()
        }
        // Reports the screen with the title known at this point, before any clip response.
        sendGA(title)
        seekBarPlayer?.setOnSeekBarChangeListener(this)

        comingFrom = if (intent?.getStringExtra("comingFrom") != null) {
            intent?.getStringExtra("comingFrom")
        } else {
            null
        }
        // The clip request runs only when comingFrom is absent. Offline, only a toast appears and
        // the spinner keeps turning.
        if (comingFrom.isNullOrEmpty()) {
            if (Helper.isConnected(this)) {
                getClipData(audio_url)
            } else {
                Toast.makeText(this, resources.getString(R.string.No_internet), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // Restart the screen with the newly delivered intent
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }

    /**
     * Resolves a clip id, fetches its details and, on success, fills the screen and starts
     * playback. The base URL comes from the app's loaded config, with a fixed fallback when it is
     * null.
     */
    private fun getClipData(audioUrl: String) {
        progressDialogAsync.show()
        val thirdPartyPodcastBaseUrl: String =
            if (ZalriraApplication.getInstance().mJsonFile.items.thirdparty_podcast_base_url != null) {
                ZalriraApplication.getInstance().mJsonFile.items.thirdparty_podcast_base_url
            } else {
                "https://omny.fm/api/orgs/"
            }
        // When the address contains the base URL, the base is cut off. For example, base +
        // "org/clips/c1" becomes "org/clips/c1". An address without the base is used unchanged as
        // a relative path.
        var clipId = audioUrl
        if (audioUrl.isNotEmpty()) {
            if (audioUrl.contains(thirdPartyPodcastBaseUrl, true)) {
                clipId = audioUrl.replace(
                    thirdPartyPodcastBaseUrl, ""
                )
            }
        } else {
            // no clip given, fall back to the default clip
            clipId = "fef3bf7a-5ab6-4c89-b228-ac52003f99c5/clips/44749766-501e-4c22-ac43-ad0a0134a4c0"
        }
        Log.e("Podcast url::", "$thirdPartyPodcastBaseUrl$clipId")
        // Builds a client rooted at the base URL, so getClipDetail resolves clipId against it.
        val psbapi =
            RestHttpApiClient.getClient(thirdPartyPodcastBaseUrl, "")
                .create(PodcastService::class.java)
        // Retrofit on Android delivers these callbacks on the main thread, so they can touch views
        // and dialogs directly.
        psbapi.getClipDetail(clipId).enqueue(object : Callback<ClipResponse?> {
            override fun onResponse(
                call: Call<ClipResponse?>, response: Response<ClipResponse?>,
            ) {
                val clipResponse = response.body()
                // An error status or an empty body ends the loading as a failed request does.
                if (clipResponse == null) onFailure(call, Throwable("HTTP ${response.code()}"))
                // Fields change only for a successful response with a body. The dialog is
                // dismissed before loaddata and startRadio so it does not stay up if either
                // throws.
                clipResponse?.let { clipResponse ->
                    if (response.isSuccessful) {
                        // An exception from loaddata or startRadio is printed and swallowed,
                        // leaving whatever state was set before it.
                        try {
                            if (progressDialogAsync.isShowing)
                                progressDialogAsync.dismiss()
                            image_url = clipResponse.ImageUrl
                            audio_url = clipResponse.AudioUrl
                            title = clipResponse.Title
                            loaddata()
                            startRadio()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            // Logs the message and closes the dialog. Nothing retries, so the screen keeps its
            // spinner and empty headline.
            override fun onFailure(call: Call<ClipResponse?>, t: Throwable) {
                try {
                    t.message?.let {
                        Log.e("Clip data", it)
                    }
                    if (progressDialogAsync.isShowing)
                        progressDialogAsync.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

    /**
     * Request code matched in onRequestPermissionsResult below.
     */
    private val REQUEST_READ_PHONE_STATE = 112

    /**
     * Grant: reloads the clip if online. Denial with "don't ask again": points the user to
     * settings. Other denials: asks again while the permission is still not granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_READ_PHONE_STATE -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Helper.isConnected(this)) {
                    getClipData(audio_url)
                } else {
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.No_internet), Toast.LENGTH_SHORT
                    ).show()
                }
            } else {

                // check if we have never ask again selected on deny dialog
                val showRationale =
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)

                // After a denial, a false rationale means the system will not show the prompt
                // again, so only the settings route is left.
                if (!showRationale) {
                    displayNeverAskAgainDialog()
                } else if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        REQUEST_READ_PHONE_STATE
                    )
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The dialog can't be dismissed by tapping outside. "Permit Manually" opens this app's system
     * details page through a package URI, and "Cancel" only closes the dialog.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(this@ActivityPodcastPlayerNotification)
        builder.setMessage(
            "We need to read phone state for performing necessary task."
                    + " Please permit the permission through "
                    + "Settings screen.\nSelect Permissions -> Enable permission "
        )
        builder.setCancelable(false)
        builder.setPositiveButton("Permit Manually") { dialog, which ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton(
            "Cancel", null
        )
        val alertDialog = builder.create()
        alertDialog.show()
        // The button colours are set after show(), once the dialog's buttons exist.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this@ActivityPodcastPlayerNotification, R.color.colorPrimary
            )
        )
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                this@ActivityPodcastPlayerNotification, R.color.colorPrimary
            )
        )
    }

    /**
     * Places the 300x250 ad, publishes the clip's title, image and audio into static fields on
     * Constant, and shows the artwork and headline. The ad unit from Amd is used unless it is
     * "N/A" or empty, in which case an empty unit id is passed.
     */
    private fun loaddata() {

        ZalriraApplication.getInstance().adBucketingStateName = "Podcast"
        if (!Amd.InShorts_300_250.equals("N/A", ignoreCase = true) &&
            !TextUtils.isEmpty(Amd.InShorts_300_250)
        ) {
            Helper.showAds300x250(
                this,
                adsContainer,
                Amd.InShorts_300_250,
                "",
                detailPage_AdContainer
            )
        } else {
            Helper.showAds300x250(this, adsContainer, "", "", detailPage_AdContainer)
        }
        Constant.PLAYER_NOTIFICATION_TITLE = title
        Constant.PLAYER_NOTIFICATION_IMAGE = image_url
        Constant.PLAYER_NOTIFICATION_AUDIO = audio_url
        // Both memory and network policies skip reading and writing caches, so the artwork is
        // fetched fresh each time. The same drawable serves as placeholder and error image.
        Picasso.get().load(image_url).memoryPolicy(MemoryPolicy.NO_CACHE)
            .memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_detail_image)
            .error(R.mipmap.news_detail_image).into(img_category)

        // txtHeadline was bound in onCreate, so the !! relies on that ordering.
        txtHeadline!!.text = title
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Stops the endless ticker, which would otherwise keep firing and touching this activity's
     * views after destruction.
     */
    override fun onDestroy() {
        counter?.cancel()
        super.onDestroy()
    }

    /**
     * super.onBackPressed runs first. From a notification, MainActivity is then launched with the
     * tab name and CLEAR_TASK.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromnotification) {
            val intent = Intent(
                this@ActivityPodcastPlayerNotification,
                MainActivity::class.java
            )
            intent.putExtra("tab_name", typeOfButton)
            intent.putExtra("isfromnotification", isFromnotification)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Runs only for a non-empty audio_url. Any earlier podcast on an existing binder is closed,
     * then the service is bound and started. Failures in that block are ignored, and the playlist
     * and analytics steps still run.
     */
    private fun startRadio() {
        if (audio_url.isNotEmpty()) {
            try {
                if (serviceBinder != null) {
                    serviceBinder?.closePodcast()
                }
                val audioServiceIntent = Intent(this, AudioPlayerService::class.java)
                // Bind to a Service and save the binder for further communication in onServiceConnected
                bindService(audioServiceIntent, this, Context.BIND_AUTO_CREATE)
                // Start service to keep playback out of activity's lifecycle
                startService(audioServiceIntent)
            } catch (ex: Exception) {

            }
            if (mediaId.isEmpty()) {
                mediaId =
                    "notification_podcast"
            }
            // The shared podcast list is emptied and then replaced, so it ends up holding exactly
            // this one item.
            if (!GlobalList.getInstance().getPodcastItemList()
                    .isNullOrEmpty()
            ) {
                GlobalList.getInstance().getPodcastItemList().clear()
            }
            val mediaItems: ArrayList<MediaItem> = ArrayList()
            // Arguments: parsed audio URI, media id, title, an empty string, then the artwork URL.
            val item = MediaItem(
                Uri.parse(audio_url),
                mediaId, title, "", image_url
            )
            mediaItems.add(item)
            GlobalList.getInstance().setPodcastItemList(mediaItems)
            // Sends a podcast "Play" analytics event tagged as a Detail screen from a Notification
            // source, with the audio URL.
            try {
                val data: HashMap<String, Any> = HashMap()
                data[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Detail"
                data[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "Podcast"
                data[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PODCASTURL] = audio_url
                data[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS] = "Play"
                data[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SOURCE] = "Notification"
                Helper.sendClevertapEvents(
                    this@ActivityPodcastPlayerNotification,
                    Constant.CleverTapKeys.CLEVERTAP_EVENT_PODCAST,
                    data
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Sends four custom dimensions. For example, a preferred-language value of 2 with title "T"
     * gives {1: "Notification Audio", 2: "T", 3: "Audio", 4: "Hindi"}. Any other value sends
     * "English" as dimension 4.
     */
    fun sendGA(title: String) {
        val customDimensionGAData = HashMap<Int, String>()
        customDimensionGAData.put(1, "Notification Audio")
        customDimensionGAData.put(2, title)
        customDimensionGAData.put(3, "Audio")
        if (Helper.getIntValueFromPrefs(
                this,
                Constant.AppPrefences.PREFERRED_LANGUAGE
            ) == 2
        ) {
            customDimensionGAData.put(4, "Hindi")
        } else {
            customDimensionGAData.put(4, "English")
        }
        Helper.sendCustomDimensiontoGA(this, "Notification Audio", customDimensionGAData, "page_url")
    }


    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Seeks only when the finger lifts. Because the ticker sets max to the duration in
     * milliseconds, progress is a position in ms: progress 30000 seeks to 30 s.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBarPlayer != null) {
            val progress = seekBarPlayer!!.progress.toLong()
            serviceBinder?.getSimpleExoPlayerInstance()?.seekTo(progress)
        }
    }

    /**
     * The ticker rewrites the progress every second, so nothing is done here; seeking waits for
     * onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    /**
     * Ignores any binder that is not the audio service's binder. Both observers use this activity
     * as owner, so they stop with its lifecycle.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service is AudioPlayerService.AudioPlayerServiceBinder) {
            serviceBinder = service
            // Each title emission restarts the ticker and sets the play/pause icon from isPlaying.
            // The icons are refreshed only on these emissions, not on every tick.
            serviceBinder?.getTitleLiveData()?.observe(this) { title ->
                startCountTime()
                if (serviceBinder?.getSimpleExoPlayerInstance() != null) {
                    if (serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying != null
                        && serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying == true
                    ) {
                        ivPauseIconPlayer?.visibility = View.VISIBLE
                        ivPlayIconPlayer?.visibility = View.GONE
                    } else {
                        ivPauseIconPlayer?.visibility = View.GONE
                        ivPlayIconPlayer?.visibility = View.VISIBLE
                    }
                }
            }
            serviceBinder?.getIconLiveData()?.observe(this) { picturePath ->
            }
        }
    }

    /**
     * Starts the one-second loop that syncs the seek bar and time labels with the player.
     */
    fun startCountTime() {
        // The timer works as an endless one-second ticker. Long.MAX_VALUE ms is about 292 million
        // years, so onFinish is never reached in practice and each tick re-reads the player state.
        // The ticker of an earlier title is stopped first, so only one runs.
        counter?.cancel()
        counter = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // While offline, ticks do nothing and the views keep their last values.
                if (Helper.isConnected(this@ActivityPodcastPlayerNotification)) {
                    try {
                        seekBarPlayer?.visibility = View.VISIBLE

                        if (seekBarPlayer != null) {
                            // With no binder or player, max is null and the !! throws. The empty
                            // catch then drops the rest of that tick.
                            val max = serviceBinder?.getSimpleExoPlayerInstance()?.duration?.toInt()
                            seekBarPlayer!!.max = max!!
                        }

                        if (seekBarPlayer != null) {
                            val progress1 =
                                serviceBinder?.getSimpleExoPlayerInstance()?.currentPosition?.toInt()
                            seekBarPlayer!!.progress = progress1!!
                        }
                        // A duration above 1 counts as loaded: the timer row and labels show and
                        // the spinner hides. Otherwise the labels become INVISIBLE, keeping their
                        // space, and the spinner returns.
                        if (serviceBinder?.getSimpleExoPlayerInstance()?.duration!!
                                .toInt() > 1
                        ) {
                            binding.llCustomPlayer?.rlTimerSeekbar?.visibility = View.VISIBLE

                            tvStartSongTime?.visibility = View.VISIBLE
                            tvEndSongTime?.visibility = View.VISIBLE
                            tvStartSongTime?.text = Helper.milliSecondsToTimer(
                                serviceBinder?.getSimpleExoPlayerInstance()?.currentPosition
                            )
                            tvEndSongTime?.text = Helper.milliSecondsToTimer(
                                serviceBinder?.getSimpleExoPlayerInstance()?.duration
                            )
                            progressBar?.visibility = View.GONE

                        } else {
                            tvStartSongTime?.visibility = View.INVISIBLE
                            tvEndSongTime?.visibility = View.INVISIBLE
                            progressBar?.visibility = View.VISIBLE
                        }

                    } catch (ex: Exception) {
                    }
                }
            }

            // With a Long.MAX_VALUE duration this callback is not reached.
            override fun onFinish() {

            }
        }
        counter?.start()
    }

    /**
     * The stored serviceBinder is left as it is when the connection drops.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
