package app.brand.data;

import org.jetbrains.annotations.Nullable;

import app.dialog.ImagePickerDialog2;

public interface PhotoSelectorView {

    /**
     * Accepts null, and the getter is nullable, so callers must check before showing it.
     */
    void setSelectPhotoBottomDialog(@Nullable ImagePickerDialog2 dialog);

    @Nullable
    ImagePickerDialog2 getSelectPhotoBottomDialog();

    void showPictureListLayout();

    void hidePictureListLayout();

    void showSelectPhotoDialog();

    void showBottomDialog();
}
