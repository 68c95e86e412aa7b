/*
 * Shows a bottom sheet where the user takes a photo or picks one from the gallery, then sends the
 * image through a fixed-ratio crop and passes the cropped file's path to a callback. A tap on
 * either option goes to launchCamera or launchGallery. Each of these first checks runtime
 * permissions and requests any that are missing, and onRequestPermissionsResult calls the same
 * launch method again once they are granted. Every external activity returns to onActivityResult
 * under its own request code, which hands the image to startCrop. The crop result then reaches the
 * callback and the sheet is dismissed.
 */
package app.dialog

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.R
import app.databinding.ReviewPhotoBinding
import app.extensions.setExpandedState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import review.ui.PhotographyGuidesUiState
import viewutils.setOnSafeClick
import java.io.File

/**
 * newInstance stores guides and callback in plain fields rather than in arguments, so they are set
 * only on the instance it returns.
 */
class ImagePickerDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = ImagePickerDialog::class.java.simpleName
        /**
         * REQUEST_PERMISSION serves both camera and storage requests, and
         * onRequestPermissionsResult tells them apart by the permission names that come back, not
         * by the code.
         */
        const val REQUEST_PERMISSION = 1
        const val REQUEST_PHOTO_FROM_CAMERA = 2
        const val REQUEST_PHOTO_FROM_ALBUM = 3
        const val REQUEST_CODE = 1001

        /**
         * The callback receives the path of the cropped image file, and guides is given to the
         * layout for display.
         */
        fun newInstance(
            guides: PhotographyGuidesUiState? = null,
            callback: (filePath: String) -> Unit,
        ): ImagePickerDialog {
            val instance = ImagePickerDialog()
            instance.guides = guides
            instance.callback = callback
            return instance
        }
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: ReviewPhotoBinding

    private var guides: PhotographyGuidesUiState? = null
    private var callback: ((filePath: String) -> Unit)? = null

    private var cameraGranted = false
    private var storageGranted = false
    private var fromCamera = false
    /**
     * The camera writes its photo into this file through EXTRA_OUTPUT, so the capture result is
     * found here rather than in the returned Intent.
     */
    private var cameraFile: File? = null

    override fun getTheme(): Int = R.style.BottomSheet

    /**
     * Dispatches on result code first, then on request code. A camera or album image goes on to
     * cropping, and a crop result goes to the callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                // If no temp file was recorded, a retry toast is shown and the sheet closes.
                REQUEST_PHOTO_FROM_CAMERA -> {
                    (cameraFile?.let { Uri.fromFile(it) })?.let(::startCrop)
                        ?: run {
                            showToast(R.string.common_error_retry)
                            dismiss()
                        }
                }
                REQUEST_PHOTO_FROM_ALBUM -> {
                    // The picked image's URI comes back in data.data. A null Intent or URI takes
                    // the same retry path.
                    data?.data
                        ?.let(::startCrop)
                        ?: run {
                            showToast(R.string.common_error_retry)
                            dismiss()
                        }
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    // The cropped image's local path is taken from result.uri.path, and only a
                    // non-null path reaches the callback before dismissal.
                    val result = CropImage.getActivityResult(data)
                    result.uri.path
                        ?.let { path ->
                            callback?.invoke(path)
                            dismiss()
                        }
                        ?: run {
                            showToast(R.string.common_error_retry)
                            dismiss()
                        }
                }
            }
            // Cancelling any launched activity only shows a toast, so the sheet stays open for
            // another choice.
            RESULT_CANCELED -> {
                    showToast(R.string.canceled)
                }
            else -> {
                // Any other result code closes the sheet without a message.
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment's onCreateDialog builds a
        // BottomSheetDialog. The expanded state is applied once the dialog is shown.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            (dialogInterface as BottomSheetDialog).setExpandedState()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Connects the three option rows through setOnSafeClick and passes guides to the binding's
        // variable.
        binding = ReviewPhotoBinding.inflate(inflater).also {
            it.cancelLayout.setOnSafeClick(onClick = ::onCancelClick)
            it.photoLayout.setOnSafeClick(onClick = ::onPhotoClick)
            it.albumLayout.setOnSafeClick(onClick = ::onAlbumClick)
            it.guides = guides
        }
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_PERMISSION -> {
                // Walks permissions and grantResults in parallel. A granted CAMERA entry calls
                // launchCamera again, a granted storage entry calls launchGallery, and a denial
                // shows a toast.
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    val result = grantResults[i]
                    when (permission) {
                        Manifest.permission.CAMERA -> {
                            cameraGranted = result.isGranted()
                            if (cameraGranted) {
                                launchCamera()
                            } else {
                                showPermissionDenied()
                            }
                        }
                        // READ_EXTERNAL_STORAGE and READ_MEDIA_IMAGES share one branch because
                        // launchGallery requests one or the other depending on the SDK level.
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        -> {
                            storageGranted = result.isGranted()
                            if (storageGranted) {
                                launchGallery()
                            } else {
                                showPermissionDenied()
                            }
                        }
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onPhotoClick(view: View) {
        launchCamera()
    }

    private fun onAlbumClick(view: View) {
        launchGallery()
    }

    private fun showToast(@StringRes resId: Int) {
        activity?.let {
            Toast.makeText(it, resId, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showPermissionDenied() {
        activity?.let {
            Toast.makeText(it, R.string.common_permission_denied, Toast.LENGTH_SHORT).show()
        }
    }

    private fun launchGallery() {
        // The permissions depend on the SDK level: API 33 and up asks for READ_MEDIA_IMAGES, API
        // 29 to 32 for READ_EXTERNAL_STORAGE, and below 29 for both read and write storage.
        val permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else ->
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Every listed permission must be granted. If any is missing, the whole array is requested
        // and the method returns, to be called again from onRequestPermissionsResult.
        val isPermitted = permissions.all {
            val result = ContextCompat.checkSelfPermission(requireActivity(), it)
            result.isGranted()
        }
        if (isPermitted.not()) {
            requestPermissions(permissions, REQUEST_PERMISSION)
            return
        }

        fromCamera = false
        // API 33 and up opens the system photo picker directly. Older versions wrap ACTION_PICK in
        // a chooser and start it only when some activity can handle it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_PHOTO_FROM_ALBUM)
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                val chooser: Intent = Intent.createChooser(intent, "앨범")
                startActivityForResult(chooser, REQUEST_PHOTO_FROM_ALBUM)
            }
        }
    }

    private fun launchCamera() {
        // A missing camera permission is requested, and the grant path calls this method again.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA).isGranted().not()) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION)
            return
        }

        fromCamera = true
        cameraFile = createTempFile().also { file: File ->
            val photoURI: Uri = FileProvider.getUriForFile(
                requireActivity(),
                "${requireActivity().packageName}.provider",
                file
            )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                val chooser: Intent = Intent.createChooser(intent, "카메라")
                startActivityForResult(chooser, REQUEST_PHOTO_FROM_CAMERA)
            }
        }
    }

    /**
     * Converts a checkSelfPermission or grantResults value into a boolean.
     */
    private fun Int.isGranted() = this == PackageManager.PERMISSION_GRANTED

    private fun startCrop(uri: Uri) {
        // Opens the crop screen for the image with guidelines on, a rectangular fixed-ratio frame
        // and flipping disabled. Its result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        startActivityForResult(CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .setAllowFlipping(false)
                .getIntent(requireContext()),
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
        )
    }
}
