package image

import com.braze.images.IBrazeImageLoader

/**
 * The image loader handed to Braze for its in-app messages and cards.
 */
class AppImageLoader : IBrazeImageLoader
