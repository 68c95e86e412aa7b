// Stand-in for the Braze SDK's image loader type (com.braze:android-sdk-ui), the type of Braze.imageLoader.
// The stand-in Braze shows no in-app messages or content cards, so it never asks the loader for an image.
package com.braze.images

interface IBrazeImageLoader
