/*
 * Shows one image full screen in a zoomable view, taking its title and URL from the navigation
 * arguments. The toolbar is set up as the action bar before showImage runs, so the title
 * assignment finds a bar to write to.
 */
package `in`.evrivia.farmerapp.central.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.jsibbold.zoomage.ZoomageView
import extensions.loadImage
import `in`.evrivia.farmerapp.central.R
import policypreview.ImagePreviewFragmentArgs
import resources.ViewIds

class ImagePreviewFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAppCompatActivity().also {
            it.setSupportActionBar(requireView().findViewById<Toolbar>(ViewIds.TOOLBAR))
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        showImage()
    }

    fun getAppCompatActivity(): AppCompatActivity {
        // A host activity that is not an AppCompatActivity makes this cast throw
        // ClassCastException.
        return activity as AppCompatActivity
    }

    private fun showImage() {
        // With no arguments, neither the title nor the image is set, and the layout defaults stay
        // visible.
        arguments?.let {
            val args =
                ImagePreviewFragmentArgs.fromBundle(it)
            getAppCompatActivity().supportActionBar?.title = args.title
            val imageView = requireView().findViewById<ZoomageView>(ViewIds.FULL_IMAGE)
            imageView.loadImage(args.url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.image_preview, container, false)
    }
}
