package com.evvivan.view.widget.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * 특정 String을 커스텀 폰트로 변경하는 클래스
 *
 * Typeface family 에 특정 문자열을 커스텀 폰트로 출력하기 위함.
 *
 * @param [family] 특정 폰트명
 * @param [mTypeface] Typeface에 할당할 폰트
 * */
class CustomTypefaceSpan(
  family: String?,
  var mTypeface: Typeface
) : TypefaceSpan(family) {

  private fun applyTypefaceStyle(textPaint: Paint, typeface: Typeface) {
    val oldStyle = textPaint.typeface?.style ?: 0

    // Keeps only the styles the old typeface had and the new one lacks. For example, old
    // BOLD_ITALIC (3) and new ITALIC (2) give 3 and not 2 = BOLD, so only fake bold is added.
    val fakeStyle = oldStyle and typeface.style.inv()
    if (fakeStyle and Typeface.BOLD != 0) {
      textPaint.isFakeBoldText = true
    }

    if (fakeStyle and Typeface.ITALIC != 0) {
      textPaint.textSkewX = -0.25f
    }
    textPaint.typeface = typeface
  }

  override fun updateDrawState(ds: TextPaint) {
    applyTypefaceStyle(ds, mTypeface)
  }

  /**
   * Applying the same change during measuring keeps the measured width equal to the drawn width.
   */
  override fun updateMeasureState(paint: TextPaint) {
    applyTypefaceStyle(paint, mTypeface)
  }

}
