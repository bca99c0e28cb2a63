// Stand-in for OtpView (com.mukeshsolanki:android-otpview-pinview, not served): the OTP entry box of
// the verify-OTP dialogs, an EditText whose text is read.
package com.mukeshsolanki;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
