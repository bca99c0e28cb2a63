/*
 * Shows a list of Rec items as a two-column grid in a bottom sheet and reports the tapped item to
 * the host activity. newInstance stores the list in the arguments, and onViewCreated reads it back
 * and binds it only when online. A tap forwards the list and position through the host's
 * OnItemClick, then dismisses the sheet. onAttach throws unless the host implements OnItemClick.
 */
package com.branorex.zalrira.android.activity.ui.fragment.bottomsheet

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Rec
import com.branorex.zalrira.android.activity.ui.adapter.AdapterCREBottomSheet
import com.branorex.zalrira.android.activity.utils.Helper

class ActionBottomCreArticleFragmentForNewsArticle : BottomSheetDialogFragment() {
    /**
     * Refilled from the arguments in onViewCreated; stays empty when there are none.
     */
    var recList = ArrayList<Rec>()
    var tempList = ArrayList<Rec>()
    lateinit var adapter: AdapterCREBottomSheet
    lateinit var listener: OnItemClick

    companion object {
        /**
         * The list travels under the key recList, where onViewCreated reads it back.
         */
        fun newInstance(recList: ArrayList<Rec>): ActionBottomCreArticleFragmentForNewsArticle {
            val actionBottomFragment = ActionBottomCreArticleFragmentForNewsArticle()
            val bundle = Bundle()
            bundle.putParcelableArrayList("recList", recList)
            actionBottomFragment.arguments = bundle
            return actionBottomFragment
        }
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        // listener is lateinit, so this assignment must happen before any item tap calls it.
        listener = if (context is OnItemClick) {
            context as OnItemClick
        } else {
            throw RuntimeException("$context must implement OnItemClick")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_sheet_cre_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // When arguments exist, the recList key must hold a list or !! throws.
            recList = arguments?.getParcelableArrayList<Rec>("recList")!!
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_bottom_sheet_cre)
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)

        // Offline, nothing is bound and only a toast appears, long for English and short
        // otherwise, leaving an empty grid.
        if (Helper.isConnected(context))
            bindDataToView()
        else
            if (Helper.isSelectedLanguageEnglish(activity))
                Toast.makeText(context, R.string.eng_no_internet_available, Toast.LENGTH_LONG)
                    .show()
            else
                Toast.makeText(context, R.string.No_internet, Toast.LENGTH_SHORT).show()

        requireView().findViewById<ImageView>(R.id.iv_bottom_sheet_dismiss).setOnClickListener { dialog!!.dismiss() }

    }

    private fun bindDataToView() {
        // An empty list leaves the RecyclerView without an adapter.
        if (recList.size > 0) {
            tempList.clear()
            tempList.addAll(recList)
            adapter = AdapterCREBottomSheet(16, tempList, object : AdapterCREBottomSheet.OnItemClickListener {
                    override fun onCreItemClick(recList: List<Rec>, position: Int) {
                        listener.onCreItem(recList, position)
                        dialog!!.dismiss()
                    }
                })
            requireView().findViewById<RecyclerView>(R.id.rv_bottom_sheet_cre).adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val wlp = window?.attributes
        // Sets the dialog window's animation; with no dialog or window the safe calls do nothing.
        wlp?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // The sheet never outlives a pause of the fragment.
        dialog?.dismiss()
    }

    interface OnItemClick {
        fun onCreItem(recList: List<Rec>, position: Int)
    }
}
