/*
 * Lets a signed-in user edit their stored profile: name, birthday and gender fields, a profile
 * picture from camera or gallery, and linking a Google email or a phone number. The screen is
 * filled from a JSON copy of ProfileData kept in preferences. Each server reply arrives through a
 * ProfileViewModel LiveData observed in onCreate. A successful picture upload or account link
 * triggers a profile fetch, whose reply is saved back to preferences and bound to the views again.
 * Google linking runs Credential Manager, then Firebase sign-in, then the view model's link
 * request, with isEmailClicked marking that path until the link reply arrives.
 */
package com.branorex.zalrira.android.activity.user.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.gson.Gson
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivityEditProfileBinding
import com.branorex.zalrira.android.activity.ui.activity.ActivityBase
import com.branorex.zalrira.android.activity.ui.customviews.ProgressDialogAsync
import com.branorex.zalrira.android.activity.user.model.ProfileData
import com.branorex.zalrira.android.activity.user.viewmodel.ProfileViewModel
import com.branorex.zalrira.android.activity.utils.Helper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every handler reaches views through binding, so observers and click listeners are registered in
 * onCreate only after the binding is inflated.
 */
class EditProfileActivity : ActivityBase() {

    /**
     * Holds the URI of the last image returned by the picker; it is set just before the upload
     * starts.
     */
    var mProfileUri: Uri? = null

    /**
     * Scoped to this activity, so after recreation a reply already posted to its LiveData is
     * delivered again to the observers registered in onCreate.
     */
    val profileViewModel: ProfileViewModel by viewModels()
    private lateinit var credentialManager: CredentialManager
    private lateinit var auth: FirebaseAuth

    /**
     * Replaced on every bindUserData call from the preferences JSON; it is null when nothing is
     * stored.
     */
    var profileData: ProfileData? = null

    private lateinit var binding: ActivityEditProfileBinding

    private lateinit var progressDialogAsync: ProgressDialogAsync

    private val REQUEST_IMAGE = 100

    /**
     * Set true only after a Google sign-in that has an email, and reset on the next account link
     * reply. The reply observer uses it to tell the email link apart from the phone OTP case.
     */
    var isEmailClicked = false
    /**
     * Passed to the OTP dialog once the phone update request succeeds; this file only reads it.
     */
    var phoneNumber = ""

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Both the camera and the gallery flows launch through it.
     */
    private val startForProfileImageResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A RESULT_OK without data throws here. The image is shown at once, before the
                    // upload reply comes back.
                    val fileUri = data?.data!!
                    mProfileUri = fileUri
                    binding.layoutProfile?.ivProfilePic?.setImageURI(fileUri)

