/*
 * Provides text helpers for the app's UI: InputFilter properties that drop typed or pasted text,
 * span builders that style the first match of a substring, grapheme-based counting and truncation,
 * Korean particle selection, and formatting for dates, delivery, login-provider and
 * duplicate-account messages. Each filter property wraps a private function with the InputFilter
 * signature, so it can be attached to an EditText, as setEmojiFilter does. The span builders all
 * find the target with indexOf, take the end as start plus target length, and set the span on a
 * new SpannableStringBuilder. Most functions hold no state and use a Context only to resolve
 * resources.
 */
package com.evvivan.utils

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.format.NumberFormatter
import app.model.delivery.ArrivalArea
import payment.LoginProvider
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.view.widget.common.CustomTypefaceSpan
import java.text.BreakIterator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object TextHelper {

    /**
     * If any inserted character fails filterInvalidCharacters, the whole insertion is dropped and
     * a toast is shown. Otherwise the input is kept as typed.
     */
    val emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterInvalidCharacters(source, start, end, dest, dstart, dend)
    }

    val whiteSpaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterSingleSpace(source, start, end, dest, dstart, dend)
    }

    /**
     * Accepts an insertion only if every one of its characters matches the pattern. Otherwise the
     * whole insertion is discarded.
     */
    val alphanumericHangulPattern = InputFilter { source, start, end, dest, dstart, dend ->
        filterAlphanumericHangul(source, start, end, dest, dstart, dend)
    }

    /**
     * Drops the whole insertion when filterEmojiSequences finds an emoji-like character or
     * sequence in it.
     */
    val newEmojiInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterEmojiSequences(source, start, end, dest, dstart, dend)
    }

    private fun filterAlphanumericHangul(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The pattern is compiled on every call, which means on every keystroke or paste. It is
        // anchored and uses +, so a paste of "ab!" is dropped entirely rather than trimmed.
        val pattern = Pattern.compile("^[a-zA-Z0-9ㄱ-ㅎ가-힣ㅏ-ㅣ\\uff1a\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]+$")
        // Deletions arrive as an empty source. Letting them through keeps backspace working,
        // because the + quantifier would reject an empty string.
        return if (source.isEmpty() || pattern.matcher(source).matches()) {
            source
        } else {
            ""
        }
    }

    private fun filterInvalidCharacters(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {

        // Only the newly inserted range source[start, end) is scanned. Text already in dest is
        // never re-checked.
        for (i in start until end) {
            // A character is rejected if it is half of a surrogate pair, which covers any
            // supplementary code point such as most emoji. It is also rejected if it is not a
            // letter, digit, space character or one of the listed symbols. For example, typing
            // "a😀" hits the surrogate at index 1.
            if ((Character.getType(source[i]).toByte() == Character.SURROGATE ||
                !(Character.isLetterOrDigit(source[i]) ||
                Character.isSpaceChar(source[i]) ||
                        "@#₩_&-+()/*\"':;!?~`|•√π÷×¶∆\\{}=°^¥€$£%®©™✓[]<>.,‘’\u2171\u318d\uff1a\u00b7\u2025\u119e\u11a2\ufe55"
                            .contains(source[i]))
            )) {
                // Uses the application context, so no Activity is needed. The loop returns right
                // away, so each rejected insertion shows one toast.
                Toast.makeText(
                    BaseApplication.globalApplicationContext,
                    R.string.msg_can_not_input_emoji,
                    Toast.LENGTH_SHORT
                ).show()
                return ""
            }
        }

        // Under the InputFilter contract, null means the original source is kept unchanged,
        // including its spans.
        return null
    }

    private fun filterSingleSpace(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        // Only an insertion made of exactly one space is dropped. Inputs such as "a " or two
        // spaces pass.
        return if (source.isEmpty() || source != " ") {
            source
        } else {
            ""
        }
    }

    fun getCustomTypefaceSpannable(
        context: Context,
        str: String,
        targetStr: String,
        @FontRes typefaceResId: Int = R.font.bold
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(str)

        // Matching ignores case, so "Sale" in "big sale" matches at 4. The span then covers 4..8
        // of the original text.
        val firstIndex = str.indexOf(targetStr, ignoreCase = true)
        if (firstIndex < 0) return spannableStringBuilder

        // getFont can return null. In that case the text comes back unstyled.
        val typeface = ResourcesCompat.getFont(context, typefaceResId) ?: return spannableStringBuilder
        // The ignoreCase match compares character by character, so the matched region is exactly
        // targetStr.length characters long.
        val lastIndex = firstIndex + targetStr.length

        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end inherits the style. Text
        // inserted at its start does not.
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan("sans-serif", typeface),
            firstIndex,
            lastIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannableStringBuilder
    }

    fun getCustomColorSpannable(context: Context, str: String, targetStr: String, @ColorRes colorResId: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(str)
        // This lookup is case-sensitive and only the first occurrence is colored, unlike the
        // case-insensitive typeface variants.
        val firstIndex = str.indexOf(targetStr)
        val lastIndex = firstIndex + targetStr.length
        val configuredColor = ContextCompat.getColor(context, colorResId)
        spannableStringBuilder.setSpan(ForegroundColorSpan(configuredColor), firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return spannableStringBuilder
    }

    fun getCustomTypefaceAndColorSpannable(context: Context, str: String, targetStr: String,
                                           @ColorRes colorResId: Int, @FontRes typefaceResId: Int = R.font.bold): SpannableStringBuilder {
        // The typeface is applied first. The same case-insensitive index is then recomputed so
        // both spans cover the same range. If the target is absent, the builder returned here is
        // unstyled and is passed back unchanged.
        val spannableStringBuilder = getCustomTypefaceSpannable(context, str, targetStr, typefaceResId)
        val firstIndex = str.indexOf(targetStr, ignoreCase = true)
        if (firstIndex < 0) return spannableStringBuilder
        val lastIndex = firstIndex + targetStr.length

        val configuredColor = ContextCompat.getColor(context, colorResId)
        spannableStringBuilder.setSpan(ForegroundColorSpan(configuredColor), firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return spannableStringBuilder
    }

    fun getCustomTypefaceAndFontSizeSpannable(
        context: Context,
        str: String,
        targetStr: String,
        @FontRes typefaceResId: Int = R.font.bold,
        @Dimension(unit = Dimension.DP) spSize: Int,
    ): SpannableStringBuilder {
        val spannableStringBuilder = getCustomTypefaceSpannable(context, str, targetStr, typefaceResId)
        val firstIndex = str.indexOf(targetStr, ignoreCase = true)
        if (firstIndex < 0) return spannableStringBuilder
        val lastIndex = firstIndex + targetStr.length

        // The true flag makes AbsoluteSizeSpan read spSize in density-independent pixels, so 14 is
        // scaled by screen density.
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(spSize, true), firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return spannableStringBuilder
    }

    fun getCustomTypefaceAndColorSpannable(context: Context, str: String, targetStr1: String, targetStr2: String,
                                           @ColorRes colorResId: Int, @FontRes typefaceResId: Int = R.font.bold): SpannableStringBuilder {
        val typeface = ResourcesCompat.getFont(context, typefaceResId)
        // targetStr1 gets its typeface through the case-insensitive helper. Both color lookups and
        // the targetStr2 typeface lookup below are case-sensitive, and both targets use the same
        // color resource.
        val spannableStringBuilder = getCustomTypefaceSpannable(context, str, targetStr1, typefaceResId)

        // 1. targetStr1 컬러 적용
        val firstIndex1 = str.indexOf(targetStr1)
        val lastIndex1 = firstIndex1 + targetStr1.length
        val configuredColor1 = ContextCompat.getColor(context, colorResId)
        spannableStringBuilder.setSpan(ForegroundColorSpan(configuredColor1), firstIndex1, lastIndex1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // 2. targetStr2 타입페이스, 컬러 적용
        val firstIndex2 = str.indexOf(targetStr2)
        val lastIndex2 = firstIndex2 + targetStr2.length
        spannableStringBuilder.setSpan(CustomTypefaceSpan("sans-serif", typeface!!), firstIndex2, lastIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val configuredColor2 = ContextCompat.getColor(context, colorResId)
        spannableStringBuilder.setSpan(ForegroundColorSpan(configuredColor2), firstIndex2, lastIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return spannableStringBuilder
    }

    // 한국어 글자 수를 계산하기 위한 메서드
    private fun countGraphemes(s: String): Int {
        // The character instance walks user-perceived character boundaries. A surrogate pair
        // therefore counts as one, as does a syllable built from conjoining jamo.
        val boundary = BreakIterator.getCharacterInstance()
        boundary.setText(s)
        var count = 0
        // Each next() call moves to the following boundary. The starting boundary at 0 is not
        // counted, so "" gives 0 and "한글" gives 2.
        while (boundary.next() != BreakIterator.DONE) {
            count++
        }
        return count
    }

    fun getCharacterLength(words: String): Int {
        return countGraphemes(words)
    }

    fun getCharacterLengthExcludNewLines(text: String): Int {
        // For example, "ab\ncd" gives 4. A '\r' would still be counted.
        return getCharacterLength(removeNewLines(text))
    }

    fun removeNewLines(text: String): String {
        return text.filter { it != '\n' }
    }

    /**
     * next(characterNum) moves that many boundaries and returns a char offset. For example,
     * ("a😀b", 2) gives end 3, because the surrogate pair takes two chars, so the result is "a😀".
     * Callers pass a characterNum no larger than the grapheme count, as getMyPageGreetingsUserName
     * does by counting first.
     */
    fun substringGraphemeLength(words: String, characterNum: Int): String {
        return BreakIterator.getCharacterInstance().run {
            setText(words)
            val end = next(characterNum)
            words.substring(0, end)
        }
    }

    fun getDateFormat(): String {
        // Today's date is formatted in the device's default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
        return simpleDateFormat.format(Date(System.currentTimeMillis()))
    }

    private fun filterEmojiSequences(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        for (i in start until end) {
            // Inserted characters are classified by general category. Surrogates and other symbols
            // drop the insertion outright. A letter, punctuation mark or math symbol drops it only
            // if followed by a non-spacing mark such as a variation selector. A digit drops it
            // only if followed by a non-spacing mark and then an enclosing mark.
            when (Character.getType(source[i])) {
                // chars that are emoji
                Character.SURROGATE.toInt(), // D800-DFFF
                Character.OTHER_SYMBOL.toInt(),
                42
                -> return ""

                // part is emoji check
                Character.LOWERCASE_LETTER.toInt(),
                Character.OTHER_PUNCTUATION.toInt(), // #, *, /
                Character.MATH_SYMBOL.toInt()
                -> if (i + 1 < end && Character.getType(source[i + 1]).toByte() == Character.NON_SPACING_MARK) {
                    // The lookahead stops at end. A mark typed as a later, separate insertion is
                    // therefore not paired with the earlier character.
                    return ""
                }

                // digit followed by a variation selector and an enclosing keycap
                Character.DECIMAL_DIGIT_NUMBER.toInt() ->
                    if (i + 1 < end && i + 2 < end && Character.getType(source[i + 1]).toByte() == Character.NON_SPACING_MARK && Character.getType(
                            source[i + 2]
                        ).toByte() == Character.ENCLOSING_MARK) {
                        return ""
                    }
            }
        }

        return null
    }

    fun getMyPageGreetingsUserName(userName : String): String {
        // The limit is 10 graphemes. A 12-syllable name becomes its first 10 plus "...", and a
        // 10-grapheme name stays unchanged.
        val greetingsUserName = if (countGraphemes(userName) > 10) {
            "${substringGraphemeLength(userName, 10)}..."
        }
        else {
            userName
        }

        return greetingsUserName
    }

    fun getCodeText(code: String?): String {
        // Both null and empty input fall back to "0".
        return if ((code != null) && (code != "")) {
            code
        } else {
            "0"
        }
    }

    fun getHtmlSpanned(str: String): Spanned {
        // Legacy mode separates block-level elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Applies the same classification as filterEmojiSequences to the whole string and returns true
     * at the first match. For example, "hi😀" returns true at index 2.
     */
    fun isEmoji(text: String): Boolean {
        var i = 0
        val len = text.length
        while (i < len) {
            when (Character.getType(text[i])) {
                // chars that are emoji
                Character.SURROGATE.toInt(), // D800-DFFF
                Character.OTHER_SYMBOL.toInt(),
                42
                -> return true

                // part is emoji check
                Character.LOWERCASE_LETTER.toInt(),
                Character.OTHER_PUNCTUATION.toInt(), // #, *, /
                Character.MATH_SYMBOL.toInt()
                -> if (i + 1 < len && Character.getType(text[i + 1]).toByte() == Character.NON_SPACING_MARK) {
                    return true
                }

                // digit followed by a variation selector and an enclosing keycap
                Character.DECIMAL_DIGIT_NUMBER.toInt() ->
                    if (i + 1 < len && i + 2 < len && Character.getType(text[i + 1]).toByte() == Character.NON_SPACING_MARK && Character.getType(
                            text[i + 2]
                        ).toByte() == Character.ENCLOSING_MARK) {
                        return true
                    }
            }
            i++
        }
        return false
    }

    fun isSpecialCharacter(text: String): Boolean {
        // \\s는 띄어쓰기를 의미
        val regex = "[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\s\\uff1a\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55\\_\\(\\)\\.\\-]+$"
        return !Pattern.compile(regex).matcher(text).matches()
    }

    /**
     * 주어진 문자열에 받침이 있는지 확인 후 조사 처리하는 메소드
     * @param present 받침이 '있는' 경우 붙일 문자열
     * @param absent 받침이 '없는' 경우 붙일 문자열
     */
    fun concatByFinalConsonants(target: String, present: String, absent: String): String {
        // last() throws on an empty target, so callers must pass at least one character.
        val lastChar = target.last() // target 문자열에 대한 마지막 문자
        if (lastChar in '가' .. '힣') { // 유니코드 가 ~ 힣 내에 있는 경우
            // Precomposed Hangul syllables are laid out so that the offset from '가' mod 28 is the
            // final-consonant index, with 0 meaning none. '각' gives 1, so present is appended. '가'
            // gives 0, so absent is appended.
            val code = (lastChar - '가') % 28
            return target + if (code > 0) present else absent
        }

        // If the last character is not a Hangul syllable, such as a Latin letter or a digit, no
        // particle is added.
        return target
    }

    fun getFont(view: TextView, @FontRes resId: Int) {
        // On API 26 and above, Resources.getFont is called directly. Older versions go through
        // ResourcesCompat, which may return null, and a null leaves the view's typeface as it was.
        val typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.resources.getFont(resId)
        }
        else {
            ResourcesCompat.getFont(view.context, resId)
        }

        if (typeface != null) view.typeface = typeface
    }

    fun setEmojiFilter(editText: EditText) {
        // += builds a new array with the filter appended, so existing filters such as length
        // limits are kept. Calling this twice adds the filter twice.
        editText.filters += emojiFilter
    }

    fun clipCopy(context: Context, copyStr: String){
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Copied Text" is the clip's label, not its content.
        val clipData: ClipData = ClipData.newPlainText("Copied Text", copyStr)
        clipboard.setPrimaryClip(clipData)
    }

    fun removeWhiteSpace(text: String): String = text.replace("\\s+".toRegex(), "")
    /**
     * Each whitespace run, newlines included, becomes a single space. For example, "a \n\t b"
     * becomes "a b".
     */
    fun replaceWhiteSpace(text: String): String = text.replace("\\s+".toRegex(), " ")
    /**
     * Java's \s does not match U+00A0 by default, so the two helpers above leave it alone unless
     * it is replaced here first.
     */
    fun replaceNbsp(text: String): String = text.replace("\u00A0", " ") // HTML 공백 처리

    /**
     * The regex matches count+1 or more consecutive newlines and replaces them with exactly two.
     * With count=2, "a\n\n\nb" becomes "a\n\nb", while "a\n\nb" stays unchanged.
     */
    fun replaceEmptyNewlines(text: String, count: Int): String = text.replace("\\n{$count,}\\n".toRegex(), "\n\n")

    fun setLetterSpacing(textView: TextView, letterSpacing: Float) {
        textView.letterSpacing = letterSpacing
    }

    fun getProductLikeCount(context: Context, count: Int): String {
        // The format string receives the count already formatted by NumberFormatter.decimalFormat,
        // not the raw Int.
        return context.resources.getString(R.string.format_like_cnt, NumberFormatter.decimalFormat(count))
    }

    fun mixMainAreaInfo(arrivalAreas: List<ArrivalArea>): String {
        // Areas whose subAreas is null or empty count as fully covered. All other areas count as
        // partly covered.
        val noSubAreaList = arrivalAreas.filter { r -> r.subAreas.isNullOrEmpty() }.map { it.area }
        val SubAreaList = arrivalAreas.filter { r -> r.subAreas.isNullOrEmpty().not()}.map { it.area }

        val noSubAreaText = noSubAreaList.joinToString(", ") + " 전 지역"
        val SubAreaText = SubAreaList.joinToString(", ") + " 일부 지역"

        // For example, A with no sub-areas and B with sub-areas gives "A 전 지역 • B 일부 지역". An empty
        // list gives "".
        return if (noSubAreaList.isEmpty() && SubAreaList.isEmpty()) {
            ""
        } else if (noSubAreaList.isEmpty()) {
            SubAreaText
        } else if (SubAreaList.isEmpty()) {
            noSubAreaText
        } else {
            "$noSubAreaText • $SubAreaText"
        }
    }

    fun getDeliveryMethodText(context: Context, delimethod: Int): String {
        // Only 1, 2 and 3 have their own strings. Any other value, including 0 or a negative,
        // falls through to the common method.
        return if (delimethod == 1) {
            context.getString(R.string.delivery_method_dawn)
        } else if (delimethod == 2) {
            context.getString(R.string.delivery_method_quick)
        } else if (delimethod == 3) {
            context.getString(R.string.delivery_method_sameday)
        } else {
            context.getString(R.string.delivery_method_common)
        }
    }

    /** 시간 포맷 변경 */
    @SuppressLint("SimpleDateFormat")
    fun getTimeFormat(timeMillis: Long): String {
        // Only minutes and seconds are printed, so durations of an hour or more wrap. With a
        // whole-hour zone offset, 3,725,000 ms prints "02:05".
        val sdf = SimpleDateFormat("mm:ss")
        return sdf.format(Date(timeMillis))
    }

    @SuppressLint("SimpleDateFormat")
    fun convertStringToTime(time: String): String {
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        // parse throws ParseException if the text does not fit HH:mm:ss. "14:00:00" is formatted
        // as "오후 2시 0분" and then trimmed to "오후 2시".
        val inputTime = dateFormat.parse(time)
        // 포맷 변경
        val outputFormat = SimpleDateFormat("a h시 m분", Locale.KOREA)
        val outputTime = outputFormat.format(inputTime)
        // 0분 제거
        return removeZeroMin(outputTime)
    }

    fun removeZeroMin(time: String): String {
        // Only " 0분" with its leading space is removed, so "오후 2시 10분" stays intact.
        return time.replace(" 0분", "")
    }

    fun getSNSNameByType(context: Context, type: Int): String {
        // The type is matched against LoginProvider values. Any unmatched type falls back to the
        // unknown string, and the English variant below works the same way.
        return when (type) {
            LoginProvider.EMAIL.value -> context.getString(R.string.sns_email_name)
            LoginProvider.KAKAO.value -> context.getString(R.string.sns_kakao_name)
            LoginProvider.NAVER.value -> context.getString(R.string.sns_naver_name)
            LoginProvider.FACEBOOK.value -> context.getString(R.string.sns_facebook_name)
            else -> context.getString(R.string.sns_unknown)
        }
    }

    /** SNS 명 -> 영문 */
    fun getSNSEnglishNameByType(context: Context, type: Int): String {
        return when (type) {
            LoginProvider.EMAIL.value -> context.getString(R.string.sns_email_name_english)
            LoginProvider.KAKAO.value -> context.getString(R.string.sns_kakao_name_english)
            LoginProvider.NAVER.value -> context.getString(R.string.sns_naver_name_english)
            LoginProvider.FACEBOOK.value -> context.getString(R.string.sns_facebook_name_english)
            else -> context.getString(R.string.sns_unknown_english)
        }
    }

    /** 중복 계정 - 제목 */
    fun getDuplicatedAccountTitle(context: Context, loginType: Int): String {
        val snsName = getSNSNameByType(context, loginType)
        // Kakao and Facebook get "(으)". The format receives snsName, the suffix, and snsName
        // again, so the resource needs three placeholders in that order.
        val endOEUString: String =
            if (loginType == LoginProvider.KAKAO.value || loginType == LoginProvider.FACEBOOK.value)
                "(으)"
            else ""
        return String.format(context.getString(R.string.duplicate_account_title), snsName, endOEUString, snsName)
    }

    /** 중복 계정 - '으로' 제거 (신규) */
    fun getDuplicatedAccountTitleNew(context: Context, loginType: Int): String {
        val snsName = getSNSNameByType(context, loginType)
        // Here only Facebook gets "으", and the resource takes two placeholders.
        val endOEUString: String = if (loginType == LoginProvider.FACEBOOK.value) "으" else ""
        return String.format(context.getString(R.string.duplicate_account_title_new), snsName, endOEUString)
    }

    /** 중복 계정 - 하위 메시지 */
    fun getDuplicatedAccountSubTitle(context: Context, loginType: Int): String {
        val snsName = getSNSNameByType(context, loginType)
        return String.format(context.getString(R.string.duplicate_account_sub_title), snsName)
    }

    fun convertToDate(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.KOREA)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The input must have milliseconds and a literal Z and is read as UTC. A mismatch throws
        // rather than returning "". The output uses the device's default zone, so 23:30Z shows the
        // next day on a device set to UTC+9.
        val parsedDate = inputFormat.parse(date) ?: return ""

        val outputFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
        return outputFormat.format(parsedDate)
    }
}
