/*
 * A view that toggles its picture list and opens its photo selection dialog.
 */
package app.brand.data

import app.dialog.SelectPhotoBottomDialog

interface PhotoSelectorView {

    var selectPhotoBottomDialog: SelectPhotoBottomDialog?

    fun showPictureListLayout()

    fun hidePictureListLayout()

    fun showSelectPhotoDialog()

    fun showBottomDialog()
}
