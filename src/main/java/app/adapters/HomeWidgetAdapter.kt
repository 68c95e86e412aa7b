/*
 * Shows the home screen's list of Section objects in a RecyclerView, picking one row layout per
 * section from its subtype and its layoutType. getItemViewType turns each section into an int
 * type, onCreateViewHolder turns that type into a binding and holder, and onBindViewHolder casts
 * the section back to the subtype that holder expects, so the three must agree. Sections with an
 * unrecognised layout, or with no items (menus excepted), get a plain empty row. Product,
 * time-deal and ranking holders write scroll or page state back onto their Section objects, and
 * the attach, detach and recycle hooks start and stop time-deal timers and call onRecycle on some
 * holders. Submitted lists are matched by section id, with contents always treated as changed.
 */
package app.adapters

import app.analytics.FaContents
import app.analytics.FaItemList
import app.banner.TimeDealBannerViewHolder
import app.banner.RankingViewHolder
import app.brand.HomeItem
import app.brand.Section
import app.databinding.BannerSectionBinding
import app.databinding.BannerTimerBinding
import app.databinding.BrandBinding
import app.databinding.BrandSectionBinding
import app.databinding.LinearBinding
import app.databinding.MenuBinding
import app.databinding.ProductGalleryBinding
import app.databinding.ProductGridBinding
import app.databinding.ProductList4Binding
import app.databinding.ProductSectionBinding
import app.databinding.SectionBannerBinding
import app.databinding.HomeBannerTypeScrollItemBinding
import app.databinding.SectionBinding3
import app.extensions.convertToTimeDealUiState
import app.home.holder.BannerPagerViewHolder
import app.home.holder.BannerSwipeViewHolder
import app.home.holder.BrandPagerViewHolder
import app.home.holder.BrandViewHolder
import app.home.holder.EventWidgetViewHolder
import app.home.holder.MenuListViewHolder
import app.home.holder.ProductGalleryViewHolder
import app.home.holder.ProductGridViewHolder
import app.home.holder.ProductViewHolder
import app.home.holder.SectionGridViewHolder
import app.home.holder.SectionListViewHolder
import app.holders.ParentBindingHolder
import app.list.SpacingItemDecoration
import app.ranking.mapper.RankingMapper
import app.ranking.databinding.RankingProductWidgetBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.evvivan.view.widget.home.HomeEventWidgetLayout
import payment.ProductListLayout
import payment.ProductListStyle
import payment.BannerType as ReviewPageSource
import payment.SectionLayoutType
import payment.SingleSwipeLayout
import ranking.view.RankingWidgetViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import feature.FeatureManager
import feature.FeatureKeys

/**
 * The one Glide RequestManager is passed to every holder that is built with it; the time-deal
 * holder and the empty row are built without it.
 */
