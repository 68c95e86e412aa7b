/*
 * Applies a MaskFormat to text one code point at a time and builds the displayed string. Each
 * replaced span is reported to an EditRecorder along the way.
 */
package app.textmask

import app.textinput.MaskableText
import app.textutil.appendCodePointX

fun MaskFormat.Builder.mask(char: Char): MaskFormat {
    return CharMask(char)
}

fun MaskableText.toVisualText(
    maskFormat: MaskFormat,
    outputSelectionRecorder: EditRecorder
): CharSequence {
    var anyEdited = false
    val input = this
    val result = StringBuilder()
    var index = 0
    var cursor = 0

    while(cursor < input.length) {
        var codePoint = input.codePointAt(cursor)

        // index counts code points, not chars, so a surrogate pair takes a single mask position.
        val maskedCodePoint = maskFormat.transform(index, codePoint)
        val count = charCount(codePoint)

        if(maskedCodePoint != codePoint) {
            anyEdited = true
            codePoint = maskedCodePoint
            outputSelectionRecorder.recordEditOperation(
                result.length, result.length + count, charCount(
                    codePoint
                )
            ) }

        result.appendCodePointX(codePoint)

        cursor += count
        index++
    }

    // When no code point changed, the original input object is returned unchanged.
    return if(anyEdited) {
        result.toString()
    } else{
        input
    }
}
