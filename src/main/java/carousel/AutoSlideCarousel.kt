/*
 * Adapter that binds its items to a ViewPager2 and turns the pages every five seconds while its
 * owner is resumed. ON_RESUME and ON_PAUSE drive startSlide and stopSlide, which queue or remove a
 * single delayed handler message. When that message fires, advancePage is posted to the pager.
 * Each page selection restarts the timer and publishes the position on pageSelected. It also
 * publishes on lastPageSubject whether the selected page is the last one.
 */
package carousel

import app.adapters.BaseRecyclerAdapter
import android.os.Handler
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.LifecycleOwner
import io.reactivex.subjects.PublishSubject

// T: the item type of the pages (BannerCarouselController shows Banners).
abstract class AutoSlideCarousel<T>(private val pager: ViewPager2?, owner: LifecycleOwner?) :
    BaseRecyclerAdapter(), LifecycleObserver {

    val pageSelected = PublishSubject.create<Int>()

    /**
     * Handler on the constructing thread's Looper; each MSG_SLIDE it delivers goes to
     * handleSlideMessage.
     */
    private var handler: Handler = Handler(Handler.Callback(::handleSlideMessage))

    var autoSlideEnabled = true
        private set

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startSlide() {
        if (autoSlideEnabled) {
            // Removing any pending message first keeps at most one slide queued, so repeated
            // resumes or page selections restart the five-second wait instead of stacking timers.
            stopSlide()
            if (!isItemsEmpty()) {
                handler.sendEmptyMessageDelayed(MSG_SLIDE, DELAY_MILLIS)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopSlide() {
        handler.removeMessages(MSG_SLIDE)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE && autoSlideEnabled) {
                val pagerItem = pager?.currentItem ?: 0
                val adapterItem = pager?.adapter?.itemCount ?: 0
                val lastPosition = adapterItem - 1
                if (pagerItem == 0 && state != ViewPager2.SCROLL_STATE_IDLE) {
                    pager?.setCurrentItem(lastPosition, true)
                } else {
                    if (pagerItem > lastPosition) {
                        pager?.setCurrentItem(0, true)
                    }
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            pageSelected.onNext(position)
            // Example: with 4 items, position 3 emits true and positions 0 to 2 emit false.
            lastPageSubject.onNext((pager?.adapter?.itemCount ?: 0) - 1 == position)
            if (autoSlideEnabled) {
                startSlide()
            }
        }
    }

    fun isItemsEmpty() = getItems().size == 0

    val lastPageSubject = PublishSubject.create<Boolean>()

    private fun setupPager() {
        pager?.let { p ->
            p.registerOnPageChangeCallback(pageChangeCallback)
            p.setAdapter(this)
            p.setCurrentItem(0, false)
            p.setOffscreenPageLimit(-1)

        }
    }


    // Moves to the next page, or back to the first one after the last page.
    private val advancePage = Runnable {
        // With 3 items, page 0 goes to 1 and page 1 goes to 2, both animated; page 2 jumps back to
        // 0 without animation.
        pager?.let { p ->
            if (p.currentItem < itemCount - 1) {
                p.setCurrentItem(p.currentItem + 1, true)
            } else if (p.currentItem == itemCount - 1) {
                p.setCurrentItem(0, false)
            }
        }
    }

    /**
     * Runs advancePage through the pager's own message queue rather than directly inside the
     * handler callback.
     */
    private val postAdvance = { pager?.post(advancePage) }

    init {
        // Wires the pager before observing the owner, so a resume event delivered on registration
        // finds the adapter already set; with a null pager nothing is wired.
        setupPager()
        owner?.lifecycle?.addObserver(this)
    }

    private fun handleSlideMessage(message: Message): Boolean {
        postAdvance()
        // Returning true marks the message as handled.
        return true
    }

    companion object {

        /**
         * Wait between automatic page advances.
         */
        private const val DELAY_MILLIS = 5000L

        private const val MSG_SLIDE = 1

    }

}
