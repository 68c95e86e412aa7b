/*
 * Feeds a list of popular search words, each row showing a rank and the word. The list can
 * collapse to its first five words or expand again. setData fills a full copy and a visible copy,
 * and openList and closeList rebuild only the visible copy and refresh the list. Row clicks are
 * handled on each row's root view and passed to the registered ClickListener as a parcelable
 * PopularWord.
 */
package app.search

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import app.brand.data.ClickListener
import app.databinding.SearchPopularWordBinding
import com.evvivan.R
import viewutils.setOnSafeClick

class PopularWordAdapter(val ctx: Context) :
    BaseAdapter() {
    /**
     * What the list currently shows. closeList trims it, while allWords keeps every word so
     * openList can restore them.
     */
    private val visibleWords = ArrayList<String>()
    private val allWords = ArrayList<String>()
    private var itemClickListener: ClickListener? = null
    override fun getCount(): Int {
        return visibleWords.size
    }

    override fun getItem(position: Int): String {
        return visibleWords[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Turns off the list's own item selection and clicks, so taps reach only the handler set on
     * each row in getView.
     */
    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        // Reuses a recycled row by binding to it instead of inflating a new layout.
        val binding = if (view == null)
            SearchPopularWordBinding.inflate(LayoutInflater.from(ctx), parent, false)
        else
            SearchPopularWordBinding.bind(view)

        val popularRankText = binding.searchPopularRank
        val popularWordText = binding.searchPopularWord
        val item = getItem(position)
        popularRankText.apply {
            // The rank is one-based, so position 0 shows 1.
            text = "${position + 1}"
            typeface = ResourcesCompat.getFont(popularRankText.context, R.font.lexenddecabold)
        }
        popularWordText.apply {
            text = item
            typeface = ResourcesCompat.getFont(popularWordText.context, R.font.lexenddecaregular)
        }
        binding.root.setOnSafeClick {
            onWordClicked(binding, item, position, it)
        }
        return binding.root
    }

    fun setClickListener(itemClick: ClickListener) {
        itemClickListener = itemClick
    }

    private fun onWordClicked(
        binding: SearchPopularWordBinding,
        item: String,
        position: Int,
        view: View
    ) {
        // Reports the row root's id, the word wrapped in PopularWord and its position. Nothing is
        // reported until setClickListener has been called.
        itemClickListener?.onClicked(binding.root.id, PopularWord(item), position)
    }

    /**
     * Copies the data into both lists and does not call notifyDataSetChanged, so this call alone
     * does not tell an attached list to redraw.
     */
    fun setData(data: ArrayList<String>) {
        visibleWords.clear()
        allWords.clear()
        visibleWords.addAll(data)
        allWords.addAll(data)
    }

    // Shows every word again.
    fun openList() {
        visibleWords.clear()
        visibleWords.addAll(allWords)
        notifyDataSetChanged()
    }

    // Collapses the list to its first five words.
    fun closeList() {
        // With 8 words, subList(5, 8).clear() drops indices 5 to 7 from visibleWords and leaves 5.
        // With 5 or fewer words nothing changes and no refresh is sent.
        if (visibleWords.size > 5) {
            visibleWords.subList(5, visibleWords.size).clear()
            notifyDataSetChanged()
        }
    }

    data class PopularWord(
        var word: String = ""
    ) :
        Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(word)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PopularWord> {
            override fun createFromParcel(parcel: Parcel): PopularWord {
                // Reads back the single string that writeToParcel wrote. If readString returns
                // null, this line throws.
                return PopularWord(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PopularWord?> {
                return arrayOfNulls(size)
            }
        }
    }
}
