/*
 * Shows a dialog where the user types a mobile number. On Continue it hands the number to the host
 * EditProfileActivity, storing it in that activity's phoneNumber field and sending it as the
 * "mobile_no" entry of a request through its profileViewModel. The binding exists only between
 * onCreateView and onDestroyView, and the listeners read the typed text when clicked.
 */
package com.branorex.zalrira.android.activity.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.DialogAddPhoneNumberBinding
import com.branorex.zalrira.android.activity.utils.Helper

class PhoneNumberDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = PhoneNumberDialogFragment().apply {
            arguments = Bundle()
        }
    }

    private var _binding: DialogAddPhoneNumberBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAddPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
        }

        binding.tvLoginInfo?.text = HtmlCompat.fromHtml(
            getString(R.string.your_personal_information_is_secure),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.btnContinueLogin.setOnClickListener {
            // With no connection the click does nothing, and no toast is shown either.
            if (Helper.isConnected(context)) {
                // Accepts exactly ten characters that do not start with "0", and only when hosted
                // by EditProfileActivity; for example "9876543210" passes, while "0876543210" or a
                // nine-digit entry shows the toast.
                if (!(binding.etMobileLogin?.text.isNullOrEmpty()) && !(binding.etMobileLogin?.text?.length!! != 10) && !binding.etMobileLogin?.text?.startsWith("0")!! && requireActivity() is EditProfileActivity) {
                    val params: MutableMap<String, String> = mutableMapOf()
                    params["mobile_no"] = binding.etMobileLogin?.text.toString()
                    (requireActivity() as EditProfileActivity).phoneNumber = binding.etMobileLogin?.text.toString()
                    (requireActivity() as EditProfileActivity).profileViewModel?.sendLoginRequest(params)
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.please_enter_valid_mobile_number),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

       override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself stays alive.
        _binding = null
    }
}
