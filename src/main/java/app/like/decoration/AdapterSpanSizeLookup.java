/*
 * Gives each grid position a span size from the wrapped adapter's view type: a progress-type item
 * gets 2 spans and any other item gets 1.
 */
package app.like.decoration;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.BasicProgressAdapter;
import app.adapter.DialogTags;
import app.adapter.ProductGridAdapter;
import app.like.ui.LikeProductAdapter;

public final class AdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Typed as Object so one lookup can serve either adapter; getSpanSize checks its class with
     * instanceof on every call.
     */
    private final Object adapter;

    public AdapterSpanSizeLookup(Object adapter) {
        this.adapter = adapter;
    }

    // Items of view type 1 take both columns.
    private final int spanForFeedAdapter(LikeProductAdapter likeProductAdapter, int position) {
        return likeProductAdapter.getItemViewType(position) == BasicProgressAdapter.TYPE_PROGRESS ? 2 : 1;
    }

    // Items of view type -2147483645 take both columns.
    private final int spanForHeaderAdapter(ProductGridAdapter productGridAdapter, int position) {
        return productGridAdapter.getItemViewType(position) == DialogTags.TYPE_PROGRESS ? 2 : 1;
    }

    @Override
    public int getSpanSize(int position) {
        Object adapter = this.adapter;
        // The two adapters compare against different progress constants: DialogTags for
        // ProductGridAdapter and BasicProgressAdapter for LikeProductAdapter.
        return adapter instanceof ProductGridAdapter ? spanForHeaderAdapter((ProductGridAdapter) adapter, position) : adapter instanceof LikeProductAdapter ? spanForFeedAdapter((LikeProductAdapter) adapter, position) : 0;
    }
}
