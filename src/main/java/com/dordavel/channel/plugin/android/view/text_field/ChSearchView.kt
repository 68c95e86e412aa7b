/*
 * Search field view whose initBinding inflates its layout attached to this view. The init block
 * then forwards watched text changes to a replaceable callback and applies the hint key and icon
 * size from XML attributes once, at construction.
 */
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSearchBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView

internal class ChSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0
) : BaseView<ChPluginViewSearchBinding>(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op. It can be replaced at any time, because the watcher reads this property
     * on each change.
     */
    var onTextChangeListener: (String) -> Unit = {}

    init {

        binding.chTextFieldViewSearchKeyword.setWatchedTextChangedListener { s ->
            onTextChangeListener(s)
        }

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ChSearchView)
            try {
                binding.chTextFieldViewSearchKeyword.setHintTextKey(ta.getString(R.styleable.ChSearchView_ch_search_hintKey))
                // Falls back to 20dp converted through Utils.dpToPx when the attribute is absent.
                val iconSize = ta.getDimensionPixelSize(
                    R.styleable.ChSearchView_ch_search_iconSize,
                    Utils.dpToPx(context, 20f).toInt()
                )
                // Only the start drawable is kept, resized to an iconSize square. The top, end and
                // bottom slots are set to null.
                binding.chTextFieldViewSearchKeyword.setCompoundDrawablesRelative(
                    binding.chTextFieldViewSearchKeyword.compoundDrawablesRelative[0]?.apply {
                        mutate().setBounds(0, 0, iconSize, iconSize)
                    },
                    null,
                    null,
                    null
                )
            } finally {
                // Runs even if reading an attribute throws, so the TypedArray is always recycled.
                ta.recycle()
            }
        }
    }

    fun getText(): String? {
        return binding.chTextFieldViewSearchKeyword.text?.toString()
    }

    override fun initBinding(): ChPluginViewSearchBinding {
        return ChPluginViewSearchBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
