/*
 * Holds a card's name, linking and limit as three strings, made Parcelable through @Parcelize.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardInfo(val name: String, val linking: String, val limit: String) : Parcelable
