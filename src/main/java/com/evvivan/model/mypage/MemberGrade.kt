/*
 * Holds a member's name plus their grade's image URL and grade name.
 */
package com.evvivan.model.mypage

data class MemberGrade(val name: String,
                       val gradeImgUrl: String,
                       val gradeName: String)
