package com.pm10.library;

import com.evvivan.R;

/** The indicator's default colours (the library's R.color), from the app's colours. */
final class IndicatorColors {
    static final int white = R.color.white;
    static final int gray = R.color.gray;

    private IndicatorColors() {}
}
