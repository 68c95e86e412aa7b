/*
 * Binds the my-page screen layout to a MyPageViewModel and a Glide RequestManager, and tracks what
 * changed since the last pass in a 64-bit dirty mask. Setters, LiveData observers and change
 * callbacks from included bindings each set a bit under the object's lock and request a rebind.
 * executeBindings then takes and clears the mask, re-reads only the LiveData whose bits are set,
 * and pushes text, counts and visibility into the views and the sixteen included bindings. Those
 * included bindings share this binding's lifecycle owner, invalidation and pending-work checks,
 * and they run after the parent has pushed their inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.resources2.ContextResources;
import com.evvivan.R;
import com.evvivan.model.mypage.MemberGrade;
import com.evvivan.view.fragment.mypage.MyPageViewModel;
import com.bumptech.glide.RequestManager;

/**
 * Fields such as gradeLayout, loginLayout, dividerSetting, viewModel and glide are not declared
 * here; they are inherited from MyPageFragmentBinding and filled through its constructor.
 */
public class MypageFragmentBindingImpl extends MyPageFragmentBinding {

    /**
     * Lists the layouts included inside the view in slot 1; mapBindings places their bindings in
     * slots 4 to 19 of the 29-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 20 to 28 so the
     * constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Outermost view of the layout, read from slot 0 of the mapped array.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Pending-change mask guarded by synchronized(this). Bits 0 to 23 equal 1 shifted by the local
     * field id handled in onFieldChange, 0x1000000 marks a new Glide manager, 0x2000000 a new view
     * model and 0x4000000 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);

        // The names, target slots and layout resources are parallel arrays read index by index.
        // Slot 4 is the grade layout, 5 to 8 the menu tiles, 9 the text bubble, 10 and 14 section
        // titles, and the rest section items. Editing one array without the others misplaces a
        // binding.
        sIncludes.setIncludes(1,
            new String[]{"mypage_grade_layout", "mypage_menu_item", "mypage_menu_item", "mypage_menu_item", "mypage_menu_item", "text_bubble_view", "mypage_section_title", "mypage_section_item", "mypage_section_item",
                    "mypage_section_item", "mypage_section_title", "mypage_section_item", "mypage_section_item", "mypage_section_item", "mypage_section_item", "mypage_section_item"},
            new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[]{R.layout.mypage_grade_layout, R.layout.mypage_menu_item, R.layout.mypage_menu_item, R.layout.mypage_menu_item, R.layout.mypage_menu_item, R.layout.text_bubble_view, R.layout.mypage_section_title, R.layout.mypage_section_item, R.layout.mypage_section_item, R.layout.mypage_section_item, R.layout.mypage_section_title, R.layout.mypage_section_item, R.layout.mypage_section_item, R.layout.mypage_section_item, R.layout.mypage_section_item, R.layout.mypage_section_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.evvivanToolbar, 22);
        sViewsWithIds.put(R.id.nested_scroll_view, 23);
        sViewsWithIds.put(R.id.login_tv, 24);
        sViewsWithIds.put(R.id.login_sub_tv, 25);
        sViewsWithIds.put(R.id.review_barrier, 26);
        sViewsWithIds.put(R.id.referral_image_view, 27);
        sViewsWithIds.put(R.id.divider_service_center, 28);
    }

    /**
     * Constraint layout in slot 1 that hosts all of the included layouts.
     */
    @Nullable
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and uses sIncludes and sViewsWithIds to fill 29
     * slots; the private constructor then picks views and included bindings out of that array by
     * index.
     */
    public MypageFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private MypageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed here is the number of local observable ids, 0 to 23, that onFieldChange
        // can receive. The casts must follow the superclass constructor's parameter order, with
        // each slot index matching the tables above.
        super(bindingComponent, root, 24
                , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[22]
                , (com.google.android.material.appbar.AppBarLayout) bindings[20]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[3]
                , (app.databinding.MemberGradeBinding) bindings[4]
                , (app.databinding.ItemArrowTextBinding) bindings[16]
                , (app.databinding.ItemArrowTextBinding) bindings[17]
                , (app.databinding.ItemArrowTextBinding) bindings[11]
                , (app.databinding.ItemArrowTextBinding) bindings[18]
                , (app.databinding.ItemArrowTextBinding) bindings[19]
                , (app.databinding.ItemArrowTextBinding) bindings[15]
                , (app.databinding.ItemArrowTextBinding) bindings[12]
                , (app.databinding.ItemArrowTextBinding) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (app.databinding.StatItemBinding) bindings[7]
                , (app.databinding.StatItemBinding) bindings[5]
                , (app.databinding.StatItemBinding) bindings[8]
                , (app.databinding.StatItemBinding) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[23]
                , (com.evvivan.view.widget.common.RemoteImageView) bindings[27]
                , (androidx.constraintlayout.widget.Barrier) bindings[26]
                , (app.databinding.TextOnlyBinding) bindings[9]
                , (app.databinding.SingleTextItemBinding) bindings[10]
                , (app.databinding.SingleTextItemBinding) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
        );
        // Every bit is set only until invalidateAll at the end of the constructor replaces the
        // mask with the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Clears the layout tag that mapBindings used to find this view; the same is done for each
        // bound view below.
        this.dividerSetting.setTag(null);
        // Registers each included binding as contained, so its rebind requests go through this
        // parent instead of being scheduled on their own.
        this.setContainedBinding(gradeLayout);
        this.setContainedBinding(itemAlarmSetting);
        this.setContainedBinding(itemAppVersion);
        this.setContainedBinding(itemFAQ);
        this.setContainedBinding(itemLicense);
        this.setContainedBinding(itemLogout);
        this.setContainedBinding(itemModifiedInfo);
        this.setContainedBinding(itemQna);
        this.setContainedBinding(itemTerms);
        this.loginLayout.setTag(null);
        // The coordinator and the inner constraint layout are held only in this class, so they are
        // read from slots 0 and 1 here rather than passed to the superclass.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(menuCoupon);
        this.setContainedBinding(menuOrderList);
        this.setContainedBinding(menuPoint);
        this.setContainedBinding(menuReview);
        this.setContainedBinding(reviewBubbleView);
        this.setContainedBinding(titleServiceCenter);
        this.setContainedBinding(titleSetting);
        // Stores this binding as the root view's tag so the root can later be mapped back to it.
        this.setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, so every branch of
        // executeBindings runs once, including the fixed labels and icons.
        invalidateAll();
    }

