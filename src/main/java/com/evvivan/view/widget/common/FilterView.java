/*
 * Contract for a filter widget: set up from filter labels, fill text rows, clear them, and take
 * Kotlin callbacks.
 */
package com.evvivan.view.widget.common;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface FilterView {
    //Binding 및 init
    void setInitView(@NotNull List<String> filterList);

    //처음 라인 (필터링이 시작될 TextView)
    void setFilterTextView(int idx, @NotNull String text, int imgId);

    //두번째 라인부터
    void setFilterTextViewAsList(@NotNull List<Triple<Integer, String, Integer>> textList);

    // Clear View
    void allClear();

    void viewClearBtn(boolean clearBtnVisible);
    /**
     * Takes Kotlin lambdas from Java: the filter callback receives a String and returns Unit.
     */
    void setClickFilter(@NotNull Function1<? super String, Unit> clickFilter);
    void setClickReset(@NotNull Function0<Unit> clickReset);
}
