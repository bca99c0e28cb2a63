/*
 * Wraps the Gallery entries in a single mutable ArrayList field.
 */
package com.branorex.zalrira.android.activity.data.model.photogallery.sidemenu

data class GalleryCatResponse(

	val gallery: ArrayList<Gallery>,

)
