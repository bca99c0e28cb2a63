package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.branorex.zalrira.android.activity.R

/**
 * The same list backs ArrayAdapter, so getItem and data.size always describe the same items.
 */
class SpinnerStringAdapter(context: Context, private val data: List<String>) :
    ArrayAdapter<String>(context, R.layout.row_spinner_item, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        //inflate layout if null
        var convertView = convertView
        // A recycled convertView is reused as is; a row is inflated only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.row_spinner_item, parent, false)
        }

        // For a position outside data the view keeps whatever text it already had.
        if (!data.isNullOrEmpty() && position < data.size) {

            // Get the data item for this position
            val item = getItem(position)

            // Lookup view for data population
            val tvSpinnerItem = convertView?.findViewById<AppCompatTextView>(R.id.tv_spinner_item)

            // Populate the data into the template view using the data object
            tvSpinnerItem?.text = item
        }

        // Return the completed view to render on screen
        return convertView!!
    }

    /**
     * Dropdown rows use the same layout and binding as the closed spinner.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        //same view as the closed spinner
        return getView(position, convertView, parent)
    }
}
