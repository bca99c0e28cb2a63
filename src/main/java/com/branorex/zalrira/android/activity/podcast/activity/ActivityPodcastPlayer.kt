/*
 * Plays a single podcast episode through a bound audio service and mirrors its progress in a
 * custom control bar. onCreate takes the episode from intent extras, or from the last-played
 * values kept in Constant. loaddata shows the ad, image and headline and saves the episode back to
 * Constant. startRadio replaces GlobalList's podcastItemList with one MediaItem and calls
 * initPlayer. Once the service connects, each title LiveData emission restarts a one-second timer
 * that copies player position and duration into the seek bar and labels. The buttons and seek bar
 * send commands through serviceBinder, which is null until the connection, so earlier taps do
 * nothing.
 */
package com.branorex.zalrira.android.activity.podcast.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.os.StrictMode
import android.provider.Settings
import android.text.TextUtils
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
import androidx.core.content.PermissionChecker
import androidx.lifecycle.Observer
import com.branorex.zalrira.android.activity.Ads.Amd
import com.branorex.zalrira.android.activity.ZalriraApplication
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.MediaItem
import com.branorex.zalrira.android.activity.databinding.PodcastNotificationLayoutBinding
import com.branorex.zalrira.android.activity.playerui.IPlayer
import com.branorex.zalrira.android.activity.playerui.controller.SongPlayer
import com.branorex.zalrira.android.activity.service.AudioPlayerService
import com.branorex.zalrira.android.activity.singleton.GlobalList
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.activity.MainActivity
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.HashMap

class ActivityPodcastPlayer : ActivityBase(), SeekBar.OnSeekBarChangeListener {

    var txtHeadline: TextView? = null
    /**
     * Sent as the tab_name extra when back navigation returns to MainActivity after a launch from
     * a notification.
     */
    private val typeOfButton = "बड़ी खबरें"
    var img_category: ImageView? = null
    var image_url = ""
    var audio_url = ""
    /**
     * This default survives only when the intent supplies an audio_url extra but no title extra;
     * the fallback branch always overwrites it.
     */
    private var title = "This is a testing audio news"
    var mediaId = ""
    /**
     * Only one polling timer is kept: startCountTime cancels the previous one before replacing it,
     * and onDestroy cancels the last.
     */
    private var counter: CountDownTimer? = null
    lateinit var songPlayer: SongPlayer

    private var playerControl: LinearLayout? = null
    private var tvStartSongTime: TextView? = null
    private var tvEndSongTime: TextView? = null
    private var ivPlayPreviousIconPlayer: ImageView? = null
    private var ivPlayIconPlayer: ImageView? = null
    private var ivPauseIconPlayer: ImageView? = null
    private var ivPlayNextIconPlayer: ImageView? = null
    private var seekBarPlayer: AppCompatSeekBar? = null
    private var progressBar: ProgressBar? = null
    var trackList: ArrayList<IPlayer.Track> = ArrayList()
    var trackUpdated: IPlayer.Track? = null
    var adsContainer: LinearLayout? = null
    var detailPage_AdContainer: LinearLayout? = null
    private lateinit var binding: PodcastNotificationLayoutBinding
    private var intentService: Intent? = null
    private var isFromnotification = false
    private var comingFrom: String? = null
    /**
     * Request code matched in onRequestPermissionsResult; only the re-request after a denial in
     * this class uses it.
     */
    private val REQUEST_READ_PHONE_STATE = 112

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = PodcastNotificationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The audio_url extra only selects the branch. When it is null or empty, the episode saved
        // by the last loaddata call is replayed, and isFromnotification stays false.
        if (intent.getStringExtra("audio_url") == null || intent.getStringExtra("audio_url").equals(
                "",
                ignoreCase = true
            )
        ) {
            title = Constant.PLAYER_NOTIFICATION_TITLE
            image_url = Constant.PLAYER_NOTIFICATION_IMAGE
            audio_url = Constant.PLAYER_NOTIFICATION_AUDIO
        } else {
            isFromnotification = intent.getBooleanExtra("isfromnotification", false)
            intent.getStringExtra("title")?.let {
                title = it
            }
            intent.getStringExtra("image_url")?.let {
                image_url = it
            }
            intent.getStringExtra("mediaId")?.let {
                mediaId = it
            }
            // The playable URL comes from the intent action, not from the audio_url extra; with no
            // action, audio_url keeps its previous value.
            intent.action?.let {
                audio_url = it
            }
        }
        binding.toolbar?.title = "Podcast"
        binding.toolbar?.setTitleTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        binding.toolbar?.setNavigationIcon(R.mipmap.back_arrow_icon)
        binding.toolbar?.setNavigationOnClickListener {
            ZalriraApplication.getInstance().refreshonResume = false
            finish()
        }

