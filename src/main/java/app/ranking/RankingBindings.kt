/*
 * Sets a view's bottom padding to 0 dp when the ranking is valid and to 20 dp otherwise, converted
 * to pixels, and sets the other three sides to zero.
 */
package app.ranking

import android.view.View
import viewutils.DimenUtil as DimensionUtils

object RankingBindings {
  @JvmStatic
  fun bindRankingWidgetTitleBottomPadding(view: View, validRanking: Boolean): Unit {
    val paddingValue = if (validRanking) 0F else 20F

    view.setPadding(
        0,
        0,
        0,
        DimensionUtils.getDp(view.context, paddingValue)
    )
  }
}