/**
 * Only BR._all, meaning the whole included grade binding changed, sets bit 0x8 and returns true so
 * a rebind is scheduled; any other field id returns false and leaves the mask alone. The bit keeps
 * hasPendingBindings true until the next pass, and the child's own updates run through
 * executeBindingsOn.
 */
private boolean onChangeGradeLayout(app.databinding.MemberGradeBinding GradeLayout, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
/**
 * The FAQ item under local id 22 follows the same rule and sets bit 0x400000.
 */
private boolean onChangeSectionItemFaq(app.databinding.ItemArrowTextBinding SectionItemFaq, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            return false;
        }
/**
 * The alarm-setting item under id 15 sets bit 0x8000 on a whole-binding change.
 */
private boolean onChangeSectionItemAlarm(app.databinding.ItemArrowTextBinding SectionItemAlarm, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            return false;
        }
/**
 * The logout item under id 0 sets bit 0x1.
 */
private boolean onChangeSectionItemLogout(app.databinding.ItemArrowTextBinding SectionItemLogout, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
/**
 * The app-version item under id 5 sets bit 0x20.
 */
private boolean onChangeSectionItemAppVersion(app.databinding.ItemArrowTextBinding SectionItemAppVersion, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
/**
 * The Q&A item under id 1 sets bit 0x2.
 */
private boolean onChangeSectionItemQna(app.databinding.ItemArrowTextBinding SectionItemQna, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
/**
 * The terms item under id 6 sets bit 0x40.
 */
private boolean onChangeSectionItemTerms(app.databinding.ItemArrowTextBinding SectionItemTerms, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
/**
 * The license item under id 21 sets bit 0x200000.
 */
private boolean onChangeSectionItemLicense(app.databinding.ItemArrowTextBinding SectionItemLicense, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            return false;
        }
/**
 * The info-modification item under id 18 sets bit 0x40000.
 */
private boolean onChangeSectionItemModified(app.databinding.ItemArrowTextBinding SectionItemModified, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            return false;
        }
/**
 * The review tile under id 20 sets bit 0x100000.
 */
private boolean onChangeMenuItemReview(app.databinding.StatItemBinding MenuItemReview, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            return false;
        }
/**
 * The order-list tile under id 10 sets bit 0x400.
 */
private boolean onChangeMenuItemOrder(app.databinding.StatItemBinding MenuItemOrder, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
/**
 * The coupon tile under id 8 sets bit 0x100.
 */
private boolean onChangeMenuItemCoupon(app.databinding.StatItemBinding MenuItemCoupon, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
/**
 * The point tile under id 19 sets bit 0x80000.
 */
private boolean onChangeMenuItemPoint(app.databinding.StatItemBinding MenuItemPoint, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            return false;
        }
/**
 * The review bubble under id 17 sets bit 0x20000.
 */
private boolean onChangeReviewBubble(app.databinding.TextOnlyBinding ReviewBubble, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            return false;
        }
/**
 * The setting section title under id 14 sets bit 0x4000.
 */
private boolean onChangeSectionTitleSetting(app.databinding.SingleTextItemBinding SectionTitleSetting, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            return false;
        }
/**
 * The service-center section title under id 7 sets bit 0x80.
 */
private boolean onChangeSectionTitleService(app.databinding.SingleTextItemBinding SectionTitleService, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
/**
 * App version LiveData, id 9. Bit 0x200 makes the next pass re-read the string and update only the
 * app-version item's subtitle.
 */
private boolean onChangeModelAppVersion(LiveData<String> ModelAppVersion, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
/**
 * Coupon count LiveData, id 13. Bit 0x2000 refreshes only the coupon tile's amount.
 */
private boolean onChangeModelCouponCount(LiveData<Integer> ModelCouponCount, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            return false;
        }
/**
 * Grade LiveData, id 2. Bit 0x4 re-reads the grade and pushes it into the grade layout.
 */
private boolean onChangeModelGrade(LiveData<MemberGrade> ModelGrade, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
/**
 * Grade visibility LiveData, id 23. Bit 0x800000 changes only the grade layout's root visibility.
 */
private boolean onChangeModelGradeVisible(LiveData<Boolean> ModelGradeVisible, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            return false;
        }
/**
 * Login state LiveData, id 12. Bit 0x1000 re-derives the visibility of the login prompt and of the
 * logged-in-only rows.
 */
private boolean onChangeModelLoginState(LiveData<Boolean> ModelLoginState, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
        }
/**
 * Order count LiveData, id 4. Bit 0x10 refreshes the order-list tile's amount.
 */
private boolean onChangeModelOrderListCount(LiveData<Integer> ModelOrderListCount, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
/**
 * Point amount LiveData, id 16. Bit 0x10000 refreshes the point tile's amount.
 */
private boolean onChangeModelPointAmount(LiveData<Integer> ModelPointAmount, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            return false;
        }
/**
 * Review count LiveData, id 11. Bit 0x800 refreshes the review tile's amount and the bubble's
 * visibility.
 */
private boolean onChangeModelReviewCount(LiveData<Integer> ModelReviewCount, int fieldId) {
if (fieldId == BR._all) {
synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }

    /**
     * Applies every pending change in one pass. It snapshots the mask, reads each LiveData whose
     * own bit, the view-model bit or the invalidate bit is set, derives visibilities, writes only
     * the views whose masks match, and then executes the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copying the variables to locals keeps the whole pass working on one view model and one
        // manager, even if a setter runs meanwhile.
        RequestManager glide = this.glide;
        MyPageViewModel viewModel = this.viewModel;
        // These defaults apply when the view model or a LiveData is null: a null grade and
        // version, counts of 0 and false flags. As a result the login layout shows, and the grade
        // layout and review bubble are hidden.
        LiveData<MemberGrade> viewModelGrade = null;
        com.evvivan.model.mypage.MemberGrade viewModelGradeGetValue = null;
        LiveData<Integer> viewModelOrderListCount = null;
        int viewModelOrderListCountValueOf = 0;
        LiveData<String> viewModelAppVersion = null;
        String viewModelAppVersionGetValue = null;
        LiveData<Integer> viewModelReviewCount = null;
        int viewModelReviewCountValueOf = 0;
        boolean viewModelReviewCountValueOfInt0 = false;
        int viewModelReviewCountValueOfInt0ViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelLoginState = null;
        boolean viewModelLoginStateValueOf = false;
        int viewModelLoginStateViewVISIBLEViewGONE = 0;
        int viewModelLoginStateViewGONEViewVISIBLE = 0;
        LiveData<Integer> viewModelCouponCount = null;
        int viewModelCouponCountValueOf = 0;
        LiveData<Integer> viewModelPointAmount = null;
        int viewModelPointAmountValueOf = 0;
        LiveData<Boolean> viewModelGradeVisible = null;
        boolean viewModelGradeVisibleValueOf = false;
        int viewModelGradeVisibleViewVISIBLEViewGONE = 0;

        // Groups every view-model read so that a Glide-only change skips them. For example, after
        // setGlide alone the mask is 0x1000000, and 0x1000000 & 0x6813a14 is 0, so no LiveData is
        // read and only the 0x5000000 branch below runs.
        if ((dirtyFlags & 0x6813a14L) != 0) {


            // Re-reads the grade when its LiveData changed, the view model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.grade
                        viewModelGrade = viewModel.getGrade();
                    }
                    // Observes this LiveData under id 2 so onChangeModelGrade fires on updates.
                    // Passing null, as happens with a null view model, drops the previous
                    // observation.
                    updateLiveDataRegistration(2, viewModelGrade);


                    if (viewModelGrade != null) {
                        // read viewModel.grade.getValue()
                        viewModelGradeGetValue = viewModelGrade.getValue();
                    }
                }
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderListCount
                        viewModelOrderListCount = viewModel.getOrderListCount();
                    }
                    updateLiveDataRegistration(4, viewModelOrderListCount);


                    // safeUnbox turns a null Integer into 0, so a LiveData with no value shows a
                    // count of 0.
                    viewModelOrderListCountValueOf = ViewDataBinding.safeUnbox(viewModelOrderListCount != null ? viewModelOrderListCount.getValue() : null);
                }
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    // Registered under id 9, matching case 9 in onFieldChange; each LiveData below
                    // likewise uses the id its handler is dispatched on.
                    updateLiveDataRegistration(9, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.getValue()
                        viewModelAppVersionGetValue = viewModelAppVersion.getValue();
                    }
                }
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewCount
                        viewModelReviewCount = viewModel.getReviewCount();
                    }
                    updateLiveDataRegistration(11, viewModelReviewCount);


                    viewModelReviewCountValueOf = ViewDataBinding.safeUnbox(viewModelReviewCount != null ? viewModelReviewCount.getValue() : null);


                // The review bubble shows only for a positive count: 3 gives VISIBLE, while 0 or a
                // negative count gives GONE.
                viewModelReviewCountValueOfInt0 = (viewModelReviewCountValueOf) > (0);

                if((dirtyFlags & 0x6000800L) != 0) {
                    if(viewModelReviewCountValueOfInt0) {
                            // These high bits record which branch was chosen and exist only in
                            // this local copy of the mask.
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                viewModelReviewCountValueOfInt0ViewVISIBLEViewGONE = ((viewModelReviewCountValueOfInt0) ? (View.VISIBLE) : (View.GONE));
                }
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginState
                        viewModelLoginState = viewModel.getLoginState();
                    }
                    updateLiveDataRegistration(12, viewModelLoginState);


                    // A null or unset login state unboxes to false and is treated as logged out.
                    viewModelLoginStateValueOf = ViewDataBinding.safeUnbox(viewModelLoginState != null ? viewModelLoginState.getValue() : null);

                if((dirtyFlags & 0x6001000L) != 0) {
                    if(viewModelLoginStateValueOf) {
                            dirtyFlags |= 0x110000000L;
                    }
                    else {
                            dirtyFlags |= 0x88000000L;
                    }
                }


                // The two opposite visibilities guarantee exactly one side is shown. When logged
                // in, the setting divider and the logout and info rows use the first and the login
                // prompt is GONE; when logged out it is the reverse.
                viewModelLoginStateViewVISIBLEViewGONE = ((viewModelLoginStateValueOf) ? (View.VISIBLE) : (View.GONE));
                viewModelLoginStateViewGONEViewVISIBLE = ((viewModelLoginStateValueOf) ? (View.GONE) : (View.VISIBLE));
                }
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCount
                        viewModelCouponCount = viewModel.getCouponCount();
                    }
                    updateLiveDataRegistration(13, viewModelCouponCount);


                    viewModelCouponCountValueOf = ViewDataBinding.safeUnbox(viewModelCouponCount != null ? viewModelCouponCount.getValue() : null);
                }
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointAmount
                        viewModelPointAmount = viewModel.getPointAmount();
                    }
                    updateLiveDataRegistration(16, viewModelPointAmount);


                    viewModelPointAmountValueOf = ViewDataBinding.safeUnbox(viewModelPointAmount != null ? viewModelPointAmount.getValue() : null);
                }
            // Grade visibility controls only the grade layout's root; the grade value itself comes
            // from id 2.
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeVisible
                        viewModelGradeVisible = viewModel.getGradeVisible();
                    }
                    updateLiveDataRegistration(23, viewModelGradeVisible);


                    // A null or unset flag unboxes to false, which hides the grade layout.
                    viewModelGradeVisibleValueOf = ViewDataBinding.safeUnbox(viewModelGradeVisible != null ? viewModelGradeVisible.getValue() : null);

                if((dirtyFlags & 0x6800000L) != 0) {
                    if(viewModelGradeVisibleValueOf) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                viewModelGradeVisibleViewVISIBLEViewGONE = ((viewModelGradeVisibleValueOf) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Runs only when the login state, view model or invalidate bit is set, so a count change
        // never touches these views.
        if ((dirtyFlags & 0x6001000L) != 0) {

            this.dividerSetting.setVisibility(viewModelLoginStateViewVISIBLEViewGONE);
            this.itemLogout.getRoot().setVisibility(viewModelLoginStateViewVISIBLEViewGONE);
            this.itemModifiedInfo.getRoot().setVisibility(viewModelLoginStateViewVISIBLEViewGONE);
            this.loginLayout.setVisibility(viewModelLoginStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            this.gradeLayout.getRoot().setVisibility(viewModelGradeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

            // A null grade, from a missing view model or an unset LiveData, is passed through
            // unchanged.
            this.gradeLayout.setGradeData(viewModelGradeGetValue);
        }
        // Glide is handed to the grade layout only on a new manager or a full invalidation;
        // replacing the view model does not resend it.
        if ((dirtyFlags & 0x5000000L) != 0) {

            this.gradeLayout.setGlide(glide);
        }
        // Fixed labels, icons and item options are written only when invalidateAll has set bit
        // 0x4000000. The constructor does this once, and later data changes never rewrite them.
        if ((dirtyFlags & 0x4000000L) != 0) {

            this.itemAlarmSetting.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05b0));
            this.itemAppVersion.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_0167));
            this.itemFAQ.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05ae));
            this.itemLicense.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05db));
            this.itemLogout.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05a2));
            // The logout row is the only section item told to hide its arrow.
            this.itemLogout.setHideArrow(true);
            this.itemModifiedInfo.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05b1));
            this.itemQna.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05b2));
            this.itemTerms.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05b3));
            this.menuCoupon.setTitle(getRoot().getResources().getString(R.string.mypage_fragment_binding_05a9));
            // Icons are loaded with the root view's context.
            this.menuCoupon.setIcon(ContextResources.getDrawable(getRoot().getContext(), R.drawable.mypage_fragment_binding_028b));
            // The coupon and point tiles show a numeric amount, while the order-list and review
            // tiles show a dot instead. The amounts are still pushed for all four tiles below.
            this.menuCoupon.setVisibleDot(false);
            this.menuCoupon.setVisibleAmount(true);
            this.menuOrderList.setTitle(getRoot().getResources().getString(R.string.mypage_fragment_binding_05aa));
            this.menuOrderList.setIcon(ContextResources.getDrawable(getRoot().getContext(), R.drawable.mypage_fragment_binding_028c));
            this.menuOrderList.setVisibleDot(true);
            this.menuOrderList.setVisibleAmount(false);
            this.menuPoint.setTitle(getRoot().getResources().getString(R.string.mypage_fragment_binding_05ab));
            this.menuPoint.setIcon(ContextResources.getDrawable(getRoot().getContext(), R.drawable.mypage_fragment_binding_028d));
            this.menuPoint.setVisibleDot(false);
            this.menuPoint.setVisibleAmount(true);
            this.menuReview.setTitle(getRoot().getResources().getString(R.string.mypage_fragment_binding_05ac));
            this.menuReview.setIcon(ContextResources.getDrawable(getRoot().getContext(), R.drawable.mypage_fragment_binding_028e));
            this.menuReview.setVisibleDot(true);
            this.menuReview.setVisibleAmount(false);
            this.titleServiceCenter.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05a3));
            this.titleSetting.setItemStr(getRoot().getResources().getString(R.string.mypage_fragment_binding_05a4));
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            // The version string becomes the item's subtitle, and a null value is passed on
            // unchanged.
            this.itemAppVersion.setItemSubStr(viewModelAppVersionGetValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            this.menuCoupon.setAmount(viewModelCouponCountValueOf);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            this.menuOrderList.setAmount(viewModelOrderListCountValueOf);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            this.menuPoint.setAmount(viewModelPointAmountValueOf);
        }
        // The review count feeds both the tile amount and the bubble visibility from the same
        // snapshot.
        if ((dirtyFlags & 0x6000800L) != 0) {

            this.menuReview.setAmount(viewModelReviewCountValueOf);
            this.reviewBubbleView.getRoot().setVisibility(viewModelReviewCountValueOfInt0ViewVISIBLEViewGONE);
        }
        // Included bindings run after this binding has pushed their inputs, so each one renders
        // the values set above within the same pass.
        executeBindingsOn(gradeLayout);
        executeBindingsOn(menuOrderList);
        executeBindingsOn(menuReview);
        executeBindingsOn(menuCoupon);
        executeBindingsOn(menuPoint);
        executeBindingsOn(reviewBubbleView);
        executeBindingsOn(titleServiceCenter);
        executeBindingsOn(itemFAQ);
        executeBindingsOn(itemQna);
        executeBindingsOn(itemTerms);
        executeBindingsOn(titleSetting);
        executeBindingsOn(itemModifiedInfo);
        executeBindingsOn(itemAlarmSetting);
        executeBindingsOn(itemAppVersion);
        executeBindingsOn(itemLicense);
        executeBindingsOn(itemLogout);
    }

    /**
     * Replaces the mask, rather than ORing into it, with the full-invalidation bit, which every
     * branch of executeBindings tests. The next pass therefore re-reads every LiveData and
     * rewrites every view, and each included binding is invalidated too before one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x4000000L;
        }
        this.gradeLayout.invalidateAll();
        this.menuOrderList.invalidateAll();
        this.menuReview.invalidateAll();
        this.menuCoupon.invalidateAll();
        this.menuPoint.invalidateAll();
        this.reviewBubbleView.invalidateAll();
        this.titleServiceCenter.invalidateAll();
        this.itemFAQ.invalidateAll();
        this.itemQna.invalidateAll();
        this.itemTerms.invalidateAll();
        this.titleSetting.invalidateAll();
        this.itemModifiedInfo.invalidateAll();
        this.itemAlarmSetting.invalidateAll();
        this.itemAppVersion.invalidateAll();
        this.itemLicense.invalidateAll();
        this.itemLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is non-zero or any included binding has some, checking
        // the children in a fixed order and stopping at the first hit.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.gradeLayout.hasPendingBindings()) {
            return true;
        }
        if (this.menuOrderList.hasPendingBindings()) {
            return true;
        }
        if (this.menuReview.hasPendingBindings()) {
            return true;
        }
        if (this.menuCoupon.hasPendingBindings()) {
            return true;
        }
        if (this.menuPoint.hasPendingBindings()) {
            return true;
        }
        if (this.reviewBubbleView.hasPendingBindings()) {
            return true;
        }
        if (this.titleServiceCenter.hasPendingBindings()) {
            return true;
        }
        if (this.itemFAQ.hasPendingBindings()) {
            return true;
        }
        if (this.itemQna.hasPendingBindings()) {
            return true;
        }
        if (this.itemTerms.hasPendingBindings()) {
            return true;
        }
        if (this.titleSetting.hasPendingBindings()) {
            return true;
        }
        if (this.itemModifiedInfo.hasPendingBindings()) {
            return true;
        }
        if (this.itemAlarmSetting.hasPendingBindings()) {
            return true;
        }
        if (this.itemAppVersion.hasPendingBindings()) {
            return true;
        }
        if (this.itemLicense.hasPendingBindings()) {
            return true;
        }
        if (this.itemLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by the local id it was registered under; each id from 0 to 23 maps
        // to one handler. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeSectionItemLogout((ItemArrowTextBinding) object, fieldId);
            case 1:
                return onChangeSectionItemQna((ItemArrowTextBinding) object, fieldId);
            case 2:
                return onChangeModelGrade((LiveData<MemberGrade>) object, fieldId);
            case 3:
                return onChangeGradeLayout((MemberGradeBinding) object, fieldId);
            case 4:
                return onChangeModelOrderListCount((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeSectionItemAppVersion((ItemArrowTextBinding) object, fieldId);
            case 6:
                return onChangeSectionItemTerms((ItemArrowTextBinding) object, fieldId);
            case 7:
                return onChangeSectionTitleService((SingleTextItemBinding) object, fieldId);
            case 8:
                return onChangeMenuItemCoupon((StatItemBinding) object, fieldId);
            case 9:
                return onChangeModelAppVersion((LiveData<String>) object, fieldId);
            case 10:
                return onChangeMenuItemOrder((StatItemBinding) object, fieldId);
            case 11:
                return onChangeModelReviewCount((LiveData<Integer>) object, fieldId);
            case 12:
                return onChangeModelLoginState((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeModelCouponCount((LiveData<Integer>) object, fieldId);
            case 14:
                return onChangeSectionTitleSetting((SingleTextItemBinding) object, fieldId);
            case 15:
                return onChangeSectionItemAlarm((ItemArrowTextBinding) object, fieldId);
            case 16:
                return onChangeModelPointAmount((LiveData<Integer>) object, fieldId);
            case 17:
                return onChangeReviewBubble((TextOnlyBinding) object, fieldId);
            case 18:
                return onChangeSectionItemModified((ItemArrowTextBinding) object, fieldId);
            case 19:
                return onChangeMenuItemPoint((StatItemBinding) object, fieldId);
            case 20:
                return onChangeMenuItemReview((StatItemBinding) object, fieldId);
            case 21:
                return onChangeSectionItemLicense((ItemArrowTextBinding) object, fieldId);
            case 22:
                return onChangeSectionItemFaq((ItemArrowTextBinding) object, fieldId);
            case 23:
                return onChangeModelGradeVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the manager and marks bit 0x1000000, so the scheduled pass only re-applies Glide to
     * the grade layout.
     */
    @Override
    public void setGlide(@Nullable RequestManager Glide) {
        this.glide = Glide;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000L;
        }
        // Notifies property observers of this binding under BR.glide before the rebind is
        // requested.
        notifyPropertyChanged(BR.glide);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all sixteen included bindings, so their LiveData are observed with the
     * same lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gradeLayout.setLifecycleOwner(lifecycleOwner);
        this.menuOrderList.setLifecycleOwner(lifecycleOwner);
        this.menuReview.setLifecycleOwner(lifecycleOwner);
        this.menuCoupon.setLifecycleOwner(lifecycleOwner);
        this.menuPoint.setLifecycleOwner(lifecycleOwner);
        this.reviewBubbleView.setLifecycleOwner(lifecycleOwner);
        this.titleServiceCenter.setLifecycleOwner(lifecycleOwner);
        this.itemFAQ.setLifecycleOwner(lifecycleOwner);
        this.itemQna.setLifecycleOwner(lifecycleOwner);
        this.itemTerms.setLifecycleOwner(lifecycleOwner);
        this.titleSetting.setLifecycleOwner(lifecycleOwner);
        this.itemModifiedInfo.setLifecycleOwner(lifecycleOwner);
        this.itemAlarmSetting.setLifecycleOwner(lifecycleOwner);
        this.itemAppVersion.setLifecycleOwner(lifecycleOwner);
        this.itemLicense.setLifecycleOwner(lifecycleOwner);
        this.itemLogout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable by id to its typed setter and returns false for any id other than glide
     * and viewModel. A variable of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.glide == variableId) {
                    setGlide((RequestManager) variable);
            }
            else if (BR.viewModel == variableId) {
                    setViewModel((MyPageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x2000000, which every view-model branch tests. The next
     * pass then re-reads all seven LiveData and moves their observations to the new instance,
     * while null drops them and shows the defaults.
     */
    @Override
    public void setViewModel(@Nullable MyPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
