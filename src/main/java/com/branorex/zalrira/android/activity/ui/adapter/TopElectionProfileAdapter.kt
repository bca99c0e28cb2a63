/*
 * Shows a mixed list of party and candidate entries as leader cards, picking the binding by each
 * item's runtime type, and passes a tapped item to a GetLeader listener. PartyDetailsResponse
 * items show a party name and image with the party row hidden. Doc items show candidate name,
 * party name, party logo and candidate photo. Names follow the language reported by Helper, and
 * images load through Picasso, with a holder image for the main picture.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse
import com.branorex.zalrira.android.activity.utils.Helper
import com.squareup.picasso.Picasso

/**
 * The list may be null and holds items of any type; only PartyDetailsResponse and Doc are drawn.
 */
class TopElectionProfileAdapter(
    private val context: Context?,
    private val docs: List<Any?>?,
    private val getlistdata: GetLeader
) : RecyclerView.Adapter<TopElectionProfileAdapter.ViewHolder>() {

    interface GetLeader {
        fun getLeaderData(data : Any?)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var leaderNameView: TextView = v.findViewById(R.id.leaderName)
        var tvLeaderImage: TextView = v.findViewById(R.id.tvLeaderImage)
        var leadeImageView: ImageView = v.findViewById(R.id.leadeImage)
        var llpartyname: LinearLayout = v.findViewById(R.id.llpartyname)
        var ivPartyImage: ImageView = v.findViewById(R.id.ivPartyImage)
        var leaderpartyName: TextView = v.findViewById(R.id.leaderpartyName)
        var leaderLayout: ConstraintLayout = v.findViewById(R.id.leaderLayout)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.top_leader_cardview, parent, false)

        return ViewHolder(v)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                context?.let {
                    // The first when narrows the item to one of the two types; any other item
                    // yields Unit, so the second when matches no branch and only the click
                    // listener is set.
                    val data = when(docs?.get(position)) {
                       is PartyDetailsResponse -> {
                            docs?.get(position) as PartyDetailsResponse
                        }
                        is Doc -> {
                            docs?.get(position) as Doc
                        }
                        else -> {}
                    }
                    when (data) {
                        is PartyDetailsResponse -> {
                            // Chooses the English name field when Helper reports English,
                            // otherwise part_hi_party.
                            if (Helper.isSelectedLanguageEnglish(it)){
                                holder.leaderNameView.text = data?.party_name
                            } else {
                                holder.leaderNameView.text = data?.part_hi_party
                            }

                            // The item is itself a party, so the separate party row is hidden.
                            holder.llpartyname.visibility = View.GONE

                            // A null or empty image URL sets the holder image directly without a
                            // Picasso request.
                            if (!data?.party_img.isNullOrEmpty()){
                                Picasso.get()
                                    .load(data?.party_img)
                                    .placeholder(R.mipmap.candidate_image_holder)
                                    .error(R.mipmap.candidate_image_holder)
                                    .into(holder.leadeImageView)
                            } else {
                                holder.leadeImageView.setImageResource(R.mipmap.candidate_image_holder)
                            }
                        }

                        is Doc -> {
                            if (Helper.isSelectedLanguageEnglish(it)){
                                holder.leaderNameView.text = (data as Doc).candidate_name_en
                                holder.leaderpartyName.text = (data as Doc).candidate_party_name_en
                            } else {
                                holder.leaderNameView.text = (data as Doc).candidate_name_hn
                                holder.leaderpartyName.text = (data as Doc).candidate_party_name_hn
                            }

                            // Shown again because a recycled holder may have been hidden by a
                            // party item.
                            holder.llpartyname.visibility = View.VISIBLE

                            if (!(data as Doc).party_image.isNullOrEmpty()){
                                // Made visible here because a logo-less item hides it and the
                                // holder may be reused.
                                holder.ivPartyImage.visibility = View.VISIBLE
                                Picasso.get()
                                    .load((data as Doc).party_image)
                                    .into(holder.ivPartyImage)
                            }else {
                                holder.ivPartyImage.visibility = View.GONE
                            }

                            // The candidate photo follows the same rule as the party image above:
                            // a URL loads with the holder image as placeholder and error, no URL
                            // sets the holder directly.
                            if (!(data as Doc).candidate_image_url.isNullOrEmpty()){
                                Picasso.get()
                                    .load((data as Doc).candidate_image_url)
                                    .placeholder(R.mipmap.candidate_image_holder)
                                    .error(R.mipmap.candidate_image_holder)
                                    .into(holder.leadeImageView)
                            } else {
                                holder.leadeImageView.setImageResource(R.mipmap.candidate_image_holder)
                            }
                        }
                    }

                   // The click passes the original list item, not the cast value; a null entry
                   // sends nothing.
                   holder.leaderLayout.setOnClickListener { _ ->
                       docs?.get(position)?.let { item -> getlistdata.getLeaderData(item) }
                    }
                }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return docs?.size ?: 0 }
}
