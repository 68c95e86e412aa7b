package com.pm10.library;

/**
 *
 * Indicator Type
 */
public enum IndicatorType {
    /**
     * Line
     */
    LINE,
    /**
     * Circle
     */
    CIRCLE
}
