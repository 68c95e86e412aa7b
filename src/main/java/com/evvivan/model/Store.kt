/*
 * Parcelable store record, mapping the JSON keys name and phone onto storeName and contact.
 */
package com.evvivan.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string.
 */
@Parcelize
data class Store(
	@SerializedName("name")
	var storeName: String = "",

	@SerializedName("phone")
	var contact: String = "",

	@SerializedName("address")
	var address: String = ""
) : Parcelable