                    // The upload reply is handled by the profileResponse observer, which hides the
                    // progress dialog.
                    val imagePart = prepareImagePart(fileUri)
                    showProgressBar(true)
                    profileViewModel.updateImageRequest(imagePart)
                }

                // Any other result code, such as a cancel, changes nothing.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Starts at the current time and keeps the last picked date, so the picker reopens on it.
     */
    val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Calendar months are zero-based like the picker's, so the values are stored as given.
     * Formatting with MM adds one, so month index 0 is shown as 01.
     */
    var date =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            val dateFormat = "yyyy-MM-dd"

            // Locale.US keeps the digits ASCII on any device locale, matching the yyyy-MM-dd text
            // later sent as date_of_birth.
            val sdf = SimpleDateFormat(dateFormat, Locale.US)
            binding.etBirthdayProfile?.setText(sdf.format(myCalendar.getTime()))
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme has to be set before super.onCreate and inflation so the views pick up its
        // attributes. In dark mode the window draws the status bar itself, using the dark
        // background colour.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.setStatusBarColor(resources.getColor(R.color.dark_dark_background))
        } else {
            setTheme(R.style.FeedActivityThemeLight)
        }

        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before any observer or listener can call showProgressBar, which needs it
        // initialised.
        progressDialogAsync = ProgressDialogAsync(this, "")

        // Fills the views from stored data before any server reply arrives.
        bindUserData()

        // Both must be set before a tap on the email title can run signIn and
        // firebaseAuthWithGoogle.
        credentialManager = CredentialManager.create(this)
        auth = FirebaseAuth.getInstance()

        binding.etBirthdayProfile?.setOnClickListener {
            // Opens on the date held in myCalendar.
            val dateDialog = DatePickerDialog(
                this, date,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )

            // Caps the picker at the current time when the dialog opens, so no future day can be
            // picked, whatever day was picked before.
            dateDialog.datePicker?.maxDate = System.currentTimeMillis()

            // Button colours are set after show, because an AlertDialog only creates its buttons
            // when it is shown.
            dateDialog.show()
            dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
            dateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        }

        binding.btnSubmitProfile?.setOnClickListener {
            // Nothing is sent without a connection, and the validation in submitProfileData only
            // runs when online.
            if (Helper.isConnected(this)) {
                submitProfileData()
            } else {
                Toast.makeText(this, getString(R.string.no_internet_home), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.btnBackProfile?.setOnClickListener {
            onBackPressed()
        }

        binding.layoutProfile?.tvChangeProfile?.setOnClickListener {
            if (Helper.isConnected(this)) {
                showImagePickerDialog() // Show Camera/Gallery bottom sheet
            } else {
                Toast.makeText(this, getString(R.string.no_internet_home), Toast.LENGTH_SHORT).show()
            }
        }

        // Handles the picture upload reply. Success needs a non-null response flagged success
        // whose data holds profileData; then the full profile is fetched again, and the next
        // observer handles that reply. Any other reply, including null, shows its message or a
        // fallback text.
        profileViewModel.profileResponse?.observe(this, Observer { response ->
            showProgressBar(false)

            if (response != null && response.success && response.data != null) {
                val profileData = response.data?.profileData
                if (profileData != null) {
                    val message = response.message
                        ?: getString(R.string.your_profile_picture_has_been_uploaded_successfully)
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

                    val body: Map<String, String> = mapOf(
                        "domain_url" to "news.example",
                    )
                    profileViewModel.getUserProfileData(body)
                    return@Observer
                }
            }

            // Failure case
            val message = response?.message ?: "No response yet"
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        })

        // Handles the profile fetch reply. On success the profile is passed to Helper, stored as
        // JSON under profile_data, and read back by bindUserData, so the views are always drawn
        // from preferences.
        profileViewModel.profileDataResponse?.observe(this) { response ->
            showProgressBar(false)

            if (response != null && response.success && response.data != null) {
                val profileData = response.data?.profileData
                if (profileData != null) {
                    Helper.updateCleverTapProfile(this, profileData)

                    val gson = Gson()
                    val jsonString = gson.toJson(profileData)
                    Helper.saveStringValueInPrefs(this, "profile_data", jsonString)

                    // Success case: update UI
                    bindUserData()
                    return@observe
                }
            }

            // Failure case: show error message
            val message = response?.message ?: "No response yet"
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }

        // Handles an account link reply for both the Google email path and the phone OTP path.
        // Success also requires code 200.
        profileViewModel.accountLinkResponse?.observe(this) { response ->
            showProgressBar(false)

            if (response != null && response.success && response.code == 200) {
                // False here means the phone path, so the OTP dialog is closed by its tag. Any
                // error from that lookup is ignored.
                if (!isEmailClicked) {
                    try {
                        val fragment = supportFragmentManager.findFragmentByTag("ProfileOtpDialog")
                        if (fragment is VerifyOtpProfileDialogFragment) {
                            fragment.dismiss()
                        }

                    } catch (e: Exception) {
                    }

                } else {
                    isEmailClicked = false
                }

                val message = response.message ?: getString(R.string.details_linked_success)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()

                val body: Map<String, String> = mapOf(
                    "domain_url" to "news.example",
                )
                // Fetches the profile again so the verified flags and new contact details are
                // stored and bound.
                profileViewModel.getUserProfileData(body)

            } else {

                // On failure / exception
                if (isEmailClicked) {
                    isEmailClicked = false

                    // Wipe Credential Manager + Firebase Auth
                    val signOutRequest = ClearCredentialStateRequest()

                    lifecycleScope.launch {
                        try {
                            val credentialManager =
                                CredentialManager.create(this@EditProfileActivity)
                            credentialManager.clearCredentialState(signOutRequest)

                            // Also sign out Firebase
                            FirebaseAuth.getInstance().signOut()

                        } catch (e: Exception) {
                            Log.e(
                                "CredentialManager",
                                "Sign-out failed: " + e.message
                            )
                        }
                    }
                }

                val message = response?.message ?: "No response yet"
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()

            }
        }

        // Handles the phone number reply. On success the number entry dialog is closed and the OTP
        // dialog opens with phoneNumber, under the tag that the account link observer later
        // dismisses.
        profileViewModel.phonenoUpdateResponse?.observe(this) { response ->
            if (response != null && response.success && response.code == 200) {
                try {
                    val fragment = supportFragmentManager.findFragmentByTag("PhoneNumberDialog")
                    if (fragment is PhoneNumberDialogFragment) {
                        fragment.dismiss()
                    }
                } catch (e: Exception) {
                }

                VerifyOtpProfileDialogFragment.newInstance(
                    phoneNumber
                ).show(
                    supportFragmentManager,
                    "ProfileOtpDialog"
                )
            } else {
                Toast.makeText(
                    this,
                    response?.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Clicks reach this listener only while the title is enabled, and bindUserData enables it
        // only when the mobile number is flagged unverified.
        binding.layoutProfile?.tvPhoneProfileTitle?.setOnClickListener {
            PhoneNumberDialogFragment.newInstance().show(
                supportFragmentManager,
                "PhoneNumberDialog"
            )
        }

        // Works like the phone title: it is enabled only while the email is flagged unverified.
        binding.layoutProfile?.tvEmailProfileTitle?.setOnClickListener {
            if (Helper.isConnected(this)) {
                signIn()
            } else {
                Toast.makeText(this, getString(R.string.no_internet_home), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * A bottom sheet offering camera, gallery or cancel; each button dismisses the sheet before it
     * acts.
     */
    private fun showImagePickerDialog() {
        val dialog = BottomSheetDialog(this)
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_image_picker, null)
        dialog.setContentView(view)

        view.findViewById<View>(R.id.btnCamera).setOnClickListener {
            dialog.dismiss()
            openCamera()
        }
        view.findViewById<View>(R.id.btnGallery).setOnClickListener {
            dialog.dismiss()
            openGallery()
        }
        view.findViewById<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Both pickers crop, compress to about 1024 KB and cap the result at 1080 by 1080 pixels. They
     * then pass the intent to the shared launcher, so results land in the same callback.
     */
    private fun openCamera() {

        ImagePicker.with(this) //User can only capture image using Camera
            .cameraOnly()
            .crop() //Final image size will be less than 1 MB
            .compress(1024) //Final image resolution will be less than 1080 x 1080
            .maxResultSize(1080, 1080)
            .createIntent { intent: Intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    private fun openGallery() {

        ImagePicker.with(this) //User can only select image from Gallery
            .galleryOnly()
            .crop() //Final image size will be less than 1 MB
            .compress(1024) //Final image resolution will be less than 1080 x 1080
            .maxResultSize(1080, 1080)
            .createIntent { intent: Intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    /**
     * Shows the dialog when asked and not already showing; otherwise it dismisses the dialog if it
     * is showing.
     */
    fun showProgressBar(inProcess: Boolean) {

        if (inProcess && !progressDialogAsync.isShowing()) {
            progressDialogAsync.show()
        } else if (progressDialogAsync.isShowing()) {
            progressDialogAsync.dismiss()
        }
    }

    /**
     * Requires a non-empty first name; otherwise the field shows an error and nothing is sent.
     * Gender is male only when that button is checked, so no selection sends female. The birthday
     * is sent as the field text, which may be empty.
     */
    fun submitProfileData() {

        if (binding.etFirstNameProfile?.text.isNullOrEmpty()) {
            binding.etFirstNameProfile?.error = getString(R.string.please_enter_first_name)
            return
        }

        showProgressBar(true)

        var gender = "female"
        if (binding.rgGenderProfile?.checkedRadioButtonId == R.id.rb_male_profile) {
            gender = "male"
        }

        val body: Map<String, String> = mapOf(
            "first_name" to binding.etFirstNameProfile?.text.toString(),
            "last_name" to binding.etLastNameProfile?.text.toString(),
            "date_of_birth" to binding.etBirthdayProfile?.text.toString(),
            "gender" to gender
        )

        profileViewModel.sendProfileUpdateRequest(body)
    }

    /**
     * Rebuilds every field from the preferences JSON rather than from a reply, so it reflects
     * whatever was saved last. With nothing stored, only the underlined picture link is set.
     */
    fun bindUserData() {

        val data =
            Helper.getStringValuefromPrefs(this, "profile_data")
        val gson = Gson()
        profileData = gson.fromJson(data, ProfileData::class.java)

        val spannableString = SpannableString(getString(R.string.change_profile_picture))
        spannableString.setSpan(
            UnderlineSpan(), 0, spannableString.length,
            0
        )
        binding.layoutProfile?.tvChangeProfile?.setText(spannableString)

        profileData?.let {

            binding.etFirstNameProfile?.setText(profileData?.firstName ?: "")
            binding.etLastNameProfile?.setText(profileData?.lastName ?: "")
            binding.etBirthdayProfile?.setText(profileData?.dateOfBirth ?: "")
            binding.layoutProfile?.tvEmailProfile?.setText(profileData?.email ?: "")
            binding.layoutProfile?.tvPhoneProfile?.setText(profileData?.mobileNo ?: "")
            binding.layoutProfile?.tvPhoneProfileTitle?.setText(getString(R.string.phone))
            binding.layoutProfile?.tvEmailProfileTitle?.setText(getString(R.string.email))

            // A gender other than male or female, or none at all, leaves the radio group as it is.
            if (profileData?.gender.equals("male", true)) {
                binding.rbMaleProfile?.isChecked = true
            } else if (profileData?.gender.equals("female", true)) {
                binding.rbFemaleProfile?.isChecked = true
            }

            // A missing or empty picture URL keeps whatever image the view already shows, such as
            // one just picked.
            if (it.profilePicture.isNullOrEmpty()
                == false
            ) {
                Glide.with(this).load(profileData?.profilePicture).fitCenter()
                    .into(binding.layoutProfile?.ivProfilePic as AppCompatImageView)
            }

            // The email title becomes an underlined add-email link, and is enabled, only when the
            // flag is exactly false. A null or true flag disables it and keeps the plain title set
            // above.
            if (profileData?.isEmailVerified != null && profileData?.isEmailVerified == false
            ) {
                val emailClickable = SpannableString(getString(R.string.add_email_id))
                emailClickable.setSpan(
                    UnderlineSpan(), 0, emailClickable.length,
                    0
                )
                binding.layoutProfile?.tvEmailProfileTitle?.setText(emailClickable)
                binding.layoutProfile?.tvEmailProfileTitle?.isEnabled = true
                binding.layoutProfile?.tvEmailProfileTitle?.isClickable = true
            } else {
                binding.layoutProfile?.tvEmailProfileTitle?.isEnabled = false
                binding.layoutProfile?.tvEmailProfileTitle?.isClickable = false
            }

            // Same rule for the phone title and isMobileVerified.
            if (profileData?.isMobileVerified != null && profileData?.isMobileVerified == false
            ) {
                val phoneClickable = SpannableString(getString(R.string.add_phone_number))
                phoneClickable.setSpan(
                    UnderlineSpan(), 0, phoneClickable.length,
                    0
                )
                binding.layoutProfile?.tvPhoneProfileTitle?.setText(phoneClickable)
                binding.layoutProfile?.tvPhoneProfileTitle?.isEnabled = true
                binding.layoutProfile?.tvPhoneProfileTitle?.isClickable = true
            } else {
                binding.layoutProfile?.tvPhoneProfileTitle?.isEnabled = false
                binding.layoutProfile?.tvPhoneProfileTitle?.isClickable = false
            }


        }
    }

    fun prepareImagePart(imageUri: Uri): MultipartBody.Part {
        val file = File(imageUri.path!!)
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(
            "profile_picture",
            file.name,
            requestFile
        )
    }

    /**
     * Asks Credential Manager for a Google ID token and offers every Google account on the device,
     * not only ones used before. The server client ID sets the token's audience. A
     * GetCredentialException, including a user cancel, ends the flow with no message.
     */
    private fun signIn() {
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(resources.getString(R.string.default_web_client_id))
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // Launch sign in coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result =
                    credentialManager.getCredential(
                        this@EditProfileActivity,
                        request
                    )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
            }
        }
    }

    /**
     * Proceeds only for a custom credential of the Google ID token type that has both a token and
     * an ID. Every other credential, and any parse failure, is only logged.
     */
    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        when (credential) {
            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        val googleIdToken = googleIdTokenCredential.idToken
                        val googleIdTokenNonce = googleIdTokenCredential.id


                        if (googleIdToken != null && (googleIdTokenNonce != null)) {
                            firebaseAuthWithGoogle(googleIdToken)
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        Log.e(
                            "LoginActivity",
                            "Received an invalid google id token response",
                            e
                        )
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    Log.e("LoginActivity", "Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e("LoginActivity", "Unexpected type of credential")
            }
        }
    }

    /**
     * Signs in to Firebase with the Google ID token, then sends the account's email, name parts
     * and photo URL in the link request. isEmailClicked is set first so the account link observer
     * treats the reply as the email path. The progress dialog is hidden here only when sign-in
     * fails; otherwise it stays up until that reply.
     */
    private fun firebaseAuthWithGoogle(idToken: String) {

        showProgressBar(true)

        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = auth.currentUser
                    if (user != null && user.email.isNullOrEmpty() == false) {
                        isEmailClicked = true

                        val fullName = user.displayName
                        var firstName = ""
                        var lastName = ""
                        if (!fullName.isNullOrEmpty()) {
                            // Splits on single spaces. "Ram Kumar Singh" gives first "Ram" and
                            // last "Kumar Singh". A one-word name sends an empty last name.
                            val nameParts = fullName.split(" ")
                            firstName = nameParts[0]
                            if (nameParts.size > 1) {
                                lastName = nameParts.drop(1).joinToString(" ")
                            }
                        }

                        // A null or empty photo URL sends an empty picture value.
                        var profileImage = ""
                        if (user.photoUrl != null) {
                            val imageUrl = user.photoUrl.toString()
                            if (imageUrl.isNotEmpty()) {
                                profileImage = imageUrl
                            }
                        }

                        val body: Map<String, String> = mapOf(
                            "email" to user.email!!,
                            "given_name" to firstName,
                            "family_name" to lastName,
                            "picture" to profileImage
                        )
                        profileViewModel.linkGmailIdRequest(body)

                        Log.d("FirebaseAuth", "Sign-in success: ${user.email}")
                    }

                } else {
                    Log.e("FirebaseAuth", "Sign-in failed", task.exception)
                    Snackbar.make(
                        binding.mainLayout!!,
                        "Authentication Failed.",
                        Snackbar.LENGTH_SHORT
                    ).show()

                    showProgressBar(false)
                }
            }
    }
}
