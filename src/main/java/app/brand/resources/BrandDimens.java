/*
 * Re-exports four dimension resource ids from the app's generated R class as constants. Brand
 * screens can refer to them through this one holder.
 */
package app.brand.resources;

import com.evvivan.R;

public abstract class BrandDimens {
   public static final int brand_detail_height = R.dimen.brand_detail_height;
   public static final int brand_info_horizontal_padding = R.dimen.brand_info_horizontal_padding;
   public static final int brand_info_section_bottom_padding = R.dimen.brand_info_section_bottom_padding;
   public static final int brand_info_top_padding = R.dimen.brand_info_top_padding;
}
