/*
 * Maps layout ids to data binding objects for the androidx data binding library. getDataBinder
 * turns a layoutId into a dense internal id from 1 to 164 through layoutIds, checks the root
 * view's tag, and passes control to one of four helper switches, each covering up to fifty
 * internal ids and constructing the binding class for that layout. Each helper accepts only the
 * exact "layout/<name>_0" tag of its layout and throws otherwise, so the constants, the layoutIds
 * table, the helper cases and InnerLayoutIdLookup must agree for every layout. getLayoutId goes
 * the other way, from a tag string back to a layoutId, and convertBrIdToString turns an integer
 * into a name through InnerBrLookup. Both lookup tables sit in nested classes whose static blocks
 * fill them on first use, and collectDependencies supplies two further mappers.
 */
package com.evvivan;

import app.databinding.CardInfoBinding;
import app.databinding.AbleCardInfoItemBindingImpl;
import app.databinding.ActivityBrandDetailBindingImpl;
import app.databinding.ActivityCouponDownloadBindingImpl;
import app.databinding.WebContentBinding;
import app.databinding.ProductRegisterBinding;
import app.databinding.ActivityHomeDetailBindingImpl;
import app.databinding.BannerBinding;
import app.databinding.TabbedPageBinding;
import app.databinding.ToolbarComposeBinding;
import app.databinding.CouponFormBinding;
import app.databinding.SearchBarBindingImpl;
import app.databinding.ToolbarLayoutBindingImpl;
import app.databinding.AuthActivityBindingImpl;
import app.databinding.BenefitItemBinding;
import app.databinding.DualTitleBinding;
import app.databinding.ImageListBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.BrandHeaderBinding;
import app.databinding.BuyOptionBinding;
import app.databinding.OptionItemBinding;
import app.databinding.BuyOptionListBinding;
import app.databinding.OptionFragmentBinding;
import app.databinding.OptionItemBinding3;
import app.databinding.BuyOptionTypeItemBindingImpl;
import app.databinding.CategoryDetailBinding;
import app.databinding.CategoryFirstProductItemBindingImpl;
import app.databinding.SubCategoryFilterItemBinding;
import app.databinding.CategorySubListSemiLayoutBindingImpl;
import app.databinding.CategoryTabFragmentBindingImpl;
import app.databinding.PasswordConfirmBinding;
import app.databinding.CommonWebActivityBindingImpl;
import app.databinding.DeliveryAddressInfoItemBindingImpl;
import app.databinding.ViewPagerTabBinding;
import app.databinding.DeliveryAddressBinding;
import app.databinding.OrderDateBinding;
import app.databinding.DeliveryInfoDirectDialogBindingImpl;
import app.databinding.DeliveryInfoInputDatabindingBindingImpl;
import app.databinding.DeliveryPeriodBindingImpl;
import app.databinding.OrderDeliveryBinding;
import app.databinding.ListContainerBinding;
import app.databinding.DiscountDetailActivityBinding;
import app.databinding.PointSummaryBinding;
import app.databinding.EmailPasswordBinding;
import app.databinding.CategoryTabItemBinding;
import app.databinding.FilterActivityBindingImpl;
import app.databinding.FilterBindingImpl;
import app.databinding.FilterBrandHeaderItemBinding;
import app.databinding.FilterBrandItemBinding4;
import app.databinding.FilterBrandItemBinding;
import app.databinding.FilterCategoryBindingImpl;
import app.databinding.NameBinding2;
import app.databinding.FilterColorBindingImpl;
import app.databinding.FilterColorItemBindingImpl;
import app.databinding.FilterDiscountItemBinding;
import app.databinding.FilterPriceDiscountFragmentBindingImpl;
import app.databinding.FilterItemBinding;
import app.databinding.RangeFilterBindingImpl;
import app.databinding.FilterPriceItemBinding;
import app.databinding.FilterCategoryBinding;
import app.databinding.FilterSubCategoryBindingImpl;
import app.databinding.FindAuthFormBinding;
import app.databinding.FindEmailSuccessActivityBinding;
import app.databinding.TabPagerBinding;
import app.databinding.IconTextBinding;
import app.databinding.HomeBannerTypeGridItemBindingImpl;
import app.databinding.BannerSectionBindingImpl;
import app.databinding.HomeBannerTypeScrollItemBindingImpl;
import app.databinding.HomeBannerTypeSwipeItemBinding;
import app.databinding.HomeWidgetSectionBinding;
import app.databinding.HomeWidgetBinding;
import app.databinding.ImageWidgetBinding;
import app.databinding.HomeEventWidgetBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.RoundImageBinding;
import app.databinding.EventWidgetTitleBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.ItemLikeBrandBinding;
import app.databinding.ItemLikeProductBindingImpl;
import app.databinding.ItemSortTypeBindingImpl;
import app.databinding.LayoutBlackToastBinding;
import app.databinding.PriceDiscountBinding;
import app.databinding.ToolbarBinding;
import app.databinding.LicenseInfoBinding;
import app.databinding.ToolbarTabsBinding;
import app.databinding.SelectedOptionsBinding;
import app.databinding.ReviewRecommendBinding;
import app.databinding.WebToolbarBinding;
import app.databinding.MenuListBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.MypageFragmentBindingImpl;
import app.databinding.MemberGradeBindingImpl;
import app.databinding.FilterBadgeItemBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.ItemTextBinding;
import app.databinding.MypointActivityBinding;
import app.databinding.PointItemBinding;
import app.databinding.PointInfoBindingImpl;
import app.databinding.NormalCategoryItemLayoutBindingImpl;
import app.databinding.ImageTextBinding2;
import app.databinding.ProductItemBindingImpl;
import app.databinding.OldReviewPhotoGuideLayoutBinding;
import app.databinding.ReviewPhotoGuideBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.SingleLineEditFormBinding;
import app.databinding.MeasureHeightGridBindingImpl;
import app.databinding.FormFieldBinding;
import app.databinding.PhotoAttachFragmentBinding;
import app.databinding.IconButtonBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ProductDetailTabReviewFragmentBinding;
import app.databinding.DetailInfoBinding;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.PhotoListBinding;
import app.databinding.ProductListItemBindingImpl;
import app.databinding.CouponOwnedBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.CardBinding;
import app.databinding.SummaryItemBinding;
import app.databinding.ImageCardBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.ProductTypeDownloadCouponItemBindingImpl;
import app.databinding.ProductSummaryBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ProductWidgetBinding;
import app.databinding.ProductWidgetImageItemBindingImpl;
import app.databinding.ProductWidgetListLayoutBindingImpl;
import app.databinding.CarouselBindingImpl;
import app.databinding.ProductWidgetSwipeItemBindingImpl;
import app.databinding.PreviewItemBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.ProductRecommendBinding;
import app.databinding.BenefitInfoBinding;
import app.databinding.ReviewBenefitBinding;
import app.databinding.FilterCriteriaBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.ReviewInfoViewBindingImpl;
import app.databinding.ReviewDetailBinding;
import app.databinding.TitleIconBinding;
import app.databinding.GuideBinding;
import app.databinding.ThreeImageBinding;
import app.databinding.ReviewBenefitGuideBinding;
import app.databinding.MaxBenefitPointBinding;
import app.databinding.TextRecyclerBinding;
import app.databinding.ReviewRegistryBinding;
import app.databinding.ReviewRegistryProductLayoutBindingImpl;
import app.databinding.ReviewReportBinding;
import app.databinding.ReviewValidationItemBindingImpl;
import app.databinding.ContainerBinding;
import app.databinding.SearchResultEmptyLayoutBindingImpl;
import app.databinding.SearchListBinding;
import app.databinding.SearchResultBindingImpl;
import app.databinding.SelectAddressFragmentBindingImpl;
import app.databinding.SigninActivityBindingImpl;
import app.databinding.SignupActivityBindingImpl;
import app.databinding.LinearRecyclerBinding;
import app.databinding.SortTypeItemBindingImpl;
import app.databinding.HomeEventBinding;
import app.databinding.TermsActivityBindingImpl;
import app.databinding.TextBubbleViewBindingImpl;
import app.databinding.ViewPagerContentBinding;
import app.databinding.AdsCardWideBinding;
import app.databinding.ContentSelectFormBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state: every table is static final, filled once in a static
 * initializer and only read afterwards, so any number of instances behave the same. Each layout
 * appears in four places that must agree: an internal constant, a put into layoutIds, a case in
 * one of the four helper switches, and a put into InnerLayoutIdLookup. If a layout is added to
 * only some of them, getDataBinder returns null or throws for it, or getLayoutId returns 0 for its
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because layoutIds.get returns 0 for a layoutId that was never
   * put, and getDataBinder treats any value not above 0 as unknown. The ids run densely from 1 to
   * 164, in alphabetical order of the constant names. That dense numbering lets getDataBinder pick
   * a helper by plain division: (1 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ABLECARDINFOFRAGMENT = 1;

  private static final int LAYOUT_ABLECARDINFOITEM = 2;

  private static final int LAYOUT_ACTIVITYBRANDDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOUPONDOWNLOAD = 4;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYGOODSQNA = 6;

  private static final int LAYOUT_ACTIVITYHOMEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYREVIEWDETAIL = 9;

  private static final int LAYOUT_ACTIVITYREVIEWPHOTOGALLERY = 10;

  private static final int LAYOUT_ADSINPUT = 11;

  private static final int LAYOUT_ADSTEXTAREA = 12;

  /**
   * The view tag accepted for this layout is "layout/evvivan_toolbar_layout_0", which does not
   * follow the constant or class name. Renaming the class or constant must not change the tag
   * string in its case or in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_APPTOOLBARLAYOUT = 13;

  private static final int LAYOUT_AUTHACTIVITY = 14;

  private static final int LAYOUT_BENEFITINFOCONTENTSITEM = 15;

  private static final int LAYOUT_BENEFITINFOTITLEITEM = 16;

  private static final int LAYOUT_BRANDBASIC = 17;

  private static final int LAYOUT_BRANDFRAGMENT = 18;

  private static final int LAYOUT_BRANDHEADER = 19;

  private static final int LAYOUT_BUYOPTIONDIALOGFRAGMENT = 20;

  private static final int LAYOUT_BUYOPTIONITEM = 21;

  private static final int LAYOUT_BUYOPTIONLISTCOLLAPSEFRAGMENT = 22;

  private static final int LAYOUT_BUYOPTIONLISTEXPANDEDFRAGMENT = 23;

  private static final int LAYOUT_BUYOPTIONSELECTEDITEM = 24;

  private static final int LAYOUT_BUYOPTIONTYPEITEM = 25;

  private static final int LAYOUT_CATEGORYDETAILACTIVITY = 26;

  private static final int LAYOUT_CATEGORYFIRSTPRODUCTITEM = 27;

  private static final int LAYOUT_CATEGORYSUBITEM = 28;

  private static final int LAYOUT_CATEGORYSUBLISTSEMILAYOUT = 29;

  private static final int LAYOUT_CATEGORYTABFRAGMENT = 30;

  private static final int LAYOUT_CHANGEPASSWORDACTIVITY = 31;

  private static final int LAYOUT_COMMONWEBACTIVITY = 32;

  private static final int LAYOUT_DELIVERYADDRESSINFOITEM = 33;

  private static final int LAYOUT_DELIVERYADDRESSINFONEWACTIVITY = 34;

  private static final int LAYOUT_DELIVERYADDRESSINPUTFRAGMENT = 35;

  private static final int LAYOUT_DELIVERYINFOARRIVALVIEW = 36;

  private static final int LAYOUT_DELIVERYINFODIRECTDIALOG = 37;

  private static final int LAYOUT_DELIVERYINFOINPUTDATABINDING = 38;

  private static final int LAYOUT_DELIVERYINFOMADEDIALOG = 39;

  private static final int LAYOUT_DELIVERYINFOTODAYDIALOG = 40;

  private static final int LAYOUT_DIALOGSORTBOTTOMSHEET = 41;

  private static final int LAYOUT_DISCOUNTDETAILACTIVITY = 42;

  private static final int LAYOUT_DOWNLOADCOUPONVIEW = 43;

  private static final int LAYOUT_EMAILLOGINACTIVITY = 44;

  private static final int LAYOUT_EMPHASISCATEGORYITEMLAYOUT = 45;

  private static final int LAYOUT_FILTERACTIVITY = 46;

  private static final int LAYOUT_FILTERBRANDFRAGMENT = 47;

  private static final int LAYOUT_FILTERBRANDHEADERITEM = 48;

  private static final int LAYOUT_FILTERBRANDITEM = 49;

  /**
   * This is the last id of the first group: (50 - 1) / 50 = 0, so it stays with
   * internalGetViewDataBinding0. If it is moved out of 1 to 50 while its case stays in that
   * helper, getDataBinder sends it to another helper. There it either matches no case and yields
   * null, or collides with another layout's number.
   */
  private static final int LAYOUT_FILTERBRANDRECOMMENDITEM = 50;

  /**
   * (51 - 1) / 50 = 1, so the second group starts here and runs to 100, all handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FILTERCATEGORYFRAGMENT = 51;

  private static final int LAYOUT_FILTERCATEGORYITEM = 52;

  private static final int LAYOUT_FILTERCOLORFRAGMENT = 53;

  private static final int LAYOUT_FILTERCOLORITEM = 54;

  private static final int LAYOUT_FILTERDISCOUNTITEM = 55;

  private static final int LAYOUT_FILTERPRICEDISCOUNTFRAGMENT = 56;

  private static final int LAYOUT_FILTERPRICEDISCOUNTHEADERITEM = 57;

  private static final int LAYOUT_FILTERPRICEINPUTLAYOUT = 58;

  private static final int LAYOUT_FILTERPRICEITEM = 59;

  private static final int LAYOUT_FILTERSUBCATEGORYFRAGMENT = 60;

  private static final int LAYOUT_FILTERSUBCATEGORYITEM = 61;

  private static final int LAYOUT_FINDAUTHACTIVITY = 62;

  private static final int LAYOUT_FINDEMAILSUCCESSACTIVITY = 63;

  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_GUIDEITEM = 65;

  private static final int LAYOUT_HOMEBANNERTYPEGRIDITEM = 66;

  private static final int LAYOUT_HOMEBANNERTYPEINDICATORITEM = 67;

  private static final int LAYOUT_HOMEBANNERTYPESCROLLITEM = 68;

  private static final int LAYOUT_HOMEBANNERTYPESWIPEITEM = 69;

  private static final int LAYOUT_HOMEBRANDTYPEGRIDSCROLLITEM = 70;

  private static final int LAYOUT_HOMEBRANDTYPESWIPEITEM = 71;

  private static final int LAYOUT_HOMEEVENTSWIPEITEM = 72;

  private static final int LAYOUT_HOMEEVENTWIDGETLAYOUT = 73;

  private static final int LAYOUT_HOMEWIDGETGRIDSCROLLITEM = 74;

  private static final int LAYOUT_HOMEWIDGETSWIPEITEM = 75;

  private static final int LAYOUT_HOMEWIDGETTITLELAYOUT = 76;

  private static final int LAYOUT_ITEMBRANDHEADER = 77;

  private static final int LAYOUT_ITEMBRANDTAG = 78;

  private static final int LAYOUT_ITEMLIKEBRAND = 79;

  private static final int LAYOUT_ITEMLIKEPRODUCT = 80;

  private static final int LAYOUT_ITEMSORTTYPE = 81;

  private static final int LAYOUT_LAYOUTBLACKTOAST = 82;

  private static final int LAYOUT_LAYOUTPRODUCTPRICENEW = 83;

  private static final int LAYOUT_LICENSEACTIVITY = 84;

  private static final int LAYOUT_LICENSEITEM = 85;

  private static final int LAYOUT_LIKEACTIVITY = 86;

  private static final int LAYOUT_LIKEBRANDLAYOUT = 87;

  private static final int LAYOUT_LIKEPRODUCTLAYOUT = 88;

  private static final int LAYOUT_MEMBERGRADEACTIVITY = 89;

  private static final int LAYOUT_MENUWIDGET = 90;

  private static final int LAYOUT_MENUWIDGETITEM = 91;

  private static final int LAYOUT_MYPAGEFRAGMENT = 92;

  private static final int LAYOUT_MYPAGEGRADELAYOUT = 93;

  private static final int LAYOUT_MYPAGEMENUITEM = 94;

  private static final int LAYOUT_MYPAGESECTIONITEM = 95;

  private static final int LAYOUT_MYPAGESECTIONTITLE = 96;

  private static final int LAYOUT_MYPOINTACTIVITY = 97;

  private static final int LAYOUT_MYPOINTBASICITEM = 98;

  private static final int LAYOUT_MYPOINTHEADERITEM = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last id that internalGetViewDataBinding1 serves; the next
   * number moves to the third helper.
   */
  private static final int LAYOUT_NORMALCATEGORYITEMLAYOUT = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first id served by internalGetViewDataBinding2, whose group
   * ends at 150.
   */
  private static final int LAYOUT_NOTICEITEM = 101;

  private static final int LAYOUT_OLDITEMLIKEPRODUCT = 102;

  private static final int LAYOUT_OLDREVIEWPHOTOGUIDELAYOUT = 103;

  private static final int LAYOUT_OLDSELECTPHOTOLAYOUT = 104;

  private static final int LAYOUT_PAYMENTACTIVITY = 105;

  private static final int LAYOUT_PAYMENTDELIVERYREQUESTLAYOUT = 106;

  private static final int LAYOUT_PAYMENTPAYMETHODLAYOUT = 107;

  private static final int LAYOUT_PAYMENTUSABLEPOINTLAYOUT = 108;

  private static final int LAYOUT_PHOTOATTACHFRAGMENT = 109;

  private static final int LAYOUT_PHOTOATTACHEDITEM = 110;

  private static final int LAYOUT_PRODUCTDETAILTABINFOFRAGMENT = 111;

  private static final int LAYOUT_PRODUCTDETAILTABREVIEWFRAGMENT = 112;

  private static final int LAYOUT_PRODUCTINFOORDERDETAIL = 113;

  private static final int LAYOUT_PRODUCTLISTFILTERITEM = 114;

  private static final int LAYOUT_PRODUCTLISTFILTERVIEW = 115;

  private static final int LAYOUT_PRODUCTLISTITEM = 116;

  private static final int LAYOUT_PRODUCTLOWESTPRICECONTENTSCONTENTVIEW = 117;

  private static final int LAYOUT_PRODUCTLOWESTPRICECONTENTSTITLEVIEW = 118;

  private static final int LAYOUT_PRODUCTLOWESTPRICEVIEW = 119;

  private static final int LAYOUT_PRODUCTPRICEVIEW = 120;

  private static final int LAYOUT_PRODUCTTYPEBRANDITEM = 121;

  private static final int LAYOUT_PRODUCTTYPEDELIVERYINFOITEM = 122;

  private static final int LAYOUT_PRODUCTTYPEDOWNLOADCOUPONITEM = 123;

  private static final int LAYOUT_PRODUCTTYPEINFOITEM = 124;

  private static final int LAYOUT_PRODUCTTYPEREVIEWHEADERITEM = 125;

  private static final int LAYOUT_PRODUCTWIDGETGALLERYITEM = 126;

  private static final int LAYOUT_PRODUCTWIDGETIMAGEITEM = 127;

  private static final int LAYOUT_PRODUCTWIDGETLISTLAYOUT = 128;

  private static final int LAYOUT_PRODUCTWIDGETN2ITEM = 129;

  private static final int LAYOUT_PRODUCTWIDGETSWIPEITEM = 130;

  /**
   * In layoutIds this id is paired with R.layout.qna_item_2, while its accepted tag and its
   * InnerLayoutIdLookup key read "qna_item" without the suffix. The case, the layoutIds entry and
   * the lookup entry must keep those exact spellings.
   */
  private static final int LAYOUT_QNAITEM = 131;

  private static final int LAYOUT_RECENTLYSEARCHBASIC = 132;

  private static final int LAYOUT_RECOMMENDITEM = 133;

  private static final int LAYOUT_REVIEWBENEFITINFOCONTAINERLAYOUT = 134;

  private static final int LAYOUT_REVIEWBENEFITINFODIALOGLAYOUT = 135;

  private static final int LAYOUT_REVIEWCRITERIAITEM = 136;

  private static final int LAYOUT_REVIEWCRITERIONITEM = 137;

  private static final int LAYOUT_REVIEWINFOVIEW = 138;

  private static final int LAYOUT_REVIEWITEMVIEW = 139;

  private static final int LAYOUT_REVIEWLIKEVIEW = 140;

  private static final int LAYOUT_REVIEWPHOTOGUIDELAYOUT = 141;

  private static final int LAYOUT_REVIEWPHOTOMOREVIEW = 142;

  private static final int LAYOUT_REVIEWREADYBASICITEM = 143;

  private static final int LAYOUT_REVIEWREADYHEADERITEM = 144;

  private static final int LAYOUT_REVIEWREADYLAYOUT = 145;

  private static final int LAYOUT_REVIEWREGISTRYACTIVITY = 146;

  private static final int LAYOUT_REVIEWREGISTRYPRODUCTLAYOUT = 147;

  private static final int LAYOUT_REVIEWREPORTACTIVITY = 148;

  private static final int LAYOUT_REVIEWVALIDATIONITEM = 149;

  /**
   * (150 - 1) / 50 = 2, so this is the last id that internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_SEARCHRECOMMANDLAYOUT = 150;

  /**
   * (151 - 1) / 50 = 3, so the last, partly filled group starts here, handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SEARCHRESULTEMPTYLAYOUT = 151;

  private static final int LAYOUT_SEARCHRESULTLAYOUT = 152;

  private static final int LAYOUT_SEARCHREVIEWLAYOUT = 153;

  private static final int LAYOUT_SELECTADDRESSFRAGMENT = 154;

  private static final int LAYOUT_SIGNINACTIVITY = 155;

  private static final int LAYOUT_SIGNUPACTIVITY = 156;

  private static final int LAYOUT_SORTTYPEDIALOG = 157;

  private static final int LAYOUT_SORTTYPEITEM = 158;

  private static final int LAYOUT_SUBPAGEACTIVITY = 159;

  private static final int LAYOUT_TERMSACTIVITY = 160;

  private static final int LAYOUT_TEXTBUBBLEVIEW = 161;

  private static final int LAYOUT_TIMEDEAL = 162;

  private static final int LAYOUT_TIMEDEALSWIPEITEM = 163;

  /**
   * This is the highest internal id and also the number of layouts, which is why layoutIds and
   * InnerLayoutIdLookup are sized 164. (164 - 1) / 50 = 3. Ids up to 200 would still land on
   * internalGetViewDataBinding3, but id 201 gives index 4, which the switch in getDataBinder has
   * no case for, so getDataBinder would return null.
   */
  private static final int LAYOUT_UPDATEREFUNDACTIVITY = 164;

  /**
   * Translates the layoutId passed to getDataBinder into the internal id used by the helper
   * switches. A SparseIntArray stores int keys and int values without boxing and answers get with
   * 0 for a missing key; getDataBinder relies on that 0 to mean the layout is not in this table.
   * The initial capacity of 164 matches the number of puts below, so the arrays have room for
   * every entry while the static block fills them.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(164);

  static {
    // The table is filled once, when the class is initialized. The JVM completes class
    // initialization before any thread can run these methods, so every reader sees the full table.
    // The order of the puts does not affect lookups, but a repeated key overwrites the earlier
    // value, so each layout must appear exactly once here.
    layoutIds.put(R.layout.able_card_info_fragment, LAYOUT_ABLECARDINFOFRAGMENT);
    layoutIds.put(R.layout.able_card_info_item, LAYOUT_ABLECARDINFOITEM);
    layoutIds.put(R.layout.activity_brand_detail, LAYOUT_ACTIVITYBRANDDETAIL);
    layoutIds.put(R.layout.activity_coupon_download, LAYOUT_ACTIVITYCOUPONDOWNLOAD);
    layoutIds.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    layoutIds.put(R.layout.activity_goods_qna, LAYOUT_ACTIVITYGOODSQNA);
    layoutIds.put(R.layout.activity_home_detail, LAYOUT_ACTIVITYHOMEDETAIL);
    layoutIds.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    layoutIds.put(R.layout.activity_review_detail, LAYOUT_ACTIVITYREVIEWDETAIL);
    layoutIds.put(R.layout.activity_review_photo_gallery, LAYOUT_ACTIVITYREVIEWPHOTOGALLERY);
    layoutIds.put(R.layout.ads_input, LAYOUT_ADSINPUT);
    layoutIds.put(R.layout.ads_text_area, LAYOUT_ADSTEXTAREA);
    // This key belongs to the layout whose tag is "layout/evvivan_toolbar_layout_0". The same
    // number appears beside that tag in InnerLayoutIdLookup.
    layoutIds.put(R.layout.evvivan_toolbar_layout, LAYOUT_APPTOOLBARLAYOUT);
    layoutIds.put(R.layout.auth_activity, LAYOUT_AUTHACTIVITY);
    layoutIds.put(R.layout.benefit_info_contents_item, LAYOUT_BENEFITINFOCONTENTSITEM);
    layoutIds.put(R.layout.benefit_info_title_item, LAYOUT_BENEFITINFOTITLEITEM);
    layoutIds.put(R.layout.brand_basic, LAYOUT_BRANDBASIC);
    layoutIds.put(R.layout.brand_fragment, LAYOUT_BRANDFRAGMENT);
    layoutIds.put(R.layout.brand_header, LAYOUT_BRANDHEADER);
    layoutIds.put(R.layout.buy_option_dialog_fragment, LAYOUT_BUYOPTIONDIALOGFRAGMENT);
    layoutIds.put(R.layout.buy_option_item, LAYOUT_BUYOPTIONITEM);
    layoutIds.put(R.layout.buy_option_list_collapse_fragment, LAYOUT_BUYOPTIONLISTCOLLAPSEFRAGMENT);
    layoutIds.put(R.layout.buy_option_list_expanded_fragment, LAYOUT_BUYOPTIONLISTEXPANDEDFRAGMENT);
    layoutIds.put(R.layout.buy_option_selected_item, LAYOUT_BUYOPTIONSELECTEDITEM);
    layoutIds.put(R.layout.buy_option_type_item, LAYOUT_BUYOPTIONTYPEITEM);
    layoutIds.put(R.layout.category_detail_activity, LAYOUT_CATEGORYDETAILACTIVITY);
    layoutIds.put(R.layout.category_first_product_item, LAYOUT_CATEGORYFIRSTPRODUCTITEM);
    layoutIds.put(R.layout.category_sub_item, LAYOUT_CATEGORYSUBITEM);
    layoutIds.put(R.layout.category_sub_list_semi_layout, LAYOUT_CATEGORYSUBLISTSEMILAYOUT);
    layoutIds.put(R.layout.category_tab_fragment, LAYOUT_CATEGORYTABFRAGMENT);
    layoutIds.put(R.layout.change_password_activity, LAYOUT_CHANGEPASSWORDACTIVITY);
    layoutIds.put(R.layout.common_web_activity, LAYOUT_COMMONWEBACTIVITY);
    layoutIds.put(R.layout.delivery_address_info_item, LAYOUT_DELIVERYADDRESSINFOITEM);
    layoutIds.put(R.layout.delivery_address_info_new_activity, LAYOUT_DELIVERYADDRESSINFONEWACTIVITY);
    layoutIds.put(R.layout.delivery_address_input_fragment, LAYOUT_DELIVERYADDRESSINPUTFRAGMENT);
    layoutIds.put(R.layout.delivery_info_arrival_view, LAYOUT_DELIVERYINFOARRIVALVIEW);
    layoutIds.put(R.layout.delivery_info_direct_dialog, LAYOUT_DELIVERYINFODIRECTDIALOG);
    layoutIds.put(R.layout.delivery_info_input_databinding, LAYOUT_DELIVERYINFOINPUTDATABINDING);
    layoutIds.put(R.layout.delivery_info_made_dialog, LAYOUT_DELIVERYINFOMADEDIALOG);
    layoutIds.put(R.layout.delivery_info_today_dialog, LAYOUT_DELIVERYINFOTODAYDIALOG);
    layoutIds.put(R.layout.dialog_sort_bottom_sheet, LAYOUT_DIALOGSORTBOTTOMSHEET);
    layoutIds.put(R.layout.discount_detail_activity, LAYOUT_DISCOUNTDETAILACTIVITY);
    layoutIds.put(R.layout.download_coupon_view, LAYOUT_DOWNLOADCOUPONVIEW);
    layoutIds.put(R.layout.email_login_activity, LAYOUT_EMAILLOGINACTIVITY);
    layoutIds.put(R.layout.emphasis_category_item_layout, LAYOUT_EMPHASISCATEGORYITEMLAYOUT);
    layoutIds.put(R.layout.filter_activity, LAYOUT_FILTERACTIVITY);
    layoutIds.put(R.layout.filter_brand_fragment, LAYOUT_FILTERBRANDFRAGMENT);
    layoutIds.put(R.layout.filter_brand_header_item, LAYOUT_FILTERBRANDHEADERITEM);
    layoutIds.put(R.layout.filter_brand_item, LAYOUT_FILTERBRANDITEM);
    // This is the last entry routed to internalGetViewDataBinding0; the next put starts the 51 to
    // 100 range served by internalGetViewDataBinding1.
    layoutIds.put(R.layout.filter_brand_recommend_item, LAYOUT_FILTERBRANDRECOMMENDITEM);
    layoutIds.put(R.layout.filter_category_fragment, LAYOUT_FILTERCATEGORYFRAGMENT);
    layoutIds.put(R.layout.filter_category_item, LAYOUT_FILTERCATEGORYITEM);
    layoutIds.put(R.layout.filter_color_fragment, LAYOUT_FILTERCOLORFRAGMENT);
    layoutIds.put(R.layout.filter_color_item, LAYOUT_FILTERCOLORITEM);
    layoutIds.put(R.layout.filter_discount_item, LAYOUT_FILTERDISCOUNTITEM);
    layoutIds.put(R.layout.filter_price_discount_fragment, LAYOUT_FILTERPRICEDISCOUNTFRAGMENT);
    layoutIds.put(R.layout.filter_price_discount_header_item, LAYOUT_FILTERPRICEDISCOUNTHEADERITEM);
    layoutIds.put(R.layout.filter_price_input_layout, LAYOUT_FILTERPRICEINPUTLAYOUT);
    layoutIds.put(R.layout.filter_price_item, LAYOUT_FILTERPRICEITEM);
    layoutIds.put(R.layout.filter_sub_category_fragment, LAYOUT_FILTERSUBCATEGORYFRAGMENT);
    layoutIds.put(R.layout.filter_sub_category_item, LAYOUT_FILTERSUBCATEGORYITEM);
    layoutIds.put(R.layout.find_auth_activity, LAYOUT_FINDAUTHACTIVITY);
    layoutIds.put(R.layout.find_email_success_activity, LAYOUT_FINDEMAILSUCCESSACTIVITY);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.guide_item, LAYOUT_GUIDEITEM);
    layoutIds.put(R.layout.home_banner_type_grid_item, LAYOUT_HOMEBANNERTYPEGRIDITEM);
    layoutIds.put(R.layout.home_banner_type_indicator_item, LAYOUT_HOMEBANNERTYPEINDICATORITEM);
    layoutIds.put(R.layout.home_banner_type_scroll_item, LAYOUT_HOMEBANNERTYPESCROLLITEM);
    layoutIds.put(R.layout.home_banner_type_swipe_item, LAYOUT_HOMEBANNERTYPESWIPEITEM);
    layoutIds.put(R.layout.home_brand_type_grid_scroll_item, LAYOUT_HOMEBRANDTYPEGRIDSCROLLITEM);
    layoutIds.put(R.layout.home_brand_type_swipe_item, LAYOUT_HOMEBRANDTYPESWIPEITEM);
    layoutIds.put(R.layout.home_event_swipe_item, LAYOUT_HOMEEVENTSWIPEITEM);
    layoutIds.put(R.layout.home_event_widget_layout, LAYOUT_HOMEEVENTWIDGETLAYOUT);
    layoutIds.put(R.layout.home_widget_grid_scroll_item, LAYOUT_HOMEWIDGETGRIDSCROLLITEM);
    layoutIds.put(R.layout.home_widget_swipe_item, LAYOUT_HOMEWIDGETSWIPEITEM);
    layoutIds.put(R.layout.home_widget_title_layout, LAYOUT_HOMEWIDGETTITLELAYOUT);
    layoutIds.put(R.layout.item_brand_header, LAYOUT_ITEMBRANDHEADER);
    layoutIds.put(R.layout.item_brand_tag, LAYOUT_ITEMBRANDTAG);
    layoutIds.put(R.layout.item_like_brand, LAYOUT_ITEMLIKEBRAND);
    layoutIds.put(R.layout.item_like_product, LAYOUT_ITEMLIKEPRODUCT);
    layoutIds.put(R.layout.item_sort_type, LAYOUT_ITEMSORTTYPE);
    layoutIds.put(R.layout.layout_black_toast, LAYOUT_LAYOUTBLACKTOAST);
    layoutIds.put(R.layout.layout_product_price_new, LAYOUT_LAYOUTPRODUCTPRICENEW);
    layoutIds.put(R.layout.license_activity, LAYOUT_LICENSEACTIVITY);
    layoutIds.put(R.layout.license_item, LAYOUT_LICENSEITEM);
    layoutIds.put(R.layout.like_activity, LAYOUT_LIKEACTIVITY);
    layoutIds.put(R.layout.like_brand_layout, LAYOUT_LIKEBRANDLAYOUT);
    layoutIds.put(R.layout.like_product_layout, LAYOUT_LIKEPRODUCTLAYOUT);
    layoutIds.put(R.layout.member_grade_activity, LAYOUT_MEMBERGRADEACTIVITY);
    layoutIds.put(R.layout.menu_widget, LAYOUT_MENUWIDGET);
    layoutIds.put(R.layout.menu_widget_item, LAYOUT_MENUWIDGETITEM);
    layoutIds.put(R.layout.mypage_fragment, LAYOUT_MYPAGEFRAGMENT);
    layoutIds.put(R.layout.mypage_grade_layout, LAYOUT_MYPAGEGRADELAYOUT);
    layoutIds.put(R.layout.mypage_menu_item, LAYOUT_MYPAGEMENUITEM);
    layoutIds.put(R.layout.mypage_section_item, LAYOUT_MYPAGESECTIONITEM);
    layoutIds.put(R.layout.mypage_section_title, LAYOUT_MYPAGESECTIONTITLE);
    layoutIds.put(R.layout.mypoint_activity, LAYOUT_MYPOINTACTIVITY);
    layoutIds.put(R.layout.mypoint_basic_item, LAYOUT_MYPOINTBASICITEM);
    layoutIds.put(R.layout.mypoint_header_item, LAYOUT_MYPOINTHEADERITEM);
    layoutIds.put(R.layout.normal_category_item_layout, LAYOUT_NORMALCATEGORYITEMLAYOUT);
    // From here, values 101 to 150 route to internalGetViewDataBinding2. From
    // search_result_empty_layout on, values 151 to 164 route to internalGetViewDataBinding3.
    layoutIds.put(R.layout.notice_item, LAYOUT_NOTICEITEM);
    layoutIds.put(R.layout.old_item_like_product, LAYOUT_OLDITEMLIKEPRODUCT);
    layoutIds.put(R.layout.old_review_photo_guide_layout, LAYOUT_OLDREVIEWPHOTOGUIDELAYOUT);
    layoutIds.put(R.layout.old_select_photo_layout, LAYOUT_OLDSELECTPHOTOLAYOUT);
    layoutIds.put(R.layout.payment_activity, LAYOUT_PAYMENTACTIVITY);
    layoutIds.put(R.layout.payment_delivery_request_layout, LAYOUT_PAYMENTDELIVERYREQUESTLAYOUT);
    layoutIds.put(R.layout.payment_paymethod_layout, LAYOUT_PAYMENTPAYMETHODLAYOUT);
    layoutIds.put(R.layout.payment_usable_point_layout, LAYOUT_PAYMENTUSABLEPOINTLAYOUT);
    layoutIds.put(R.layout.photo_attach_fragment, LAYOUT_PHOTOATTACHFRAGMENT);
    layoutIds.put(R.layout.photo_attached_item, LAYOUT_PHOTOATTACHEDITEM);
    layoutIds.put(R.layout.product_detail_tab_info_fragment, LAYOUT_PRODUCTDETAILTABINFOFRAGMENT);
    layoutIds.put(R.layout.product_detail_tab_review_fragment, LAYOUT_PRODUCTDETAILTABREVIEWFRAGMENT);
    layoutIds.put(R.layout.product_info_order_detail, LAYOUT_PRODUCTINFOORDERDETAIL);
    layoutIds.put(R.layout.product_list_filter_item, LAYOUT_PRODUCTLISTFILTERITEM);
    layoutIds.put(R.layout.product_list_filter_view, LAYOUT_PRODUCTLISTFILTERVIEW);
    layoutIds.put(R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    layoutIds.put(R.layout.product_lowest_price_contents_content_view, LAYOUT_PRODUCTLOWESTPRICECONTENTSCONTENTVIEW);
    layoutIds.put(R.layout.product_lowest_price_contents_title_view, LAYOUT_PRODUCTLOWESTPRICECONTENTSTITLEVIEW);
    layoutIds.put(R.layout.product_lowest_price_view, LAYOUT_PRODUCTLOWESTPRICEVIEW);
    layoutIds.put(R.layout.product_price_view, LAYOUT_PRODUCTPRICEVIEW);
    layoutIds.put(R.layout.product_type_brand_item, LAYOUT_PRODUCTTYPEBRANDITEM);
    layoutIds.put(R.layout.product_type_delivery_info_item, LAYOUT_PRODUCTTYPEDELIVERYINFOITEM);
    layoutIds.put(R.layout.product_type_download_coupon_item, LAYOUT_PRODUCTTYPEDOWNLOADCOUPONITEM);
    layoutIds.put(R.layout.product_type_info_item, LAYOUT_PRODUCTTYPEINFOITEM);
    layoutIds.put(R.layout.product_type_review_header_item, LAYOUT_PRODUCTTYPEREVIEWHEADERITEM);
    layoutIds.put(R.layout.product_widget_gallery_item, LAYOUT_PRODUCTWIDGETGALLERYITEM);
    layoutIds.put(R.layout.product_widget_image_item, LAYOUT_PRODUCTWIDGETIMAGEITEM);
    layoutIds.put(R.layout.product_widget_list_layout, LAYOUT_PRODUCTWIDGETLISTLAYOUT);
    // The resource name product_widget_n_b_2_item is spelled out in full in the case tag and in
    // the lookup key, while the constant name shortens it. Only the tag string in the case and the
    // key in InnerLayoutIdLookup must agree; the constant name can be anything.
    layoutIds.put(R.layout.product_widget_n_b_2_item, LAYOUT_PRODUCTWIDGETN2ITEM);
    layoutIds.put(R.layout.product_widget_swipe_item, LAYOUT_PRODUCTWIDGETSWIPEITEM);
    // The key here is R.layout.qna_item_2, but the LAYOUT_QNAITEM case accepts the tag
    // "layout/qna_item_0", and InnerLayoutIdLookup maps that same tag back to R.layout.qna_item_2.
    // A round trip through getLayoutId and then getDataBinder therefore lands on internal id 131.
    layoutIds.put(R.layout.qna_item_2, LAYOUT_QNAITEM);
    layoutIds.put(R.layout.recently_search_basic, LAYOUT_RECENTLYSEARCHBASIC);
    layoutIds.put(R.layout.recommend_item, LAYOUT_RECOMMENDITEM);
    layoutIds.put(R.layout.review_benefit_info_container_layout, LAYOUT_REVIEWBENEFITINFOCONTAINERLAYOUT);
    layoutIds.put(R.layout.review_benefit_info_dialog_layout, LAYOUT_REVIEWBENEFITINFODIALOGLAYOUT);
    layoutIds.put(R.layout.review_criteria_item, LAYOUT_REVIEWCRITERIAITEM);
    layoutIds.put(R.layout.review_criterion_item, LAYOUT_REVIEWCRITERIONITEM);
    layoutIds.put(R.layout.review_info_view, LAYOUT_REVIEWINFOVIEW);
    layoutIds.put(R.layout.review_item_view, LAYOUT_REVIEWITEMVIEW);
    layoutIds.put(R.layout.review_like_view, LAYOUT_REVIEWLIKEVIEW);
    layoutIds.put(R.layout.review_photo_guide_layout, LAYOUT_REVIEWPHOTOGUIDELAYOUT);
    layoutIds.put(R.layout.review_photo_more_view, LAYOUT_REVIEWPHOTOMOREVIEW);
    layoutIds.put(R.layout.review_ready_basic_item, LAYOUT_REVIEWREADYBASICITEM);
    layoutIds.put(R.layout.review_ready_header_item, LAYOUT_REVIEWREADYHEADERITEM);
    layoutIds.put(R.layout.review_ready_layout, LAYOUT_REVIEWREADYLAYOUT);
    layoutIds.put(R.layout.review_registry_activity, LAYOUT_REVIEWREGISTRYACTIVITY);
    layoutIds.put(R.layout.review_registry_product_layout, LAYOUT_REVIEWREGISTRYPRODUCTLAYOUT);
    layoutIds.put(R.layout.review_report_activity, LAYOUT_REVIEWREPORTACTIVITY);
    layoutIds.put(R.layout.review_validation_item, LAYOUT_REVIEWVALIDATIONITEM);
    layoutIds.put(R.layout.search_recommand_layout, LAYOUT_SEARCHRECOMMANDLAYOUT);
    layoutIds.put(R.layout.search_result_empty_layout, LAYOUT_SEARCHRESULTEMPTYLAYOUT);
    layoutIds.put(R.layout.search_result_layout, LAYOUT_SEARCHRESULTLAYOUT);
    layoutIds.put(R.layout.search_review_layout, LAYOUT_SEARCHREVIEWLAYOUT);
    layoutIds.put(R.layout.select_address_fragment, LAYOUT_SELECTADDRESSFRAGMENT);
    layoutIds.put(R.layout.signin_activity, LAYOUT_SIGNINACTIVITY);
    layoutIds.put(R.layout.signup_activity, LAYOUT_SIGNUPACTIVITY);
    layoutIds.put(R.layout.sort_type_dialog, LAYOUT_SORTTYPEDIALOG);
    layoutIds.put(R.layout.sort_type_item, LAYOUT_SORTTYPEITEM);
    layoutIds.put(R.layout.sub_page_activity, LAYOUT_SUBPAGEACTIVITY);
    layoutIds.put(R.layout.terms_activity, LAYOUT_TERMSACTIVITY);
    layoutIds.put(R.layout.text_bubble_view, LAYOUT_TEXTBUBBLEVIEW);
    layoutIds.put(R.layout.time_deal, LAYOUT_TIMEDEAL);
    layoutIds.put(R.layout.time_deal_swipe_item, LAYOUT_TIMEDEALSWIPEITEM);
    // Last of the 164 puts; its value 164 gives (164 - 1) / 50 = 3 in getDataBinder.
    layoutIds.put(R.layout.update_refund_activity, LAYOUT_UPDATEREFUNDACTIVITY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * one string its layout accepts. On a match it constructs a fresh binding from the component and
   * view; on a mismatch it throws IllegalArgumentException naming the layout and echoing the tag
   * received. The literal is the receiver of equals, so a tag of another type, such as an Integer,
   * fails the comparison and reaches the throw rather than raising a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next.
    // Reaching the end of the switch means internalId has no case here.
    switch(internalId) {
      case LAYOUT_ABLECARDINFOFRAGMENT: {
        if ("layout/able_card_info_fragment_0".equals(tag)) {
          // Binding class names do not follow layout names: able_card_info_fragment builds
          // CardInfoBinding. A caller that casts the returned ViewDataBinding must cast to the
          // class constructed in the matching case. When editing, look up the class from the case,
          // because several similar names below belong to different layouts.
          return new CardInfoBinding(component, view);
        }
        // The message joins the received tag by string concatenation, so it shows the tag's
        // toString value. For example, if a view tagged "layout/able_card_info_item_0" is passed
        // with this layout's id, the message reports that string.
        throw new IllegalArgumentException("The tag for able_card_info_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ABLECARDINFOITEM: {
        if ("layout/able_card_info_item_0".equals(tag)) {
          return new AbleCardInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for able_card_info_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBRANDDETAIL: {
        if ("layout/activity_brand_detail_0".equals(tag)) {
          return new ActivityBrandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOUPONDOWNLOAD: {
        if ("layout/activity_coupon_download_0".equals(tag)) {
          return new ActivityCouponDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_download is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEVENTDETAIL: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          // activity_event_detail builds WebContentBinding and activity_goods_qna builds
          // ProductRegisterBinding. The tag keeps the layout name, but the class type comes only
          // from this constructor.
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGOODSQNA: {
        if ("layout/activity_goods_qna_0".equals(tag)) {
          return new ProductRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_qna is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOMEDETAIL: {
        if ("layout/activity_home_detail_0".equals(tag)) {
          return new ActivityHomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYIMAGEDETAIL: {
        if ("layout/activity_image_detail_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREVIEWDETAIL: {
        if ("layout/activity_review_detail_0".equals(tag)) {
          // activity_review_detail builds TabbedPageBinding, while review_item_view builds
          // ReviewDetailBinding further on. The similar names belong to different layouts, and
          // each constructor must stay in its own case.
          return new TabbedPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREVIEWPHOTOGALLERY: {
        if ("layout/activity_review_photo_gallery_0".equals(tag)) {
          return new ToolbarComposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_photo_gallery is invalid. Received: " + tag);
      }
      case LAYOUT_ADSINPUT: {
        if ("layout/ads_input_0".equals(tag)) {
          return new CouponFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_input is invalid. Received: " + tag);
      }
      case LAYOUT_ADSTEXTAREA: {
        if ("layout/ads_text_area_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_text_area is invalid. Received: " + tag);
      }
      case LAYOUT_APPTOOLBARLAYOUT: {
        // The case is LAYOUT_APPTOOLBARLAYOUT, but the accepted tag reads "evvivan_toolbar_layout".
        // Keep this string identical to the key at the matching InnerLayoutIdLookup entry.
        if ("layout/evvivan_toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_toolbar_layout is invalid. Received: " + tag);
      }
      case LAYOUT_AUTHACTIVITY: {
        if ("layout/auth_activity_0".equals(tag)) {
          return new AuthActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
      }
      case LAYOUT_BENEFITINFOCONTENTSITEM: {
        if ("layout/benefit_info_contents_item_0".equals(tag)) {
          return new BenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_info_contents_item is invalid. Received: " + tag);
      }
      case LAYOUT_BENEFITINFOTITLEITEM: {
        if ("layout/benefit_info_title_item_0".equals(tag)) {
          return new DualTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_info_title_item is invalid. Received: " + tag);
      }
      case LAYOUT_BRANDBASIC: {
        if ("layout/brand_basic_0".equals(tag)) {
          return new ImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_basic is invalid. Received: " + tag);
      }
      case LAYOUT_BRANDFRAGMENT: {
        if ("layout/brand_fragment_0".equals(tag)) {
          // brand_fragment builds ToolbarBindingImpl, license_activity builds ToolbarBinding, and
          // the app toolbar case builds ToolbarLayoutBindingImpl. Three near-identical class names
          // serve three different layouts.
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_BRANDHEADER: {
        if ("layout/brand_header_0".equals(tag)) {
          return new BrandHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_header is invalid. Received: " + tag);
      }
      case LAYOUT_BUYOPTIONDIALOGFRAGMENT: {
        if ("layout/buy_option_dialog_fragment_0".equals(tag)) {
          return new BuyOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_option_dialog_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_BUYOPTIONITEM: {
        if ("layout/buy_option_item_0".equals(tag)) {
          // buy_option_item builds OptionItemBinding, while buy_option_selected_item below builds
          // OptionItemBinding3. The numeric suffix is the only thing telling the two classes
          // apart.
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_option_item is invalid. Received: " + tag);
      }
      case LAYOUT_BUYOPTIONLISTCOLLAPSEFRAGMENT: {
        if ("layout/buy_option_list_collapse_fragment_0".equals(tag)) {
          return new BuyOptionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_option_list_collapse_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_BUYOPTIONLISTEXPANDEDFRAGMENT: {
        if ("layout/buy_option_list_expanded_fragment_0".equals(tag)) {
          return new OptionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_option_list_expanded_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_BUYOPTIONSELECTEDITEM: {
        if ("layout/buy_option_selected_item_0".equals(tag)) {
          return new OptionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_option_selected_item is invalid. Received: " + tag);
      }
      case LAYOUT_BUYOPTIONTYPEITEM: {
        if ("layout/buy_option_type_item_0".equals(tag)) {
          return new BuyOptionTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_option_type_item is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYDETAILACTIVITY: {
        if ("layout/category_detail_activity_0".equals(tag)) {
          return new CategoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYFIRSTPRODUCTITEM: {
        if ("layout/category_first_product_item_0".equals(tag)) {
          return new CategoryFirstProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_first_product_item is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYSUBITEM: {
        if ("layout/category_sub_item_0".equals(tag)) {
          return new SubCategoryFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_sub_item is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYSUBLISTSEMILAYOUT: {
        if ("layout/category_sub_list_semi_layout_0".equals(tag)) {
          return new CategorySubListSemiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_sub_list_semi_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYTABFRAGMENT: {
        if ("layout/category_tab_fragment_0".equals(tag)) {
          return new CategoryTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_tab_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_CHANGEPASSWORDACTIVITY: {
        if ("layout/change_password_activity_0".equals(tag)) {
          return new PasswordConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_activity is invalid. Received: " + tag);
      }
      case LAYOUT_COMMONWEBACTIVITY: {
        if ("layout/common_web_activity_0".equals(tag)) {
          return new CommonWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_web_activity is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYADDRESSINFOITEM: {
        if ("layout/delivery_address_info_item_0".equals(tag)) {
          return new DeliveryAddressInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_address_info_item is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYADDRESSINFONEWACTIVITY: {
        if ("layout/delivery_address_info_new_activity_0".equals(tag)) {
          return new ViewPagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_address_info_new_activity is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYADDRESSINPUTFRAGMENT: {
        if ("layout/delivery_address_input_fragment_0".equals(tag)) {
          return new DeliveryAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_address_input_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYINFOARRIVALVIEW: {
        if ("layout/delivery_info_arrival_view_0".equals(tag)) {
          return new OrderDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_info_arrival_view is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYINFODIRECTDIALOG: {
        if ("layout/delivery_info_direct_dialog_0".equals(tag)) {
          return new DeliveryInfoDirectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_info_direct_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYINFOINPUTDATABINDING: {
        if ("layout/delivery_info_input_databinding_0".equals(tag)) {
          return new DeliveryInfoInputDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_info_input_databinding is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYINFOMADEDIALOG: {
        if ("layout/delivery_info_made_dialog_0".equals(tag)) {
          // delivery_info_made_dialog builds DeliveryPeriodBindingImpl, and
          // delivery_info_today_dialog next builds OrderDeliveryBinding. Both dialogs follow the
          // same tag pattern but use unrelated binding classes.
          return new DeliveryPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_info_made_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYINFOTODAYDIALOG: {
        if ("layout/delivery_info_today_dialog_0".equals(tag)) {
          return new OrderDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_info_today_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSORTBOTTOMSHEET: {
        if ("layout/dialog_sort_bottom_sheet_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_DISCOUNTDETAILACTIVITY: {
        if ("layout/discount_detail_activity_0".equals(tag)) {
          return new DiscountDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_detail_activity is invalid. Received: " + tag);
      }
      case LAYOUT_DOWNLOADCOUPONVIEW: {
        if ("layout/download_coupon_view_0".equals(tag)) {
          // download_coupon_view builds PointSummaryBinding; neither the constant nor the tag
          // hints at that class name.
          return new PointSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_coupon_view is invalid. Received: " + tag);
      }
      case LAYOUT_EMAILLOGINACTIVITY: {
        if ("layout/email_login_activity_0".equals(tag)) {
          return new EmailPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for email_login_activity is invalid. Received: " + tag);
      }
      case LAYOUT_EMPHASISCATEGORYITEMLAYOUT: {
        if ("layout/emphasis_category_item_layout_0".equals(tag)) {
          return new CategoryTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emphasis_category_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERACTIVITY: {
        if ("layout/filter_activity_0".equals(tag)) {
          return new FilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_activity is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERBRANDFRAGMENT: {
        if ("layout/filter_brand_fragment_0".equals(tag)) {
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_brand_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERBRANDHEADERITEM: {
        if ("layout/filter_brand_header_item_0".equals(tag)) {
          return new FilterBrandHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_brand_header_item is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERBRANDITEM: {
        if ("layout/filter_brand_item_0".equals(tag)) {
          // filter_brand_item builds FilterBrandItemBinding4, while filter_brand_recommend_item
          // builds FilterBrandItemBinding without the suffix. Keep each constructor with its own
          // case.
          return new FilterBrandItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_brand_item is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERBRANDRECOMMENDITEM: {
        if ("layout/filter_brand_recommend_item_0".equals(tag)) {
          return new FilterBrandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_brand_recommend_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case in this switch. getDataBinder sends only ids 1
    // to 50 here, and each of those has a case, so every routed call returns or throws above.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 with the same rule as internalGetViewDataBinding0:
   * an exact tag match gives a fresh binding, and any other tag gives IllegalArgumentException.
   * Splitting the ids over four methods keeps each switch to at most fifty cases. The division by
   * 50 in getDataBinder and the ranges of these methods must change together.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_FILTERCATEGORYFRAGMENT: {
        if ("layout/filter_category_fragment_0".equals(tag)) {
          // filter_category_fragment builds FilterCategoryBindingImpl,
          // filter_sub_category_fragment builds FilterCategoryBinding, and
          // filter_sub_category_item builds FilterSubCategoryBindingImpl. Here the Impl suffix
          // separates classes for different layouts.
          return new FilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERCATEGORYITEM: {
        if ("layout/filter_category_item_0".equals(tag)) {
          // filter_category_item builds NameBinding2. The tag still carries the layout's own name,
          // so only the constructed class departs from the naming pattern.
          return new NameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_item is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERCOLORFRAGMENT: {
        if ("layout/filter_color_fragment_0".equals(tag)) {
          return new FilterColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_color_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERCOLORITEM: {
        if ("layout/filter_color_item_0".equals(tag)) {
          return new FilterColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_color_item is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERDISCOUNTITEM: {
        if ("layout/filter_discount_item_0".equals(tag)) {
          return new FilterDiscountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_discount_item is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERPRICEDISCOUNTFRAGMENT: {
        if ("layout/filter_price_discount_fragment_0".equals(tag)) {
          return new FilterPriceDiscountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_price_discount_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERPRICEDISCOUNTHEADERITEM: {
        if ("layout/filter_price_discount_header_item_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_price_discount_header_item is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERPRICEINPUTLAYOUT: {
        if ("layout/filter_price_input_layout_0".equals(tag)) {
          return new RangeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_price_input_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERPRICEITEM: {
        if ("layout/filter_price_item_0".equals(tag)) {
          return new FilterPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_price_item is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERSUBCATEGORYFRAGMENT: {
        if ("layout/filter_sub_category_fragment_0".equals(tag)) {
          return new FilterCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_sub_category_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERSUBCATEGORYITEM: {
        if ("layout/filter_sub_category_item_0".equals(tag)) {
          return new FilterSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_sub_category_item is invalid. Received: " + tag);
      }
      case LAYOUT_FINDAUTHACTIVITY: {
        if ("layout/find_auth_activity_0".equals(tag)) {
          return new FindAuthFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_auth_activity is invalid. Received: " + tag);
      }
      case LAYOUT_FINDEMAILSUCCESSACTIVITY: {
        if ("layout/find_email_success_activity_0".equals(tag)) {
          return new FindEmailSuccessActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_email_success_activity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_GUIDEITEM: {
        if ("layout/guide_item_0".equals(tag)) {
          return new IconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBANNERTYPEGRIDITEM: {
        if ("layout/home_banner_type_grid_item_0".equals(tag)) {
          return new HomeBannerTypeGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_type_grid_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBANNERTYPEINDICATORITEM: {
        if ("layout/home_banner_type_indicator_item_0".equals(tag)) {
          return new BannerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_type_indicator_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBANNERTYPESCROLLITEM: {
        if ("layout/home_banner_type_scroll_item_0".equals(tag)) {
          return new HomeBannerTypeScrollItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_type_scroll_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBANNERTYPESWIPEITEM: {
        if ("layout/home_banner_type_swipe_item_0".equals(tag)) {
          return new HomeBannerTypeSwipeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_type_swipe_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBRANDTYPEGRIDSCROLLITEM: {
        if ("layout/home_brand_type_grid_scroll_item_0".equals(tag)) {
          return new HomeWidgetSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_brand_type_grid_scroll_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEBRANDTYPESWIPEITEM: {
        if ("layout/home_brand_type_swipe_item_0".equals(tag)) {
          return new HomeWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_brand_type_swipe_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEEVENTSWIPEITEM: {
        if ("layout/home_event_swipe_item_0".equals(tag)) {
          return new ImageWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_swipe_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEEVENTWIDGETLAYOUT: {
        if ("layout/home_event_widget_layout_0".equals(tag)) {
          return new HomeEventWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_widget_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEWIDGETGRIDSCROLLITEM: {
        if ("layout/home_widget_grid_scroll_item_0".equals(tag)) {
          // home_widget_grid_scroll_item builds ImageTextItemBinding, item_brand_header builds
          // ItemImageTextBinding, and notice_item builds ImageTextBinding2. The three names differ
          // only in word order and suffix.
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_grid_scroll_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEWIDGETSWIPEITEM: {
        if ("layout/home_widget_swipe_item_0".equals(tag)) {
          return new RoundImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_swipe_item is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEWIDGETTITLELAYOUT: {
        if ("layout/home_widget_title_layout_0".equals(tag)) {
          return new EventWidgetTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_title_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBRANDHEADER: {
        if ("layout/item_brand_header_0".equals(tag)) {
          return new ItemImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBRANDTAG: {
        if ("layout/item_brand_tag_0".equals(tag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLIKEBRAND: {
        if ("layout/item_like_brand_0".equals(tag)) {
          return new ItemLikeBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_brand is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLIKEPRODUCT: {
        if ("layout/item_like_product_0".equals(tag)) {
          return new ItemLikeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_product is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSORTTYPE: {
        if ("layout/item_sort_type_0".equals(tag)) {
          return new ItemSortTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_type is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTBLACKTOAST: {
        if ("layout/layout_black_toast_0".equals(tag)) {
          return new LayoutBlackToastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_black_toast is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPRODUCTPRICENEW: {
        if ("layout/layout_product_price_new_0".equals(tag)) {
          return new PriceDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_price_new is invalid. Received: " + tag);
      }
      case LAYOUT_LICENSEACTIVITY: {
        if ("layout/license_activity_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for license_activity is invalid. Received: " + tag);
      }
      case LAYOUT_LICENSEITEM: {
        if ("layout/license_item_0".equals(tag)) {
          return new LicenseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for license_item is invalid. Received: " + tag);
      }
      case LAYOUT_LIKEACTIVITY: {
        if ("layout/like_activity_0".equals(tag)) {
          return new ToolbarTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for like_activity is invalid. Received: " + tag);
      }
      case LAYOUT_LIKEBRANDLAYOUT: {
        if ("layout/like_brand_layout_0".equals(tag)) {
          return new SelectedOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for like_brand_layout is invalid. Received: " + tag);
      }
      case LAYOUT_LIKEPRODUCTLAYOUT: {
        if ("layout/like_product_layout_0".equals(tag)) {
          return new ReviewRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for like_product_layout is invalid. Received: " + tag);
      }
      case LAYOUT_MEMBERGRADEACTIVITY: {
        if ("layout/member_grade_activity_0".equals(tag)) {
          // member_grade_activity builds WebToolbarBinding. The class named after member grade,
          // MemberGradeBindingImpl, belongs to mypage_grade_layout further down.
          return new WebToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for member_grade_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MENUWIDGET: {
        if ("layout/menu_widget_0".equals(tag)) {
          return new MenuListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_widget is invalid. Received: " + tag);
      }
      case LAYOUT_MENUWIDGETITEM: {
        if ("layout/menu_widget_item_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_widget_item is invalid. Received: " + tag);
      }
      case LAYOUT_MYPAGEFRAGMENT: {
        if ("layout/mypage_fragment_0".equals(tag)) {
          return new MypageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_MYPAGEGRADELAYOUT: {
        if ("layout/mypage_grade_layout_0".equals(tag)) {
          return new MemberGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_grade_layout is invalid. Received: " + tag);
      }
      case LAYOUT_MYPAGEMENUITEM: {
        if ("layout/mypage_menu_item_0".equals(tag)) {
          // mypage_menu_item builds FilterBadgeItemBinding, a class whose name points at filters
          // rather than the my-page menu; the tag is the only link to the layout.
          return new FilterBadgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_menu_item is invalid. Received: " + tag);
      }
      case LAYOUT_MYPAGESECTIONITEM: {
        if ("layout/mypage_section_item_0".equals(tag)) {
          return new ArrowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_section_item is invalid. Received: " + tag);
      }
      case LAYOUT_MYPAGESECTIONTITLE: {
        if ("layout/mypage_section_title_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mypage_section_title is invalid. Received: " + tag);
      }
      case LAYOUT_MYPOINTACTIVITY: {
        if ("layout/mypoint_activity_0".equals(tag)) {
          return new MypointActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mypoint_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MYPOINTBASICITEM: {
        if ("layout/mypoint_basic_item_0".equals(tag)) {
          return new PointItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mypoint_basic_item is invalid. Received: " + tag);
      }
      case LAYOUT_MYPOINTHEADERITEM: {
        if ("layout/mypoint_header_item_0".equals(tag)) {
          return new PointInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mypoint_header_item is invalid. Received: " + tag);
      }
      case LAYOUT_NORMALCATEGORYITEMLAYOUT: {
        if ("layout/normal_category_item_layout_0".equals(tag)) {
          return new NormalCategoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_category_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. The ids 51 to 100 that getDataBinder
    // sends here all have cases.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150 with the same exact-match rule on the tag. The
   * switch picks the case from the id alone. If a view's tag names a different layout than the
   * layoutId given to getDataBinder, the call ends in an IllegalArgumentException, not in a
   * binding for the tagged layout.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_NOTICEITEM: {
        if ("layout/notice_item_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
      }
      case LAYOUT_OLDITEMLIKEPRODUCT: {
        if ("layout/old_item_like_product_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for old_item_like_product is invalid. Received: " + tag);
      }
      case LAYOUT_OLDREVIEWPHOTOGUIDELAYOUT: {
        if ("layout/old_review_photo_guide_layout_0".equals(tag)) {
          // old_review_photo_guide_layout builds OldReviewPhotoGuideLayoutBinding,
          // old_select_photo_layout builds ReviewPhotoGuideBinding, and review_photo_guide_layout
          // later builds GuideBinding. The guide-like names are spread over three layouts.
          return new OldReviewPhotoGuideLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for old_review_photo_guide_layout is invalid. Received: " + tag);
      }
      case LAYOUT_OLDSELECTPHOTOLAYOUT: {
        if ("layout/old_select_photo_layout_0".equals(tag)) {
          return new ReviewPhotoGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for old_select_photo_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PAYMENTACTIVITY: {
        if ("layout/payment_activity_0".equals(tag)) {
          return new ToolbarScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_activity is invalid. Received: " + tag);
      }
      case LAYOUT_PAYMENTDELIVERYREQUESTLAYOUT: {
        if ("layout/payment_delivery_request_layout_0".equals(tag)) {
          return new SingleLineEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_delivery_request_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PAYMENTPAYMETHODLAYOUT: {
        if ("layout/payment_paymethod_layout_0".equals(tag)) {
          return new MeasureHeightGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_paymethod_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PAYMENTUSABLEPOINTLAYOUT: {
        if ("layout/payment_usable_point_layout_0".equals(tag)) {
          return new FormFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_usable_point_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PHOTOATTACHFRAGMENT: {
        if ("layout/photo_attach_fragment_0".equals(tag)) {
          return new PhotoAttachFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_attach_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_PHOTOATTACHEDITEM: {
        if ("layout/photo_attached_item_0".equals(tag)) {
          return new IconButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_attached_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTDETAILTABINFOFRAGMENT: {
        if ("layout/product_detail_tab_info_fragment_0".equals(tag)) {
          // product_detail_tab_info_fragment builds RecyclerBindingImpl, a name that does not
          // mention the layout, so searching by layout name will not find this class.
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_tab_info_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTDETAILTABREVIEWFRAGMENT: {
        if ("layout/product_detail_tab_review_fragment_0".equals(tag)) {
          return new ProductDetailTabReviewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_tab_review_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTINFOORDERDETAIL: {
        if ("layout/product_info_order_detail_0".equals(tag)) {
          return new DetailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_info_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTLISTFILTERITEM: {
        if ("layout/product_list_filter_item_0".equals(tag)) {
          return new CheckableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_filter_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTLISTFILTERVIEW: {
        if ("layout/product_list_filter_view_0".equals(tag)) {
          return new PhotoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_filter_view is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTLISTITEM: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTLOWESTPRICECONTENTSCONTENTVIEW: {
        if ("layout/product_lowest_price_contents_content_view_0".equals(tag)) {
          return new CouponOwnedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_lowest_price_contents_content_view is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTLOWESTPRICECONTENTSTITLEVIEW: {
        if ("layout/product_lowest_price_contents_title_view_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_lowest_price_contents_title_view is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTLOWESTPRICEVIEW: {
        if ("layout/product_lowest_price_view_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_lowest_price_view is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTPRICEVIEW: {
        if ("layout/product_price_view_0".equals(tag)) {
          return new SummaryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_price_view is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTTYPEBRANDITEM: {
        if ("layout/product_type_brand_item_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_type_brand_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTTYPEDELIVERYINFOITEM: {
        if ("layout/product_type_delivery_info_item_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_type_delivery_info_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTTYPEDOWNLOADCOUPONITEM: {
        if ("layout/product_type_download_coupon_item_0".equals(tag)) {
          return new ProductTypeDownloadCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_type_download_coupon_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTTYPEINFOITEM: {
        if ("layout/product_type_info_item_0".equals(tag)) {
          return new ProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_type_info_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTTYPEREVIEWHEADERITEM: {
        if ("layout/product_type_review_header_item_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_type_review_header_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTWIDGETGALLERYITEM: {
        if ("layout/product_widget_gallery_item_0".equals(tag)) {
          return new ProductWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_widget_gallery_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTWIDGETIMAGEITEM: {
        if ("layout/product_widget_image_item_0".equals(tag)) {
          return new ProductWidgetImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_widget_image_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTWIDGETLISTLAYOUT: {
        if ("layout/product_widget_list_layout_0".equals(tag)) {
          return new ProductWidgetListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_widget_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTWIDGETN2ITEM: {
        if ("layout/product_widget_n_b_2_item_0".equals(tag)) {
          return new CarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_widget_n_b_2_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTWIDGETSWIPEITEM: {
        if ("layout/product_widget_swipe_item_0".equals(tag)) {
          return new ProductWidgetSwipeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_widget_swipe_item is invalid. Received: " + tag);
      }
      // The accepted tag is "layout/qna_item_0" although the layoutIds key is R.layout.qna_item_2,
      // and the message also says qna_item. This tag must stay equal to the key that
      // InnerLayoutIdLookup stores for R.layout.qna_item_2.
      case LAYOUT_QNAITEM: {
        if ("layout/qna_item_0".equals(tag)) {
          return new PreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qna_item is invalid. Received: " + tag);
      }
      case LAYOUT_RECENTLYSEARCHBASIC: {
        if ("layout/recently_search_basic_0".equals(tag)) {
          return new ImageButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recently_search_basic is invalid. Received: " + tag);
      }
      case LAYOUT_RECOMMENDITEM: {
        if ("layout/recommend_item_0".equals(tag)) {
          return new ProductRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_item is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWBENEFITINFOCONTAINERLAYOUT: {
        if ("layout/review_benefit_info_container_layout_0".equals(tag)) {
          return new BenefitInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_benefit_info_container_layout is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWBENEFITINFODIALOGLAYOUT: {
        if ("layout/review_benefit_info_dialog_layout_0".equals(tag)) {
          return new ReviewBenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_benefit_info_dialog_layout is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWCRITERIAITEM: {
        if ("layout/review_criteria_item_0".equals(tag)) {
          return new FilterCriteriaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_criteria_item is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWCRITERIONITEM: {
        if ("layout/review_criterion_item_0".equals(tag)) {
          return new ConstraintTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_criterion_item is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWINFOVIEW: {
        if ("layout/review_info_view_0".equals(tag)) {
          return new ReviewInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_info_view is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWITEMVIEW: {
        if ("layout/review_item_view_0".equals(tag)) {
          return new ReviewDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_item_view is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWLIKEVIEW: {
        if ("layout/review_like_view_0".equals(tag)) {
          return new TitleIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_like_view is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWPHOTOGUIDELAYOUT: {
        if ("layout/review_photo_guide_layout_0".equals(tag)) {
          return new GuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_photo_guide_layout is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWPHOTOMOREVIEW: {
        if ("layout/review_photo_more_view_0".equals(tag)) {
          return new ThreeImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_photo_more_view is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWREADYBASICITEM: {
        if ("layout/review_ready_basic_item_0".equals(tag)) {
          return new ReviewBenefitGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_ready_basic_item is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWREADYHEADERITEM: {
        if ("layout/review_ready_header_item_0".equals(tag)) {
          return new MaxBenefitPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_ready_header_item is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWREADYLAYOUT: {
        if ("layout/review_ready_layout_0".equals(tag)) {
          return new TextRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_ready_layout is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWREGISTRYACTIVITY: {
        if ("layout/review_registry_activity_0".equals(tag)) {
          return new ReviewRegistryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_registry_activity is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWREGISTRYPRODUCTLAYOUT: {
        if ("layout/review_registry_product_layout_0".equals(tag)) {
          return new ReviewRegistryProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_registry_product_layout is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWREPORTACTIVITY: {
        if ("layout/review_report_activity_0".equals(tag)) {
          return new ReviewReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for review_report_activity is invalid. Received: " + tag);
      }
      case LAYOUT_REVIEWVALIDATIONITEM: {
        if ("layout/review_validation_item_0".equals(tag)) {
          return new ReviewValidationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_validation_item is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHRECOMMANDLAYOUT: {
        if ("layout/search_recommand_layout_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommand_layout is invalid. Received: " + tag);
      }
    }
    // As in the other helpers, reached only for an id with no case here. The ids 101 to 150 that
    // getDataBinder routes here all have one.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 164, the last group, holding fourteen layouts. A new
   * layout numbered 165 to 200 would need its case added here; getDataBinder's routing already
   * sends such ids to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_SEARCHRESULTEMPTYLAYOUT: {
        if ("layout/search_result_empty_layout_0".equals(tag)) {
          return new SearchResultEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_empty_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHRESULTLAYOUT: {
        if ("layout/search_result_layout_0".equals(tag)) {
          // search_result_layout builds SearchListBinding, while search_review_layout builds
          // SearchResultBindingImpl. The class named after a search result belongs to the other
          // layout.
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHREVIEWLAYOUT: {
        if ("layout/search_review_layout_0".equals(tag)) {
          return new SearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_review_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SELECTADDRESSFRAGMENT: {
        if ("layout/select_address_fragment_0".equals(tag)) {
          return new SelectAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_address_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SIGNINACTIVITY: {
        if ("layout/signin_activity_0".equals(tag)) {
          return new SigninActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signin_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SIGNUPACTIVITY: {
        if ("layout/signup_activity_0".equals(tag)) {
          return new SignupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_activity is invalid. Received: " + tag);
      }
      case LAYOUT_SORTTYPEDIALOG: {
        if ("layout/sort_type_dialog_0".equals(tag)) {
          return new LinearRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_type_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_SORTTYPEITEM: {
        if ("layout/sort_type_item_0".equals(tag)) {
          return new SortTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_type_item is invalid. Received: " + tag);
      }
      case LAYOUT_SUBPAGEACTIVITY: {
        if ("layout/sub_page_activity_0".equals(tag)) {
          return new HomeEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_page_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TERMSACTIVITY: {
        if ("layout/terms_activity_0".equals(tag)) {
          return new TermsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_activity is invalid. Received: " + tag);
      }
      case LAYOUT_TEXTBUBBLEVIEW: {
        if ("layout/text_bubble_view_0".equals(tag)) {
          return new TextBubbleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_bubble_view is invalid. Received: " + tag);
      }
      case LAYOUT_TIMEDEAL: {
        if ("layout/time_deal_0".equals(tag)) {
          // time_deal builds ViewPagerContentBinding and time_deal_swipe_item builds
          // AdsCardWideBinding, and sub_page_activity above builds HomeEventBinding; none of these
          // classes is named after its layout.
          return new ViewPagerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_deal is invalid. Received: " + tag);
      }
      case LAYOUT_TIMEDEALSWIPEITEM: {
        if ("layout/time_deal_swipe_item_0".equals(tag)) {
          return new AdsCardWideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_deal_swipe_item is invalid. Received: " + tag);
      }
      case LAYOUT_UPDATEREFUNDACTIVITY: {
        if ("layout/update_refund_activity_0".equals(tag)) {
          return new ContentSelectFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_refund_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Every id from 151 to 164 has a case, so ids routed
    // here return or throw above.
    return null;
  }

  /**
   * Returns a new list on each call, holding new instances of two other mappers: the one from
   * androidx.databinding.library.baseAdapters and the one in the com.evvivan.ranking package. The
   * data binding library consults such dependencies alongside this mapper, so a layoutId for which
   * this class returns null can be answered by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call constructs these mapper objects anew; this class keeps no reference to them after
    // returning the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvivan.ranking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns layoutId into an internal id, checks the root view's tag and hands off to the helper
   * chosen by range. For example, R.layout.filter_price_item maps to 59, (59 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, and a view tagged "layout/filter_price_item_0" yields a new
   * FilterPriceItemBinding. An unknown layoutId returns null without reading the view. A null view
   * fails, with a NullPointerException from getTag, only when the layoutId is in layoutIds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not in layoutIds; every listed layout maps to a value from 1
    // to 164.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares exactly the object read here.
      final Object tag = view.getTag();
      // This check runs before the helper is chosen, so a view without a tag fails with this
      // RuntimeException. That failure is distinct from the IllegalArgumentException the helpers
      // throw for a tag that names the wrong layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indexes 0 to 3 cover internal ids 1 to 200; with 164 ids the highest index reached is 3.
      // An index with no case falls out of the switch and reaches the final return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId missing from layoutIds, and for an internal id whose index has no
    // case. In both situations the caller gets null rather than an exception.
    return null;
  }

  /**
   * Accepts an array of root views. It returns null for a null or empty array and for a layoutId
   * not in layoutIds. For a listed layoutId it requires views[0] to have a tag and throws
   * RuntimeException otherwise. No branch constructs a binding, so every path that does not throw
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Runs the reverse lookup: the tag "layout/brand_header_0" returns R.layout.brand_header, which
   * layoutIds then maps to internal id 19. A null tag returns 0 before the map is touched. Any
   * string not stored in InnerLayoutIdLookup, including one that differs only in case or suffix,
   * also returns 0. The first call initializes InnerLayoutIdLookup and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer, or null when there is no entry. The conditional turns null
    // into 0 instead of unboxing it, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup; for example, 36 gives "item" and 68
   * gives "viewModel". Ids outside 0 to 71 return null, as SparseArray.get does for a missing key.
   * The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Being abstract and holding only a static field, the class cannot be instantiated directly and
   * exists to hold sKeys. A nested class is initialized on first active use, so the 72 puts below
   * run the first time convertBrIdToString reads sKeys, not when DataBinderMapperImpl itself
   * loads.
   */
  private abstract static class InnerBrLookup {
    /**
     * The initial capacity of 72 equals the number of ids, 0 through 71, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 holds "_all". The other names continue densely from 1 in the order listed, and each
      // id is put once, so no later put overwrites an earlier one.
      sKeys.put(0, "_all");
      sKeys.put(1, "View");
      sKeys.put(2, "amount");
      sKeys.put(3, "banner");
      sKeys.put(4, "benefitTitle");
      sKeys.put(5, "benefits");
      sKeys.put(6, "brand");
      sKeys.put(7, "brandName");
      sKeys.put(8, "brandTitle");
      sKeys.put(9, "category");
      sKeys.put(10, "categoryDetailViewModel");
      sKeys.put(11, "circleIndicator");
      sKeys.put(12, "contents");
      sKeys.put(13, "currentPageIndex");
      sKeys.put(14, "deliveryType");
      sKeys.put(15, "discount");
      sKeys.put(16, "event");
      sKeys.put(17, "glide");
      sKeys.put(18, "gradeData");
      sKeys.put(19, "guides");
      sKeys.put(20, "hasMargin");
      sKeys.put(21, "hasRound");
      sKeys.put(22, "hideArrow");
      sKeys.put(23, "icon");
      sKeys.put(24, "image");
      sKeys.put(25, "imageHeight");
      sKeys.put(26, "imageUrl");
      sKeys.put(27, "imageWidth");
      sKeys.put(28, "imgUrl");
      sKeys.put(29, "info");
      sKeys.put(30, "inviteCode");
      sKeys.put(31, "isEventWidgetFirst");
      sKeys.put(32, "isFirst");
      sKeys.put(33, "isLastItem");
      sKeys.put(34, "isMatchWidth");
      sKeys.put(35, "isUpdate");
      sKeys.put(36, "item");
      sKeys.put(37, "itemStr");
      sKeys.put(38, "itemSubStr");
      sKeys.put(39, "items");
      sKeys.put(40, "layoutType");
      sKeys.put(41, "leftContents");
      sKeys.put(42, "leftTitle");
      sKeys.put(43, "licenseInfo");
      sKeys.put(44, "maxBenefitPoint");
      sKeys.put(45, "menu");
      sKeys.put(46, "model");
      sKeys.put(47, "name");
      sKeys.put(48, "position");
      sKeys.put(49, "price");
      sKeys.put(50, "product");
      sKeys.put(51, "productName");
      sKeys.put(52, "productUiState");
      sKeys.put(53, "question");
      sKeys.put(54, "recipient");
      sKeys.put(55, "recommend");
      sKeys.put(56, "reviewBenefitGuide");
      sKeys.put(57, "reviewBenefits");
      sKeys.put(58, "rightContents");
      sKeys.put(59, "rightTitle");
      sKeys.put(60, "signUpEmail");
      sKeys.put(61, "startIndex");
      sKeys.put(62, "state");
      sKeys.put(63, "subTitle");
      sKeys.put(64, "title");
      sKeys.put(65, "uiState");
      sKeys.put(66, "underLineVisible");
      sKeys.put(67, "updatePosition");
      sKeys.put(68, "viewModel");
      // "viewModel" at 68 and "viewmodel" at 69 are distinct strings with distinct ids. Lookups
      // here are by integer, and names differing only in letter case stay separate entries.
      sKeys.put(69, "viewmodel");
      sKeys.put(70, "visibleAmount");
      sKeys.put(71, "visibleDot");
    }
  }

  /**
   * Like InnerBrLookup, a holder for one static map, initialized on first access, which only
   * getLayoutId performs. Each key is the exact tag a helper case accepts, and each value is the
   * layoutIds key for that layout. Together the two tables take a tag to an internal id.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 164, HashMap rounds its table up to 256 buckets, with a resize
     * threshold of 192 at the default load factor of 0.75, so the 164 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(164);

    static {
      // Keys follow "layout/" + layout name + "_0". getDataBinder never reads this map, so a tag
      // missing here makes getLayoutId return 0 even when the helper switch would still accept
      // that tag.
      sKeys.put("layout/able_card_info_fragment_0", R.layout.able_card_info_fragment);
      sKeys.put("layout/able_card_info_item_0", R.layout.able_card_info_item);
      sKeys.put("layout/activity_brand_detail_0", R.layout.activity_brand_detail);
      sKeys.put("layout/activity_coupon_download_0", R.layout.activity_coupon_download);
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_goods_qna_0", R.layout.activity_goods_qna);
      sKeys.put("layout/activity_home_detail_0", R.layout.activity_home_detail);
      sKeys.put("layout/activity_image_detail_0", R.layout.activity_image_detail);
      sKeys.put("layout/activity_review_detail_0", R.layout.activity_review_detail);
      sKeys.put("layout/activity_review_photo_gallery_0", R.layout.activity_review_photo_gallery);
      sKeys.put("layout/ads_input_0", R.layout.ads_input);
      sKeys.put("layout/ads_text_area_0", R.layout.ads_text_area);
      // Keyed by "evvivan_toolbar_layout", the tag the LAYOUT_APPTOOLBARLAYOUT case accepts. Its
      // value is the layoutIds key for that internal id, 13.
      sKeys.put("layout/evvivan_toolbar_layout_0", R.layout.evvivan_toolbar_layout);
      sKeys.put("layout/auth_activity_0", R.layout.auth_activity);
      sKeys.put("layout/benefit_info_contents_item_0", R.layout.benefit_info_contents_item);
      sKeys.put("layout/benefit_info_title_item_0", R.layout.benefit_info_title_item);
      sKeys.put("layout/brand_basic_0", R.layout.brand_basic);
      sKeys.put("layout/brand_fragment_0", R.layout.brand_fragment);
      sKeys.put("layout/brand_header_0", R.layout.brand_header);
      sKeys.put("layout/buy_option_dialog_fragment_0", R.layout.buy_option_dialog_fragment);
      sKeys.put("layout/buy_option_item_0", R.layout.buy_option_item);
      sKeys.put("layout/buy_option_list_collapse_fragment_0", R.layout.buy_option_list_collapse_fragment);
      sKeys.put("layout/buy_option_list_expanded_fragment_0", R.layout.buy_option_list_expanded_fragment);
      sKeys.put("layout/buy_option_selected_item_0", R.layout.buy_option_selected_item);
      sKeys.put("layout/buy_option_type_item_0", R.layout.buy_option_type_item);
      sKeys.put("layout/category_detail_activity_0", R.layout.category_detail_activity);
      sKeys.put("layout/category_first_product_item_0", R.layout.category_first_product_item);
      sKeys.put("layout/category_sub_item_0", R.layout.category_sub_item);
      sKeys.put("layout/category_sub_list_semi_layout_0", R.layout.category_sub_list_semi_layout);
      sKeys.put("layout/category_tab_fragment_0", R.layout.category_tab_fragment);
      sKeys.put("layout/change_password_activity_0", R.layout.change_password_activity);
      sKeys.put("layout/common_web_activity_0", R.layout.common_web_activity);
      sKeys.put("layout/delivery_address_info_item_0", R.layout.delivery_address_info_item);
      sKeys.put("layout/delivery_address_info_new_activity_0", R.layout.delivery_address_info_new_activity);
      sKeys.put("layout/delivery_address_input_fragment_0", R.layout.delivery_address_input_fragment);
      sKeys.put("layout/delivery_info_arrival_view_0", R.layout.delivery_info_arrival_view);
      sKeys.put("layout/delivery_info_direct_dialog_0", R.layout.delivery_info_direct_dialog);
      sKeys.put("layout/delivery_info_input_databinding_0", R.layout.delivery_info_input_databinding);
      sKeys.put("layout/delivery_info_made_dialog_0", R.layout.delivery_info_made_dialog);
      sKeys.put("layout/delivery_info_today_dialog_0", R.layout.delivery_info_today_dialog);
      sKeys.put("layout/dialog_sort_bottom_sheet_0", R.layout.dialog_sort_bottom_sheet);
      sKeys.put("layout/discount_detail_activity_0", R.layout.discount_detail_activity);
      sKeys.put("layout/download_coupon_view_0", R.layout.download_coupon_view);
      sKeys.put("layout/email_login_activity_0", R.layout.email_login_activity);
      sKeys.put("layout/emphasis_category_item_layout_0", R.layout.emphasis_category_item_layout);
      sKeys.put("layout/filter_activity_0", R.layout.filter_activity);
      sKeys.put("layout/filter_brand_fragment_0", R.layout.filter_brand_fragment);
      sKeys.put("layout/filter_brand_header_item_0", R.layout.filter_brand_header_item);
      sKeys.put("layout/filter_brand_item_0", R.layout.filter_brand_item);
      sKeys.put("layout/filter_brand_recommend_item_0", R.layout.filter_brand_recommend_item);
      sKeys.put("layout/filter_category_fragment_0", R.layout.filter_category_fragment);
      sKeys.put("layout/filter_category_item_0", R.layout.filter_category_item);
      sKeys.put("layout/filter_color_fragment_0", R.layout.filter_color_fragment);
      sKeys.put("layout/filter_color_item_0", R.layout.filter_color_item);
      sKeys.put("layout/filter_discount_item_0", R.layout.filter_discount_item);
      sKeys.put("layout/filter_price_discount_fragment_0", R.layout.filter_price_discount_fragment);
      sKeys.put("layout/filter_price_discount_header_item_0", R.layout.filter_price_discount_header_item);
      sKeys.put("layout/filter_price_input_layout_0", R.layout.filter_price_input_layout);
      sKeys.put("layout/filter_price_item_0", R.layout.filter_price_item);
      sKeys.put("layout/filter_sub_category_fragment_0", R.layout.filter_sub_category_fragment);
      sKeys.put("layout/filter_sub_category_item_0", R.layout.filter_sub_category_item);
      sKeys.put("layout/find_auth_activity_0", R.layout.find_auth_activity);
      sKeys.put("layout/find_email_success_activity_0", R.layout.find_email_success_activity);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/guide_item_0", R.layout.guide_item);
      sKeys.put("layout/home_banner_type_grid_item_0", R.layout.home_banner_type_grid_item);
      sKeys.put("layout/home_banner_type_indicator_item_0", R.layout.home_banner_type_indicator_item);
      sKeys.put("layout/home_banner_type_scroll_item_0", R.layout.home_banner_type_scroll_item);
      sKeys.put("layout/home_banner_type_swipe_item_0", R.layout.home_banner_type_swipe_item);
      sKeys.put("layout/home_brand_type_grid_scroll_item_0", R.layout.home_brand_type_grid_scroll_item);
      sKeys.put("layout/home_brand_type_swipe_item_0", R.layout.home_brand_type_swipe_item);
      sKeys.put("layout/home_event_swipe_item_0", R.layout.home_event_swipe_item);
      sKeys.put("layout/home_event_widget_layout_0", R.layout.home_event_widget_layout);
      sKeys.put("layout/home_widget_grid_scroll_item_0", R.layout.home_widget_grid_scroll_item);
      sKeys.put("layout/home_widget_swipe_item_0", R.layout.home_widget_swipe_item);
      sKeys.put("layout/home_widget_title_layout_0", R.layout.home_widget_title_layout);
      sKeys.put("layout/item_brand_header_0", R.layout.item_brand_header);
      sKeys.put("layout/item_brand_tag_0", R.layout.item_brand_tag);
      sKeys.put("layout/item_like_brand_0", R.layout.item_like_brand);
      sKeys.put("layout/item_like_product_0", R.layout.item_like_product);
      sKeys.put("layout/item_sort_type_0", R.layout.item_sort_type);
      sKeys.put("layout/layout_black_toast_0", R.layout.layout_black_toast);
      sKeys.put("layout/layout_product_price_new_0", R.layout.layout_product_price_new);
      sKeys.put("layout/license_activity_0", R.layout.license_activity);
      sKeys.put("layout/license_item_0", R.layout.license_item);
      sKeys.put("layout/like_activity_0", R.layout.like_activity);
      sKeys.put("layout/like_brand_layout_0", R.layout.like_brand_layout);
      sKeys.put("layout/like_product_layout_0", R.layout.like_product_layout);
      sKeys.put("layout/member_grade_activity_0", R.layout.member_grade_activity);
      sKeys.put("layout/menu_widget_0", R.layout.menu_widget);
      sKeys.put("layout/menu_widget_item_0", R.layout.menu_widget_item);
      sKeys.put("layout/mypage_fragment_0", R.layout.mypage_fragment);
      sKeys.put("layout/mypage_grade_layout_0", R.layout.mypage_grade_layout);
      sKeys.put("layout/mypage_menu_item_0", R.layout.mypage_menu_item);
      sKeys.put("layout/mypage_section_item_0", R.layout.mypage_section_item);
      sKeys.put("layout/mypage_section_title_0", R.layout.mypage_section_title);
      sKeys.put("layout/mypoint_activity_0", R.layout.mypoint_activity);
      sKeys.put("layout/mypoint_basic_item_0", R.layout.mypoint_basic_item);
      sKeys.put("layout/mypoint_header_item_0", R.layout.mypoint_header_item);
      sKeys.put("layout/normal_category_item_layout_0", R.layout.normal_category_item_layout);
      sKeys.put("layout/notice_item_0", R.layout.notice_item);
      sKeys.put("layout/old_item_like_product_0", R.layout.old_item_like_product);
      sKeys.put("layout/old_review_photo_guide_layout_0", R.layout.old_review_photo_guide_layout);
      sKeys.put("layout/old_select_photo_layout_0", R.layout.old_select_photo_layout);
      sKeys.put("layout/payment_activity_0", R.layout.payment_activity);
      sKeys.put("layout/payment_delivery_request_layout_0", R.layout.payment_delivery_request_layout);
      sKeys.put("layout/payment_paymethod_layout_0", R.layout.payment_paymethod_layout);
      sKeys.put("layout/payment_usable_point_layout_0", R.layout.payment_usable_point_layout);
      sKeys.put("layout/photo_attach_fragment_0", R.layout.photo_attach_fragment);
      sKeys.put("layout/photo_attached_item_0", R.layout.photo_attached_item);
      sKeys.put("layout/product_detail_tab_info_fragment_0", R.layout.product_detail_tab_info_fragment);
      sKeys.put("layout/product_detail_tab_review_fragment_0", R.layout.product_detail_tab_review_fragment);
      sKeys.put("layout/product_info_order_detail_0", R.layout.product_info_order_detail);
      sKeys.put("layout/product_list_filter_item_0", R.layout.product_list_filter_item);
      sKeys.put("layout/product_list_filter_view_0", R.layout.product_list_filter_view);
      sKeys.put("layout/product_list_item_0", R.layout.product_list_item);
      sKeys.put("layout/product_lowest_price_contents_content_view_0", R.layout.product_lowest_price_contents_content_view);
      sKeys.put("layout/product_lowest_price_contents_title_view_0", R.layout.product_lowest_price_contents_title_view);
      sKeys.put("layout/product_lowest_price_view_0", R.layout.product_lowest_price_view);
      sKeys.put("layout/product_price_view_0", R.layout.product_price_view);
      sKeys.put("layout/product_type_brand_item_0", R.layout.product_type_brand_item);
      sKeys.put("layout/product_type_delivery_info_item_0", R.layout.product_type_delivery_info_item);
      sKeys.put("layout/product_type_download_coupon_item_0", R.layout.product_type_download_coupon_item);
      sKeys.put("layout/product_type_info_item_0", R.layout.product_type_info_item);
      sKeys.put("layout/product_type_review_header_item_0", R.layout.product_type_review_header_item);
      sKeys.put("layout/product_widget_gallery_item_0", R.layout.product_widget_gallery_item);
      sKeys.put("layout/product_widget_image_item_0", R.layout.product_widget_image_item);
      sKeys.put("layout/product_widget_list_layout_0", R.layout.product_widget_list_layout);
      sKeys.put("layout/product_widget_n_b_2_item_0", R.layout.product_widget_n_b_2_item);
      sKeys.put("layout/product_widget_swipe_item_0", R.layout.product_widget_swipe_item);
      // The key "layout/qna_item_0" maps to R.layout.qna_item_2, matching the tag the
      // LAYOUT_QNAITEM case accepts. Changing either string alone breaks the path from tag to
      // binding.
      sKeys.put("layout/qna_item_0", R.layout.qna_item_2);
      sKeys.put("layout/recently_search_basic_0", R.layout.recently_search_basic);
      sKeys.put("layout/recommend_item_0", R.layout.recommend_item);
      sKeys.put("layout/review_benefit_info_container_layout_0", R.layout.review_benefit_info_container_layout);
      sKeys.put("layout/review_benefit_info_dialog_layout_0", R.layout.review_benefit_info_dialog_layout);
      sKeys.put("layout/review_criteria_item_0", R.layout.review_criteria_item);
      sKeys.put("layout/review_criterion_item_0", R.layout.review_criterion_item);
      sKeys.put("layout/review_info_view_0", R.layout.review_info_view);
      sKeys.put("layout/review_item_view_0", R.layout.review_item_view);
      sKeys.put("layout/review_like_view_0", R.layout.review_like_view);
      sKeys.put("layout/review_photo_guide_layout_0", R.layout.review_photo_guide_layout);
      sKeys.put("layout/review_photo_more_view_0", R.layout.review_photo_more_view);
      sKeys.put("layout/review_ready_basic_item_0", R.layout.review_ready_basic_item);
      sKeys.put("layout/review_ready_header_item_0", R.layout.review_ready_header_item);
      sKeys.put("layout/review_ready_layout_0", R.layout.review_ready_layout);
      sKeys.put("layout/review_registry_activity_0", R.layout.review_registry_activity);
      sKeys.put("layout/review_registry_product_layout_0", R.layout.review_registry_product_layout);
      sKeys.put("layout/review_report_activity_0", R.layout.review_report_activity);
      sKeys.put("layout/review_validation_item_0", R.layout.review_validation_item);
      sKeys.put("layout/search_recommand_layout_0", R.layout.search_recommand_layout);
      sKeys.put("layout/search_result_empty_layout_0", R.layout.search_result_empty_layout);
      sKeys.put("layout/search_result_layout_0", R.layout.search_result_layout);
      sKeys.put("layout/search_review_layout_0", R.layout.search_review_layout);
      sKeys.put("layout/select_address_fragment_0", R.layout.select_address_fragment);
      sKeys.put("layout/signin_activity_0", R.layout.signin_activity);
      sKeys.put("layout/signup_activity_0", R.layout.signup_activity);
      sKeys.put("layout/sort_type_dialog_0", R.layout.sort_type_dialog);
      sKeys.put("layout/sort_type_item_0", R.layout.sort_type_item);
      sKeys.put("layout/sub_page_activity_0", R.layout.sub_page_activity);
      sKeys.put("layout/terms_activity_0", R.layout.terms_activity);
      sKeys.put("layout/text_bubble_view_0", R.layout.text_bubble_view);
      sKeys.put("layout/time_deal_0", R.layout.time_deal);
      sKeys.put("layout/time_deal_swipe_item_0", R.layout.time_deal_swipe_item);
      // Last of the entries, which follow the same order as the layoutIds puts, so a missing or
      // extra entry shows up when the two blocks are compared side by side.
      sKeys.put("layout/update_refund_activity_0", R.layout.update_refund_activity);
    }
  }
}
