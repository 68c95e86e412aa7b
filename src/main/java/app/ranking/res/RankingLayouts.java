/*
 * Copies five layout ids from the app's R.layout into constants of the same names. Ranking code
 * can then use, for example, RankingLayouts.item_ranking_product without naming R.layout.
 */
package app.ranking.res;

import com.evvivan.R;

/**
 * Layouts of the ranking widget (the ranking part's R.layout).
 */
public final class RankingLayouts {
  private RankingLayouts() {
  }

  public static final int item_ranking_product = R.layout.item_ranking_product;

  public static final int ranking_product_tooltip = R.layout.ranking_product_tooltip;

  public static final int ranking_product_widget = R.layout.ranking_product_widget;

  public static final int ranking_widget_product_info_layout = R.layout.ranking_widget_product_info_layout;

  public static final int ranking_widget_title_layout = R.layout.ranking_widget_title_layout;
}
