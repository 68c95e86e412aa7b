/*
 * Each constant takes its value from the field of the same name in the app's R.id. Ranking code
 * reads these constants, and each one keeps the id of that field.
 */
package app.ranking.res;

import com.evvivan.R;

/**
 * View ids of the ranking widget layouts (the ranking part's R.id).
 */
public final class RankingIds {
  /**
   * The private constructor leaves only the static fields in use, for example RankingIds.rank_tv
   * in place of R.id.rank_tv.
   */
  private RankingIds() {
  }

  public static final int badge_area_empty_view = R.id.badge_area_empty_view;

  public static final int brand_tv = R.id.brand_tv;

  public static final int close_iv = R.id.close_iv;

  public static final int discount_rate_tv = R.id.discount_rate_tv;

  public static final int guide_container = R.id.guide_container;

  public static final int guide_info_iv = R.id.guide_info_iv;

  public static final int guide_info_tv = R.id.guide_info_tv;

  public static final int guide_tv = R.id.guide_tv;

  public static final int image_container = R.id.image_container;

  public static final int image_iv = R.id.image_iv;

  public static final int like_button_iv = R.id.like_button_iv;

  public static final int more_btn = R.id.more_btn;

  public static final int period_chips = R.id.period_chips;

  public static final int product_name_tv = R.id.product_name_tv;

  public static final int rank_tv = R.id.rank_tv;

  public static final int ranking_product_rv = R.id.ranking_product_rv;

  public static final int ranking_widget_product_info = R.id.ranking_widget_product_info;

  public static final int sales_price_tv = R.id.sales_price_tv;

  public static final int tooltip = R.id.tooltip;
}
