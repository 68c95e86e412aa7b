package com.evvivan.view.widget.common

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import app.databinding.MessageBinding
import com.evvivan.R
import timber.log.Timber

/**
 * 커스텀 뷰를 생성하고 Toast 객체를 반환하는 Helper Object
 *
 * */
object ToastHelper {

  /**
   * @param [context] context used to create the Toast and inflate its view
   * @param [message] message to display in the TextView
   * @param [duration] Toast.LENGTH_SHORT or Toast.LENGTH_LONG
   * @param [bottomMargin] how much bottom margin layout has
   * @return a [Toast] Object
   * */
  fun makeText(
    context: Context, message: String, duration: Int,
    bottomMargin: Int = context.resources.getDimensionPixelSize(R.dimen.toast_helper_006a)
  ): Toast {
    // Gravity.BOTTOM with zero offsets; the distance from the bottom comes from bottomMargin on
    // vgMessage.
    val toast = Toast(context)
    toast.setGravity(Gravity.BOTTOM, 0, 0)
    toast.duration = duration

    val inflater = LayoutInflater.from(context)
    val binding = MessageBinding.inflate(inflater)
    binding.tvMessage.text = message

    // If setting the margin fails, the error is only logged and the toast is still returned
    // without that margin.
    runCatching {
      binding.vgMessage.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        this.bottomMargin = bottomMargin
      }
    }.onFailure {
      Timber.Forest.e(it)
    }

    //Toast의 view에 커스텀 뷰 지정 `setView()`
    toast.view = binding.root
    return toast
  }
}
