/*
 * Lists subscription package titles, one row per Rec, using getmTitle for the text. A null list is
 * reported as zero items, so onBindViewHolder, which force-unwraps the list, is only reached when
 * the list is present.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Rec

class SuscriptionPackageDetailsAdapter(

    private val recList: List<Rec>?

) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_subscribe_package_detail, viewGroup, false)
        // Every row uses the same layout, so viewType is ignored.
        return SuscriptionViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, so this check always passes in practice.
        if(holder is SuscriptionViewHolder){
            holder.tv_subscribe_package_name.text = recList!![position].getmTitle()


        }
    }

    override fun getItemCount(): Int {

        // Null list counts as empty rather than failing.
        return recList?.size ?: 0
    }

    inner class SuscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tv_subscribe_package_name: TextView = view.findViewById(R.id.tv_subscribe_package_name)

    }


}
