package app.extensions

import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** This file as the multipart form field [name], sent under its own file name. */
fun File.toFormData(mediaType: MediaType?, name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(name, this.name, asRequestBody(mediaType))
