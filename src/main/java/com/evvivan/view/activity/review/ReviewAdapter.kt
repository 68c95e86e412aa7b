/*
 * Lists reviews as image tiles and, as the review list view, takes new data through setReviewList.
 * Every holder shares callBack, which receives the tapped review's id.
 */
package com.evvivan.view.activity.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.databinding.Image2Binding
import app.review.view.ReviewAdapterView
import app.review.view.ReviewListView
import com.evvivan.model.review.Review

class ReviewAdapter(private val context: Context, private val callBack: (Int)-> Unit) : BaseProgressAdapter(), ReviewAdapterView,
    ReviewListView {

    private val reviews = ArrayList<Review>()

    override val ctx: Context get() = context

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {

        // Holders of other types, or null, are left unbound; position indexes reviews directly.
        if (holder is ReviewViewHolder) {
            holder.onBind(reviews[position])
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val binding = Image2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding, callBack)
    }

    override fun setReviewList(data: List<Review>) {
        // Replaces the list wholesale; the basic item count then follows its new size, so an empty
        // list gives zero items.
        reviews.clear()
        reviews.addAll(data)
        setBasicItemCount(reviews.size)
    }

}
