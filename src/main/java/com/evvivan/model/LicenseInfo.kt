/*
 * Immutable name, type and URL strings, with no serialization annotations.
 */
package com.evvivan.model

data class LicenseInfo(
    val name: String,
    val type: String,
    val url: String
)
