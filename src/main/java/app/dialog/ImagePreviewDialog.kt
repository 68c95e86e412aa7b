/*
 * Displays one local image file full screen with a close icon, optionally at a given size in dp.
 * newInstance packs the path and dimensions into arguments. onViewCreated sizes the image view,
 * binds the close icon and loads the file with Glide. It dismisses at once when the path is
 * missing or empty.
 */
package app.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.R
import app.databinding.CloseIconBinding
import app.format.takeIfIsNotEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import viewutils.convertDpToPx
import java.io.File

class ImagePreviewDialog : BaseFullScreenDialogFragment(R.layout.close_icon) {

    companion object {
        fun newInstance(
            cacheFilePath: String,
            width: Int = 0,
            height: Int = 0,
        ): ImagePreviewDialog = ImagePreviewDialog()
            .apply {
                // Width and height default to 0, which keeps the layout's own image size.
                arguments = bundleOf(
                    "cacheFilePath" to cacheFilePath,
                    "widthDp" to width,
                    "heightDp" to height,
                )
            }
    }

    private var binding: CloseIconBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_PET_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CloseIconBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        arguments?.getString("cacheFilePath")
            ?.takeIfIsNotEmpty()
            ?.let { filePath ->

                loadImage(filePath)
            }
            ?: dismiss()
    }

    private fun init() {
        applySize()
        bindCloseListener()
    }

    /**
     * Throws if called before onCreateView assigns binding.
     */
    private fun requireBinding(): CloseIconBinding = binding!!

    private fun bindCloseListener() {
        requireBinding().closeIv.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun applySize() {
        val context = context ?: return
        val width = arguments?.getInt("widthDp") ?: 0
        val height = arguments?.getInt("heightDp") ?: 0
        // Both dimensions must be positive before they are converted from dp to pixels. For
        // example, 200 by 0 leaves the view's size unchanged.
        if (width > 0 && height > 0) {
            val layoutParams = requireBinding().iv.layoutParams
            layoutParams.width = context.convertDpToPx(width)
            layoutParams.height = context.convertDpToPx(height)
            requireBinding().iv.layoutParams = layoutParams
        }
    }

    private fun loadImage(path: String) {
        // DiskCacheStrategy.NONE bypasses Glide's disk cache, so a file rewritten at the same path
        // is read again from disk.
        Glide.with(this)
            .load(Uri.fromFile(File(path)))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(requireBinding().iv)
    }
}
