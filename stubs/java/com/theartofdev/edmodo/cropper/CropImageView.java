// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper): the app
// uses only its option enums; the crop itself is done by CropImageActivity.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON,
    }

    public enum CropShape {
        RECTANGLE,
    }
}
