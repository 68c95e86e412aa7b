/*
 * Builds PhotoAttachViewModel for ViewModelProvider and passes in the upload repository and the
 * guide service given to this factory.
 */
package com.evvivan.view.fragment.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.upload.ElvaRenRepository
import app.network.service.PhotographyGuideDataService

class PhotoAttachViewModelFactory(
    private val uploadsElvaRenUseCase: ElvaRenRepository,
    private val photographyGuidesUseCase: PhotographyGuideDataService
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast below holds only because this check confirms that T can accept a
        // PhotoAttachViewModel.
        if (modelClass.isAssignableFrom(PhotoAttachViewModel::class.java)) {
            return PhotoAttachViewModel(
                uploadsElvaRenUseCase = uploadsElvaRenUseCase,
                photographyGuidesUseCase = photographyGuidesUseCase
            ) as T
        } else {
            // Any other requested class fails here with an IllegalAccessException.
            throw IllegalAccessException("Unknown ViewModel Class")
        }
    }
}
