package app.brand.resources;

public abstract class BrandDimens {
   /**
    * Compile-time constants, so callers hold copies of these values; changing one needs those
    * callers rebuilt.
    */
   public static final int brand_detail_height = 2131165302;
   public static final int brand_info_horizontal_padding = 2131165317;
   public static final int brand_info_section_bottom_padding = 2131165319;
   public static final int brand_info_top_padding = 2131165321;
}
