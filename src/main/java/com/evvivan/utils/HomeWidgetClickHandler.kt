/*
 * Turns taps on home-screen widgets into navigation. The widget kind and its click data become a
 * numeric type code, and that code picks the Activity to start and the extras to pass; the widget
 * ID is logged to analytics first. Fixed widget kinds map to one code each. Banners and menus
 * carry their own link type, which can also open an external URL or a category deep link. Codes
 * for personal pages open sign-in when no user key is stored. The companion functions give layout
 * hints, and the "more" handlers open detail screens directly.
 */
package com.evvivan.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.net.toUri
import app.brand.HomeItem
import category.ui.CategoryLink
import com.evvivan.R
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.FromPage
import com.evvivan.model.WidgetClickModel
import com.evvivan.view.activity.MainActivity
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.cart.CartActivity
import com.evvivan.view.activity.category.CategoryDetailActivity
import com.evvivan.view.activity.event.EventDetailActivity
import com.evvivan.view.activity.home.HomeDetailActivity
import com.evvivan.view.activity.home.SubPageActivity
import com.evvivan.view.activity.mypage.AlarmSettingActivity
import com.evvivan.view.activity.mypage.LikeActivity
import com.evvivan.view.activity.mypage.MemberInfoConfirmActivity
import com.evvivan.view.activity.mypage.MyCouponActivity
import com.evvivan.view.activity.mypage.MyPointActivity
import com.evvivan.view.activity.mypage.OrderShippingActivity
import com.evvivan.view.activity.mypage.ReferralActivity
import com.evvivan.view.activity.mypage.ReviewHistoryActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.activity.tag.TagDetailActivity
import com.evvivan.view.widget.common.BrowserLauncher
import com.evvivan.view.widget.common.ToastHelper
import app.deeplink.Destination
import timber.log.Timber
import payment.BannerType
import payment.ProductListLayout
import payment.ProductListStyle
import payment.SectionLayoutType
import payment.SingleSwipeLayout
import payment.UiEvent

class HomeWidgetClickHandler {

    companion object {
        /**
         * Decides margins from the widget kind and layout value. A null kind or null layout gives
         * false, and so does any kind other than the four handled. Example: PRODUCT with GRID_2X2
         * is not in the excluded list, so it returns true.
         */
        fun getHasMargin(homeType : BannerType?, viewType: Int?) : Boolean{
           homeType?:return false
           viewType?:return false
            return when(homeType){
                BannerType.PRODUCT -> {
                    // Product widgets keep their margins except in the gallery layout and the four
                    // grid layouts without margins.
                    viewType != SectionLayoutType.GALLERY.value
                            && viewType != SectionLayoutType.GRID_1X1_WITHOUT_MARGIN_AND_1X2.value
                            && viewType != SectionLayoutType.GRID_1X1_WITHOUT_MARGIN_AND_2X2.value
                            && viewType != SectionLayoutType.GRID_2X1_WITHOUT_MARGIN_AND_1X2.value
                            && viewType != SectionLayoutType.GRID_2X1_WITHOUT_MARGIN_AND_2X2.value

                }
                // Brand widgets lose their margins only in the no-margin scroll layout.
                BannerType.BRAND -> {
                    viewType != ProductListStyle.SCROLL_NX1_WITHOUT_MARGIN.value
                }
                // Event and banner widgets get margins in only one swipe layout each; every other
                // layout value gives false.
                BannerType.EVENT -> {
                    viewType == SingleSwipeLayout.SWIPE.value
                }
                BannerType.BANNER -> {
                    viewType == ProductListLayout.SWIPE_MARGIN.value
                }

                else -> false
            }
        }
        /**
         * Only product widgets have a limit; other kinds and unknown layout values return 0. A
         * grid and its no-margin variant share a count, so GRID_1X1_AND_2X2 and
         * GRID_1X1_WITHOUT_MARGIN_AND_2X2 both give 5.
         */
        fun getMaxItemCount(homeType : BannerType, viewType : Int) : Int{
            return when(homeType){
                BannerType.PRODUCT -> {
                    when{
                        viewType == SectionLayoutType.GRID_2X2.value -> 4
                        viewType == SectionLayoutType.GRID_3X2.value -> 6
                        viewType == SectionLayoutType.GALLERY.value -> 9
                        viewType == SectionLayoutType.SMALL_SWIPE.value||
                                viewType == SectionLayoutType.SWIPE.value
                           -> 10
                        viewType == SectionLayoutType.GRID_1X1_AND_1X2.value ||
                                viewType == SectionLayoutType.GRID_1X1_WITHOUT_MARGIN_AND_1X2.value
                            -> 3
                        viewType == SectionLayoutType.GRID_1X1_AND_2X2.value ||
                                viewType == SectionLayoutType.GRID_1X1_WITHOUT_MARGIN_AND_2X2.value
                            -> 5
                        viewType == SectionLayoutType.GRID_2X1_AND_1X2.value ||
                                viewType == SectionLayoutType.GRID_2X1_WITHOUT_MARGIN_AND_1X2.value
                            -> 4
                        viewType == SectionLayoutType.GRID_2X1_AND_2X2.value ||
                                viewType == SectionLayoutType.GRID_2X1_WITHOUT_MARGIN_AND_2X2.value
                            -> 6

                        else -> 0
                    }
                }
                else -> 0
            }
        }
    }

