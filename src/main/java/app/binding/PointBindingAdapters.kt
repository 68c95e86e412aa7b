/*
 * Reads the current value of bound LiveData and hands it to an attached PointAdapter, and formats
 * the user name, point amounts and point colours in TextViews. The LiveData contents are cast
 * unchecked, so each attribute must be bound to data of the type its method expects.
 */
package app.binding

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.extensions.textColorResource
import app.mypage.adapter.PointAdapter
import app.model.NoticeModel
import com.evvivan.model.PointUserInfo
import com.evvivan.utils.TextHelper

@Suppress("UNCHECKED_CAST")
object PointBindingAdapters {

    @JvmStatic
    @BindingAdapter("bindingHead")
    fun setPointInfoData(recyclerView: RecyclerView, lData: LiveData<*>?) {
        recyclerView.adapter?.let {
            if (it is PointAdapter) {
                lData?.let {
                    (it.value as PointUserInfo?)?.let { data ->
                        (recyclerView.adapter as PointAdapter).setHeadData(data)
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindingUserName")
    fun setUserName(view: TextView, text: String?) {
        text?.let {
            // This string is used as a format pattern with the name inserted, then the gift string
            // is appended; the full text and the name part go to TextHelper with a bold font
            // resource.
            val contents = view.context.getString(R.string.my_point_manage_name)
            var userName = it
            // An empty name falls back to the guest string; a null text leaves the view unchanged.
            if (userName.isEmpty()) userName = view.context.getString(R.string.guest)
            val info = String.format(contents, userName)

            val format = info
                .plus(view.context.getString(R.string.my_point_manage_gift))
            view.text = TextHelper.getCustomTypefaceSpannable(
                view.context,
                format,
                info,
                coreui.R.font.spoqa_han_sans_neo_bold
            )
        }
    }

    @JvmStatic
    @BindingAdapter("setPointText")
    fun setPointText(view: TextView, pText: String) {
        view.text = String.format(view.resources.getString(R.string.item_point_format), pText)
    }

    @JvmStatic
    @BindingAdapter("setUsedPoint")
    fun setUsedPoint(view: TextView, price: String?) {
        price?.let {
            val text = String.format(view.context.getString(R.string.item_point_format), it)
            view.text = text
        }
    }

    @JvmStatic
    @BindingAdapter("bindingPoints")
    fun setPointItems(recyclerView: RecyclerView, lData: LiveData<*>?) {
        recyclerView.adapter?.let {
            if (it is PointAdapter) {
                lData?.let {
                    (it.value as List<NoticeModel>?)?.let { data ->
                        (recyclerView.adapter as PointAdapter).setData(data)
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("addPoints")
    fun addPointItems(recyclerView: RecyclerView, lData: LiveData<*>?) {
        recyclerView.adapter?.let {
            if (it is PointAdapter) {
                lData?.let {
                    (it.value as List<NoticeModel>?)?.let { data ->
                        (recyclerView.adapter as PointAdapter).addData(data)
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setPointColor")
    fun setPointColorByType(view: TextView, type: String) {
        // Only a type equal to the add-type string turns purple; any other value is orange.
        view.textColorResource(
            if (type == view.resources.getString(R.string.mypoint_total_type_add)) {
                R.color.purple_500
            } else {
                R.color.orange_500
            }
        )
    }
}
