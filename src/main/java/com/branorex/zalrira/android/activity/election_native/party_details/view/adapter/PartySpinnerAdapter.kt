package com.branorex.zalrira.android.activity.election_native.party_details.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.DynamicModelData

/**
 * The party (or candidate) spinner of PartyDetailsActivity and CandidateProfileActivity: each row
 * shows the entry's name in the given layout's text1.
 */
class PartySpinnerAdapter(context: Context, private val resource: Int, private val data: List<DynamicModelData>) :
    ArrayAdapter<DynamicModelData>(context, resource, data) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        view.findViewById<TextView>(android.R.id.text1).text = data[position].name
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }
}
