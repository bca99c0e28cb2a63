/*
 * Shows one page bitmap in a zoomable image view. PhotoViewAttacher wraps the view, allowing pinch
 * zoom up to ten times. A bitmap stored before the view exists is shown when the view is created.
 * setimg can swap it afterwards.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.branorex.zalrira.android.activity.R

class PdfPageFragment : Fragment() {

    // image view for the page and the bitmap shown in it
    var imageview: ImageView? = null
    var bitmap: Bitmap? = null

    var mAttacher: PhotoViewAttacher? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.pdf_page_fragment, container, false)
        imageview = view.findViewById(R.id.pdfImageView)
        mAttacher = PhotoViewAttacher(imageview)
        mAttacher!!.setMaximumScale(10.0f)
        mAttacher!!.setZoomable(true)
        mAttacher!!.update()

        // A bitmap set through newInstance before the view existed is applied here.
        if (bitmap!=null)
        {
            setimg(bitmap!!)
        }
        return view
    }


    /**
     * Builds a separate fragment holding the bitmap; url is not used.
     */
    fun newInstance(url: String,bitmap1:Bitmap): PdfPageFragment? {

        val f = PdfPageFragment()
        f.bitmap=bitmap1
        return f
    }

     /**
      * Before onCreateView, imageview is null and this call does nothing.
      */
     fun setimg(bitmap: Bitmap)  {
        imageview?.setImageBitmap(bitmap)
    }


}
