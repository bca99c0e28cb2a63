/*
 * Scans an app-private directory for entries whose names contain "#", builds an EditionInfo for
 * each one, and shows them in a RecyclerView or, when none match, in an empty-state text. The list
 * is rebuilt on every resume. Adapter checkbox callbacks mark entries as selected and show or hide
 * the host activity's delete icon. The host calls onDeleteButtonClick, which asks for confirmation
 * and then deletes the selected entries from disk and from mEbookArrayList, refreshing the views
 * afterwards.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.data.model.EditionInfo
import com.branorex.zalrira.android.activity.ui.activity.DownloadListActivity
import com.branorex.zalrira.android.activity.ui.adapter.DownloadItemAdapter
import com.branorex.zalrira.android.activity.utils.Constant
import com.branorex.zalrira.android.activity.utils.Helper
import java.io.File

/**
 * Lists downloaded e-papers from the app-private "ZalriraEpaper" directory and lets the user select
 * and delete them.
 */
class DownloadedEPaperFragment : Fragment() , DownloadItemAdapter.OnSelectionChangedListener{
    private var mAdapter: DownloadItemAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the entries from the latest directory scan. onSelectionChange indexes into it with the
     * position the adapter reports, and deletion removes entries from it in place.
     */
    private val mEbookArrayList = ArrayList<EditionInfo>()
    /**
     * Scratch list that is cleared at the start of each delete pass. It collects only the entries
     * whose files were actually removed, so entries that failed to delete stay listed and
     * selected.
     */
    private val mDeletedEbookArrayList = ArrayList<EditionInfo>()
    private var tvNoData: TextView? = null
    /**
     * Context captured in onAttach and used by the dialog and delete paths.
     */
    private var mContext: Context? = null
    /**
     * getDir returns the app-private directory for this name and creates it if it does not exist
     * yet.
     */
    private val directoryName = "ZalriraEpaper"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_epaper_downloaded, container, false)
        recyclerView = view.findViewById(R.id.rv_epaper_downloaded)
        tvNoData = view.findViewById(R.id.empty_list_item)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up files that were added or removed while the screen was
        // hidden.
        loadEBooks();
    }

    private fun loadEBooks() {
        // Clearing first keeps repeated resumes from adding the same entries again.
        mEbookArrayList.clear()
        // With no host activity nothing is scanned and the views keep their current state.
        activity?.getDir(directoryName, Context.MODE_PRIVATE)?.let { directory ->
            val files = directory.listFiles()
            // listFiles can return null, so a null, empty or unreadable directory all fall through
            // to the empty-state branch.
            if ((directory.canRead()) && (!files.isNullOrEmpty())) {
                Log.d("Files", "Size: " + files.size)
                for (i in files.indices) {
                    Log.d("FILE", files[i].name)
                    // Names without "#" are skipped. For "A#B", editionName is "A" and todaysDate
                    // is "B". For "A#B#C", anything after the second "#" is left out of those
                    // fields but stays in the full name.
                    if (files[i].name.contains("#")) {
                        val editionName = files[i].name.split("#")[0]
                        val todayDate = files[i].name.split("#")[1]
                        val editionInfo = EditionInfo().apply {
                            this.editionName = editionName
                            this.todaysDate = todayDate
                            // The full file name is kept so deleteSelectedEbooks can rebuild the
                            // path under the same directory.
                            setLatestEdition(files[i].name)
                        }
                        mEbookArrayList.add(editionInfo)
                    }
                }
                // If no names matched, the list is empty here and updateRecyclerView shows the
                // empty-state text instead.
                updateRecyclerView()
            } else {
                Log.d("Null?", "it is null or empty")
                tvNoData?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            }
        }
    }

    private fun updateRecyclerView() {
        if(mEbookArrayList.isNotEmpty()) {
            tvNoData?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            // A new adapter is built on each load, with this fragment passed as its selection
            // listener.
            mAdapter = DownloadItemAdapter(mEbookArrayList as List<Any>, requireActivity(), this)
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(activity)
                itemAnimator = DefaultItemAnimator()
                adapter = mAdapter
            }
        }else{
            tvNoData?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context;
    }

    /**
     * position must be a valid index into mEbookArrayList, or the lookup throws.
     */
    override fun onSelectionChange(position: Int, isChecked: Boolean, type: String) {
        // Update the data model based on the position and isChecked state
        val editionInfo = mEbookArrayList[position]
        editionInfo.isSelected = isChecked // Set the selected state
        mEbookArrayList[position] = editionInfo // Update the data model in the list

        // Check if any item in the mEbookArrayList list is checked
        val isAnyItemChecked = mEbookArrayList.any { it.isSelected }

        val fragment = activity
        // The icon is only touched when the host is a DownloadListActivity.
        if (fragment != null && fragment is DownloadListActivity) {
            fragment.getImageDelete()?.visibility = if (isAnyItemChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Invoked by the host. Nothing happens before an adapter exists, or when the host's current
     * position is anything other than 1.
     */
    fun onDeleteButtonClick() {

        if (mAdapter != null) {
            val currentPos = (activity as DownloadListActivity).getCurrentPos()
            if(currentPos==1){
                if (mEbookArrayList.any { it.isSelected }) {
                    // With a selection present, the user is asked to confirm. Otherwise a plain
                    // notice asks them to select something first.
                    showDialog(
                        mContext,
                        Constant.AppUtilsMsg.ALERT,
                        resources.getString(R.string.sure_to_delete_download_epaper),
                        resources.getString(R.string.yes)
                    )
                } else {
                    Helper.showAlertDialog(
                        mContext,
                        Constant.AppUtilsMsg.ALERT,
                        resources.getString(R.string.select_delete_dowbload_epaper),
                        resources.getString(R.string.yes)
                    )
                }
            }
        }
    }

    /**
     * If mContext is null, the !! throws inside the try, so no dialog appears and only a stack
     * trace is printed.
     */
    fun showDialog(mContext: Context?, title: String, msg: String, okBtnText: String) {
        try {
            // Create an instance of AlertDialog.Builder
            val builder = AlertDialog.Builder(mContext!!, R.style.MyAlertDialogTheme)

            // Set the dialog message and title
            builder.setMessage(msg).setTitle(title)

            // Set a custom button text and handle the click event
            builder.setPositiveButton(okBtnText) { dialog, id ->
                // Delete the selected e-papers when the OK (custom) button is clicked
                deleteSelectedEbooks()
                // Dismissing after deletion closes the dialog once the list and views have been
                // updated.
                dialog.dismiss()
            }

            // Set the negative button that just closes the dialog
            builder.setNegativeButton(resources.getString(R.string.no)) { dialog, id ->
                // User cancelled the dialog
                dialog.dismiss()
            }

            // Allow the dialog to be cancelled
            builder.setCancelable(true)

            // Create the AlertDialog
            builder.create().apply {
                // Show the dialog
                show()
                // Customize the button color after the dialog is created
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                // getButton only returns the buttons after show(), which is why the colours are
                // set after it.
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each selected entry is removed recursively, so it can be a single file or a whole directory.
     * Every failure shows its own toast.
     */
    private fun deleteSelectedEbooks() {
        val file = mContext?.getDir(directoryName, Context.MODE_PRIVATE)
        mDeletedEbookArrayList.clear()
        mEbookArrayList.forEach {
            if (it.isSelected) {
                val ebook = File(file, it.latest_edition)
                val hasDeleted = ebook.deleteRecursively()
                if (hasDeleted) {
                    mDeletedEbookArrayList.add(it)
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.please_try_again), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Removal happens after the loop, because removing inside forEach would throw
        // ConcurrentModificationException.
        mEbookArrayList.removeAll(mDeletedEbookArrayList)
        mAdapter?.notifyDataSetChanged()
        val host = activity
        if (host is DownloadListActivity) {
            // Entries that failed to delete are still selected, so the delete icon stays visible
            // for them.
            host.getImageDelete()?.visibility = if (mEbookArrayList.any { it.isSelected }) View.VISIBLE else View.GONE
        }
        // The empty state is restored once every entry is gone.
        if (mEbookArrayList.isEmpty()) {
            tvNoData?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        }else{
            tvNoData?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE}
    }
}
