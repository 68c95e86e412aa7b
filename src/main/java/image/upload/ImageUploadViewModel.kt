/*
 * Drives one image upload for the UI: uploads sets the state to Loading, passes the path to the
 * injected use case inside viewModelScope, then replaces the state with Error or Success, and
 * clearState resets it to Idle.
 */
package image.upload

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.UploadResult
import result.ResponseError
import result.UploadTransientUseCase

@HiltViewModel
class ImageUploadViewModel @Inject constructor(
    private val transientImageUploadUseCase: UploadTransientUseCase,
) : ViewModel() {

    /**
     * Starts at Idle and is written only inside this class, while observers get the read-only
     * state.
     */
    private val mutableState = MutableStateFlow<UploadState>(UploadState.Idle)
    val state: StateFlow<UploadState> = mutableState.asStateFlow()

    private fun emitError(error: ResponseError) {
        mutableState.value = UploadState.Error(error)
    }

    private fun emitSuccess(imageUrl: String, localPath: String) {
        mutableState.value = UploadState.Success(imageUrl, localPath)
    }

    private fun emitLoading() {
        mutableState.value = UploadState.Loading
    }

    fun clearState() {
        mutableState.update { UploadState.Idle }
    }

    fun uploads(
        path: String
    ) {
        // Each call launches its own coroutine without cancelling earlier ones, so with
        // overlapping calls whichever finishes last sets the final state.
        viewModelScope.launch {
            emitLoading()
            when(val response = transientImageUploadUseCase(path)) {
                is UploadResult.Error -> {
                    emitError(response.error)
                }
                is UploadResult.Success -> {
                    // Success pairs the remote URL returned by the use case with the local path
                    // the caller passed in.
                    emitSuccess(response.data.imageUrl, path)
                }
            }
        }
    }
}
