/*
 * Lays RecyclerView items out in a single row or column from a pixel scroll offset and rebuilds
 * the visible set on every layout and scroll. onLayoutChildren resets itemStep so the next fill
 * measures one child to learn the item size, and the scroll callbacks add the delta to the offset
 * before filling again. Each fill scraps all views, derives the first index from the offset,
 * places items until the viewport edge, and shrinks each by its distance from the center.
 * scrollToPosition animates the offset with a ValueAnimator that calls requestLayout every frame,
 * and a user drag cancels it.
 */
package com.cyrilio.piano.widget

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.ranges.coerceAtLeast
import kotlin.math.abs
import kotlin.math.floor

class StackLayoutManager(
    var itemSpacing: Float = 0F,
    var orientation: Int = HORIZONTAL
) : RecyclerView.LayoutManager() {
    companion object {
        const val VERTICAL = RecyclerView.VERTICAL
        const val HORIZONTAL = RecyclerView.HORIZONTAL
    }

    /**
     * Scroll distance in pixels along the list. A fill clamps it to 0 or the max offset only when
     * it is moving toward that bound.
     */
    private var verticalOffset: Long = 0
    private var horizontalOffset: Long = 0
    private var animator: ValueAnimator? = null
    private var itemHeight: Int = 0
    private var itemWidth: Int = 0
    /**
     * -1 means the item size must be measured from a child on the next fill. Otherwise it holds
     * the pixel distance used to derive startIndex.
     */
    private var itemStep: Float = -1f
    private var centerOffset: Float = -1f
    private var startIndex = 0
    private var lastIndex = 0

    override fun canScrollHorizontally() = orientation == HORIZONTAL
    override fun canScrollVertically() = orientation == VERTICAL

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        // Forces the fill to re-measure a child, so size changes and animator-driven requestLayout
        // calls pick up the current item size.
        itemStep = -1f
        detachAndScrapAttachedViews(recycler)
        if (orientation == HORIZONTAL) {
            layoutHorizontal(recycler, state, 0)
        } else {
            layoutVertical(recycler, state, 0)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Stops a running scrollToPosition animation so it doesn't keep overwriting the offset
            // while the user drags.
            animator?.apply { cancelAnimator(this) }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        return if (dx == 0 || childCount == 0 || abs(dx / 1f) < 1e-8f) {
            0
        } else {
            // The offset moves before the fill. The fill may clamp it and return 0, telling
            // RecyclerView the scroll hit an end.
            horizontalOffset += dx
            layoutHorizontal(recycler, state, dx)
        }
    }

    override fun scrollToPosition(position: Int) {
        animator?.apply { cancelAnimator(this) }
        // Zero means the item is already at the current offset, so no animation starts.
        val offset = getOffsetForPosition(position)
        if (offset == 0f) {
            return
        }
        if (orientation == HORIZONTAL) {
            smoothScrollHorizontal(offset)
        } else {
            smoothScrollVertical(offset)
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        return if (dy == 0 || childCount == 0 || abs(dy / 1f) < 1e-8f) {
            0
        } else {
            verticalOffset += dy
            layoutVertical(recycler, state, dy)
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Only the animated scrollToPosition path is supported; this always throws.
        throw IllegalAccessException("call scrollToPosition instead")
    }

    private fun cancelAnimator(animator: ValueAnimator) {
        if (animator.isRunning || animator.isStarted) {
            animator.cancel()
        }
    }

    private fun layoutHorizontal(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        dx: Int
    ): Int {
        val result = fillHorizontal(recycler, state, dx)
        recycleViews(recycler)
        return result
    }

    private fun layoutVertical(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        dy: Int
    ): Int {
        val result = fillVertical(recycler, state, dy)
        recycleViews(recycler)
        return result
    }

    private fun fillHorizontal(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        dx: Int
    ): Int {
        // travel is what gets reported back as consumed. For example, offset 10 and dx -30 give
        // -20, which is clamped to 0 and reports 0.
        var travel = dx
        if (dx < 0) {
            if (horizontalOffset < 0) {
                horizontalOffset = 0
                travel = 0
            }
        } else if (dx > 0) {
            if (horizontalOffset >= getMaxHorizontalOffset()) {
                horizontalOffset = getMaxHorizontalOffset().toLong()
                travel = 0
            }
        }
        try {
            detachAndScrapAttachedViews(recycler)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var index: Int
        var firstChild: View? = null
        // The measured first view is kept in firstChild so the loop reuses it instead of fetching
        // that position again.
        if (itemStep == -1f) {
            index = startIndex.coerceAtMost(itemCount - 1)
            firstChild = recycler.getViewForPosition(index)
            measureChild(firstChild, 0, 0)
            itemWidth = getMarginedWidth(firstChild)
        } else {
            index = -1
        }

        // With width 1080 and itemWidth 600, this is 840, the offset at which layout switches to
        // the fixed-step branch.
        centerOffset = (width + itemWidth) / 2f
        val delta: Float
        var lastLayoutPosition: Float

        // With offset 1000, spacing 20 and item 600: delta 160, step 620, startIndex
        // floor(160/620)+1 = 1, first left edge 20-160 = -140. With offset 300: step 840,
        // startIndex 0, start 240, so the first item is at 240-300 = -60.
        if (horizontalOffset >= centerOffset) {
            delta = abs(horizontalOffset - centerOffset)
            itemStep = itemWidth + itemSpacing
            startIndex = (floor(delta / itemStep) + 1).toInt()
            lastLayoutPosition = itemSpacing
        } else {
            itemStep = centerOffset
            startIndex = 0
            delta = abs(horizontalOffset.toFloat())
            lastLayoutPosition = getHorizontalStartOffset()
        }

        lastIndex = itemCount - 1
        // This equals delta mod itemStep, the part of a step that shifts the first placed item
        // backward.
        var step = itemStep * ((delta % itemStep) / itemStep)

        var hasChildLayout = false
        for (i in startIndex..lastIndex) {
            val view = if (index == i && firstChild != null) {
                firstChild
            } else {
                val v = recycler.getViewForPosition(i)
                v
            }
            // Items below the offset-derived index are appended, so later ones draw above earlier
            // ones. From that index on, each is inserted at 0 and draws beneath those already
            // added.
            if (i < (abs(horizontalOffset) / (itemWidth + itemSpacing)).toInt()) {
                addView(view)
            } else {
                addView(view, 0)
            }
            measureChild(view, 0, 0)
            if (!hasChildLayout) {
                hasChildLayout = true
                // The partial shift applies only to the first item; each later item sits one
                // itemWidth + itemSpacing further on.
                lastLayoutPosition -= step
            }
            val targetX = lastLayoutPosition.toInt()
            val targetY = paddingTop
            val result = targetX + getMarginedWidth(view)
            val resultY = targetY + getMarginedHeight(view)
            val childCenterX = (targetX + result) / 2
            // Scale is 0 at the center and 1 half a width away. With width 1080 and child center
            // 270, it is 0.5, giving a size factor of about 0.8.
            val scale = abs(childCenterX - width / 2).toFloat() / (width / 2)
            view.scaleX = 1f - scale * 0.39999998f
            view.scaleY = 1f - scale * 0.39999998f

            layoutDecorated(view, targetX, targetY, result, resultY)

            lastLayoutPosition += itemWidth + itemSpacing
            // Stops once the next left edge would pass the right padding, and lastIndex records
            // the last item placed.
            if (lastLayoutPosition > width - paddingRight) {
                lastIndex = i
                break
            }
        }

        return travel
    }

    /**
     * Mirrors fillHorizontal along the y axis, using itemHeight, height, paddingTop and
     * paddingBottom in place of the horizontal values.
     */
    private fun fillVertical(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        dy: Int
    ): Int {
        var travel = dy
        if (dy < 0) {
            if (verticalOffset < 0) {
                verticalOffset = 0
                travel = 0
            }
        } else if (dy > 0) {
            if (verticalOffset >= getMaxVerticalOffset()) {
                verticalOffset = getMaxVerticalOffset().toLong()
                travel = 0
            }
        }
        try {
            detachAndScrapAttachedViews(recycler)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var index: Int
        var firstChild: View? = null
        if (itemStep == -1f) {
            index = startIndex.coerceAtMost(itemCount - 1)
            firstChild = recycler.getViewForPosition(index)
            measureChild(firstChild, 0, 0)
            itemHeight = getMarginedHeight(firstChild)
        } else {
            index = -1
        }

        centerOffset = (height + itemHeight) / 2f
        val delta: Float
        var lastLayoutPosition: Float

        if (verticalOffset >= centerOffset) {
            delta = abs(verticalOffset - centerOffset)
            itemStep = itemHeight + itemSpacing
            startIndex = (floor(delta / itemStep) + 1).toInt()
            lastLayoutPosition = itemSpacing
        } else {
            itemStep = centerOffset
            startIndex = 0
            delta = abs(verticalOffset.toFloat())
            lastLayoutPosition = getVerticalStartOffset()
        }

        lastIndex = itemCount - 1
        var step = itemStep * ((delta % itemStep) / itemStep)

        var hasChildLayout = false
        for (i in startIndex..lastIndex) {
            val view = if (index == i && firstChild != null) {
                firstChild
            } else {
                val v = recycler.getViewForPosition(i)
                v
            }
            if (i < (abs(verticalOffset) / (itemHeight + itemSpacing)).toInt()) {
                addView(view)
            } else {
                addView(view, 0)
            }
            measureChild(view, 0, 0)
            if (!hasChildLayout) {
                hasChildLayout = true
                lastLayoutPosition -= step
            }
            val targetX = paddingLeft
            val targetY = lastLayoutPosition.toInt()
            val result = targetX + getMarginedWidth(view)
            val resultY = targetY + getMarginedHeight(view)
            val childCenterY = (targetY + resultY) / 2
            val scale = abs(childCenterY - height / 2).toFloat() / (height / 2)
            view.scaleX = 1f - scale * 0.39999998f
            view.scaleY = 1f - scale * 0.39999998f

            layoutDecorated(view, targetX, targetY, result, resultY)

            lastLayoutPosition += itemHeight + itemSpacing
            if (lastLayoutPosition > height - paddingBottom) {
                lastIndex = i
                break
            }
        }

        return travel
    }

    /**
     * Decorated measured width plus the left and right margins. The cast requires the child to
     * carry RecyclerView.LayoutParams.
     */
    private fun getMarginedWidth(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
    }

    /**
     * The offset that brings the last item into the first slot. For example, 10 items of 600 with
     * spacing 20 give 9 × 620 = 5580. It is 0 until an item has been measured.
     */
    private fun getMaxVerticalOffset(): Float =
        if (itemHeight == 0 || itemCount == 0) {
            0f
        } else {
            (itemCount - 1) * (itemHeight + itemSpacing)
        }

    private fun getMaxHorizontalOffset(): Float =
        if (itemWidth == 0 || itemCount == 0) {
            0f
        } else {
            (itemCount - 1) * (itemWidth + itemSpacing)
        }

    /**
     * Left edge that centers one item. For example, (1080 - 600) / 2 = 240.
     */
    private fun getHorizontalStartOffset(): Float =
        if (itemWidth == 0) {
            0f
        } else {
            (width.minus(itemWidth)) / 2f
        }

    private fun getVerticalStartOffset(): Float =
        if (itemHeight == 0) {
            0f
        } else {
            (height.minus(itemHeight)) / 2f
        }

    private fun recycleViews(recycler: RecyclerView.Recycler) {
        // Intentionally left empty.
    }

    /**
     * ratio is the number of item steps travelled, at 150 ms per step. In the first branch the
     * result is at least 100 ms: dx 310 over step 620 gives 75 ms, which becomes 100.
     */
    private fun smoothScrollHorizontal(dx: Float) {
        val from = horizontalOffset
        val ratio = abs(dx) / (itemWidth + itemSpacing)
        val duration = if (abs(ratio) < itemWidth + itemSpacing) {
            (ratio * 150).coerceAtLeast(100F).toLong()
        } else {
            (ratio * 150L).toLong()
        }
        val animator = ValueAnimator.ofFloat(0f, dx)
        animator.duration = duration
        animator.addUpdateListener {
            // from is captured at start, so each frame sets an absolute offset rather than
            // accumulating. requestLayout then reruns onLayoutChildren from that offset.
            horizontalOffset = (from + it.animatedValue as Float).toLong()
            requestLayout()
        }
        // Kept so onScrollStateChanged and scrollToPosition can cancel it.
        this.animator = animator
        animator.start()
    }

    private fun smoothScrollVertical(dy: Float) {
        val from = verticalOffset
        val ratio = abs(dy) / (itemHeight + itemSpacing)
        val duration = if (abs(ratio) < (itemHeight + itemSpacing)) {
            (ratio * 150L).coerceAtLeast(100f).toLong()
        } else {
            (ratio * 150L).toLong()
        }
        val animator = ValueAnimator.ofFloat(0f, dy)
        animator.duration = duration
        animator.addUpdateListener {
            verticalOffset = (from + it.animatedValue as Float).toLong()
            requestLayout()
        }
        this.animator = animator
        animator.start()
    }

    /**
     * The offset at which position would sit at step multiples, minus the current offset. For
     * example, position 3, step 620 and offset 1000 give 1860 - 1000 = 860.
     */
    private fun getOffsetForPosition(position: Int): Float {
        if (orientation == HORIZONTAL) {
            val childCenter = position * (itemWidth + itemSpacing)
            return childCenter - abs(horizontalOffset)
        } else {
            val childCenter = position * (itemHeight + itemSpacing)
            return childCenter - abs(verticalOffset)
        }
    }

    /**
     * Decorated measured height plus the top and bottom margins, with the same LayoutParams cast
     * as getMarginedWidth.
     */
    private fun getMarginedHeight(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
    }
}
