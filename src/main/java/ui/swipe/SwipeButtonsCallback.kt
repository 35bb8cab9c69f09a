/*
 * Shows a row of buttons behind a RecyclerView row that is swiped to the left, and sends taps on
 * those buttons to their listeners. onChildDraw builds the buttons for a position through
 * instantiateButtons, caches them, and draws them in the space the row leaves as it moves.
 * onSwiped marks that row as the open one. The touch listener then passes taps inside that row to
 * the gesture detector, which hit-tests the buttons. A touch outside the row closes it by queuing
 * its position in pendingRefresh for notifyItemChanged. attachToRecyclerView must run before any
 * touch or draw, because recyclerView is lateinit.
 */
package ui.swipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.RecyclerView

import com.quavebex.dominos.R

import java.util.LinkedList

/**
 * Allows no drag directions and only a left swipe. Rows whose adapter position is in disabledPos
 * cannot be swiped.
 */
abstract class SwipeButtonsCallback(context: Context?, val disabledPos: List<Int> = mutableListOf()) :
    ItemTouchHelper.SimpleCallback(0,
        LEFT
    ) {
    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the buttons that take taps for the open row. onSwiped replaces or clears this list.
     */
    private var buttons: MutableList<SwipeButton> = mutableListOf()
    /**
     * -1 means no row is open. onChildDraw can also store another negative position here.
     */
    private var selectedPosition = -1
    private var swipeThreshold = .5f
    /**
     * Maps an adapter position to the buttons built for it. onSwiped empties the whole map, so the
     * next drag builds new buttons.
     */
    private var buttonsCache: MutableMap<Int, MutableList<SwipeButton>> = hashMapOf()

    private val gestureListener: SimpleOnGestureListener = object : SimpleOnGestureListener() {

        // Offers the tap to each button in list order and stops at the first one whose bounds
        // contain it. The method returns true whether or not a button was hit.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

            run loop@{
                buttons.forEach{
                    if (it.handleTouch(e.x, e.y)){
                        return@loop
                    }
                }
            }
            return true
        }
    }

    private var gestureDetector: GestureDetector = GestureDetector(context, gestureListener)

    /**
     * A UniqueIntList, so a position waits in the queue at most once. For example, adding 3 twice
     * leaves one entry.
     */
    private var pendingRefresh: LinkedList<Int> = UniqueIntList()

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // The touch listener is set before ItemTouchHelper attaches. Both need the stored
        // recyclerView.
        this.recyclerView = recyclerView
        this.recyclerView.setOnTouchListener(touchListener)
        val itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(this.recyclerView)
    }

    abstract fun instantiateButtons(
        viewHolder: RecyclerView.ViewHolder,
        buttonList: MutableList<SwipeButton>
    )

    /**
     * Drains the queue in FIFO order through poll. Entries below 0 are dropped without a notify,
     * because onSwiped can queue -1 when no row was open.
     */
    @Synchronized
    fun notifyPendingChanges() {

        while (pendingRefresh.isNotEmpty()) {
            val pos = pendingRefresh.poll()
            if (pos != null && pos > -1) {
                recyclerView.adapter?.notifyItemChanged(pos)
            }
        }
    }


    /**
     * Returns false in every case, so the RecyclerView and ItemTouchHelper still receive the
     * event.
     */
    private val touchListener = OnTouchListener { _, e ->
        if (selectedPosition < 0)
            return@OnTouchListener false
        val point = Point(e.rawX.toInt(), e.rawY.toInt())
        val swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition)
        val swipedItem = swipedViewHolder?.itemView
        val rect = Rect()
        // If the open row is not on screen, rect stays all zeros. The range check below then fails
        // and the row is closed.
        swipedItem?.getGlobalVisibleRect(rect)
        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
            // Only the vertical range is checked. A touch anywhere across the open row's height
            // goes to the gesture detector.
            if (rect.top < point.y && rect.bottom > point.y)
                gestureDetector.onTouchEvent(e)
            else {
                pendingRefresh.add(selectedPosition)
                selectedPosition = -1
                notifyPendingChanges()
            }
        }
        return@OnTouchListener false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if (disabledPos.contains(viewHolder.adapterPosition)){
            0
        }else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }


    /**
     * A fling at a tenth of the default escape velocity already counts as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) =
        0.1f * defaultValue

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) =
        swipeThreshold

    override fun getSwipeVelocityThreshold(defaultValue: Float) =
        5.0f * defaultValue

    /**
     * Rows are never reordered.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        val itemView = viewHolder.itemView
        // A holder with no adapter position gets no buttons and no translation, because super is
        // not called.
        if (pos < 0) {
            selectedPosition = pos
            return
        }

        var updatedDX = dX
        if (actionState == ACTION_STATE_SWIPE && dX < 0) {
            val buttons: MutableList<SwipeButton>

            // Buttons are built once per position and reused until onSwiped clears the cache.
            if (!buttonsCache.containsKey(pos)) {
                buttons = mutableListOf()
                instantiateButtons(viewHolder, buttons)
                buttonsCache[pos] = buttons
            } else {
                buttons = buttonsCache[pos]!!
            }
            // Caps the slide at 200 px per button. For example, with a 1000 px row and 2 buttons,
            // dX of -500 becomes -200, and a full swipe of -1000 becomes -400.
            updatedDX = dX * buttons.size * 200 / itemView.width
            drawButtons(c, itemView, buttons, pos, updatedDX)
        }
        super.onChildDraw(
            c, recyclerView, viewHolder,
            updatedDX, dY, actionState, isCurrentlyActive
        )
    }

    private fun drawButtons(
        c: Canvas,
        itemView: View,
        buttons: List<SwipeButton>?,
        pos: Int,
        dX: Float
    ) {
        var right = itemView.right
        // Each button gets an equal share of the revealed width. For example, dX of -400 with 2
        // buttons gives 200 px each.
        val width = (-1 * dX / (buttons?.size ?: 0))
        if (buttons != null) {
            // Buttons are laid out from the row's right edge leftward, so the first button in the
            // list is rightmost. With right at 1000, the first button spans 800 to 1000 and the
            // second spans 600 to 800.
            for (button in buttons) {
                val left = right - width
                button.draw(
                    c,
                    RectF(left, itemView.top.toFloat(), right.toFloat(), itemView.bottom.toFloat()),
                    pos
                )
                right = left.toInt()
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, actionState: Int) {
        val pos = viewHolder.adapterPosition
        // Queues the previously open row so it redraws closed. When no row was open, this queues
        // -1, which notifyPendingChanges skips.
        if (selectedPosition != pos)
            pendingRefresh.add(selectedPosition)

        selectedPosition = pos

        if (buttonsCache.containsKey(selectedPosition)) {
            buttons = buttonsCache[selectedPosition]!!
        } else {
            buttons.clear()
        }

        buttonsCache.clear()
        // The threshold scales with the button count. For example, 2 buttons give 0.5 × 2 × 200 =
        // 200.
        swipeThreshold = 0.5f * buttons.size * 200
        notifyPendingChanges()
    }

    companion object

    class SwipeButton(
        private val context: Context,
        private val text: String,
        private val icon: Bitmap?,
        private val backgroundColor: Int,
        private val clickListener: ButtonClickListener
    ) {
        private var position = 0
        private var bounds: RectF? = null
        /**
         * Reports the position stored at the last draw, not a position derived from the tap.
         */
        fun handleTouch(x: Float, y: Float): Boolean {
            if (bounds != null && bounds!!.contains(x, y)) {
                clickListener.onClick(position)
                return true
            }
            return false
        }

        fun draw(c: Canvas, rect: RectF, pos: Int) {
            // The rect is filled with the background color first. The paint then switches to white
            // for the text.
            val p = Paint().apply {
                color = backgroundColor
                c.drawRect(rect, this)
                color = Color.WHITE
                textSize = context.resources.getDimension(R.dimen.text_size_extra_small)
            }
            val margin = context.resources.getDimension(R.dimen.margin_medium)
            val width = p.measureText(text)
            val textRect = Rect()
            p.getTextBounds(text, 0, text.length, textRect)
            // The text block is its height plus one margin, plus the icon height when there is an
            // icon. For example, text 20 + margin 16 + icon 48 gives 84, so the icon top sits 42
            // above the centre and the text baseline 42 below it.
            var height = textRect.height() + margin
            icon?.let { bmp ->
                height += bmp.height
                c.drawBitmap(
                    bmp,
                    rect.centerX() - bmp.width / 2,
                    rect.centerY() - height / 2,
                    null
                )
            }
            c.drawText(
                text, rect.centerX() - width / 2, rect.centerY() + height / 2, p
            )
            // Bounds and position are recorded only while drawing, so a button that has never been
            // drawn ignores every tap.
            bounds = rect
            position = pos
        }

    }

    interface ButtonClickListener {
        fun onClick(pos: Int)
    }

    // Queue of positions that ignores duplicates
    class UniqueIntList : LinkedList<Int>() {
        override val size: Int
            get() = super.size

        /**
         * Drops a value that is already queued and returns false. poll and the other inherited
         * methods behave as in LinkedList.
         */
        override fun add(element: Int): Boolean = addUnique(element)

        fun addUnique(element: Int): Boolean {

            if (contains(element)) {
                return false
            }

            return super.add(element)
        }

        override fun contains(element: Int): Boolean = containsValue(element)

        fun containsValue(element: Int): Boolean = super.contains(element)

        override fun remove(element: Int): Boolean = removeValue(element)

        fun removeValue(element: Int): Boolean = super.remove(element)

        override fun indexOf(element: Int): Int = indexOfValue(element)

        fun indexOfValue(element: Int): Int = super.indexOf(element)

        override fun lastIndexOf(element: Int): Int = lastIndexOfValue(element)

        fun lastIndexOfValue(element: Int): Int = super.lastIndexOf(element)
    }
}
