/*
 * Shows the OTP dialog for confirming a phone number from EditProfileActivity. It reads the number
 * from its arguments, shows it after the message text, and passes verify and resend requests to
 * the host's profileViewModel. Unlike the login dialog it sends no token, only the typed code, and
 * resending takes no parameters. A 60-second CountDownTimer locks the resend link on open and
 * after each resend. onDestroyView cancels that timer, and the keyboard is requested for the OTP
 * field at once and again 200 ms later.
 */
package com.branorex.zalrira.android.activity.user.ui

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.DialogVerifyOtpBinding

class VerifyOtpProfileDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(phoneNumber: String) = VerifyOtpProfileDialogFragment().apply {
            arguments = Bundle().apply {
                putString("phone_number", phoneNumber)
            }
        }
    }

    private var _binding: DialogVerifyOtpBinding? = null
    /**
     * Non-null accessor; it throws if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    private var phoneNumber: String = ""
    private val TIMER_DURATION: Long = 60000L
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogVerifyOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            phoneNumber= it.getString("phone_number", "")
        }
        // The resend link starts locked, so the first resend is possible only after 60 seconds.
        startResendOtpTimer()

        // With an empty number the layout's own message stays; otherwise the number follows the
        // phone subtext after two spaces.
        if (phoneNumber.isNotEmpty()) {
            binding.tvOtpMessage.text =
                getString(R.string.verification_code_subtext_phone) + "  " + phoneNumber
        }

        binding.tvResendOtp.text = HtmlCompat.fromHtml(
            getString(R.string.resend_otp),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.tvResendOtp.setOnClickListener {
            // Resend works only in an EditProfileActivity host. A click can only arrive once the
            // countdown has re-enabled the view, so restarting the timer leaves no older timer
            // running.
            if (requireActivity() is EditProfileActivity) {
                (requireActivity() as EditProfileActivity).profileViewModel?.resendOtpRequest()
                startResendOtpTimer()
            }
        }

        binding.btnVerifyOtp.setOnClickListener {
            val otp = binding.otpView.text.toString()
            // The only check on the code is a length of exactly six characters; for example
            // "1234567" shows the toast.
            if (otp.length == 6 && requireActivity() is EditProfileActivity) {
                // The host's progress bar is turned on before the verify request is sent.
                val params = mapOf("otp" to otp)
                (requireActivity() as EditProfileActivity).showProgressBar(true)
                (requireActivity() as EditProfileActivity).profileViewModel?.verifyOtpRequest(
                    params
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.enter_a_valid_6_digit_otp),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.ivClose.setOnClickListener { dismiss() }
        // An exception while focusing the field or showing the keyboard is swallowed, so it cannot
        // stop the dialog from opening.
        try {
            binding.otpView.requestFocus()
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.otpView, InputMethodManager.SHOW_IMPLICIT)

            // Request focus and the keyboard once more after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // Copies the binding and the host into locals and returns if either is gone, since
                // this can run after the dialog has closed.
                val currentBinding = _binding ?: return@postDelayed
                val hostActivity = activity ?: return@postDelayed
                currentBinding.otpView.requestFocus()
                val inputMethodManager =
                    hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    currentBinding.otpView,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }, 200)
        } catch (_: Exception) {
        }
    }

    private fun startResendOtpTimer() {
        binding.tvResendOtp.isClickable = false
        binding.tvResendOtp.isEnabled = false


        // Ticks one second apart over 60 seconds; 12,999 ms left shows "Resend in 12s" because the
        // division drops the remainder.
        countDownTimer = object : CountDownTimer(TIMER_DURATION, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                binding.tvResendOtp.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey
                    )
                )
                binding.tvResendOtp.text = "Resend in ${secondsLeft}s"
            }

            // When the minute is up, the link is re-enabled and gets back its red colour and its
            // HTML label.
            override fun onFinish() {
                binding.tvResendOtp.isEnabled = true
                binding.tvResendOtp.isClickable = true
                binding.tvResendOtp.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )

                binding.tvResendOtp.text = HtmlCompat.fromHtml(
                    getString(R.string.resend_otp),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling before clearing _binding keeps the timer callbacks from reading a null
        // binding, which would throw.
        countDownTimer?.cancel()
        _binding = null
    }
}
