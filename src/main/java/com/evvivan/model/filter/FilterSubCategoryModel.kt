/*
 * Category option for the filter that also records the id and name of its first-level category,
 * where a non-blank firstCategoryName marks the entry itself as first-level. equals and hashCode
 * both use all five constructor fields, and toString prints them with is1stCategory on separate
 * lines.
 */
package com.evvivan.model.filter

import kotlinx.parcelize.Parcelize

/**
 * 필터에서 사용할 카테고리모델
 */
@Parcelize
data class FilterSubCategoryModel(
    override var id: Int = 0,
    override var name: String,
    override var isChecked: Boolean,
    var firstCategoryId: Int, // 1차 카테고리 아이디
    var firstCategoryName: String = ""
) : FilterModel() {

    /**
     * 현재 모델이 1차 카테고리 모델인지 리턴
     */
    val is1stCategory: Boolean
        get() = firstCategoryName.isNotBlank()

    /**
     * 출력함수 재정의
     *
     * @return 카테고리 정보 문자열
     */
    override fun toString(): String {
        // trimMargin drops the blank opening line and cuts each line up to its '|', so the closing
        // '|' line leaves the text ending in a newline.
        return """
            |FilterSubCategoryModel
            |필터 아이디는 $id
            |필터 이름은 $name
            |필터가 선택 되었나요? $isChecked
            |firstCategoryId $firstCategoryId
            |firstCategoryName $firstCategoryName
            |is1stCategory $is1stCategory
            |""".trimMargin()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterSubCategoryModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isChecked != other.isChecked) return false
        if (firstCategoryId != other.firstCategoryId) return false
        if (firstCategoryName != other.firstCategoryName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + firstCategoryId.hashCode()
        result = 31 * result + firstCategoryName.hashCode()
        return result
    }
}
