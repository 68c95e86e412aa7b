/*
 * Each styleable pairs an attribute-id array with index constants into it; for example
 * ADSProductInfoComponent_isShowLikeCount is 1, the second slot, in the TypedArray those
 * attributes yield.
 */
package app.resources;

public abstract class StyleableResIds {
    public static final int[] ADSDivider = {2130969195};
    public static final int ADSDivider_dividerType = 0;
    public static final int[] ADSPriceComponent = {2130969480};
    public static final int ADSPriceComponent_layoutType = 0;
    public static final int[] ADSProductInfoComponent = {2130969423, 2130969424};
    public static final int ADSProductInfoComponent_isShowLikeButton = 0;
    public static final int ADSProductInfoComponent_isShowLikeCount = 1;
    public static final int[] ADSTabs = {2130970026};
    public static final int ADSTabs_tabType = 0;
}
