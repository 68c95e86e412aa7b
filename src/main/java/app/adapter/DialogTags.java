package app.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters: an optional header row, the basic rows, an optional footer row and a
 * progress row at the end while loading. Header and footer use the view types Integer.MIN_VALUE and
 * Integer.MIN_VALUE + 1; basic rows default to Integer.MIN_VALUE + 2.
 */
public abstract class DialogTags extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The tag of the dialogs that list rows open. */
    public static final String TAG = "DialogTags";

    public static final int TYPE_HEADER = Integer.MIN_VALUE;
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    public static final int TYPE_BASIC = Integer.MIN_VALUE + 2;
    public static final int TYPE_PROGRESS = Integer.MIN_VALUE + 3;

    private int basicItemCount;
    private boolean visibleProgress;
    private RecyclerView recyclerView;

    public abstract RecyclerView.ViewHolder onCreateBasicViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBasicItemView(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public RecyclerView.ViewHolder onCreateProgressViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindHeaderItemView(RecyclerView.ViewHolder holder, int position) {
    }

    public void onBindFooterItemView(RecyclerView.ViewHolder holder, int position) {
    }

    public boolean useHeader() {
        return false;
    }

    public boolean useFooter() {
        return false;
    }

    /** The position is the basic row's index, without the header. */
    public int getBasicItemType(int position) {
        return TYPE_BASIC;
    }

    public int getBasicItemCount() {
        return basicItemCount;
    }

    public void setBasicItemCount(int count) {
        basicItemCount = count;
    }

    public boolean isVisibleProgress() {
        return visibleProgress;
    }

    public void setVisibleProgress(boolean visible) {
        visibleProgress = visible;
    }

    /** Whether the progress row is shown now (grids give it the whole row). */
    public boolean useProgress() {
        return visibleProgress;
    }

    /** The position of the progress row: after the header, the basic rows and the footer. */
    public int getProgressIndex() {
        return headerCount() + getBasicItemCount() + (useFooter() ? 1 : 0);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView recyclerView() {
        return recyclerView;
    }

    /** The class name cut to the 23 characters of an Android log tag; also the tag of the dialogs adapters show. */
    public String getLoggerTag() {
        String name = getClass().getSimpleName();
        return name.length() > 23 ? name.substring(0, 23) : name;
    }

    private int headerCount() {
        return useHeader() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + getBasicItemCount() + (useFooter() ? 1 : 0) + (visibleProgress ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (useHeader() && position == 0) return TYPE_HEADER;
        int basicEnd = headerCount() + getBasicItemCount();
        if (position < basicEnd) return getBasicItemType(position - headerCount());
        if (useFooter() && position == basicEnd) return TYPE_FOOTER;
        return TYPE_PROGRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) holder = onCreateHeaderViewHolder(parent, viewType);
        else if (viewType == TYPE_FOOTER) holder = onCreateFooterViewHolder(parent, viewType);
        else if (viewType == TYPE_PROGRESS) holder = onCreateProgressViewHolder(parent, viewType);
        else holder = onCreateBasicViewHolder(parent, viewType);
        if (holder == null) throw new IllegalStateException("No view holder for view type " + viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) onBindHeaderItemView(holder, position);
        else if (type == TYPE_FOOTER) onBindFooterItemView(holder, position);
        else if (type != TYPE_PROGRESS) onBindBasicItemView(holder, position - headerCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
