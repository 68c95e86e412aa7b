/*
 * Holds int identifier constants named after layout, font and style attributes. The class is
 * abstract and has only static fields, so callers read its fields and never construct it directly.
 */
package app.resids;

public abstract class AttributeIds {

    public static final int alpha = 2130968626;
    /**
     * This field has no initializer here and is assigned in the static block, so it is not a
     * compile-time constant. Other classes read it at runtime instead of having its value inlined.
     */
    public static final int coordinatorLayoutStyle;

    public static final int font = 2130969325;
    public static final int fontProviderAuthority = 2130969327;
    public static final int fontProviderCerts = 2130969328;
    public static final int fontProviderFetchStrategy = 2130969329;
    public static final int fontProviderFetchTimeout = 2130969330;
    public static final int fontProviderPackage = 2130969331;
    public static final int fontProviderQuery = 2130969332;
    public static final int fontStyle = 2130969334;
    public static final int fontVariationSettings = 2130969335;
    public static final int fontWeight = 2130969336;

    public static final int keylines = 2130969463;

    public static final int layout_anchor = 2130969482;
    public static final int layout_anchorGravity = 2130969483;
    public static final int layout_behavior = 2130969484;
    public static final int layout_dodgeInsetEdges = 2130969536;
    public static final int layout_insetEdge = 2130969550;
    public static final int layout_keyline = 2130969551;

    public static final int statusBarBackground = 2130969973;

    public static final int ttcIndex = 2130970178;

    static {
        // Runs once at class initialization. A blank static final field must be assigned exactly
        // once in this block, or the class does not compile.
        coordinatorLayoutStyle = 2130969100;
    }
}
