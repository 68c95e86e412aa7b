/*
 * Holds the photos a user attaches, up to three, and uploads each one. uploadPhoto sends the file
 * as a multipart body on the IO dispatcher, then appends the local path and the returned URL to
 * the list on the main thread, posting Loading and then Success on networkEvent. Every change to
 * the list refreshes the "n/3" text and the count. fetchPhotographyGuides turns a response with
 * exactly three guides into UI state. Failures in either coroutine reach
 * PhotoAttachViewModelExceptionHandler, which posts an error event.
 */
package com.evvivan.view.fragment.photo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import api.upload.ElvaRenRepository
import app.extensions.toFormData
import app.entity.PhotographyGuidesEntity
import app.network.service.PhotographyGuideDataService
import photos.PhotoItem
import timber.log.Timber
import com.evvivan.model.NetworkEvent
import review.ui.PhotographyGuidesUiState
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

class PhotoAttachViewModel(
    private val uploadsElvaRenUseCase: ElvaRenRepository,
    private val photographyGuidesUseCase: PhotographyGuideDataService
) : ViewModel() {

    // Every change of the list also updates the selected count values
    private val _photoItems = object : MutableLiveData<ArrayList<PhotoItem>?>(arrayListOf()) {
        // postValue also ends in setValue on the main thread, so every post below refreshes both
        // counters; for example, two items give "2/3" and 2.
        override fun setValue(value: ArrayList<PhotoItem>?) {
            super.setValue(value)
            _selectedCountInfo.postValue("${value?.size ?: 0}/3")
            _selectedCount.postValue(value?.size ?: 0)
        }
    }
    val photoItems: LiveData<ArrayList<PhotoItem>?> = _photoItems

    val selectedCountInfo: LiveData<String> = MutableLiveData("0/3")
    /**
     * The public LiveData is created mutable and cast back here, so only this class writes to it.
     */
    private val _selectedCountInfo: MutableLiveData<String> =
        selectedCountInfo as MutableLiveData<String>

    val selectedCount: LiveData<Int> = MutableLiveData(0)
    private val _selectedCount: MutableLiveData<Int> = selectedCount as MutableLiveData<Int>

    private val _showPhotoSelectDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val showPhotoSelectDialog: LiveData<Boolean> =
        _showPhotoSelectDialog.distinctUntilChanged()

    /**
     * This is internal so the exception handler can post to it; networkEvent does not re-emit the
     * same event twice in a row.
     */
    internal val _networkEvent: MutableLiveData<NetworkEvent> = MutableLiveData<NetworkEvent>()
    val networkEvent: LiveData<NetworkEvent> = _networkEvent
        .distinctUntilChanged()

    private val exceptionHandler = PhotoAttachViewModelExceptionHandler(
        key = CoroutineExceptionHandler,
        viewModel = this
    )

    /**
     * With this handler in the context, uncaught failures in the launched coroutines are routed to
     * the handler instead of propagating.
     */
    private val coroutineContext = Dispatchers.IO + exceptionHandler

    /**
     * This is a plain property, not LiveData, so nothing is notified when the fetch sets it; it is
     * null until the fetch finishes, or when the guide count is not three.
     */
    var photographyGuides: PhotographyGuidesUiState? = null
        private set

    fun removePhoto(index: Int) {
        // The current list is changed in place and posted again; an index out of range removes
        // nothing but still posts, which refreshes the counters.
        val items = _photoItems.value ?: return
        val removeItem = items.getOrNull(index)
        if (removeItem != null) {
            items.remove(removeItem)
        }
        _photoItems.postValue(items)
    }

    fun removeAllPhoto() {
        _photoItems.postValue(arrayListOf())
    }

    fun removeExceededPhoto() {
        val items = _photoItems.value ?: return
        if (items.size <= 3) {
            return
        }
        // Keeps the first three entries; for example, five distinct items lose those at indices 3
        // and 4.
        items.removeAll {
            items.indexOf(it) > 2
        }
        _photoItems.postValue(items)
    }

    private fun addPhotoItems(photoPath: String, imageUrl: String) {
        val items = _photoItems.value ?: arrayListOf()
        items.add(PhotoItem(photoPath, imageUrl))
        _photoItems.postValue(items)
    }

    fun getAttachedPhotoItems(): List<String> = _photoItems.value?.map { it.uploadedUrl } ?: listOf()

    fun showSelectPhotoDialog() {
        val value = _showPhotoSelectDialog.value ?: false
        // A null value counts as false, so the first call posts true and each later call flips the
        // last applied value.
        _showPhotoSelectDialog.postValue(!value)
    }

    fun uploadPhoto(path: String) {
        viewModelScope.launch(coroutineContext) {
            _networkEvent.postValue(NetworkEvent.Loading)
            val imageMultipart = getImageMultipart(path)
            val response = uploadsElvaRenUseCase.uploads(imageMultipart)
            // The append runs on Main so _photoItems is read and changed on the main thread;
            // Success is posted only after the upload has returned.
            withContext(Dispatchers.Main) {
                addPhotoItems(path, response.imageUrl)
            }
            _networkEvent.postValue(NetworkEvent.Success)
        }
    }

    fun fetchPhotographyGuides(categoryId: Int) {
        viewModelScope.launch(coroutineContext) {
            val response = photographyGuidesUseCase.fetch(categoryId)
            handlePhotographyGuides(response)
        }
    }

    private fun handlePhotographyGuides(response: PhotographyGuidesEntity) {
        this.photographyGuides = convertToUiSTate(response)
    }

    private fun convertToUiSTate(response: PhotographyGuidesEntity): PhotographyGuidesUiState? {
        // Any other count, for example two or four guides, yields null.
        if (response.guides.size != 3) {
            return null
        }
        val guideList = response.guides.map {
            PhotographyGuidesUiState.Guide(
                it.title,
                it.content,
                it.imgUrl
            )
        }
        return PhotographyGuidesUiState(
            guideList[0],
            guideList[1],
            guideList[2]
        )
    }

    private fun getImageMultipart(imageFilePath: String): MultipartBody.Part {
        val file = File(imageFilePath)
        val mediaType = "image/*".toMediaTypeOrNull()
        return file.toFormData(mediaType, "file")
    }

    internal fun handleException(exception: Exception) {
        _networkEvent.postValue(NetworkEvent.Error)
        Timber.Forest.d("handleException exception : ${Log.getStackTraceString(exception)}")
    }
}
