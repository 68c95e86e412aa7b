/*
 * Models select-content analytics events as a closed set of cases that all share the SELECT_LOG
 * event name. Each subclass fixes its own content type, and ReviewList also fixes its screen, so
 * callers supply only the fields that vary. The bundle getter switches on the concrete case to
 * build that case's parameters, always including screen_name and content_type.
 */
package app.analytics

import analytics.params.EventName
import analytics.params.ScreenName
import analytics.params.UserAction
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * ユーザーがコンテンツのアイテムを選択したときにログに記録されます。
 */
sealed class SelectContentEvent(
    override val event: EventName = EventName.SELECT_LOG,
    open val screenName: ScreenName,
    open val contentType: UserAction,
) : AnalyticsLogEvent {

    /**
     * カートショートカットが押された時に記録
     *
     * [screenName] ユーザがクリックした画面名
     */
    data class CartShortcut(
        override val screenName: ScreenName,
    ) : SelectContentEvent(
        screenName = screenName,
        contentType = UserAction.CART_SHORTCUT,
    )

    /**
     * HomeTabの場合に使用
     *
     * [screenName] ユーザがクリックした画面名
     * [name] ユーザーがクリックしたホーム画面のタブ名
     * [index] ホーム画面のタブのindex
     */
    data class HomeTab(
        override val screenName: ScreenName,
        val name: String,
        val index: Int,
    ) : SelectContentEvent(
        screenName = screenName,
        contentType = UserAction.HOME_TAB,
    )

    /**
     * レビュー並び順一覧画面で並び順ボタンが押された時に記録
     *
     * [itemType] ボタンのカテゴリ
     */
    data class ReviewList(
        val itemType: String,
    ) : SelectContentEvent(
        screenName = ScreenName.REVIEW_LIST,
        contentType = UserAction.REVIEW_SORT,
    )

    /**
     * Declared nullable, but every branch returns a Bundle; recomputed on each read.
     */
    override val bundle: Bundle? get() {
        /**
         * The when is an expression over a sealed class, so a new subclass will not compile until
         * it gets a branch here. Example: HomeTab(screen, "Sale", 2) adds item_name "Sale" and
         * item_index "2".
         */
        return when (this) {
            is HomeTab -> bundleOf(
                "screen_name" to screenName.lowerCaseName,
                "content_type" to contentType.lowerCaseName,
                "item_name" to name,
                "item_index" to index.toString(),
            )
            is ReviewList -> bundleOf(
                "screen_name" to screenName.lowerCaseName,
                "content_type" to contentType.lowerCaseName,
                "item_type" to itemType,
            )
            is CartShortcut -> bundleOf(
                "screen_name" to screenName.lowerCaseName,
                "content_type" to contentType.lowerCaseName,
            )
        }
    }
}
