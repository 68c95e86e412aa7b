/*
 * Binds one inquiry row: the category in brackets, the question and the date. It then shows either
 * the answer with an answered status color, or an unanswered status color with the answer views
 * gone. Up to three attached images load through the shared Glide RequestManager with rounded
 * corners, and tapping one opens GalleryActivity with the full URL array and the tapped index. The
 * divider is hidden on the last row, judged by adapterPosition against the itemCount the caller
 * passes.
 */
package app.adapter3

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.evvivan.model.Inquire
import com.evvivan.view.activity.common.GalleryActivity
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.RequestManager
import app.databinding.InquireItemBinding
import com.bumptech.glide.request.RequestOptions
import viewutils.dip
import viewutils.setOnSafeClick

class InquireViewHolder(parent: ViewGroup, private val glide: RequestManager, private val binding: InquireItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = parent.context
    /**
     * The corner radius is computed once per holder by converting 2 dp to pixels through dip.
     */
    private val cornerRadius = itemView.context.dip(2)  // 2dp를 px로 변환

    /**
     * Starts an asynchronous load, makes the view visible and sets a tap handler. The handler
     * passes the whole list and the position, so the gallery can open at the tapped image.
     */
    private fun loadGalleryImage(imageView: ImageView, imageUrl: String, imageList: Array<String>, position: Int) {
        glide.load(imageUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
            .into(imageView)
        imageView.visibility = View.VISIBLE

        imageView.setOnSafeClick {
            val intent = Intent(imageView.context, GalleryActivity::class.java)
            intent.putExtra("key_gallery_images", imageList)
            intent.putExtra("key_gallery_position", position)
            imageView.context.startActivity(intent)
        }
    }

    fun onBind(item: Inquire, itemCount: Int) = with(binding) {
        // For example, a type of "Delivery" shows as "[Delivery]".
        inquireCategory.text = "[" + item.type + "]"
        inquireQuestion.text = item.question
        inquireDate.text = item.date
        // A null answer alone decides the unanswered state; an empty answer string still counts as
        // answered.
        if (item.answer != null) {
            inquireAnswerStatus.text = context.getString(R.string.inquire_answer_status_y)
            inquireAnswerStatus.setTextColor(ContextCompat.getColor(context, R.color.lightViolet))
            inquireAnswerContent.text = item.answer
            inquireAnswerContent.visibility = View.VISIBLE
            inquireAnswerLabel.visibility = View.VISIBLE
        } else {
            inquireAnswerStatus.text = context.getString(R.string.inquire_answer_status_n)
            inquireAnswerStatus.setTextColor(ContextCompat.getColor(context, R.color.splash_color))
            inquireAnswerContent.visibility = View.GONE
            inquireAnswerLabel.visibility = View.GONE
        }

        // The three slots are reset on every bind because holders are reused. INVISIBLE keeps each
        // slot's space, so with two URLs the third slot stays blank but takes up room.
        inquireImage00.visibility = View.INVISIBLE
        inquireImage01.visibility = View.INVISIBLE
        inquireImage02.visibility = View.INVISIBLE
        // imageList가 비어 있으면 null 처리
        item.imgUrlList.takeIf { it.isNotEmpty() }
            ?.forEachIndexed { index, imgUrl ->
                inquireImageStatus.visibility = View.VISIBLE
                inquireImageContainer.visibility = View.VISIBLE
                // Indices above 2 match no branch, so URLs from the fourth onward get no
                // thumbnail, yet the gallery still receives the full list.
                when (index) {
                    0 -> loadGalleryImage(inquireImage00, imgUrl, item.imgUrlList.toTypedArray(), index)
                    1 -> loadGalleryImage(inquireImage01, imgUrl, item.imgUrlList.toTypedArray(), index)
                    2 -> loadGalleryImage(inquireImage02, imgUrl, item.imgUrlList.toTypedArray(), index)
                }
            }
            ?: run {
                // Reached only for an empty list: takeIf then yields null, while forEachIndexed
                // returns Unit, so a non-empty list never falls through to here.
                inquireImageStatus.visibility = View.GONE
                inquireImageContainer.visibility = View.GONE
                inquireImage00.visibility = View.INVISIBLE
                inquireImage01.visibility = View.INVISIBLE
                inquireImage02.visibility = View.INVISIBLE
            }

        // 리스트의 마지막 아이템일 경우 border를 GONE으로 설정합니다.
        if (adapterPosition == itemCount - 1) {
            // Example: with itemCount 5, the row at position 4 hides its border and rows 0 to 3
            // show it.
            inquireBorder.visibility = View.GONE
        } else {
            inquireBorder.visibility = View.VISIBLE
        }
    }
}
