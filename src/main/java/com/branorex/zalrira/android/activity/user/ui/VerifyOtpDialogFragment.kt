/*
 * Shows the login OTP dialog, which reads a login token and a phone-or-email value from its
 * arguments and takes a six-digit code. Verify and resend requests go to the host ActivityLogin's
 * loginViewModel. A 60-second CountDownTimer locks the resend link when the dialog opens and after
 * each resend. The keyboard is requested for the OTP field at once and again 200 ms later. Both
 * the timer and the delayed call touch the view, so onDestroyView cancels the timer and the
 * delayed call checks that the binding still exists.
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

class VerifyOtpDialogFragment : DialogFragment() {

    companion object {
        /**
         * Both values go into the arguments bundle, so onViewCreated reads them back even after
         * the fragment is recreated.
         */
        fun newInstance(loginToken: String, phoneOrEmail: String) = VerifyOtpDialogFragment().apply {
            arguments = Bundle().apply {
                putString("login_token", loginToken)
                putString("phoneOrEmail", phoneOrEmail)
            }
        }
    }

    private var _binding: DialogVerifyOtpBinding? = null
    /**
     * Non-null accessor; it throws outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    private var loginToken: String = ""
    private var phoneOrEmail: String = ""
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
            loginToken = it.getString("login_token", "")
            phoneOrEmail = it.getString("phoneOrEmail", "")
        }
        // The resend link starts locked, so the first resend is possible only after 60 seconds.
        startResendOtpTimer()

        if(phoneOrEmail.isNotEmpty()){
            binding.tvOtpMessage.text = getString(R.string.verification_code_subtext)
        }

        // This HTML label stays visible only until the timer's first tick replaces it with the
        // countdown text.
        binding.tvResendOtp.text = HtmlCompat.fromHtml(
            getString(R.string.resend_otp),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.tvResendOtp.setOnClickListener {
           // A click can only arrive after the previous countdown has finished and re-enabled the
           // view, so restarting the timer here leaves no older timer running.
           if(requireActivity() is ActivityLogin){
               val map = mapOf("login_token" to loginToken)
               (requireActivity() as ActivityLogin).loginViewModel?.resendOtpRequest(map)
               startResendOtpTimer()
           }
        }

        binding.btnVerifyOtp.setOnClickListener {
            val otp = binding.otpView.text.toString()
            // Needs exactly six characters and a non-empty token; for example "12345" shows the
            // toast, as does any code when no token was passed.
            if (otp.length == 6 && loginToken.isNotEmpty() && requireActivity() is ActivityLogin) {
                val params = mapOf("login_token" to loginToken, "otp" to otp)
                (requireActivity() as ActivityLogin).loginViewModel?.verifyOtpRequest(params)
            } else {
                Toast.makeText(requireContext(), getString(R.string.enter_a_valid_6_digit_otp), Toast.LENGTH_SHORT).show()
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
                // The runnable can fire after the dialog has closed, so it stops when the view or
                // the host activity is gone.
                if (_binding == null || activity == null) return@postDelayed
                binding.otpView.requestFocus()
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    binding.otpView,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }, 200)
        } catch (_: Exception) {
        }
    }

    private fun startResendOtpTimer() {
        binding.tvResendOtp.isClickable = false
        binding.tvResendOtp.isEnabled = false


        // Ticks every second for 60 seconds. The label shows whole seconds rounded down, so 59,400
        // ms left shows "Resend in 59s".
        countDownTimer = object : CountDownTimer(TIMER_DURATION, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                binding.tvResendOtp.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey))
                binding.tvResendOtp.text = "Resend in ${secondsLeft}s"
            }

            // When the minute is up, the link is re-enabled and gets back its red colour and its
            // HTML label.
            override fun onFinish() {
                binding.tvResendOtp.isEnabled = true
                binding.tvResendOtp.isClickable = true
                binding.tvResendOtp.setTextColor(ContextCompat.getColor(requireContext(),R.color.red))

                binding.tvResendOtp.text = HtmlCompat.fromHtml(
                    getString(R.string.resend_otp),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling first keeps onTick and onFinish from reading binding after _binding is
        // cleared, which would throw.
        countDownTimer?.cancel()
        _binding = null
    }
}
