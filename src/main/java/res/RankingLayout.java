package res;

import com.evvivan.R;

/**
 * Layouts of the ranking data-binding mapper (the ranking part's R.layout).
 */
public final class RankingLayout {
  private RankingLayout() {
  }

  public static final int ranking_product_widget = R.layout.ranking_product_widget;

  public static final int ranking_widget_title_layout = R.layout.ranking_widget_title_layout;
}
