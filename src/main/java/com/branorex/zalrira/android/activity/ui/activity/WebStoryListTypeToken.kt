/*
 * Gson type token for reading a JSON array as WebStory objects.
 */
package com.branorex.zalrira.android.activity.ui.activity

import com.google.gson.reflect.TypeToken
import com.branorex.zalrira.android.activity.data.model.WebStory

class WebStoryListTypeToken : TypeToken<List<WebStory?>?>()
