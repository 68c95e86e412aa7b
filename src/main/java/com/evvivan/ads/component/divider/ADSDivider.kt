/*
 * Draws a one-line divider whose height, color and horizontal inset come from the dividerType XML
 * attribute. Init maps that int attribute to a DividerType. Applying the type inflates the binding
 * on first access, then edits the inner view's layout params, background and padding.
 */
package com.evvivan.ads.component.divider

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ads.databinding.AdsDividerBinding
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.StyleableResIds

class ADSDivider @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with this view as parent the first time setDividerType reads binding.
     */
    private val bindingLazy = lazy { inflateBinding(context, this) }
    private val binding: AdsDividerBinding
        get() = bindingLazy.value

    init {
        context.obtainStyledAttributes(
            attributeSet,
            StyleableResIds.ADSDivider,
            defStyleAttr,
            0
        ).apply {
            // A missing attribute reads as 0 and maps to FULL_THIN, while 2 gives MIDDLE_THIN.
            setDividerType(DividerType.safeValueOf(getInt(StyleableResIds.ADSDivider_dividerType, 0))) // DEFAULT = 0
        }.recycle()
    }

    private fun inflateBinding(context: Context, adsDivider: ADSDivider) = AdsDividerBinding.inflate(LayoutInflater.from(context), adsDivider)

    private fun setDividerType(dividerType: DividerType): Unit =
        binding.adsDivider.let { dividerView ->
            when (dividerType) {
                // FULL_THIN and FULL_THICK differ only in the height dimension, and neither adds
                // an inset.
                DividerType.FULL_THIN -> {
                    dividerView.apply {
                        layoutParams.height =
                            resources.getDimensionPixelSize(DimenResIds.thin_height)
                        background = ContextCompat.getDrawable(context, ColorResIds.gray_02)
                    }
                }

                DividerType.FULL_THICK -> {
                    dividerView.apply {
                        layoutParams.height =
                            resources.getDimensionPixelSize(DimenResIds.thick_height)
                        background = ContextCompat.getDrawable(context, ColorResIds.gray_02)
                    }
                }

                DividerType.MIDDLE_THIN -> {
                    dividerView.apply {
                        layoutParams.height =
                            resources.getDimensionPixelSize(DimenResIds.thin_height)
                        // The gray fill is inset by spacing on both sides and the view is padded
                        // by the same amount. With a 16px spacing, the line starts 16px in from
                        // each edge.
                        val spacing = resources.getDimensionPixelSize(DimenResIds.spacing_m)
                        background = InsetDrawable(
                            ContextCompat.getDrawable(context, ColorResIds.gray_02),
                            spacing, 0, spacing, 0
                        )
                        setPadding(spacing, 0, spacing, 0)
                    }
                }
            }
        }

    enum class DividerType {
        FULL_THIN,
        FULL_THICK,
        MIDDLE_THIN;

        companion object {

            /**
             * Matches by ordinal, so the XML values follow declaration order, and reordering
             * entries changes which type each int selects. Any unmatched int, such as -1 or 3,
             * falls back to FULL_THIN.
             */
            fun safeValueOf(ordinal: Int): DividerType {
                return DividerType.entries.find {
                    it.ordinal == ordinal
                } ?: FULL_THIN
            }
        }
    }
}
