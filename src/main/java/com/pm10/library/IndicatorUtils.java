package com.pm10.library;

import android.content.Context;

/** Helpers of the indicator library. */
final class IndicatorUtils {
    private IndicatorUtils() {}

    static final class DensityUtils {
        private DensityUtils() {}

        /** dp to whole pixels at the display's density, rounded. */
        static int dpToPx(Context context, float dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }
}
