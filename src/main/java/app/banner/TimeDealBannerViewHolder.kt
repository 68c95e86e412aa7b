/*
 * Shows a time-deal banner with a title, an optional subtitle, a paged carousel with an indicator,
 * and an hh:mm:ss countdown. bind configures the carousel and stores the deal's end date.
 * startTimer should be called after bind, because it counts down from that stored date. Each tick
 * rewrites the three time fields. On finish, the counter shows zero and the adapter is told to end
 * all items. Page selections are forwarded through currentPosition, which must be assigned before
 * any page is selected, or the lateinit access throws. onRecycle and stopTimer release the page
 * listener and the timer.
 */
package app.banner

import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.CarouselAdapter
import app.home.holder.CarouselViewHolder
import app.databinding.BannerTimerBinding
import app.extensions.disableRvNestedScrolling
import com.evvivan.utils.TimeUtils
import java.util.Date

/**
 * 카운트다운 타이머와 캐러셀을 가진 배너 ViewHolder
 * **/
class TimeDealBannerViewHolder (private val binding: BannerTimerBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Receives every selected page index, for example so the caller can store it in
     * UiState.currentPage.
     */
    lateinit var currentPosition: (Int) -> Unit

    private val adapter: CarouselAdapter by lazy { CarouselAdapter() }

    private var timerRunning = false
    private var countDownTimer: CountDownTimer? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var endDate: Date? = null

    /**
     * Returns the milliseconds left until the date, clamped at zero; an end 90,000 ms ahead yields
     * 90000, and a past end yields 0.
     */
    private fun limitTime(date: Date): Long {
        val currentUtcDate = TimeUtils.getCurrentUtcDate()
        return if (date.time > currentUtcDate.time) {
            date.time - currentUtcDate.time
        } else {
            0L
        }
    }

    private fun bindMainTitle(legoTitle: String) {
        binding.tvMainTitle.text = legoTitle
    }

    private fun bindSubTitle(legoSubtitle: String?) {
        binding.tvSubTitle.visibility = if (legoSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSubTitle.text = legoSubtitle
    }

    private fun registerPageChangeCallback() {
        // The previous listener is removed first, so rebinding does not stack duplicate page
        // callbacks.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition(position)
            }
        }
        pageChangeCallback = callback
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

    private fun setupIndicator(listSize: Int) {
        // The indicator is hidden for zero or one item and is attached to the pager only when it
        // is shown.
        binding.indicator.root.visibility = if (listSize <= 1) View.GONE else View.VISIBLE

        if (binding.indicator.root.visibility == View.VISIBLE) {
            binding.indicator.root.setupWithViewPager2(binding.viewPager, listSize)
        }
    }

    private fun setupViewPager(size: Int, page: Int) {
        // 페이지 시작 위치 계산
        val base = size * 30
        val startPosition = if (page == 0) base else page
        binding.viewPager.apply {
            setCurrentItem(startPosition, false)
            // Swiping is allowed only when there is more than one item.
            isUserInputEnabled = size > 1
            offscreenPageLimit = 1
            disableRvNestedScrolling()
        }
    }

    private fun setupAdapter(item: UiState, onClick: (View, Int) -> Unit) {
        adapter.actualList = item.items
        adapter.onClick = onClick
        binding.viewPager.adapter = adapter
    }

    fun bind(
        item: UiState,
        onClick: (View, Int) -> Unit
    ) {
        bindMainTitle(item.mainTitle)
        bindSubTitle(item.subTitle)
        setupAdapter(item, onClick)
        registerPageChangeCallback()
        setupViewPager(item.items.size, item.currentPage)
        setupIndicator(item.items.size)
        // This date is stored for startTimer; if it is still null, the timer runs for zero
        // milliseconds and finishes at once.
        endDate = item.endDate
    }

    fun onRecycle() {
        pageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
    }

    fun startTimer() {
        // A running timer is cancelled before a new one is created, so only one timer updates the
        // views.
        if (timerRunning) {
            stopTimer()
        }
        countDownTimer = object : CountDownTimer(limitTime(endDate ?: TimeUtils.getCurrentUtcDate()), TIME_INTERVAL) {
            override fun onFinish() {
                timerRunning = false
                binding.apply {
                    updateCountDownText(0)
                }

                //타이머 종료 시 어댑터에 종료 요청
                adapter.endAll()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Milliseconds are truncated to whole seconds; 3,661,500 ms becomes 3661 s, shown
                // as 01:01:01.
                val seconds = millisUntilFinished / MILLIS_UNIT
                updateCountDownText(seconds)
            }
        }
        countDownTimer?.start()
        timerRunning = true
    }

    fun stopTimer() {
        timerRunning = false
        countDownTimer?.cancel()
    }

    /**
     * Splits total seconds into hours, minutes and seconds; 3725 gives 1 hour, 2 minutes and 5
     * seconds. Hours are not wrapped at 24.
     */
    private fun updateCountDownText(total: Long) {
        val hours = total / HOUR
        val minutes = total % HOUR / MINUTE
        val seconds = total % MINUTE

        binding.apply {
            tvTimeHour.text = hours.formatTwoDigits()
            tvTimeMinute.text = minutes.formatTwoDigits()
            tvTimeSeconds.text = seconds.formatTwoDigits()
        }
    }

    private fun Long.formatTwoDigits() = String.format(DOUBLE_DIGIT_FORMAT, this)

    /**
     * currentPage is mutable so the caller can save the last shown page and restore it on the next
     * bind.
     */
    data class UiState (
        val mainTitle: String,
        val subTitle: String?,
        val endDate: Date,
        var currentPage: Int,
        val items: List<CarouselViewHolder.CarouselItem>

    )

    private companion object {
        const val DOUBLE_DIGIT_FORMAT = "%02d"
        const val TIME_INTERVAL = 1000L
        const val MILLIS_UNIT = 1000
        const val HOUR = 3600
        const val MINUTE = 60
    }
}
