/*
 * Holds one gallery entry as six non-null strings; item_count is text, not a number.
 */
package com.branorex.zalrira.android.activity.data.model.photogallery.sidemenu

data class Gallery(

	val item_count: String,

	val key_type: String,

	val read_more: String,

	val sub_key: String,

	val sub_label: String,

	val sub_label_en: String,


	)
