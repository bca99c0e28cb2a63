/*
 * Cancels the dialog when its button is pressed, closing it with no other action.
 */
package com.branorex.zalrira.android.activity.subscription.ui

import android.content.DialogInterface

object LogoutDialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
