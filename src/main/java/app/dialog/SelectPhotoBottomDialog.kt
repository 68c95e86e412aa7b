/*
 * Shows a bottom sheet where the user takes a photo with the camera or picks one from the gallery,
 * then crops it and hands the cropped file's path to a callback supplied by the caller. Each
 * source first checks its runtime permissions. If any is missing it requests them, and the
 * permission result handler calls the same method again once they are granted. onActivityResult
 * handles each image twice: first the raw camera or gallery result, which starts the cropper, then
 * the crop result, which invokes the callback and dismisses. On the camera path, openCamera
 * creates cameraFile and onActivityResult reads it back after the capture writes into it.
 */
package app.dialog

import android.app.Activity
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
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.evvivan.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import app.databinding.PhotoSelectBinding
import app.extensions.setExpandedState
import viewutils.setOnSafeClick
import java.io.File

class SelectPhotoBottomDialog : BottomSheetDialogFragment() {

    lateinit var binding: PhotoSelectBinding
    /**
     * Optional view that onCreateView places in guideContainer; when it is null the container is
     * hidden.
     */
    private var guideView: View? = null
    /**
     * Receives the filesystem path of the cropped image. It is set only through newInstance and
     * held in a field, not in the arguments Bundle.
     */
    private var pathCallback: ((String) -> Unit)? = null
    private var launchedCamera = false
    /**
     * Temp file the camera app writes the photo into. The image goes to the EXTRA_OUTPUT Uri
     * rather than into the result Intent, so onActivityResult reads it from here.
     */
    private var cameraFile: File? = null

