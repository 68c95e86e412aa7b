/*
 * Maps the IndicatorBase styleable array and its attribute indexes onto the app's generated
 * R.styleable values, so the indicator classes in this package can read their XML attributes.
 */
package com.pm10.library;

import com.evvivan.R;

/** The indicator's XML attributes (the library's R.styleable), declared in attrs_catalog.xml. */
final class IndicatorStyleable {
    /**
     * The array passed to obtainStyledAttributes; each index below points into this same array.
     */
    static final int[] IndicatorBase = R.styleable.IndicatorBase;
    static final int IndicatorBase_p_defaultColor = R.styleable.IndicatorBase_p_defaultColor;
    static final int IndicatorBase_p_selectedColor = R.styleable.IndicatorBase_p_selectedColor;
    static final int IndicatorBase_p_strokeColor = R.styleable.IndicatorBase_p_strokeColor;
    static final int IndicatorBase_p_radius = R.styleable.IndicatorBase_p_radius;
    static final int IndicatorBase_p_lineWidth = R.styleable.IndicatorBase_p_lineWidth;
    static final int IndicatorBase_p_lineHeight = R.styleable.IndicatorBase_p_lineHeight;
    static final int IndicatorBase_p_strokeWidth = R.styleable.IndicatorBase_p_strokeWidth;
    static final int IndicatorBase_p_gap = R.styleable.IndicatorBase_p_gap;

    private IndicatorStyleable() {}
}
