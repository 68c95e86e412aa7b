/*
 * An AppCompatEditText forced to one line that routes text-change callbacks through a single
 * WatcherDispatcher registered with the framework. Watchers added by callers are kept in watchers
 * rather than on the view, and the dispatcher forwards each event to them, first turning newlines
 * into spaces.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SingleLineEditText : AppCompatEditText {

  /**
   * Stays null until the first addTextChangedListener call; every dispatch uses ?., so a null list
   * forwards nothing.
   */
  private var watchers: ArrayList<TextWatcher>? = null

  constructor(context: Context) : super(context) {
    setSingleLine()
    super.addTextChangedListener(WatcherDispatcher())
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setSingleLine()
    super.addTextChangedListener(WatcherDispatcher())
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    setSingleLine()
    super.addTextChangedListener(WatcherDispatcher())
  }

  /**
   * Only the dispatcher is registered via super, so watchers added here are reached only through
   * it, and removeTextChangedListener edits only this list.
   */
  override fun addTextChangedListener(watcher: TextWatcher) {
    if (watchers == null) {
      watchers = ArrayList()
    }
    watchers?.add(watcher)
  }

  override fun removeTextChangedListener(watcher: TextWatcher) {
    watchers?.remove(watcher)
  }

  inner class WatcherDispatcher: TextWatcher {
    override fun afterTextChanged(s: Editable?) {
      s?.let { text ->
        watchers?.forEach { its -> its.afterTextChanged(s) }
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      s?.let { text ->
        watchers?.forEach { its ->
          its.beforeTextChanged(text, start, count, after)
        }
      }
    }

    /**
     * Example: "a\nb " becomes "a b". setText re-enters this method with the cleaned text,
     * notifying watchers in that nested pass before this call forwards newText with the original
     * start, before and count. Text without newlines is forwarded trimmed but left unchanged in
     * the field.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      s?.let { text ->
        var newText = text.toString().trim()
        if (text.contains("\n")) {
          newText = newText.replace("\n", " ")
          setText(newText)
        }
        watchers?.forEach { its ->
          its.onTextChanged(newText, start, before, count)
        }
      }
    }
  }
}
