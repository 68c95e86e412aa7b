package com.evvivan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads

/**
 * ConstraintLayout 내에서 라디오 버튼 배타적 선택을 관리하는 Helper.
 *
 * 참조된 ID 그룹 중 하나만 선택되도록 보장하며,
 * 체크 변경 시 [checkedChangeCallback]을 호출합니다.
 *
 * XML 사용법:
 * ```xml
 * <com.evvivan.RadioConstraintHelper
 *     android:id="@+id/rg_group"
 *     app:constraint_referenced_ids="rb_option1, rb_option2"
 *     android:layout_width="0dp"
 *     android:layout_height="0dp" />
 * ```
 */
class RadioConstraintHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {
    /**
     * 배타적 선택 상태에 따른 변경 콜백.
     *
     * 체크가 변경된 버튼 View와 함께 호출됩니다.
     */
    private var checkedChangeCallback: ((View) -> Unit)? = null

    private lateinit var radioButtonGroup: Array<CompoundButton?>
    /**
     * This stays -1 until the first check change.
     */
    private var checkedButtonId: Int = -1
    private var handlingChange: Boolean = false

    fun setCheckedChangeCallback(callback: (View) -> Unit) {
        checkedChangeCallback = callback
    }

    override fun updatePostLayout(container: ConstraintLayout?) {
        super.updatePostLayout(container)
        if (container == null) return

        // The group is rebuilt on every post-layout pass. An id with no matching CompoundButton
        // leaves a null slot, and the listeners set here replace earlier ones.
        radioButtonGroup = arrayOfNulls<CompoundButton?>(mIds.size)

        for (i in mIds.indices) {
            val view: CompoundButton? = container.findViewById<CompoundButton>(mIds[i])
            radioButtonGroup[i] = view

            view?.setOnCheckedChangeListener { buttonView, isChecked ->
                onRadioButtonChecked(buttonView, isChecked)
            }
        }
    }

    /**
     * 체크 변경 처리 — 라디오 선택 제약 및 콜백 트리거.
     *
     * - [clearRadioButtons]로 모든 라디오 버튼을 해제하며, 그 사이의 재진입은 [handlingChange]로 무시합니다.
     * - 변경된 버튼에 체크 상태를 다시 설정합니다.
     * - [checkedChangeCallback]에 해당 버튼 뷰를 전달합니다.
     */
    private fun onRadioButtonChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // clearRadioButtons unchecks every button, which fires these listeners again. The flag
        // makes those nested calls return at once.
        if (handlingChange) return

        handlingChange = true

        clearRadioButtons()

        handlingChange = false

        checkedButtonId = buttonView.id
        buttonView.isChecked = isChecked

        // The callback receives the view, so callers read the id from it.
        checkedChangeCallback?.invoke(buttonView)
    }

    private fun clearRadioButtons() = radioButtonGroup.forEach { button ->
        button?.isChecked = false
    }
}
