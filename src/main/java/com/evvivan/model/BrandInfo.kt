/*
 * Parcelable response that carries a status, a message and one brand's contact details, so it can
 * be passed between Android components.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter except data has a default, so data must always be given.
 */
@Parcelize
data class BrandInfo(
        var status: Int = 0,
        var msg: String = "",
        var data: Data,
) : Parcelable {
    /**
     * Contact fields that are not supplied default to empty strings rather than null.
     */
    @Parcelize
    data class Data(
            var brandName: String = "",
            var asPhone: String = "",
            var kakaoAccount: String = "",
            var email: String = "",
            var companyAddress: String = "",
            var returnAddress: String = "",
    ) : Parcelable
}
