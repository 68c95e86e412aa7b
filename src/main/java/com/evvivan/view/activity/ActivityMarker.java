/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.evvivan.view.activity;

public abstract class ActivityMarker {
}
