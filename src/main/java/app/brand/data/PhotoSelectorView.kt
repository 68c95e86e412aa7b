package app.brand.data

import app.dialog.ImagePickerDialog2

interface PhotoSelectorView {

    /**
     * Accepts null, and the getter is nullable, so callers must check before showing it.
     */
    var selectPhotoBottomDialog: ImagePickerDialog2?

    fun showPictureListLayout()

    fun hidePictureListLayout()

    fun showSelectPhotoDialog()

    fun showBottomDialog()
}
