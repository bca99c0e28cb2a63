/*
 * Shows a downloaded document as swipeable pages in a ViewPager. onCreate reads the file location
 * and mode from the launching Intent. It then either renders a PDF page by page with PdfRenderer
 * (accessfile) or lists a folder of images and decodes each one (accessImage). In both modes a
 * FragmentPagerAdapter builds one PdfPageFragment per position when the pager asks for it, giving
 * it a freshly made Bitmap. Files are looked up under the private directory from
 * getDir(directoryname) plus the relative downloadurl, so both extras must be read before either
 * loader runs. The PdfRenderer set in PDF mode is shared by the adapter and showPage and closed in
 * onDestroy.
 */
package com.branorex.zalrira.android.activity.ui.activity

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.PersistableBundle
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.branorex.zalrira.android.activity.R
import com.branorex.zalrira.android.activity.databinding.ActivityWebViewDownloadBinding
import com.branorex.zalrira.android.activity.ui.fragment.PdfPageFragment
import com.branorex.zalrira.android.activity.utils.Helper

import java.io.File

class OpenDownloadFileWebViewActivity : ActivityBase() {
    private lateinit var binding: ActivityWebViewDownloadBinding

    private var url: String? = ""
    private var tag: String? = ""
    private var title: String? = ""
    private var downloadurl: String? = ""
    private var directoryname: String? = ""
    /**
     * Set only by accessfile, so it stays uninitialised in image mode and any access there throws;
     * onDestroy catches that.
     */
    private lateinit var pdfRenderer: PdfRenderer
    /**
     * Page held open by showPage; it must be closed before another page is opened, because
     * PdfRenderer keeps at most one page open at a time.
     */
    private var currentPage: PdfRenderer.Page? = null
    /**
     * True only when the back arrow started the back press; onBackPressed resets it.
     */
    var allback = false
    /**
     * Compared with the request code in onRequestPermissionsResult.
     */
    private var PERMISSION_REQUEST_CODE: Int = 111111
    /**
     * Absolute paths of the e-paper image files filled by accessImage; a pager position indexes
     * straight into this list.
     */
    val mPaperArrayList = ArrayList<String>()

    // Intentionally empty: no state is saved.
    override fun onSaveInstanceState(savedInstanceState: Bundle, outPersistentState: PersistableBundle) {
    }


