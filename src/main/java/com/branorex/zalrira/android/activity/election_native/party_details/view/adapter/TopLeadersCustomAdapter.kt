/*
 * Shows a list of TopLeaderDetail entries as cards, each with the leader's name, the one party
 * name given to the adapter, and a circular picture loaded by Picasso. A tap on a card hands that
 * leader to the GetLeader callback.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.TopLeaderDetail
import com.branorex.zalrira.android.activity.ui.customviews.CircleTransform
import com.squareup.picasso.Picasso

class TopLeadersCustomAdapter(private val context: Context?, private val docs: List<TopLeaderDetail>?, private val partyName: CharSequence?, private val getlistdata: GetLeader) : RecyclerView.Adapter<TopLeadersCustomAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.top_leader_cardview, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A missing or empty name clears the text, so a recycled card does not keep the previous
        // leader's name.
        if (!docs?.get(position)?.Name.isNullOrEmpty()) {
            holder.leaderNameView.text = docs?.get(position)?.Name
        } else {
            holder.leaderNameView.text = ""
        }
        // Each leader is of the party shown, whose name goes under the picture.
        holder.leaderPartyNameView.text = partyName

        // With a null context the image view is not touched, so a recycled card keeps whatever
        // picture it had.
        if (context != null) {
            if (!docs?.get(position)?.candidate_img.isNullOrEmpty()) {
                // The holder image is shown while loading and again if the load fails, and the
                // result is cropped to a circle by CircleTransform.
                Picasso.get().load(docs?.get(position)?.candidate_img).transform(CircleTransform()).placeholder(R.mipmap.candidate_image_holder).error(R.mipmap.candidate_image_holder).into(holder.leadeImageView)
            } else {
                // Any pending load for this recycled view is cancelled so it cannot overwrite the
                // holder image later.
                Picasso.get().cancelRequest(holder.leadeImageView)
                holder.leadeImageView.setImageResource(R.mipmap.candidate_image_holder)
            }
        }
        holder.leaderLayout.setOnClickListener {
            // The leader is looked up at tap time using the bound position, and a null entry
            // triggers no callback.
            docs?.get(position)?.let { leader -> getlistdata.getLeaderData(leader) }
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no cards.
        return docs?.size ?: 0
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var leaderNameView: TextView
        var leaderPartyNameView: TextView
        var leadeImageView: ImageView
        var leaderLayout: ConstraintLayout

        init {
            leaderNameView = v.findViewById(R.id.leaderName)
            leaderPartyNameView = v.findViewById(R.id.leaderpartyName)
            leadeImageView = v.findViewById(R.id.leadeImage)
            leaderLayout = v.findViewById(R.id.leaderLayout)
        }
    }

    /**
     * Implemented by the host to receive the tapped leader.
     */
    interface GetLeader {
        fun getLeaderData(data: TopLeaderDetail);
    }
}
