/*
 * Shows a grid of product cards from an in-memory list, with an optional leading header row and a
 * single empty-card row when the list is empty and useEmptyCard is set. setData and addData
 * replace or extend the list, update the base adapter's basic item count and notify the
 * RecyclerView. Like changes flow through onUpdateLikeData into onChangedItem, which shifts the
 * data index by the header row before notifying. Glide requests on product card images are cleared
 * as views are recycled.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ProductListView
import app.adapter2.ProductLoadingView
import app.brand.data.ClickListener
import app.cart.item.ProductViewHolder
import app.databinding.EmptyBinding
import app.databinding.ProductCardBinding
import app.holders.EmptyHolder
import com.evvivan.model.Product
import com.bumptech.glide.RequestManager

class ProductGridAdapter(override val ctx: Context,val mGlide: RequestManager, private val itemListener:ClickListener?, var onEmptyDataFun:(()->Unit)? = null):BaseProgressAdapter(), ProductLoadingView,
    ProductListView {
    private val dataList = arrayListOf<Product>()
    /**
     * getModelList and getData both return the backing list itself, so changes made through them
     * send no notifications.
     */
    override fun getModelList(): ArrayList<Product> = dataList
    var useEmptyCard = true

    companion object {
        const val TYPE_EMPTY_CARD = 300
        const val TYPE_PRODUCT_CARD = 200
        const val TYPE_FILTER_HEADER = 100
    }

    /**
     * With data present, only position 0 becomes the filter header, and only when a header is
     * used. An empty list maps to the empty card, or to a product card when useEmptyCard is false.
     */
    override fun getBasicItemType(position: Int): Int {
        return when {
            dataList.size > 0 -> {
                when{
                    useHeader() && position == 0 -> TYPE_FILTER_HEADER
                    else -> TYPE_PRODUCT_CARD
                }
            }
            useEmptyCard -> TYPE_EMPTY_CARD
            else -> TYPE_PRODUCT_CARD
        }
    }

    override fun addData(data: List<Product>) {
        // start and end are adapter positions; e.g. with a header and 10 products, adding 5 gives
        // start 11 and end 16, and notifies 5 inserted rows at 11.
        val start = (if(useHeader()) 1 else 0) + dataList.size
        val wasEmpty = dataList.isEmpty()
        dataList.addAll(data)
        val end = (if(useHeader()) 1 else 0) + dataList.size
        setBasicItemCount(dataList.size)
        // Going from empty uses a full refresh, because the old single row may have been the empty
        // card rather than a product.
        if(wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(start,end - start)
    }

    override fun clearData() {
        // Only empties the list; the basic item count and the views are not updated here.
        dataList.clear()
    }

    override fun getData(): ArrayList<Product> {
        return dataList
    }

    override fun isEmpty(): Boolean {
        return dataList.size <= 0

    }
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {

        when(getBasicItemType(position)){
            TYPE_PRODUCT_CARD ->{
                val h = holder as ProductViewHolder
                // position is used directly as the dataList index.
                val item = dataList[position]
                h.onBind(item, position,itemListener)
            }
            TYPE_EMPTY_CARD ->{
                val h = holder as EmptyHolder
                h.onBind()
            }

        }
    }

    /**
     * Copies only likeFlag and likeCount into the stored product at position, then notifies the
     * header-shifted row. Positions past the end of the list are ignored.
     */
    override fun onChangedItem(item:Product,position: Int) {
        val pos = position + if(useHeader()) 1 else 0
        if(dataList.size> position) {
            val itm = dataList[position]
            itm.likeFlag = item.likeFlag
            itm.likeCount = item.likeCount
            notifyItemChanged(pos)
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v : RecyclerView.ViewHolder
        // Any view type other than a product card, the empty card included, gets an EmptyHolder.
        if(viewType == TYPE_PRODUCT_CARD){
            val binding = ProductCardBinding.inflate(inflater)
            binding.mImageView.clipToOutline = true
            v = ProductViewHolder(parent,binding,mGlide)
        }else{
            val binding = EmptyBinding.inflate(inflater, parent,false)
            v = EmptyHolder(parent,binding)
        }
        return v
    }
    /**
     * Does nothing if the product is not in the list, which is matched by equals. It also does
     * nothing if the product's holder is not currently laid out, because
     * findViewHolderForLayoutPosition then returns null.
     */
    fun onLikeAction(data:Product){
        val index = dataList.indexOf(data)
        if(index < 0) return
        val mRv = recyclerView
        // The data index is offset by the header row to give the layout position.
        val view = mRv?.findViewHolderForLayoutPosition(index + if(useHeader()) 1 else 0)
        (view as? ProductViewHolder)?.binding?.likeIv?.callOnClick()
    }
    override fun onUpdateLikeData(productId: Int,likeFlag:Int) {
        val idx = dataList.indexOfFirst { it.id == productId }
        if(idx > -1){
            val product = dataList[idx]
            product.likeFlag = likeFlag
            // A flag of 1 counts as a new like and any other value as an unlike; e.g. likeCount 5
            // becomes 6 or 4.
            if(likeFlag == 1){
                product.likeCount++
            }else{
                product.likeCount--
            }
            onChangedItem(product,idx)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ProductViewHolder -> {
                val view = holder
                val binding = view.binding
                // Clearing both image targets cancels pending Glide loads, so a reused holder does
                // not receive an image meant for an earlier product.
                mGlide.clear(binding.mImageView)
                mGlide.clear(binding.likeIv)

            }
        }
    }

    override fun releaseProductLikeStatus() {
        // Sets every product whose likeFlag is 1 to 2 without notifying the adapter.
        val likeList = dataList.filter {
            it.likeFlag == 1
        }
        likeList.forEach {
            it.likeFlag = 2
        }
    }

    override fun setData(data: List<Product>) {
        dataList.clear()
        dataList.addAll(data)
        // Reserves one row when the list is empty and useEmptyCard is set, so the empty card can show.
        setBasicItemCount(dataList.size + if(dataList.size <= 0 && useEmptyCard) 1 else 0)
        // The empty callback runs before the refresh is posted.
        if(dataList.size ==0){
            onEmptyDataFun?.invoke()
        }
        notifyDataSetChanged()
    }
}