    /**
     * The theme is chosen before super.onCreate and inflation so the inflated views pick it up.
     * Any exception during setup is caught and printed as an empty line, leaving the activity
     * showing whatever was set so far.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            if (Helper.getTheme(this)) {
                setTheme(R.style.FeedActivityThemeDark)
            } else {
                setTheme(R.style.FeedActivityThemeLight)
            }
            super.onCreate(savedInstanceState)
            binding = ActivityWebViewDownloadBinding.inflate(layoutInflater)
            setContentView(binding.root)



            // Missing extras leave the matching fields null.
            if (intent != null) {
                url = intent.getStringExtra("url")
                tag = intent.getStringExtra("tag")
                try {
                    downloadurl = intent.getStringExtra("downloadurl")
                } catch (e: Exception) {
                }
                try {
                    directoryname = intent.getStringExtra("directoryname")
                } catch (e: Exception) {
                }
                title = intent.getStringExtra("title")
                System.out.println("url : $url")
            }
            binding.ivBackEpaper?.setOnClickListener {
                allback = true
                onBackPressed()
            }

            // The match is case-sensitive, so a null tag or any other value, such as "epaper",
            // falls through to PDF mode.
            if (tag.equals("EPaper", ignoreCase = false)) {
                accessImage()
            } else {
                accessfile()
            }
        } catch (e: Exception) {
            System.out.println("")
        }
    }

    /**
     * Opens <private dir>/<downloadurl> read-only and installs an adapter whose page count comes
     * from the renderer, so pages are rasterised only when the pager requests a position. A
     * missing or unreadable file throws inside the try, so no adapter is set and the pager stays
     * empty.
     */
    private fun accessfile() {
        try {
            val path = downloadurl
            Toast.makeText(applicationContext, "please wait page is rendering", Toast.LENGTH_SHORT).show()
            val wrapper = ContextWrapper(this)
            val pdfDirPath: File = wrapper.getDir(directoryname, Context.MODE_PRIVATE)
            val inputFile = File(pdfDirPath, path)
            val fileDescriptor: ParcelFileDescriptor = ParcelFileDescriptor.open(inputFile, ParcelFileDescriptor.MODE_READ_ONLY)

            pdfRenderer = PdfRenderer(fileDescriptor)
            binding.pdfViewPager?.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int = pdfRenderer.pageCount

                override fun getItem(position: Int): PdfPageFragment {
                    val pageFragment = PdfPageFragment()
                    // PdfRenderer allows only one open page at a time, so the page is closed right
                    // after rendering; without that, the next getItem call could not open its
                    // page.
                    val page = pdfRenderer.openPage(position)
                    // The bitmap is twice the page size in each dimension, so a 612 x 792 page
                    // gives a 1224 x 1584 ARGB bitmap.
                    val scale = 2.0f
                    val bitmap = Bitmap.createBitmap(
                        (page.width * scale).toInt(), (page.height * scale).toInt(), Bitmap.Config.ARGB_8888
                    )
                    val scaledCanvas = Canvas(bitmap)
                    scaledCanvas.scale(scale, scale)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    page.close() // Close the page after rendering
                    pageFragment.newInstance("", bitmap)
                    return pageFragment
                }

            }
        } catch (e: Exception) {
            System.out.println("")
        }
    }

    // Lists the downloaded e-paper images and shows them in the pager
    private fun accessImage() {
        // Here downloadurl names a subfolder, not a file. listFiles returns null if that folder is
        // missing or is not a directory, and it gives no guaranteed order, so page order follows
        // the file system.
        val wrapper = ContextWrapper(this)
        val dir = wrapper.getDir(directoryname, Context.MODE_PRIVATE)
        val listFile: Array<File>? = File(dir, downloadurl).listFiles()
        if (dir.canRead() && listFile != null) {
            Log.d("Files", "Size: " + listFile.size)
            for (i in listFile.indices) {
                Log.d("FILE", listFile[i].name)
                mPaperArrayList.add(listFile[i].path)
            }
            // When no files are found, no adapter is set and the pager stays empty.
            if (mPaperArrayList.size > 0) {
                try {
                    binding.pdfViewPager?.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                        override fun getCount(): Int = mPaperArrayList.size

                        override fun getItem(position: Int): PdfPageFragment {
                            val pageFragment = PdfPageFragment()
                            val file = mPaperArrayList[position]
                            val bitmap = getBitmapFromFile(file)
                            // If decoding fails, the fragment is returned without a bitmap.
                            if (bitmap != null) {
                                pageFragment.newInstance("", bitmap)
                            }
                            return pageFragment
                        }
                    }
                } catch (e: Exception) {
                    System.out.println("")
                }
            }
        }
    }

    // Function to create a Bitmap from a File path
    fun getBitmapFromFile(filePath: String): Bitmap? {
        // decodeFile returns null for a missing or undecodable file, and any thrown exception is
        // only printed, so callers must handle a null result.
        var bitmap: Bitmap? = null

        try {
            bitmap = BitmapFactory.decodeFile(filePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }

    /**
     * Both branches finish the activity; the back-arrow path also clears allback first.
     */
    override fun onBackPressed() {
        if (allback) {
            allback = false
            finish()
            super.onBackPressed()
        } else {
            finish()
            super.onBackPressed()
        }
    }

    /**
     * Needs pdfRenderer to have been set by accessfile; an index at or beyond the page count is
     * ignored.
     */
    private fun showPage(index: Int) {
        if (pdfRenderer.pageCount <= index) return
        // Close the current page before opening another one.
        currentPage?.close()
        // Use `openPage` to open a specific page in PDF.
        currentPage = pdfRenderer.openPage(index)
        val page = currentPage ?: return
        // Important: the destination bitmap must be ARGB (not RGB).
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        // Here, we render the page onto the Bitmap.
        // To render a portion of the page, use the second and third parameter. Pass null to render the whole page.
        page.render(
            bitmap, null, null,
            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
        )
        // Display the page
        binding.pdfimg?.setImageBitmap(bitmap)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Wrapped because pdfRenderer is never initialised in image mode or when accessfile failed
        // early, and touching it then throws.
        try {
            pdfRenderer.close()
        } catch (_: Exception) {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The first two grants must both be PERMISSION_GRANTED before accessfile loads the PDF
            // again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                accessfile()
            } else {
                // Permission denied.
                Toast.makeText(applicationContext, "please give permission to read files", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
