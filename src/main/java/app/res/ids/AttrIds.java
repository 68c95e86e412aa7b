/*
 * Constant int identifiers kept as static fields of an abstract class, which cannot be
 * instantiated directly.
 */
package app.res.ids;

public abstract class AttrIds {
    public static final int alpha;
    public static final int font = 2130969325;
    public static final int fontProviderAuthority = 2130969327;
    public static final int fontProviderCerts = 2130969328;
    public static final int fontProviderFetchStrategy = 2130969329;
    public static final int fontProviderFetchTimeout = 2130969330;
    public static final int fontProviderPackage = 2130969331;
    public static final int fontProviderQuery = 2130969332;
    public static final int fontProviderSystemFontFamily = 2130969333;
    public static final int fontStyle = 2130969334;
    public static final int fontVariationSettings = 2130969335;
    public static final int fontWeight = 2130969336;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969828;
    public static final int shortcutMatchRequired = 2130969908;
    public static final int ttcIndex = 2130970178;

    static {
        // Only these three get their values here rather than inline, so they are not compile-time
        // constants. Readers load them at run time, while the inline ones are copied into callers
        // at compile time.
        alpha = 2130968626;
        lStar = 2130969464;
        nestedScrollViewStyle = 2130969751;
    }
}