        // Lets disk and network calls run on the main thread without StrictMode reporting them,
        // for as long as the process lives.
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder()
            .permitAll().build()
        StrictMode.setThreadPolicy(policy)

        img_category = binding.imgCategory
        txtHeadline = binding.txtvwSubDescription
        detailPage_AdContainer = binding.llpodcastPageAdContainer
        adsContainer = binding.podcastPageAdContainer
        tvStartSongTime = binding.llCustomPlayer?.tvStartSongTime
        tvEndSongTime = binding.llCustomPlayer?.tvEndSongTime
        playerControl = binding.llCustomPlayer?.playerControl
        ivPlayPreviousIconPlayer = binding.llCustomPlayer?.ivPlayPreviousIconPlayer
        ivPlayIconPlayer = binding.llCustomPlayer?.ivPlayIconPlayer
        progressBar = binding.llCustomPlayer?.pbarPodcast
        ivPauseIconPlayer = binding.llCustomPlayer?.ivPauseIconPlayer
        ivPlayNextIconPlayer = binding.llCustomPlayer?.ivPlayNextIconPlayer
        seekBarPlayer = binding.llCustomPlayer?.seekBarPlayer

        // The spinner stays visible and the time row hidden until a timer tick sees a duration
        // greater than 1.
        progressBar?.visibility = View.VISIBLE
        binding.llCustomPlayer?.rlTimerSeekbar?.visibility = View.GONE
        // When offline, the headline, image and ad are not loaded, and the Constant fallback
        // values are not updated.
        if (Helper.isConnected(this)) {
            if (audio_url.isNotEmpty())
                loaddata()
        }

