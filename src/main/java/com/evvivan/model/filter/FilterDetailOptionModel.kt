/*
 * A detail option filter that records a section id in sectionId alongside its own id.
 */
package com.evvivan.model.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterDetailOptionModel (
    var sectionId: Int = 0,
    @SerializedName("detailOptionId") override var id: Int = 0,
    @SerializedName("detailOptionName") override var name : String
) : FilterModel(), Parcelable {
    /**
     * trimMargin cuts each line up to the bar, leaving a header followed by sectionId, id and name
     * on separate lines.
     */
    override fun toString(): String {
        return """
            |FilterDetailOptionModel
            |섹션 아이디는? $sectionId
            |필터 아이디는? $id
            |필터 이름은? $name
            |""".trimMargin()
    }
}
