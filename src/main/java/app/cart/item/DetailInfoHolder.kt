/*
 * Binds a product's detail section in a reused list row: a web view loaded for the product id,
 * then a vertical stack of label/value rows built from the material tag, size and weight. Each
 * bind empties the container before adding rows, so the rows shown come only from the current
 * DetailImageUiState. The web view's size callback only logs.
 */
package app.cart.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiEndpoints
import app.format.takeIfIsNotEmpty
import com.evvivan.R
import com.evvivan.view.widget.webview.LoadView
import product.detail.DetailImageUiState
import timber.log.Timber

class DetailInfoHolder(private val context: Context, val ui: View) : RecyclerView.ViewHolder(ui) {

    val loadView: LoadView = ui.findViewById(R.id.detailWebView)
    private val infoContainer: LinearLayout = ui.findViewById(R.id.vDetailInfoContainer)

    companion object {
        fun create(parent: ViewGroup): DetailInfoHolder {
            return DetailInfoHolder(
                parent.context,
                LayoutInflater.from(parent.context).inflate(R.layout.product_detail, parent, false)
            )
        }
    }

    /**
     * Inflates one row with no parent and appends it, so rows appear in the order addInfoRow is
     * called.
     */
    private fun addInfoRow(label: String, value: String) {
        val row = LayoutInflater.from(context).inflate(R.layout.item_detail1, null)
        row.findViewById<TextView>(R.id.tvDetailLabel).text = label
        row.findViewById<TextView>(R.id.tvDetailValue).text = value
        infoContainer.addView(row)
    }

    fun onBind(data: DetailImageUiState) {
        // The id is sent under the parameter name productId, and whatever loadUrl returns gets a
        // fresh DetailSizeListener on every bind.
        loadView.loadUrl(
            "${ApiEndpoints.URL_HEADER}/view/product/detail/image/android/v4",
            data.id,
            "productId"
        ).onSizeListener = DetailSizeListener()

        // The holder is reused, so without this, rows from earlier binds would pile up under the
        // new ones.
        infoContainer.removeAllViews()

        val categoryId = data.categoryId

        data.materialTag?.let { mt ->
            fun orDash(s: String?) = s.takeIf { !it.isNullOrBlank() } ?: "-"
            val c = context
            addInfoRow(c.getString(R.string.detail_material),         orDash(mt.category))
            addInfoRow(c.getString(R.string.detail_base),             orDash(mt.base))
            if (categoryId == 1) addInfoRow(c.getString(R.string.detail_post_earring), orDash(mt.postEarring))
            addInfoRow(c.getString(R.string.detail_etc),              orDash(mt.etc))
            addInfoRow(c.getString(R.string.detail_plating),          orDash(mt.plating))
            addInfoRow(c.getString(R.string.detail_stone),            orDash(mt.stone))
            addInfoRow(c.getString(R.string.detail_color),            orDash(mt.color))
            addInfoRow(c.getString(R.string.detail_shape),            orDash(mt.shape))
            // For example, categoryId 1 gives seven rows plus post earring, categoryId 2, 4 or 7
            // gives seven plus chain shape, and any other value gives just seven.
            if (categoryId == 2 || categoryId == 4 || categoryId == 7) {
                addInfoRow(c.getString(R.string.detail_chain_shape), orDash(mt.chainShape))
            }
        }

        // Size and weight come last and are skipped when takeIfIsNotEmpty yields null.
        data.size?.takeIfIsNotEmpty()?.let { addInfoRow(context.getString(R.string.detail_size), it) }
        data.weight?.takeIfIsNotEmpty()?.let { addInfoRow(context.getString(R.string.detail_weight), it) }
    }

    class DetailSizeListener : LoadView.OnSizeListener {
        override fun onSize(width: Int, height: Int) {
            Timber.d("DetailHolder width: $width, height: $height")
        }
    }
}
