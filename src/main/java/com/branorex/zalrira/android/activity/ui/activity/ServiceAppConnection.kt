/*
 * Callback contract for receiving a connected service's name and binder.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.ComponentName
import android.os.IBinder

interface ServiceAppConnection {

    fun onServiceAppConnected(name: ComponentName?, service: IBinder?)
}
