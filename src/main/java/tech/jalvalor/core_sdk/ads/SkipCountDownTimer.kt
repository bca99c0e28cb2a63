package tech.jalvalor.core_sdk.ads

import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View

import tech.jalvalor.core_sdk.R

/**
 * Ticks every 1000 ms, so the label changes once per second for the given total time.
 */
class SkipCountDownTimer(private val activity: CrackleFullScreenActivity, time: Long) : CountDownTimer(time, 1000) {
    companion object {
        @JvmStatic
        fun dismissActivity(activity: CrackleFullScreenActivity, view: View) {
            CrackleFullScreenActivity.crackleAdListener?.onAdDismissed()
            activity.finish()
        }
    }

    // Triggered when the countdown timer is finished.
    // Displays a close button and sets an onClickListener to dismiss the activity.
    override fun onFinish() {
        // Zero means the countdown is over.
        activity.remainingTimeMillis = 0

        activity.timerView.text = "✕"
        activity.timerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        activity.timerView.typeface = Typeface.DEFAULT_BOLD

        // The close button only works after the countdown ends.
        activity.timerView.setOnClickListener {
            dismissActivity(activity, it)
        }
    }

    /*
    Triggered on each tick of the countdown timer.
    Updates the TextView to show the remaining time in seconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        activity.remainingTimeMillis = millisUntilFinished

        // Rounds up so the label never shows 0 while ticking: 4300 ms left gives 4 + 1 = 5, and
        // 999 ms gives 1.
        val timeInSeconds = ((millisUntilFinished / 1000) + 1).toInt()

        activity.timerView.text = activity.getString(R.string.countdown_seconds, timeInSeconds)
    }
}