class HomeWidgetAdapter(
    val glide: RequestManager,
) : ListAdapter<Section, RecyclerView.ViewHolder>(productWidgetDiffUtil) {
    /**
     * The flag is read once, when the adapter is built. Whichever way it is set, only one of
     * OldRanking and Ranking gets a real row; the other falls to WIDGET_TYPE_EMPTY.
     */
    private val newRankingEnabled = FeatureManager.isEnabled(FeatureKeys.AMZUAND_1489)

    /**
     * Read only in onViewAttachedToWindow, so changing it does nothing for rows already attached
     * until they detach and attach again. It starts as true.
     */
    var isHomeFragmentResumed: Boolean = true

    override fun getItemViewType(position: Int): Int {
        // With no sections there is nothing to map, so the empty type is returned before any
        // lookup.
        if (currentList.isEmpty()) return WIDGET_TYPE_EMPTY
        // getOrNull keeps the empty-items check from throwing on an out-of-range position; a null
        // item skips the check and then reaches currentList[position] below.
        val itemOrNull = currentList.getOrNull(position)
        // Sections without items are shown as empty rows, except the menu
        if (itemOrNull != null && itemOrNull.items.isEmpty() && itemOrNull !is Section.Menu) {
            return WIDGET_TYPE_EMPTY
        }

        val item = currentList[position]
        // Each subtype compares layoutType against the values of a different enum:
        // SectionLayoutType for products, ProductListStyle for brands, SingleSwipeLayout for
        // events and ProductListLayout for banners.
        val layoutType = item.layoutType
        // The when has no else branch, so it compiles only while it covers every Section subtype;
        // a new subtype needs a branch here, a case in onCreateViewHolder and a cast in
        // onBindViewHolder.
        return when (item) {
            is Section.Product -> {
                when (layoutType) {
                    // Both grid sizes share one type and one holder.
                    SectionLayoutType.GRID_2X2.value, SectionLayoutType.GRID_3X2.value -> {
                        WIDGET_TYPE_PRODUCT
                    }

                    // Big and small swipe get separate type numbers although onCreateViewHolder
                    // builds the same ProductViewHolder for both, so RecyclerView keeps their
                    // recycled views in separate pools.
                    SectionLayoutType.SWIPE.value -> WIDGET_TYPE_PRODUCT_SWIPE_BIG
                    SectionLayoutType.SMALL_SWIPE.value -> {
                        (WIDGET_TYPE_PRODUCT_SWIPE_SMALL)
                    }

                    SectionLayoutType.GALLERY.value -> {
                        (WIDGET_TYPE_PRODUCT_GALLERY)
                    }

                    else -> WIDGET_TYPE_EMPTY
                }
            }

            is Section.Brand -> when (layoutType){
                // Brand swipe gets a pager holder, while the four styles below all share the grid
                // and scroll holder.
                ProductListStyle.SWIPE.value -> WIDGET_TYPE_BRAND_SWIPE
                ProductListStyle.GRID_1X4.value,
                ProductListStyle.GRID_2X2.value,
                ProductListStyle.SCROLL_NX1_WITHOUT_MARGIN.value,
                ProductListStyle.SCROLL_NX1_MARGIN.value -> WIDGET_TYPE_BRAND_GRID_SCROLL
                else -> WIDGET_TYPE_EMPTY
            }

            is Section.Event -> when (layoutType) {
                SingleSwipeLayout.SWIPE.value -> WIDGET_TYPE_EVENT
                else -> WIDGET_TYPE_EMPTY
            }

            is Section.Banner -> when (layoutType) {
                ProductListLayout.SWIPE_MARGIN.value,
                ProductListLayout.SWIPE_WITHOUT_MARGIN.value -> WIDGET_TYPE_BANNER_SWIPE_INDICATOR

                ProductListLayout.SWIPE_1_5XN.value,
                ProductListLayout.SWIPE_2_5XN.value -> WIDGET_TYPE_BANNER_SWIPE_N_5
                // Example: a Banner whose layoutType equals ProductListLayout.SCROLL_NX1.value
                // maps to 11, onCreateViewHolder inflates HomeBannerTypeScrollItemBinding into a
                // SectionListViewHolder, and onBindViewHolder casts the section back to
                // Section.Banner.
                ProductListLayout.SCROLL_NX1.value -> WIDGET_TYPE_BANNER_SCROLL

                ProductListLayout.GRID_1X2.value,
                ProductListLayout.GRID_2X2.value -> WIDGET_TYPE_BANNER_GRID
                else -> WIDGET_TYPE_EMPTY
            }

            is Section.TimeDeal -> WIDGET_TYPE_TIME_DEAL
            is Section.OldRanking -> when {
                newRankingEnabled -> WIDGET_TYPE_EMPTY
                else -> OLD_WIDGET_RANKING
            }
            is Section.Ranking -> when {
                newRankingEnabled -> WIDGET_TYPE_RANKING
                else -> WIDGET_TYPE_EMPTY
            }
            is Section.Menu -> {
                // Because of the empty-items check above, the menu is the only subtype that can
                // reach its branch with no items.
                WIDGET_MENU
            }
        }
    }

    /**
     * Returns the index in currentList of each time-deal section, in list order, or an empty list
     * if there are none; the indices hold only until another list is applied.
     */
    fun getTimeDealWidgetPositions(): List<Int> {
        val positions = mutableListOf<Int>()
        currentList.forEachIndexed { index, section ->
            if (section is Section.TimeDeal) positions.add(index)
        }
        return positions
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below relies on getItemViewType having given this position the type whose
        // holder matches its subtype; a mismatch throws ClassCastException. The when is a
        // statement, so ParentBindingHolder rows match no branch and are not bound.
        when (holder) {
            is ProductGridViewHolder -> {
                val section = currentList[position] as Section.Product
                // The callback stores the holder's position on the Section object itself, so the
                // value is there again when the same Section instance is bound to a recycled row.
                holder.currentItem = {
                    section.currentPosition = it
                }
                holder.onBind(section)
            }

            is ProductViewHolder -> {
                val section = currentList[position] as Section.Product
                holder.onScrollChange = {
                    section.currentPosition = it
                }
                holder.onBind(section)
            }
            is ProductGalleryViewHolder -> {
                // The gallery holder gets no position callback, so nothing is written back for it.
                val section = currentList[position] as Section.Product
                holder.onBind(section)
            }
            is BrandViewHolder -> {
                val section = currentList[position] as Section.Brand
                holder.onBind(section)
            }
            is BrandPagerViewHolder -> {
                val section = currentList[position] as Section.Brand
                holder.onBind(section)
            }
            is BannerPagerViewHolder -> {
                val section = currentList[position] as Section.Banner
                holder.onBind(section)
            }
            is BannerSwipeViewHolder -> {
                val section = currentList[position] as Section.Banner
                holder.onBind(section)
            }
            is SectionGridViewHolder -> {
                val section = currentList[position] as Section.Banner
                holder.onBind(section)
            }
            is SectionListViewHolder -> {
                val section = currentList[position] as Section.Banner
                holder.onBind(section)
            }
            is EventWidgetViewHolder -> {
                val section = currentList[position] as Section.Event
                holder.onBind(section)
            }
            is MenuListViewHolder -> {
                val section = currentList[position] as Section.Menu
                holder.onBind(section)
            }
            is TimeDealBannerViewHolder -> {
                val section = currentList[position] as Section.TimeDeal
                // As with product rows, the time-deal page position is written onto the section.
                holder.currentPosition = {
                    section.currentPosition = it
                }
                // index is a position inside the section's items. The section is read from
                // currentList when the click happens, not when it is bound.
                holder.bind(section.convertToTimeDealUiState()) { view, index ->
                    val homeItem = (currentList[position] as Section).items[index]
                    // A new click handler is created on each click and given the tapped item's
                    // clickData with the time-deal source.
                    HomeWidgetClickHandler().onClickWidget(view, ReviewPageSource.TIMEDEAL, homeItem.clickData)
                }
            }

            is RankingViewHolder -> {
                val section = currentList[position] as Section.OldRanking
                holder.onScrollChange = {
                    section.currentPosition = it
                }
                holder.onBind(section)
            }
            is RankingWidgetViewHolder -> {
                val section = currentList[position] as Section.Ranking
                // The section is converted to a ranking widget model on every bind, and a new
                // SpacingItemDecoration is built from that model's layoutType each time.
                val item = RankingMapper.convertToRankingWidget(section)
                // This row stores scrollOffset, where the older ranking row stores
                // currentPosition.
                holder.onScrollChange = {
                    section.scrollOffset = it
                }
                holder.onBind(
                    widget = item,
                    decoration = SpacingItemDecoration(item.layoutType)

                ) { view, product, position ->
                    val click = product.clickData
                    // The lambda's position parameter shadows onBindViewHolder's position, so
                    // inside it position is the value the holder passes for the tapped product,
                    // not the row's index.
                    HomeWidgetClickHandler().onClickWidget(
                        view,
                        ReviewPageSource.RANKING,
                        HomeItem.RankingClickData(
                            click.id, click.widgetId,
                            FaContents(itemList = click.content?.itemList?.let {
                                // If content or itemList is null, FaContents gets a null itemList
                                // instead.
                                FaItemList(it.id, it.name)
                            }),
                            click.isRecommend
                        )
                    )
                    // clickContent runs after the click handler, with the same position the holder
                    // passed in.
                    product.clickContent.invoke(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Each case must build the holder that onBindViewHolder casts for; both swipe product
            // types share ProductSectionBinding.
            WIDGET_TYPE_PRODUCT -> {
                val binding = ProductGridBinding.inflate(inflater, parent, false)
                ProductGridViewHolder(binding, glide)
            }

            WIDGET_TYPE_PRODUCT_SWIPE_BIG, WIDGET_TYPE_PRODUCT_SWIPE_SMALL -> {
                val binding = ProductSectionBinding.inflate(inflater, parent, false)
                ProductViewHolder(binding, glide)
            }
            WIDGET_TYPE_PRODUCT_GALLERY -> {
                val binding = ProductGalleryBinding.inflate(inflater, parent, false)
                ProductGalleryViewHolder(binding, glide)
            }
            WIDGET_TYPE_BRAND_GRID_SCROLL -> {
                val binding = BrandBinding.inflate(inflater, parent, false)
                BrandViewHolder(binding, glide)
            }
            WIDGET_TYPE_BRAND_SWIPE -> {
                val binding = BrandSectionBinding.inflate(inflater, parent, false)
                BrandPagerViewHolder(binding, glide)
            }
            WIDGET_TYPE_EVENT -> {
                // The event row is a view built in code rather than inflated into the parent, so
                // its layout params are set here: full width, height wrapping its content.
                val layout = HomeEventWidgetLayout(parent.context)
                layout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                EventWidgetViewHolder(layout, glide)
            }
            WIDGET_TYPE_BANNER_SWIPE_INDICATOR -> {
                val binding = SectionBannerBinding.inflate(inflater, parent, false)
                BannerPagerViewHolder(binding, glide)
            }
            WIDGET_TYPE_BANNER_SWIPE_N_5 -> {
                val binding = SectionBinding3.inflate(inflater, parent, false)
                BannerSwipeViewHolder(binding, glide)
            }
            WIDGET_TYPE_BANNER_SCROLL -> {
                val binding = HomeBannerTypeScrollItemBinding.inflate(inflater, parent, false)
                SectionListViewHolder(binding, glide)
            }
            WIDGET_TYPE_BANNER_GRID -> {
                val binding = BannerSectionBinding.inflate(inflater, parent, false)
                SectionGridViewHolder(binding, glide)
            }
            WIDGET_MENU -> {
                val binding = MenuBinding.inflate(inflater, parent, false)
                MenuListViewHolder(binding, glide)
            }

            WIDGET_TYPE_TIME_DEAL -> {
                val binding = BannerTimerBinding.inflate(inflater, parent, false)
                // The time-deal holder is the only real row built without Glide.
                TimeDealBannerViewHolder(binding)
            }
            OLD_WIDGET_RANKING -> {
                val binding = ProductList4Binding.inflate(inflater, parent, false)
                RankingViewHolder(binding, glide)
            }
            WIDGET_TYPE_RANKING -> {
                val binding = RankingProductWidgetBinding.inflate(inflater, parent, false)
                RankingWidgetViewHolder(binding, glide)
            }

            else -> {
                // Any type without a case, WIDGET_TYPE_EMPTY included, gets a LinearBinding
                // wrapped in ParentBindingHolder, which onBindViewHolder never binds.
                val binding = LinearBinding.inflate(inflater, parent, false)
                ParentBindingHolder(parent, binding)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A timer starts on attach only while the home fragment is marked resumed; a row attached
        // while the flag is false stays stopped until it is attached again.
        if (holder is TimeDealBannerViewHolder && isHomeFragmentResumed) {
            holder.startTimer()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detach stops the timer whatever the resumed flag says, so only attached rows can have a
        // running timer started here.
        if (holder is TimeDealBannerViewHolder) holder.stopTimer()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only these three holder types get an onRecycle call; other holders are recycled with no
        // extra step.
        when (holder) {
            is BannerPagerViewHolder -> holder.onRecycle()
            is BrandPagerViewHolder -> holder.onRecycle()
            is TimeDealBannerViewHolder -> holder.onRecycle()
        }
    }


    companion object {
    /**
     * These numbers are view-type keys and must stay distinct, since RecyclerView pools and
     * creates holders by them; WIDGET_TYPE_RANKING takes 5, between the product and brand values.
     */
    const val WIDGET_TYPE_EMPTY = 100
    const val WIDGET_MENU = 200
    const val WIDGET_TYPE_PRODUCT = 1
    const val WIDGET_TYPE_PRODUCT_SWIPE_BIG = 2
    const val WIDGET_TYPE_PRODUCT_SWIPE_SMALL = 3
    const val WIDGET_TYPE_PRODUCT_GALLERY = 4
    const val WIDGET_TYPE_BRAND_GRID_SCROLL = 6
    const val WIDGET_TYPE_BRAND_SWIPE = 7
    const val WIDGET_TYPE_EVENT = 8
    const val WIDGET_TYPE_BANNER_SWIPE_INDICATOR = 9
    const val WIDGET_TYPE_BANNER_SWIPE_N_5 = 10
    const val WIDGET_TYPE_BANNER_SCROLL = 11
    const val WIDGET_TYPE_BANNER_GRID = 12
    const val WIDGET_TYPE_TIME_DEAL = 13
    const val WIDGET_TYPE_RANKING = 5
    const val OLD_WIDGET_RANKING = 14

    /**
     * Items match by id, so a section whose id changes is treated as one removal and one insertion
     * rather than an update.
     */
    val productWidgetDiffUtil: DiffUtil.ItemCallback<Section> = object : DiffUtil.ItemCallback<Section>() {
        override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean {
            return oldItem.id == newItem.id
        }

        // Contents are never treated as equal, so matching items are always rebound
        override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean {
            return false
        }
    }
}
}
