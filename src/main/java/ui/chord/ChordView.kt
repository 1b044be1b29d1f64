/*
 * Draws a chord as eight stacked rounded rows. Row 0 shows the chord name, and rows 1–7 are grey
 * keys of darkening shade. Each row maps to notes from the PianoChord: the first five rows take
 * high combine indexes and the last three take low pitches. highlightKey colours a row. fadeKey
 * hands that row's entry to the executor, which lowers its fraction step by step and repaints.
 * onDraw blends each row from its grey toward the highlight colour by that fraction.
 */
package ui.chord

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View

import androidx.annotation.ColorInt

import com.dallaza.core.chord.PianoChord

import java.util.concurrent.ExecutorService

import kotlin.math.round

import app.logging.Loggable

import app.ui.Idle
import app.ui.Result
import app.ui.Success

import app.resource.ColorIds
import app.resource.ViewIds

import app.midi.playback.SafeSparseArray

/**
 * 属性: 通过琴键高亮绘制方式提示当前弹奏的和弦
 * 功能: 绘制演奏的和弦样式
 */

@SuppressLint("ViewConstructor")
class ChordView(context: Context, pianoChord: PianoChord, executorService: ExecutorService?) :
    View(context), Loggable {

  private var viewWidth = 0
  private var viewHeight = 0
  private var rowHeight = 0f
  // 各行琴键的颜色
  private val keyColors = intArrayOf(
    Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFF2F2F2"),
    Color.parseColor("#FFE8E8E8"), Color.parseColor("#FFDEDEDE"),
    Color.parseColor("#FFD4D4D4"), Color.parseColor("#FFBABABA"),
    Color.parseColor("#FFB0B0B0"), Color.parseColor("#FFA6A6A6"), Color.parseColor("#FF9C9C9C")
  )
  private var chord: PianoChord = pianoChord
  private val executor = executorService
  private var chordName = pianoChord.chordName
  /**
   * Keyed by row index 0–7 from the top. A row is drawn highlighted only while its fraction is
   * above 0, and the fade task changes that fraction from another thread.
   */
  private val chordItems = SafeSparseArray<ChordItemInfo>()
  private var chordNotes = mutableListOf<IntArray>()

  private var keyPadding = 0f
  private var keyMargin = 0f
  private var keyBitmap: Bitmap? = null
  private var cornerRadius = 0f
  private var textSize = 0f
  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val chordPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  override fun getClassName(): String = Loggable.LoggableHelper.simpleClassName(this)

  override fun getLoggerTag(): String = Loggable.LoggableHelper.defaultTag(this)

  init {
    keyPadding = resources.getDimension(ColorIds.chord_key_padding)
    keyMargin = keyPadding * 2
    keyBitmap = BitmapFactory.decodeResource(resources, ViewIds.chord_key_bg)
    cornerRadius = 15f
    textSize = round(resources.getDimension(ColorIds.chord_text_size)).toFloat()
    textPaint.isDither = true
    textPaint.color = Color.parseColor("#FF000000")
    keyPaint.isDither = true
    keyPaint.color = Color.parseColor("#FF888888")
    chordPaint.isDither = true
    chordPaint.color = Color.parseColor("#F0ADD8E6")

    loadChordNotes()
  }

  fun clearChords() {
    chordItems.clear()
    // With no entries left, every row goes back to its plain look on the next draw.
    postInvalidate()
  }

  fun recycleBitmap() {
    keyBitmap?.recycle()
    keyBitmap = null
    chordItems.clear()
  }

  @SuppressLint("DrawAllocation")
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    for (k in 0..7) {
      val rectF: RectF
      val radiusX: Float
      val radiusY: Float
      val paint: Paint
      if (chordItems.contains(k) && chordItems.get(k).fraction > 0) {
        // 按下或正在淡出的琴键
        val fraction = chordItems.get(k).fraction
        val evaluator = ArgbEvaluator()
        // fraction/256 maps 255 to about 0.996, which is nearly the full highlight colour, and
        // maps 0 to the row's own grey.
        val color =
          evaluator.evaluate(
            fraction / 256f, keyColors[k], Color.parseColor("#F0ADD8E6")
          ) as Int
        chordPaint.color = color
        if (canvas == null) continue
        rectF = chordItems.get(k).chordRect
        radiusX = cornerRadius
        radiusY = cornerRadius
        paint = chordPaint
      } else {
        // 第一行用于显示和弦名称
        if (k == 0) continue
        keyPaint.color = keyColors[k]
        val left = keyMargin
        val top = rowHeight * k
        val right = (viewWidth - keyMargin)
        val bottom = rowHeight * (k + 1) - keyPadding
        rectF = RectF(left, top, right, bottom)
        if (canvas == null) continue
        radiusX = cornerRadius
        radiusY = cornerRadius
        paint = keyPaint
      }
      canvas.drawRoundRect(rectF, radiusX, radiusY, paint)
    }
    textPaint.textSize = textSize
    textPaint.typeface = Typeface.DEFAULT_BOLD
    val textW = textPaint.measureText(chordName)
    // Centres the name horizontally. The baseline is half of rowHeight plus the average character
    // width, e.g. rowHeight 40 and width 60 for 3 characters gives (40 + 20)/2 = 30.
    canvas?.drawText(
      chordName,
      (viewWidth - textW) / 2f,
      (rowHeight + textW / chordName.length) / 2f,
      textPaint
    )
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    viewWidth = measuredWidth
    viewHeight = measuredHeight
    // Each row is one eighth of the height, rounded, e.g. 480 gives 60. The corner radius becomes
    // width/9 and replaces the 15 set in init.
    rowHeight = round(viewHeight / 8f).toFloat()
    cornerRadius = viewWidth / 9f
  }

  private fun loadChordNotes() {
    chordNotes.clear()

    for (k in 0 until 8) {
      // 0~4 为高音组合音
      // 5~7 为低音
      val result: Result<IntArray> = if (k < 5) {
        Success(chord.getHighCombineKeyIndex(k))
      } else {
        Idle.INSTANCE as Result<IntArray>
      }
      val currentChordNotes = when (result) {
        is Idle -> intArrayOf(chord.lowPitch[k - 5])
        is Success -> result.value
        else -> throw NoWhenBranchMatchedException()
      }
      // Inserting at 0 reverses the order, so list index i holds the notes for row 7 - i, the same
      // row that highlightKey(i) and fadeKey(i) use; e.g. getChordNotes(0) returns lowPitch[2].
      chordNotes.add(0, currentChordNotes)
    }
  }

  fun setChord(chord: PianoChord) {
    this.chord = chord
    chordName = chord.chordName
    loadChordNotes()
    postInvalidate()
  }

  fun setChordTextColor(@ColorInt color: Int) {
    textPaint.color = color
    postInvalidate()
  }

  fun getChordNotes(index: Int): IntArray = chordNotes[index]

  /**
   * 按下琴键时高亮显示
   *
   * @param index 琴键按下时的位置
   */

  fun highlightKey(index: Int) {
    // Index 0 is the bottom row (7). put replaces any entry for that row with a new object, so a
    // fade still running on the old entry no longer changes what is drawn.
    val chordIndex = 7 - index
    val rectF = RectF(
      keyMargin,
      rowHeight * chordIndex,
      viewWidth - keyMargin,
      rowHeight * (chordIndex + 1) - keyPadding
    )
    chordItems.put(chordIndex, ChordItemInfo(rectF, 255))
    invalidate()
  }

  fun fadeKey(index: Int) {
    val indexReverse = 7 - index
    // Nothing fades if the row was never highlighted, or if the executor is missing or shut down.
    if (executor != null && !executor.isShutdown && null != chordItems.get(indexReverse)) {
      executor.execute(ChordFadeRunnable(chordItems.get(indexReverse)))
    }
  }

  /**
   * 负责琴键高亮淡出绘制
   *
   * @param chordItem 需要被淡出的 chord rect
   */
  private inner class ChordFadeRunnable(var chordItem: ChordItemInfo?) : Runnable {

    override fun run() {
      // Each step subtracts 34 and then waits 40 ms, so 255 reaches -17 after 8 steps, about 320
      // ms. postInvalidate is used because this runs off the UI thread.
      while (chordItem != null && chordItem!!.fraction > 0) {
        chordItem!!.fraction -= 34
        Thread.sleep(40L)
        postInvalidate()
      }
      chordItem = null
    }
  }

  data class ChordItemInfo(val chordRect: RectF, var fraction: Int)
}