    /**
     * Runs from the show listener so the sheet opens expanded; the cast holds because
     * BottomSheetDialogFragment builds a BottomSheetDialog.
     */
    private fun expandSheet(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).setExpandedState()
    }

    companion object {
        val TAG = SelectPhotoBottomDialog::class.java.simpleName

        /**
         * Camera and gallery permission requests share this code, so onRequestPermissionsResult
         * tells them apart by permission name.
         */
        const val REQUEST_PERMISSION = 0x01
        const val REQUEST_PHOTO_FROM_CAMERA = 0x02
        const val REQUEST_PHOTO_FROM_ALBUM = 0x03
        private const val REQUEST_CODE_CROP_IMAGE = 203

        fun newInstance(
            guideView: View? = null,
            pathCallback: (String) -> Unit
        ): SelectPhotoBottomDialog {
            return SelectPhotoBottomDialog().apply {
                this.guideView = guideView
                this.pathCallback = pathCallback
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    private fun isGranted(result: Int): Boolean {
        return result == PackageManager.PERMISSION_GRANTED
    }

    // 카메라 권한 처리 결과
    private var cameraPermitted = false

    // 사진 권한 처리 결과
    private var storagePermitted = false

    /**
     * Each returned permission is handled on its own: a grant retries the matching action, which
     * checks again and now proceeds, and a denial shows a toast. Below Q the gallery requests read
     * and write storage, but only the READ entry matches here, so one result opens the album at
     * most once.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_PERMISSION -> {
                for (i: Int in permissions.indices) {
                    when (permissions[i]) {
                        android.Manifest.permission.CAMERA -> {
                            cameraPermitted = isGranted(grantResults[i])
                            if (cameraPermitted) {
                                openCamera()
                            } else {
                                toastPermissionDenied()
                            }
                        }

                        android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE -> {
                            storagePermitted = isGranted(grantResults[i])
                            if (storagePermitted) {
                                pickFromAlbum()
                            } else {
                                toastPermissionDenied()
                            }
                        }
                    }
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * 권한 요청이 거부되었을 경우
     */
    private fun toastPermissionDenied() {
        activity?.let {
            Toast.makeText(
                it,
                R.string.please_give_a_permission_and_use,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * 카메라 사용하여 사진 찍기
     */
    private fun openCamera() {
        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        var needCameraPermission = false
        permissions.forEach { permission ->
            if (!isGranted(
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        permission
                    )
                )
            ) {
                needCameraPermission = true
            }
        }
        // If the permission is missing nothing is launched now; openCamera runs again from
        // onRequestPermissionsResult after a grant.
        if (needCameraPermission) {
            requestPermissions(permissions, REQUEST_PERMISSION)
        } else {
            launchedCamera = true
            // A null suffix gives a .tmp file in the default temp directory; every launch makes a
            // new file and replaces cameraFile.
            cameraFile = File.createTempFile("tmp", null)
            cameraFile?.let {
                // The camera app writes through a FileProvider content Uri, whose authority
                // packageName + ".provider" must match a provider declared in the manifest. If no
                // app resolves the intent, nothing starts and no message is shown.
                val uri = FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().packageName + ".provider",
                    it
                )
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, uri)
                }.also { intent ->
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivityForResult(
                            Intent.createChooser(intent, "카메라"),
                            REQUEST_PHOTO_FROM_CAMERA
                        )
                    }

                }
            }

        }
    }

    /**
     * 앨범에서 사진 선택
     */
    private fun pickFromAlbum() {
        // API 33 and up needs READ_MEDIA_IMAGES, 29 to 32 needs READ_EXTERNAL_STORAGE, and older
        // devices need both read and write storage.
        val permissions = mutableListOf<String>()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            else -> {
                permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        var needGalleryPermission = false
        permissions.forEach { permission ->
            if (!isGranted(
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        permission
                    )
                )
            ) {
                needGalleryPermission = true
            }
        }
        if (needGalleryPermission) {
            requestPermissions(permissions.toTypedArray(), REQUEST_PERMISSION)
        } else {
            launchedCamera = false
            // On 33 and up the system photo picker is launched directly, with no resolveActivity
            // check. Older versions use ACTION_PICK through a chooser and do nothing if no gallery
            // app resolves.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                }.also { intent ->
                    startActivityForResult(intent, REQUEST_PHOTO_FROM_ALBUM)
                }
            } else {
                val intent = Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                }
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    val chooserIntent = Intent.createChooser(intent, "앨범")
                    startActivityForResult(chooserIntent, REQUEST_PHOTO_FROM_ALBUM)
                }
            }
        }
    }

    private fun showToast(message: Int) {
        activity?.let {
            Toast.makeText(
                it,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens the cropper with guidelines, a fixed aspect ratio and flipping turned off. Its result
     * comes back to onActivityResult under REQUEST_CODE_CROP_IMAGE, which must differ from the
     * other request codes.
     */
    private fun startCrop(uri: Uri) {
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setFixAspectRatio(true)
            .setAllowFlipping(false)
            .getIntent(requireContext())
            .run {
                startActivityForResult(
                    this,
                    REQUEST_CODE_CROP_IMAGE
                )
            }
    }

    /**
     * The result code is checked before the request code. RESULT_CANCELED from any step only shows
     * a toast and leaves the sheet open, while any other non-OK code dismisses it. Under
     * RESULT_OK, camera and gallery results start the crop and keep the sheet alive for its
     * result. A missing image or path shows a failure toast and dismisses, and unknown request
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_CANCELED -> showToast(R.string.canceled)
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_PHOTO_FROM_CAMERA -> {
                        // The photo is read from cameraFile, not from data, because the capture
                        // went to the EXTRA_OUTPUT Uri.
                        val imageUri = cameraFile?.let {
                            Uri.fromFile(it)
                        } ?: kotlin.run {
                            null
                        }
                        if (imageUri == null) {
                            showToast(R.string.failed)
                            dismiss()
                        } else {
                            startCrop(imageUri)
                        }
                    }

                    REQUEST_PHOTO_FROM_ALBUM -> {
                        val imageUri = data?.data
                        if (imageUri == null) {
                            showToast(R.string.failed)
                            dismiss()
                        } else {
                            startCrop(imageUri)
                        }
                    }

                    REQUEST_CODE_CROP_IMAGE -> {
                        // The crop library's result Uri points at the cropped image, and its path
                        // is what the callback receives.
                        val path = CropImage.getActivityResult(data).uri.path
                        if (path != null) {
                            pathCallback?.invoke(path)
                            dismiss()
                        } else {
                            showToast(R.string.failed)
                            dismiss()
                        }
                    }
                }
            }

            else -> {
                dismiss()
            }
        }
    }

    /**
     * The listener expands the sheet each time the dialog is shown, instead of leaving it at its
     * default peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface -> expandSheet(dialogInterface) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoSelectBinding.inflate(inflater)
        with(binding) {
            // 취소
            cancelLayout.setOnSafeClick {
                dismiss()
            }
            // 사진 촬영
            photoLayout.setOnSafeClick {
                openCamera()
            }
            // 앨범에서 선택
            albumLayout.setOnSafeClick {
                pickFromAlbum()
            }
            // removeAllViews clears any earlier guide before the new one is added. A View can have
            // only one parent, so guideView must not already be attached elsewhere.
            guideContainer.apply {
                guideView?.let { guide ->
                    removeAllViews()
                    addView(guide)
                }
                visibility = if (guideView == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        return binding.root
    }
}
