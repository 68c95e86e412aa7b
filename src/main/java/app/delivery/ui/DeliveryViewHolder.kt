/*
 * Renders a delivery summary row in a RecyclerView from a Deliveries value, filling a today
 * section and a normal section in the DeliveryInfoBinding views. The companion create inflates the
 * layout and passes in a click callback. bind sets section visibility, the info icon and each
 * section's texts, then shows the root at wrap-content height; hide collapses the root to zero
 * height. Click listeners turn taps into ProductDetailView.ViewAction values for the callback. A
 * holder can be bound again, so each bind rewrites visibility and listeners rather than relying on
 * earlier state.
 */
package app.delivery.ui

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.model.delivery.Deliveries
import app.model.delivery.DeliveryUiState
import app.model.delivery.TodayDeliveryUiState
import app.databinding.DeliveryInfoBinding
import app.presenter.ProductDetailView
import app.presenter.ProductDetailView.ViewAction
import com.evvivan.utils.TextHelper
import payment.DeliveryType
import com.evvivan.utils.ViewUtils

/**
 * binding is the inflated row layout, and onClickFunc receives the actions produced by the row's
 * click handlers.
 */
class DeliveryViewHolder(
    val binding: DeliveryInfoBinding,
    val onClickFunc: (ProductDetailView.ViewAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The root starts invisible, so a holder that has not been bound shows nothing; bind is what
     * makes it visible.
     */
    init {
        ViewUtils.toInvisible(binding.root)
    }

    /**
     * Only nullity decides the sections: a non-null today shows todayIds and a non-null normal
     * shows normalIds. A value with both null still shows the root, with both groups gone.
     */
    fun bind(deliveryInfo: Deliveries) {
        val isShowTodayDeliveryInfo = deliveryInfo.today != null
        val isShowNormalDeliveryInfo = deliveryInfo.normal != null

        setIdsVisibility(isShowTodayDeliveryInfo, isShowNormalDeliveryInfo)
        bindInfoIcon(deliveryInfo, isShowTodayDeliveryInfo)
        deliveryInfo.today?.let { bindTodayDelivery(it.uiState) }
        // When normal is missing, line2 must be hidden here, because bindNormalDelivery normally
        // controls it and is skipped in that case.
        if (deliveryInfo.normal != null) {
            bindNormalDelivery(isShowTodayDeliveryInfo, deliveryInfo.normal)
        } else {
            ViewUtils.hide(binding.line2)
        }

        ViewUtils.show(binding.deliveryIv)
        ViewUtils.show(binding.root)
        // This undoes the zero height that hide sets; without it, a recycled holder that was
        // hidden earlier would stay collapsed.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun setIdsVisibility(isShowTodayDeliveryInfo: Boolean, isShowNormalDeliveryInfo: Boolean) {
        binding.todayIds.visibility = if (isShowTodayDeliveryInfo) View.VISIBLE else View.GONE
        binding.normalIds.visibility = if (isShowNormalDeliveryInfo) View.VISIBLE else View.GONE
        // The listener is set again on each bind, and setOnClickListener replaces the previous
        // one.
        binding.brandQnaTv.setOnClickListener {
            onBrandQnaClick(it)
        }
    }

    /**
     * With today info, the icon opens today details. Otherwise the icon is hidden for a Normal
     * state and shown for any other normal state, including none, and the click sends
     * deliveries.normal as it is.
     */
    private fun bindInfoIcon(deliveries: Deliveries, withToday: Boolean) {
        if (withToday) {
            ViewUtils.show(binding.infoIv)
            binding.infoIv.setOnClickListener {
                onTodayInfoClick(deliveries, it)
            }
        } else {
            val normal = deliveries.normal
            if(normal is DeliveryUiState.Normal) {
                ViewUtils.hide(binding.infoIv)
            }else {
                ViewUtils.show(binding.infoIv)
                binding.infoIv.setOnClickListener {
                    onNormalInfoClick(deliveries, it)
                }
            }
        }
    }

    private fun bindTodayDelivery(todayDeliveryUiState: TodayDeliveryUiState) {
        // The spannable is built from the whole sentence plus the phrase that ends it and the
        // black100 color resource, so the two strings must be kept in step when either is edited.
        binding.todaySubTitleTv.text = TextHelper.getCustomColorSpannable(
            context = binding.todaySubTitleTv.context,
            str = "${todayDeliveryUiState.deliveryTimeLimit} 주문 시 오늘 출발",
            targetStr = "오늘 출발",
            colorResId = R.color.black100
        )

        // The arrival time decides the arrival block: when it is null, the area, info, layout and
        // notice views are all hidden and only the departure line remains.
        if (todayDeliveryUiState.arrivalTimeLimit != null) {

            ViewUtils.show(binding.todayAreaTv)
            ViewUtils.show(binding.todayInfoTv)
            ViewUtils.show(binding.todayInfoLl)
            ViewUtils.show(binding.todayNotiStv)

            // A null destination list is passed on as an empty list rather than skipped.
            binding.todayAreaTv.text = TextHelper.mixMainAreaInfo(
                todayDeliveryUiState.arrivalDestinations ?: emptyList()
            )

            binding.todayInfoTv.text = TextHelper.getCustomColorSpannable(
                context = binding.todayInfoTv.context,
                str = "${todayDeliveryUiState.arrivalTimeLimit} 주문 시 오늘 도착",
                targetStr = "오늘 도착",
                colorResId = R.color.black100
            )
        } else {

            ViewUtils.hide(binding.todayAreaTv)
            ViewUtils.hide(binding.todayInfoTv)
            ViewUtils.hide(binding.todayInfoLl)
            ViewUtils.hide(binding.todayNotiStv)

        }
    }

    private fun bindNormalDelivery(isShowTodayDeliveryInfo: Boolean, normalDeliveryUiState: DeliveryUiState?) {
        // Each subtype writes its own title, info text and notice visibility. The else branch
        // leaves those views as an earlier bind set them.
        when (normalDeliveryUiState) {
            is DeliveryUiState.Normal -> bindGeneralDelivery(normalDeliveryUiState)
            is DeliveryUiState.Made -> bindOrderMadeDelivery(normalDeliveryUiState)
            is DeliveryUiState.Direct -> bindDirectDelivery(normalDeliveryUiState)
            else -> {}
        }

        // This must run after the when, because every subtype branch writes normalTitleTv first.
        // With today info present, this overrides the title with a fixed label and shows line2 as
        // a separator.
        if (isShowTodayDeliveryInfo) {
            ViewUtils.show(binding.line2)
            binding.normalTitleTv.text = "그 외 옵션"
        } else {
            ViewUtils.hide(binding.line2)
        }
    }

    private fun bindGeneralDelivery(normalDeliveryUiState: DeliveryUiState.Normal) {
        binding.normalTitleTv.text = DeliveryType.GENERAL.typeTitle
        // For example, a deliveryPeriod of 3 puts 3 into the average-days sentence. The notice is
        // hidden because only the made-to-order branch fills it.
        binding.normalInfoTv.text =
            "평균 ${normalDeliveryUiState.uiState.deliveryPeriod}일 내 배송 (주말, 공휴일 제외)"
        ViewUtils.hide(binding.normalNotiStv)
    }

    private fun bindOrderMadeDelivery(normalDeliveryUiState: DeliveryUiState.Made) {
        binding.normalTitleTv.text = DeliveryType.ORDER_MADE.typeTitle
        binding.normalInfoTv.text = "평균 ${normalDeliveryUiState.uiState.averageDeliveryPeriod}일 내 배송 (주말, 공휴일 제외)"
        // Made-to-order shows both periods: the info line uses averageDeliveryPeriod, and the
        // notice splits it into madePeriod and deliveryPeriod, with a line break before the final
        // word.
        binding.normalNotiStv.script = "주문제작 상품으로 상품 제작에 ${normalDeliveryUiState.uiState.madePeriod}일, 배송에 ${normalDeliveryUiState.uiState.deliveryPeriod}일이\n소요됩니다."
        ViewUtils.show(binding.normalNotiStv)
    }

    private fun bindDirectDelivery(normalDeliveryUiState: DeliveryUiState.Direct) {
        binding.normalTitleTv.text = DeliveryType.DIRECT.typeTitle
        binding.normalInfoTv.text =
            "${normalDeliveryUiState.uiState.directDeliveryTimeLimit}, 오늘 바로 배송 시작"
        ViewUtils.hide(binding.normalNotiStv)
    }

    /**
     * Collapses the row so it takes no space in the list; bind restores both visibility and
     * height.
     */
    fun hide() {
        ViewUtils.hide(binding.root)
        binding.root.layoutParams.height = 0
    }

    private fun onBrandQnaClick(v: View) {
        onClickFunc(ViewAction.CancelAction)
    }

    /**
     * The today and normal info clicks differ only in which state they wrap in DeliveryInfoAction.
     */
    private fun onTodayInfoClick(deliveries: Deliveries, v: View) {
        onClickFunc(ViewAction.DeliveryInfoAction(deliveries.today))
    }

    private fun onNormalInfoClick(deliveries: Deliveries, v: View) {
        onClickFunc(ViewAction.DeliveryInfoAction(deliveries.normal))
    }

    companion object {
        /**
         * attachToParent is false, so the RecyclerView attaches the view itself while parent still
         * supplies the layout params.
         */
        fun create(onClickFunc: (ProductDetailView.ViewAction) -> Unit, parent: ViewGroup): DeliveryViewHolder {
            return DeliveryViewHolder(
                DeliveryInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClickFunc
            )
        }
    }
}
