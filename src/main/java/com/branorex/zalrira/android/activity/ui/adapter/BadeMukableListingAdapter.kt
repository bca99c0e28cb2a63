/*
 * Fills one slider card comparing two candidates and their parties from a BadeMukableDocItem,
 * using the row_badey_mukabaley layout for every card. bindView looks up each view, loads four
 * image URLs into the card's image views with Glide, then sets the party names. Depending on
 * Helper's language check, it then sets either the English candidate and area fields, capitalised,
 * or the other fields as stored. Each field is applied only when it is non-null and non-empty, so
 * a missing value leaves that view as it was rather than blanking it.
 */
package com.branorex.zalrira.android.activity.ui.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.election_native.BadeMukableDocItem
import com.zalrira.android.util.CircularImageView
import com.branorex.zalrira.android.activity.utils.Helper
import java.util.ArrayList
import java.util.Locale

class BadeMukableListingAdapter(
    displayUnits: ArrayList<BadeMukableDocItem>,
    context: Context
) : CardsSliderAdapter<BadeMukableDocItem>(displayUnits, context) {

    override fun bindView(
        position: Int,
        itemContentView: View,
        item: BadeMukableDocItem?
    ) {
        // Views are looked up on every bind. A view ID missing from the layout gives null, and the
        // safe calls then skip every use of that view instead of crashing.
        val partyAImage = itemContentView?.findViewById<AppCompatImageView>(R.id.iv_bade_mukable_first_party)
        val partyAName = itemContentView?.findViewById<AppCompatTextView>(R.id.tv_bade_mukable_first_party)
        val partyBImage = itemContentView?.findViewById<AppCompatImageView>(R.id.iv_bade_mukable_second_party)
        val partyBName = itemContentView?.findViewById<AppCompatTextView>(R.id.tv_bade_mukable_second_party)
        val leaderAImage = itemContentView?.findViewById<CircularImageView>(R.id.iv_bade_mukable_first_candidate)
        val leaderAName = itemContentView?.findViewById<AppCompatTextView>(R.id.tv_bade_mukable_first_candidatename)
        val leaderBImage = itemContentView?.findViewById<CircularImageView>(R.id.iv_bade_mukable_second_candidate)
        val leaderBName = itemContentView?.findViewById<AppCompatTextView>(R.id.tv_bade_mukable_second_candidatename)
        val voterAreaName = itemContentView?.findViewById<AppCompatTextView>(R.id.tv_bade_mukable_area)

        // Photo values go straight to Glide as load sources. fitCenter scales the whole picture to
        // fit inside the view, keeping its aspect ratio, without cropping.
        item?.candidateOnePhoto?.let {
            if (it.isNotEmpty()) {
                leaderAImage?.let { imageView ->
                    Glide.with(context)
                        .load(item.candidateOnePhoto)
                        .fitCenter()
                        .into(imageView)
                }
            }

        }
        item?.candidateTwoPhoto?.let {
            if (it.isNotEmpty()) {
                leaderBImage?.let { imageView ->
                    Glide.with(context)
                        .load(item.candidateTwoPhoto)
                        .fitCenter()
                        .into(imageView)
                }
            }

        }

        // The two status fields, not the party fields, are the image sources for the party image
        // views. The party fields are shown only as text below.
        item?.candidateOneStatus?.let {
            if (it.isNotEmpty()) {
                partyAImage?.let { imageView ->
                    Glide.with(context)
                        .load(item.candidateOneStatus)
                        .fitCenter()
                        .into(imageView)
                }
            }

        }
        item?.candidateTwoStatus?.let {
            if (it.isNotEmpty()) {
                partyBImage?.let { imageView ->
                    Glide.with(context)
                        .load(item.candidateTwoStatus)
                        .fitCenter()
                        .into(imageView)
                }
            }

        }

        // The empty check keeps an empty string from overwriting whatever text the layout or an
        // earlier bind put in the view.
        item?.candidateOneParty?.let {
            if (it.isNotEmpty()) {
                partyAName?.text = item?.candidateOneParty
            }

        }
        item?.candidateTwoParty?.let {
            if (it.isNotEmpty()) {
                partyBName?.text = item?.candidateTwoParty
            }

        }


        // This check decides which name and area fields are read. Both candidate names and the
        // area switch together, while party names and images are the same in either branch.
        if (Helper.isSelectedLanguageEnglish(context)) {
            item?.candidateOneEng?.let {
                if (it.isNotEmpty()) {
                    // replaceFirstChar changes only the first character, and only when it is lower
                    // case. Locale.ROOT keeps the result independent of the device locale. For
                    // example, "north ward" becomes "North ward", and "North ward" stays
                    // unchanged.
                    val capitalizedString =
                        it.replaceFirstChar { char ->
                            if (char.isLowerCase()) char.titlecase(
                                Locale.ROOT
                            ) else char.toString()
                        }
                    leaderAName?.text = capitalizedString
                }
            }
            item?.candidateTwoEng?.let {
                if (it.isNotEmpty()) {
                    val capitalizedString =
                        it.replaceFirstChar { char ->
                            if (char.isLowerCase()) char.titlecase(
                                Locale.ROOT
                            ) else char.toString()
                        }
                    leaderBName?.text = capitalizedString
                }
            }
            item?.electionAreaEn?.let {
                if (it.isNotEmpty()) {
                    val capitalizedString =
                        it.replaceFirstChar { char ->
                            if (char.isLowerCase()) char.titlecase(
                                Locale.ROOT
                            ) else char.toString()
                        }
                    voterAreaName?.text = capitalizedString
                }
            }

        } else {
            // This branch shows the stored values exactly as they are, with no capitalisation.
            item?.candidateOne?.let {
                if (it.isNotEmpty()) {
                    leaderAName?.text = it
                }
            }
            item?.candidateTwo?.let {
                if (it.isNotEmpty()) {
                    leaderBName?.text = it
                }
            }
            item?.electionAreaHn?.let {
                if (it.isNotEmpty()) {
                    voterAreaName?.text = it
                }
            }
        }
    }

    /**
     * Every position gets the same layout; the position argument is ignored.
     */
    override fun getItemContentLayout(position: Int): Int {
        return R.layout.row_badey_mukabaley
    }
}
