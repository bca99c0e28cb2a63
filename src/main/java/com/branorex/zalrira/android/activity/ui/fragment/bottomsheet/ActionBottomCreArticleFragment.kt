/*
 * Shows a bottom sheet that lays out a list of Rec items in a two-column grid and reports the
 * tapped item to its host. The list travels in the fragment arguments from newInstance to
 * onViewCreated. The host must implement OnItemClick and is captured in onAttach, before any click
 * can arrive. A tap passes the list and position to that host and closes the sheet; the sheet also
 * closes on the dismiss icon, on cancel and whenever the fragment pauses.
 */
package com.branorex.zalrira.android.activity.ui.fragment.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.Rec
import com.branorex.zalrira.android.activity.databinding.BottomSheetCreArticleBinding
import com.branorex.zalrira.android.activity.ui.adapter.AdapterCREBottomSheet
import com.branorex.zalrira.android.activity.utils.Helper

class ActionBottomCreArticleFragment : BottomSheetDialogFragment() {
    private var binding: BottomSheetCreArticleBinding? = null
    /**
     * Items read from the arguments; replaced in onViewCreated whenever arguments are present.
     */
    var recList:ArrayList<Rec> = ArrayList()
    /**
     * Copy of recList handed to the adapter, cleared and refilled on every bind.
     */
    var tempList:ArrayList<Rec> = ArrayList()
    lateinit var listener:OnItemClick
    lateinit var adapter: AdapterCREBottomSheet
    companion object{
        fun newInstance(recList: ArrayList<Rec>): ActionBottomCreArticleFragment {
            val fragment =ActionBottomCreArticleFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("recList", recList)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here means listener is set before bindDataToView can route clicks to it.
        if (context !is OnItemClick) {
            throw RuntimeException("$context must implement OnItemClick")
        } else {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCreArticleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            recList=arguments?.getParcelableArrayList<Rec>("recList")!!
        }
        binding?.rvBottomSheetCre?.layoutManager = GridLayoutManager(activity, 2)
        // Without a connection no adapter is set, so the grid stays empty and only a toast
        // appears: a long one for English, a short one otherwise.
        if (Helper.isConnected(context)) {
            bindDataToView()
        } else {
            if (Helper.isSelectedLanguageEnglish(activity)) {
                Toast.makeText(context, R.string.eng_no_internet_available, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, R.string.No_internet, Toast.LENGTH_SHORT).show()
            }

        }
        binding?.ivBottomSheetDismiss?.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    open interface OnItemClick{
        fun onCreItem(recList: List<Rec>,position: Int)
    }

    private fun bindDataToView(){
        // An empty list skips binding entirely, leaving adapter uninitialized and the grid blank.
        if (recList.size>0){
            tempList.clear()
            tempList.addAll(recList)
            adapter= AdapterCREBottomSheet(16,tempList,object :AdapterCREBottomSheet.OnItemClickListener{
                override fun onCreItemClick(recList: List<Rec>, position: Int) {
                    // The host receives the adapter's list and position, then the sheet is closed.
                    listener.onCreItem(recList,position)
                    dialog!!.dismiss()
                }
            })
            binding?.rvBottomSheetCre?.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Pausing always closes the sheet, so it is not left open behind the paused host.
        dialog?.dismiss()
    }
}
