package com.evvivan.http.res

/**
 * One category node. parentId and no may be null. Children are typed ResSubCategory, not
 * ResCategoryTree, so this type itself does not nest.
 */
data class ResCategoryTree(

    val id: Int,                    // 카테고리 PK

    val parentId: Int?,             // 부모카테고리(상위 카테고리 PK)

    val no: Int?,                   // 순번

    val isExhibit: Int,             // 제휴/전시 카테고리 여부

    val name: String,               // 카테고리명

    val type: Int,                  // 구분

    val exposureType: Int,          // 노출타입

    val sortType: Int,

    val subText: String,            // 서브텍스트

    val createDate: String,         // 등록일

    val updateDate: String,         // 수정일

    val categoryAttachments: List<ResCategoryAttachment>,

    val subCategories: List<ResSubCategory>

)
