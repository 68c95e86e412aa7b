/*
 * Provides regex-based input checks for passwords, names, addresses, free text, deep links,
 * phones, emails, dates and referral codes. Each check returns true only when its pattern matches.
 * Most use a full match with matches(); the deep-link check only looks for a matching substring.
 * Each call compiles its pattern afresh, and no state is shared. The ValidationUtils object
 * exposes nine of these checks by delegating to the top-level functions.
 */
package com.evvivan.utils

import java.util.regex.Pattern

/**
 * Needs at least one letter, one digit and one listed special character, with 8 to 15 characters
 * in total, all drawn from those sets; a space anywhere makes it fail.
 */
fun checkPass(value: String): Boolean {
    val passPattern: Pattern =
        Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[~!@#\$%^&*()_\\-+=\\[\\]{}|\\\\;:'\"<>,.?/₩])[A-Za-z\\d~!@#\$%^&*()_\\-+=\\[\\]{}|\\\\;:'\"<>,.?/₩]{8,15}$")
    return passPattern.matcher(value).matches()
}

fun checkContainNumber(value: String): Boolean {
    // Any single digit anywhere in the value is enough.
    val passPattern: Pattern = Pattern.compile(".*\\d.*")
    return passPattern.matcher(value).matches()
}

fun checkName(value: String): Boolean {
    // Accepts only Latin letters, Hangul jamo consonants and complete syllables; spaces and digits
    // make it fail.
    val passPattern: Pattern = Pattern.compile("^[a-zA-Zㄱ-ㅎ가-힣]+$")
    return passPattern.matcher(value).matches()
}

fun checkDetailAddress(value: CharSequence): Boolean {
    val passPattern: Pattern =
        Pattern.compile("^[ㄱ-ㅎ|가-힣|a-zA-Z|0-9|(\\_\\(\\)\\.\\-)?|\\s]{1,30}\$")
    return passPattern.matcher(value).matches()
}

fun checkInputStr(value: CharSequence): Boolean {
    val passPattern: Pattern =
        Pattern.compile("^[a-zA-Z0-9ㄱ-ㅎㅏ-ㅣ가-힣ㆍ\\s\\{\\}\\[\\]\\/?.,;:|\\)*~`!^\\-_+<>@\\#$%&\\\\\\=\\(\\'\\\"×÷₩♡☆♤♧•○●□■◇€£¥°※¤《》¡¿]+\$")
    return passPattern.matcher(value).matches()
}

/**
 * Uses containsMatchIn, so the link may appear anywhere in the value; the scheme must be followed
 * by a letter and a word character.
 */
fun checkEvvivanDeepLink(value: String): Boolean {
    val passPattern =
        Regex("amondz://[a-zA-Z]\\w|amondz://[a-zA-Z]\\w+/[a-zA-Z0-9\uac00-\ud7a3\u3131-\u314e\u314f]\\w")
    return passPattern.containsMatchIn(value)
}

fun checkAlphaNumbericHangul(value: String): Boolean {
    val passPattern: Pattern =
        Pattern.compile("^[a-zA-Z0-9\uac00-\ud7a3\u3131-\u314e\u314f-\u3163\\uff1a\\u318D\\u119E\\u11A2\\u2022\\u2025\\u00B7\\uFE55]+\$")
    return passPattern.matcher(value).matches()
}

fun checkNumber(value: String): Boolean {
    // The star means an empty string also passes.
    val passPattern: Pattern = Pattern.compile("(^[0-9]*\$)")
    return passPattern.matcher(value).matches()
}

fun checkPeriodDate(value: String): Boolean {
    val passPattern: Pattern =
        Pattern.compile("^\\d{4}.\\d{2}.\\d{2} ~ \\d{4}.\\d{2}.\\d{2}\$")
    return passPattern.matcher(value).matches()
}

fun checkHangulOnly(value: String): Boolean {
    // The star means an empty string passes.
    val passPattern: Pattern =
        Pattern.compile("^[\u3131-\u3163\uac00-\ud7a3\\uff1a\\u318D\\u119E\\u11A2\\u2022\\u2025\\u00B7\\uFE55]*\$")
    return passPattern.matcher(value).matches()
}

fun checkSpecialChar(value: String): Boolean {
    val passPattern: Pattern =
        Pattern.compile("^[@#\u20a9_&\\-+()/*\"':;!?~`|\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206{}=\u00b0^\u00a5\u20ac\$\u00a3%\u00ae\u00a9\u2122\u2713\\[\\]<>.,\u2018\u2019\u2171\u318d\uff1a\u00b7\u2025\u119e\u11a2\ufe55]+\$")
    return passPattern.matcher(value).matches()
}

fun checkPhone(value: String): Boolean {
    // Accepts a three-digit mobile prefix followed by 7 or 8 digits, 10 or 11 digits in all with
    // no separators.
    val passPattern: Pattern = Pattern.compile("^01(?:0|1|[6-9])([0-9]{7,8})$")
    return passPattern.matcher(value).matches()
}

/**
 * Splits at the first '@' and checks the two halves separately.
 */
fun checkEmail(value:String): Boolean {
    val userName = value.indexOf("@")
    var isValid = false

    // The '@' must be at index 2 or later, so a local part of only one character fails before any
    // regex runs.
    if (userName >= 2) {
        val email = value.substring(0, userName )
        val serverName = value.substring(userName , value.length )
        val emailPattern = Pattern.compile("^([a-zA-Z0-9_\\.-]{2,})$")
        // Because the group is greedy, a domain with several dots still passes: the last
        // dot-separated label must be 2 to 6 letters.
        val serverNamePattern = Pattern.compile("^@([a-zA-Z0-9_\\.-]{2,})\\.([a-zA-Z]{2,6})$")
        if (emailPattern.matcher(email).matches() && serverNamePattern.matcher(serverName).matches()) {
            isValid = true

        }

    }

    return isValid
}

fun checkReferralCode(value: String): Boolean {
    // Allows 2 to 15 characters: letters, digits, Hangul syllables and '+'.
    val passPattern: Pattern = Pattern.compile("^[a-zA-Z0-9\uac00-\ud7a3+]{2,15}\$")
    return passPattern.matcher(value).matches()
}

/** The checks above, for callers that go through the object. */
object ValidationUtils {
    /**
     * Each wrapper uses the fully qualified name because a plain call would resolve to the member
     * itself and recurse.
     */
    fun checkPass(value: String): Boolean = com.evvivan.utils.checkPass(value)
    fun checkName(value: String): Boolean = com.evvivan.utils.checkName(value)
    fun checkDetailAddress(value: CharSequence): Boolean = com.evvivan.utils.checkDetailAddress(value)
    fun checkEvvivanDeepLink(value: String): Boolean = com.evvivan.utils.checkEvvivanDeepLink(value)
    fun checkAlphaNumbericHangul(value: String): Boolean = com.evvivan.utils.checkAlphaNumbericHangul(value)
    fun checkHangulOnly(value: String): Boolean = com.evvivan.utils.checkHangulOnly(value)
    fun checkPhone(value: String): Boolean = com.evvivan.utils.checkPhone(value)
    fun checkEmail(value: String): Boolean = com.evvivan.utils.checkEmail(value)
    fun checkReferralCode(value: String): Boolean = com.evvivan.utils.checkReferralCode(value)
}
