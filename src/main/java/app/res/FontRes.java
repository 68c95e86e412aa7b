/*
 * Android font resource ids, one per typeface and weight. All of them are set in the static
 * initializer, so each is read from its field at run time.
 */
package app.res;

public abstract class FontRes {

    public static final int barlow_semibold;

    public static final int notosans_bold;

    public static final int notosans_medium;

    public static final int notosans_regular;

    public static final int pretendard_bold;

    public static final int pretendard_regular;

    static {
        barlow_semibold = 2131296261;
        notosans_bold = 2131296263;
        notosans_medium = 2131296265;
        notosans_regular = 2131296266;
        pretendard_bold = 2131296267;
        pretendard_regular = 2131296268;
    }
}