        // These views are read from the binding through safe calls, so the !! throws if the layout
        // lacks any of them.
        ivPlayNextIconPlayer!!.setOnClickListener {
            // Seek forward and back use the player's own seek increments and move within the one
            // queued item.
            serviceBinder?.getSimpleExoPlayerInstance()?.seekForward()
        }
        ivPlayPreviousIconPlayer!!.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.seekBack()
        }
        // The play and pause handlers do not swap the icons; only the title observers change their
        // visibility.
        ivPauseIconPlayer!!.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.pause()
        }
        ivPlayIconPlayer!!.setOnClickListener {
            serviceBinder?.getSimpleExoPlayerInstance()?.play()
        }
        sendGA(title)

        seekBarPlayer?.setOnSeekBarChangeListener(this)
        if (intent.getStringExtra("comingFrom") != null) {
            comingFrom = intent.getStringExtra("comingFrom")
        }

        // Playback starts only when there is no comingFrom extra and the device is online. With
        // comingFrom set, the episode is shown but the shared queue is left untouched.
        if ((comingFrom == null || comingFrom!!.isEmpty()) && Helper.isConnected(this)) {
            startRadio()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_READ_PHONE_STATE) {
            // On a grant, playback starts if online and otherwise a no-internet toast is shown.
            // Any other result either opens the settings dialog or asks again.
            if (grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                if (Helper.isConnected(this))
                    startRadio() else Toast.makeText(
                    applicationContext,
                    resources.getString(R.string.No_internet),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) { //Never Ask Again checked
                    displayNeverAskAgainDialog()
                } else if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    )
                    != PermissionChecker.PERMISSION_GRANTED
                ) {
                    // Rationale is still allowed and the permission is still missing, so the
                    // prompt is shown again. This repeats until it is granted or Never Ask Again
                    // is chosen.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        REQUEST_READ_PHONE_STATE
                    )
                }
            }
        }
    }

    /**
     * Builds a dialog that cannot be dismissed by touching outside it. Its positive button opens
     * this app's system details screen so the permission can be granted manually.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(
            """We need to read phone state for performing necessary task. Please permit the permission through Settings screen.
Select Permissions -> Enable permission """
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
        builder.setNegativeButton("Cancel", null)
        val dialog = builder.create()
        dialog.show()

        // The buttons are recoloured only after show(), because AlertDialog creates its buttons
        // when the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
    }

    /**
     * Fills the on-screen content and saves the current episode into Constant. A later launch
     * without an audio_url extra falls back to these values.
     */
    private fun loaddata() {
        ZalriraApplication.getInstance().adBucketingStateName = "Podcast"
        // The ad unit is Amd.InShorts_300_250 unless it is empty or equals "N/A" in any case; for
        // example, "n/a" passes "" instead.
        Helper.showAds300x250(
            this,
            adsContainer,
            if (!Amd.InShorts_300_250.equals(
                    "N/A",
                    ignoreCase = true
                ) && !TextUtils.isEmpty(Amd.InShorts_300_250)
            ) Amd.InShorts_300_250 else "",
            "",
            detailPage_AdContainer
        )
        Constant.PLAYER_NOTIFICATION_TITLE = title
        Constant.PLAYER_NOTIFICATION_IMAGE = image_url
        Constant.PLAYER_NOTIFICATION_AUDIO = audio_url
        // Both the memory and disk caches are bypassed, so the image is fetched from the network
        // each time. The placeholder stays if loading fails.
        Picasso.get().load(image_url).memoryPolicy(MemoryPolicy.NO_CACHE)
            .memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_detail_image)
            .error(R.mipmap.news_detail_image).into(img_category)
        txtHeadline!!.text = title
    }

    override fun onResume() {
        super.onResume()
        // Nothing is re-registered until the service has connected and a queue exists, so the
        // first resume before binding does nothing here.
        if (serviceBinder != null) {
            serviceBinder?.getSimpleExoPlayerInstance()?.let {
                if (GlobalList.getInstance().podcastItemList != null && GlobalList.getInstance().podcastItemList.isNotEmpty()) {
                    // Removing earlier observers first keeps one observer per owner. Without it,
                    // each resume and the connection callback would add another, and each would
                    // restart the timer.
                    serviceBinder?.getTitleLiveData()?.removeObservers(this)
                    // The emitted title is not used; an emission only restarts polling and sets
                    // the play or pause icon from isPlaying.
                    serviceBinder?.getTitleLiveData()?.observe(this, Observer<String> { title ->
                        startCountTime()
                        if (serviceBinder?.getSimpleExoPlayerInstance() != null) {
                            if (serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying != null && serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying == true) {
                                ivPauseIconPlayer?.visibility = View.VISIBLE
                                ivPlayIconPlayer?.visibility = View.GONE
                            } else {
                                ivPauseIconPlayer?.visibility = View.GONE
                                ivPlayIconPlayer?.visibility = View.VISIBLE
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // The timer runs for Long.MAX_VALUE ms, so it has to be cancelled here or it would keep
        // ticking against the destroyed views.
        counter?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // For notification launches, MainActivity is reopened with FLAG_ACTIVITY_CLEAR_TOP and the
        // podcast tab extras, so back leads into the app rather than out of it.
        super.onBackPressed()
        if (isFromnotification) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("tab_name", typeOfButton)
            intent.putExtra("isfromnotification", isFromnotification)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    private fun startRadio() {
        // Requires a non-empty URL; an empty one leaves the queue and the player unchanged.
        if (audio_url.length > 0) {
            if (GlobalList.getInstance().podcastItemList != null && GlobalList.getInstance().podcastItemList.isNotEmpty()) {
                // The existing list is cleared in place before the reference is replaced, so any
                // holder of the old list also sees it emptied.
                GlobalList.getInstance().podcastItemList.clear()
            }
            val mediaItem = MediaItem(
                Uri.parse(audio_url),
                mediaId,
                title,
                "",
                image_url
            )
            // The queue always holds exactly one item, the episode from this screen.
            val list = ArrayList<MediaItem>()
            list.add(mediaItem)
            GlobalList.getInstance().podcastItemList = list
            // The player is initialised before the analytics event is sent. An exception from the
            // event is caught and printed, so it cannot undo playback.
            initPlayer()
            try {
                val params = HashMap<String, Any>()
                params[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE] = "Detail"
                params[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME] = "Podcast"
                params[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_PODCASTURL] = audio_url
                params[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_STATUS] = "Play"
                params[Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SOURCE] = "Listing"
                Helper.sendClevertapEvents(
                    this,
                    Constant.CleverTapKeys.CLEVERTAP_EVENT_PODCAST,
                    params
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the screen view with four custom dimensions. Dimension 4 is "Hindi" when the stored
     * language preference equals 2; any other value, including an unset one, gives "English".
     */
    fun sendGA(title: String) {
        val customDimensionMap = HashMap<Int, String>()
        customDimensionMap[1] = "Audio"
        customDimensionMap[2] = title
        customDimensionMap[3] = "Audio"
        val languageCode = Helper.getIntValueFromPrefs(
            this,
            Constant.AppPrefences.PREFERRED_LANGUAGE
        )
        customDimensionMap[4] = if (languageCode == 2) "Hindi" else "English"
        Helper.sendCustomDimensiontoGA(
            this@ActivityPodcastPlayer,
            "Audio",
            customDimensionMap,
            "page_url"
        )
        try {
            // The bundle is filled but not passed on anywhere in this method.
            val params = Bundle()
            params.putString("category", "audio")
            if (mediaId.isNotEmpty()) {
                params.putString("story_id", mediaId)
            }
            params.putString("audio_url", audio_url)
            params.putString("sub_category", "audio")
            if (title.length > 100) {
                val title = title.substring(0, 99)
                params.putString("content_title", title)
            } else {
                params.putString("content_title", title)
            }
            params.putString("select_type", "podcast")
        } catch (e: Exception) {
        }
    }

    /**
     * Seek bar drags do nothing until the thumb is released; the position is applied in
     * onStopTrackingTouch.
     */
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBarPlayer?.let {
            // The progress is in milliseconds because the timer sets max to the player's duration.
            // For example, releasing at 90000 on a 180000 max seeks to 1:30.
            val newPosition = it.progress.toLong()
            serviceBinder?.getSimpleExoPlayerInstance()?.seekTo(newPosition)
        }
    }

    override fun onServiceAppConnected(name: ComponentName?, service: IBinder?) {
        // Only the audio service binder is accepted; any other binder leaves serviceBinder as it
        // was.
        if (service is AudioPlayerService.AudioPlayerServiceBinder) {
            serviceBinder = service
            // This is the first registration after binding. onResume later replaces it, after
            // removing the previous observers, once the queue is non-empty.
            serviceBinder?.getTitleLiveData()?.observe(this, Observer<String> { title ->
                startCountTime()
                if (serviceBinder?.getSimpleExoPlayerInstance() != null) {
                    if (serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying != null && serviceBinder?.getSimpleExoPlayerInstance()?.isPlaying == true) {
                        ivPauseIconPlayer?.visibility = View.VISIBLE
                        ivPlayIconPlayer?.visibility = View.GONE
                    } else {
                        ivPauseIconPlayer?.visibility = View.GONE
                        ivPlayIconPlayer?.visibility = View.VISIBLE
                    }
                }
            })
            serviceBinder?.getIconLiveData()?.observe(this, Observer<String> { icon -> })
        }
    }

    // Polls the player every second to refresh the seek bar and the time labels
    fun startCountTime() {
        // Each title emission restarts polling, so cancelling here keeps a single timer alive
        // instead of one per emission.
        counter?.cancel()
        // With Long.MAX_VALUE as the total and a 1000 ms interval, onTick fires every second until
        // cancel is called, and onFinish is effectively never reached.
        counter = object : CountDownTimer(Long.Companion.MAX_VALUE, 1000) {
            override fun onFinish() {}
            override fun onTick(millisUntilFinished: Long) {
                // Ticks made while offline leave the seek bar, labels and spinner as they are.
                if (Helper.isConnected(this@ActivityPodcastPlayer)) {
                    try {
                        seekBarPlayer?.setVisibility(View.VISIBLE)
                        // If the binder or player is null, the !! throws and the empty catch skips
                        // that tick. Long durations and positions are cut to Int for the seek bar.
                        seekBarPlayer?.setMax(serviceBinder?.getSimpleExoPlayerInstance()?.duration!!.toInt())
                        seekBarPlayer?.setProgress(serviceBinder?.getSimpleExoPlayerInstance()?.currentPosition!!.toInt())
                        // A duration above 1 shows the time row and hides the spinner. A duration
                        // of 0 or below, for example before the media is prepared, keeps the
                        // labels invisible and the spinner shown.
                        if (serviceBinder?.getSimpleExoPlayerInstance()?.duration!!
                                .toInt() > 1
                        ) {
                            binding.llCustomPlayer?.rlTimerSeekbar?.visibility = View.VISIBLE
                            tvStartSongTime?.visibility = View.VISIBLE
                            tvEndSongTime?.visibility = View.VISIBLE
                            tvStartSongTime?.text =
                                Helper.milliSecondsToTimer(serviceBinder?.getSimpleExoPlayerInstance()?.currentPosition)
                            tvEndSongTime?.text =
                                Helper.milliSecondsToTimer(serviceBinder?.getSimpleExoPlayerInstance()?.duration)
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
        }
        counter?.start()
    }

}
