/*
 * Wraps a mutable ArrayList of WebStory items under the property web_stroies.
 */
package com.branorex.zalrira.android.activity.data.model

data class Webstorydata (val web_stroies:ArrayList<WebStory>)
