/*
 * Holds one drawable resource id as a static int constant.
 */
package app.resources3;

public abstract class DrawableIds {
    public static final int abc_vector_test = 2131230862;
}
