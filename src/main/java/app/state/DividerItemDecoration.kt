/*
 * Draws grid dividers in a RecyclerView using the theme's listDivider drawable. getItemOffsets
 * reserves space at the bottom of last-row items and at the right of last-column items. onDraw
 * paints a strip under every visible child and a strip to its right. Rows and columns come from
 * the GridLayoutManager span count. Any other layout manager treats every item as last row and
 * never as last column.
 */
package app.state

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.ceil

internal class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

  private var divider: Drawable? = null

  init {
    // Reads the only attribute in dividerAttrs, so the divider is null when the theme has no
    // listDivider; every later use then falls back to size 0 or skips drawing.
    val styledAttributes = context.obtainStyledAttributes(dividerAttrs)
    divider = styledAttributes.getDrawable(0)
    styledAttributes.recycle()
  }

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)

    if (isLastRow(parent.getChildAdapterPosition(view), parent)) {
      // set replaces all four sides, so an item that is in both the last row and the last column
      // ends up with only the right offset from the next check.
      outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }
    if (isLastColumn(parent.getChildLayoutPosition(view), parent)) {
      outRect.set(0, 0, divider?.intrinsicWidth ?: 0, 0)
    }
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    drawHorizontal(c, parent)
    drawVertical(c, parent)
  }

  /**
   * Paints a strip under each child, from its bottom margin down by the divider height, widened to
   * the right by the divider width.
   */
  private fun drawVertical(canvas: Canvas, view: RecyclerView) {
    val n = view.childCount
    for (i in 0 until n) {
      val child = view.getChildAt(i)

      val params = child.layoutParams as RecyclerView.LayoutParams
      var left = child.left + params.leftMargin
      var top = child.bottom + params.bottomMargin
      var right = child.right + params.rightMargin
      var bottom = top
      right += divider?.intrinsicWidth ?: 0
      bottom += divider?.intrinsicHeight ?: 0
      divider?.let { it.setBounds(left, top, right, bottom) }
      divider?.let { it.draw(canvas) }
    }
  }

  /**
   * Paints a strip one divider width wide to the right of each child, spanning its height plus
   * margins.
   */
  private fun drawHorizontal(canvas: Canvas, view: RecyclerView) {
    val count = view.childCount
    for (i in 0 until count) {
      val child = view.getChildAt(i)

      val params = child.layoutParams as RecyclerView.LayoutParams
      var left = child.right + params.rightMargin
      var top = child.top - params.topMargin
      var right = left + (divider?.intrinsicWidth ?: 0)
      var bottom = child.bottom + params.bottomMargin
      divider?.let { it.setBounds(left, top, right, bottom) }
      divider?.let { it.draw(canvas) }
    }
  }

  private fun isLastColumn(position: Int, view: RecyclerView): Boolean {
    val lm = view.layoutManager as? GridLayoutManager ?: return false
    val spanCount = getSpanCount(view)
    // With spanCount 3, positions 2 and 5 give (p+1)%3 == 0, so they count as the last column.
    return (position + 1) % spanCount == 0
  }

  private fun getSpanCount(view: RecyclerView): Int {
    val lm = view.layoutManager as? GridLayoutManager
    // 列数
    return lm?.spanCount ?: -1
  }

  private fun isLastRow(position: Int, view: RecyclerView): Boolean {
    val lm = view.layoutManager as? GridLayoutManager ?: return true
    val totalCount = view.adapter?.itemCount ?: 0
    val spanCount = getSpanCount(view)
    val lastRowCount = totalCount.toDouble() / spanCount.toDouble()
    // With spanCount 3 and 7 items, ceil(7/3) = 3. Position 6 is in row 6/3 + 1 = 3, so it is true.
    // Position 4 is in row 4/3 + 1 = 2, so it is false.
    return (position / spanCount + 1).toDouble() >= ceil(lastRowCount)
  }

  companion object {
    private val dividerAttrs = intArrayOf(android.R.attr.listDivider)
  }
}