    /**
     * Menus go through the MENU kind, so the tap does nothing unless the menu's click data is
     * HomeItem.LinkTypeClickData.
     */
    fun onClickMenu(view: View, homeMenu: HomeItem.MenuItem){
        onClickWidget(view, BannerType.MENU, homeMenu.clickData)
    }

    /**
     * Starts at most one Activity per call. It returns without navigating when link data is needed
     * but missing, when the code is unknown, when a URL is blank, or when a deep link is not a
     * category.
     */
    fun onClickWidget(view: View, homeType: BannerType, data: HomeItem.ClickData) {
        Timber.d("onClickWidget() called with: view = $view, homeType = $homeType, data = $data")
        val context = view.context
        val preferencesManager = PreferencesManager(context)

        // A missing user key counts as logged out, the same as an empty one.
        val isLoggedIn = preferencesManager.user.userKey.orEmpty().isNotEmpty()
        val id = data.id
        val widgetId = data.widgetId

        // Brand, event and the product-like kinds get fixed codes (1, 2 and 16); banners and menus
        // take the link type from the data.
        val clickModel = when(homeType){
            BannerType.BRAND -> {
                 WidgetClickModel(1, data.id)
            }
            BannerType.BANNER -> {
                // Non-link data returns here, before the analytics call, so such taps are not
                // logged.
                if(data !is HomeItem.LinkTypeClickData) return
                 WidgetClickModel(data.linkType, data.id)
            }
            BannerType.EVENT -> {
                 WidgetClickModel(2, data.id)
            }
            BannerType.PRODUCT -> {
                 WidgetClickModel(16, data.id)
            }
            BannerType.MENU -> {
                if(data !is HomeItem.LinkTypeClickData) return
                 WidgetClickModel(data.linkType, data.id)
            }
            BannerType.TIMEDEAL -> {
                 WidgetClickModel(16, data.id)
            }
            BannerType.OLD_RANKING -> {
                 WidgetClickModel(16, data.id)
            }
            BannerType.RANKING -> {
                 WidgetClickModel(16, data.id)
            }
        }

        // Each branch below either assigns both variables or returns, so both are set when the
        // final start is reached.
        var intent: Intent?
        var loginCheck: Boolean
        // Logged before the code is checked, so taps with unknown codes, blank URLs or
        // non-category deep links are still counted.
        AnalyticsUtils.clickWidget(widgetId)
        when(clickModel.type){

            1000 -> {
                // The cast holds because only banners and menus produce codes from the link type,
                // and both returned earlier unless the data was link data.
                val strOuterUrl = (data as HomeItem.LinkTypeClickData).linkUrl
                // A blank URL shows a toast and opens nothing. A non-blank URL has its surrounding
                // spaces trimmed before it becomes a Uri.
                if (strOuterUrl.isBlank()) {
                    ToastHelper.makeText(context, context.getString(R.string.home_widget_click_handler_04b5), Toast.LENGTH_SHORT).show()
                    return
                }
                BrowserLauncher(context).showInnerChromeView(strOuterUrl.trim().toUri())
                return
            }
            1001 -> {
                val deepLinkUrl = (data as HomeItem.LinkTypeClickData).linkUrl
                if (deepLinkUrl.isBlank()) {
                    ToastHelper.makeText(context, context.getString(R.string.home_widget_click_handler_04b5), Toast.LENGTH_SHORT).show()
                    return
                }

                // A link the parser returns null for ends the tap silently, and so does any
                // destination other than a category.
                val deepLinkType = DeepLinkParser.getEventLinkType(deepLinkUrl.trim().toUri()) ?: return
                Timber.d("onClickWidget: $deepLinkType")

                when (deepLinkType) {
                    is Destination.Category -> {
                        loginCheck = false
                        // A positive category ID opens that category with its subcategory IDs. An
                        // ID of 0 or below falls back to MainActivity page 1, the same as code 3.
                        if (deepLinkType.categoryId > 0) {
                            intent = CategoryDetailActivity.newDetailScreenIntent(
                                context,
                                categoryLink = CategoryLink(deepLinkType.categoryId, deepLinkType.subCategoryIds),
                                widgetId = widgetId
                            ){
                                // The value depends on which Activity the view belongs to, through
                                // getSubPageOffset.
                                getSubPageOffset(context)
                            }
                        } else {
                            intent = Intent(context, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("move_main_page", 1)
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
            // Code 2000 opens a sub page for the data's ID without a login check.
            2000 -> {
                intent = Intent(context, SubPageActivity::class.java)
                intent.putExtra("subpage_id", id)
                loginCheck = false
            }
            // Opens the home detail for the data's ID, passed as widget_id. The "more" handler
            // passes the widget's own ID instead.
            0 -> {
                intent = Intent(context, HomeDetailActivity::class.java)
                intent.putExtra("widget_id", id)
                // Matches only by simple class name, so this is true only when the view's context
                // is a SubPageActivity itself.
                intent.putExtra("from_sub_page", context::class.java.simpleName == SubPageActivity::class.simpleName)
                loginCheck = false
            }
            1 -> {
                intent = Intent(context, BrandDetailActivity::class.java)
                intent.putExtra("brand_Id", id)
                intent.putExtra("widget_id", widgetId)
                loginCheck = false
            }
            2 -> {
                intent = Intent(context, EventDetailActivity::class.java)
                intent.putExtra("event_id", id)
                intent.putExtra("widget_id", widgetId)
                intent.putExtra("add_home_icon", context::class.java.simpleName == SubPageActivity::class.simpleName)
                loginCheck = false
            }
            // Codes 3, 4 and 18 return to MainActivity, clearing the Activities above it, and pick
            // its page with move_main_page values 1, 3 and 2.
            3 -> {
                intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("move_main_page", 1)
                loginCheck = false
            }
            4 -> {
                intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("move_main_page", 3)
                loginCheck = false
            }
            // Codes 5 to 14 need a signed-in user and open SignInActivity otherwise. Codes 5 and 6
            // pick like tabs 0 and 1; codes 12 and 13 pick review tabs 0 and 1.
            5 -> {
                if (isLoggedIn) {
                    intent = Intent(context, LikeActivity::class.java)
                    intent.putExtra("like_page_index", 0)
                } else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            6 -> {
                if (isLoggedIn) {
                    intent = Intent(context, LikeActivity::class.java)
                    intent.putExtra("like_page_index", 1)
                } else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            7 -> {
                if (isLoggedIn) intent = Intent(context, CartActivity::class.java)
                else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            8 -> {
                if (isLoggedIn) intent = Intent(context, MyPointActivity::class.java)
                else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            9 -> {
                if (isLoggedIn) intent = Intent(context, MyCouponActivity::class.java)
                else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            10 -> {
                if (isLoggedIn) intent = Intent(context, ReferralActivity::class.java)
                else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            11 -> {
                if (isLoggedIn) intent = Intent(context, OrderShippingActivity::class.java)
                else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            12 -> {
                if (isLoggedIn) {
                    intent = Intent(context, ReviewHistoryActivity::class.java)
                    intent.putExtra("TAB_MODE_KEY", 0)

                }
                else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            13 -> {
                if (isLoggedIn) {
                    intent = Intent(context, ReviewHistoryActivity::class.java)
                    intent.putExtra("TAB_MODE_KEY", 1)
                }
                else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            14 -> {
                if (isLoggedIn) {
                    intent = Intent(context, MemberInfoConfirmActivity::class.java)
                }
                else intent = Intent(context, SignInActivity::class.java)
                loginCheck = true
            }
            // Alarm settings open without a login check.
            15 -> {
                intent = Intent(context, AlarmSettingActivity::class.java)
                loginCheck = false
            }
            // All product-like kinds land here. The source-page extra is added only for
            // HomeClickData2 and carries its isRecommend flag.
            16 -> {
                intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra("product_Id", id)
                intent.putExtra("widget_id", widgetId)
                if(data is HomeItem.HomeClickData2) intent.putExtra("key_from_page", FromPage.Home(data.isRecommend))
                intent.putExtra(
                    "key_fa_contents", data.content)
                loginCheck = false
            }
            17 -> {
                intent = Intent(context, ReviewDetailActivity::class.java)
                intent.putExtra("review_id", id)
                intent.putExtra("widget_id", widgetId)
                loginCheck = false
            }

            18 -> {
                intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("move_main_page", 2)
                loginCheck = false
            }

            19 -> {
                // Codes 19 and 20 open the same tag screen. They differ only in the view mode, 22
                // or 23, saved to preferences before the Activity starts.
                preferencesManager.saveTagDetailViewMode(22)
                intent = Intent(context, TagDetailActivity::class.java)
                intent.putExtra("tag_id", id)
                loginCheck = false
            }
            20 -> {
                preferencesManager.saveTagDetailViewMode(23)
                intent = Intent(context, TagDetailActivity::class.java)
                intent.putExtra("tag_id", id)
                loginCheck = false
            }
            else ->{
                return
            }

        }

        // Only branches that assigned an intent reach here, and it is started on the view's
        // context.
        if (loginCheck && !isLoggedIn) context.startActivity(intent)
        else context.startActivity(intent)
    }



    /**
     * Logs the widget ID first. A MoreEvent then opens the event detail for its event ID, and
     * Unspecified opens the home detail for the widget.
     */
    fun onClickWidgetMore(view: View, widgetId: Int, eventType: UiEvent) {
        AnalyticsUtils.clickWidget(widgetId)
        when(eventType){
            is UiEvent.MoreEvent -> openEventDetail(view, eventType.eventId, widgetId)
            is UiEvent.Unspecified -> openHomeDetail(view, widgetId)
        }
    }

    /**
     * Uses the same extras as code 0 in onClickWidget, but keyed by the widget's own ID.
     */
    private fun openHomeDetail(view: View, widgetId : Int){
        val intent = Intent(view.context, HomeDetailActivity::class.java)
        intent.putExtra("widget_id", widgetId)
        intent.putExtra("from_sub_page", view.context::class.java.simpleName == SubPageActivity::class.simpleName)
        view.context.startActivity(intent)
    }
    /**
     * Uses the same extras as code 2 in onClickWidget, with the event ID taken from the "more"
     * event.
     */
    private fun openEventDetail(view: View, eventId: Int, widgetId: Int){
        val intent = Intent(view.context, EventDetailActivity::class.java).apply {
            putExtra("event_id", eventId)
            putExtra("widget_id", widgetId)
            putExtra("add_home_icon", view.context::class.java.simpleName == SubPageActivity::class.simpleName)
        }
        view.context.startActivity(intent)
    }

    // 50 when opened from a sub page, otherwise 1
    private fun getSubPageOffset(context: Context) =
        if (context::class.java.simpleName == SubPageActivity::class.simpleName) 50
        else 1

}
