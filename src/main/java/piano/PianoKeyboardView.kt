/*
 * Renders an 88-note keyboard of 52 white keys that scrolls sideways, turns multi-touch input into
 * notes on a MIDI channel player, and mirrors replayed MIDI events onto the keys. The visible
 * window is held as a first and last white key plus their note indices. Every scroll path updates
 * these and then calls setLeftKeyPosition, which either sets offsetX at once or posts a
 * ScrollRunnable that drives a KeyAnimator. Touches flow from handleTouch to findKeyAt, then to
 * pressKey and releaseKey, with per-pointer state kept in pointerKeyInfos. While the hosting
 * playback source reports playing, each press, release and scroll is also reported to its
 * listener, using the same type codes that handleChannelEvent dispatches on.
 */
package piano

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.keyboard.KeyboardViewState
import app.logging.Loggable
import app.logging.logErrorLazy
import app.midi.listener.AnimationListener
import app.midi.listener.ControlListener
import app.midi.listener.MidiPlaybackSource
import app.midi.listener.NoteTapListener
import app.midi.listener.ZoomListener
import app.midi.playback.SafeSparseArray
import com.dallaza.core.player.MidiChannelPlayer
import com.cyrilio.midiengine.event.ChannelEvent
import com.cyrilio.midiengine.event.MidiItem
import com.cyrilio.midiengine.event.Controller as ControllerEvent
import com.cyrilio.midiengine.event.NoteEvent
import com.cyrilio.midiengine.event.NoteOn as NoteOnEvent
import com.cyrilio.midiengine.event.PitchBend as PitchBendEvent
import com.cyrilio.midiengine.event.ProgramChange as ProgramChangeEvent
import kotlin.math.max
import kotlin.math.roundToInt
import recorder.NoOpListener

/**
 * Piano keyboard view. Draws the keys; scroll position is tracked by [offsetX]. [handleTouch] picks
 * an [AbstractPianoKey] under a touch and plays it on [channelPlayer], and
 * [handleNoteOn]/[handleNoteOff] drive keys programmatically.
 */
abstract class PianoKeyboardView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr), AnimationListener, Loggable {

    /**
     * MIDI channel number reported alongside every onStaffRange call this view makes.
     */
    var keyboardChannel = 0
    /**
     * When false, the note-on and note-off branches of handleChannelEvent still move the keys but
     * send nothing to channelPlayer; the touch path and handleNoteOn/handleNoteOff never read this
     * flag.
     */
    private var soundEnable = true
    /** How many white keys are visible at once. */
    var visibleWhiteKeyNum = 18
    /**
     * Index of the first visible white key, in 0..51; whiteKeyEndIndex holds the last visible
     * white key, inclusive.
     */
    var leftWhiteKeyNum = 0
        private set
    var offsetX = 0f
    private var whiteKeyEndIndex = 0
    /**
     * Note indices (0..87) of the first and last visible white keys. They are re-derived with
     * whiteKeyToNoteIndex whenever the window moves and passed to each key's updateRange.
     */
    private var leftNoteIndex = 0
    private var rightNoteIndex = 0
    /**
     * Width of one white key on screen: viewWidth divided by visibleWhiteKeyNum, e.g. 1080 / 18 =
     * 60 pixels.
     */
    var keyWidth = 0f
    private var keyboardsTextType = 0
    private var viewHeight = 0
    private var viewWidth = 0
    /**
     * Copied from viewHeight in updateKeyWidth and passed to every key's draw.
     */
    private var drawHeight = 0
    /**
     * Animator for the current animated scroll; ScrollRunnable sets it, and setLeftKeyPosition
     * stops and clears a finished one before the next scroll.
     */
    var keyboardsAnimator: KeyAnimator? = null
    /**
     * Looked up only on first use, so a view with vibration off never fetches the service.
     */
    private val mVibrator: Vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    /**
     * This is the hosting context itself, checked in init; its isPlaying flag gates every
     * onStaffRange report.
     */
    private var recordHelper: MidiPlaybackSource? = null
    var channelPlayer: MidiChannelPlayer? = null
    var onPressKeyListener: ControlListener? = null
    var onMultiPlayListener: NoteTapListener? = null
    var onMovedListener: ZoomListener? = null
    /** Whether key presses also vibrate. */
    private var vibratorState = false
    /**
     * Touch-pressure thresholds that choose the velocity in pressKey and releaseKey: below 0.19 is
     * soft, 0.19 to 0.29 is medium, and above 0.29 is loud.
     */
    private var minPressure = 0.19f
    private var maxPressure = 0.29f
    /**
     * Touch state per pointer id. An entry is created when the pointer first lands on a key and
     * removed when that pointer lifts.
     */
    private val pointerKeyInfos = SafeSparseArray<KeyboardViewState>()
    /**
     * pianoKeys is indexed by note index, because findKeyAt reads pianoKeys[note]. onDraw paints
     * the white list before the black list, so black keys cover white ones.
     */
    val pianoKeys = mutableListOf<AbstractPianoKey>()
    val pianoWhiteKeys = mutableListOf<AbstractPianoKey>()
    val pianoBlackKeys = mutableListOf<AbstractPianoKey>()

    override fun getClassName(): String = Loggable.LoggableHelper.simpleClassName(this)

    override fun getLoggerTag(): String = Loggable.LoggableHelper.defaultTag(this)

    init {
        isClickable = true
        // Construction fails with IllegalArgumentException unless the hosting context implements
        // MidiPlaybackSource.
        require(context is MidiPlaybackSource) { "your context must be an IKeyboardsRecordHelper" }
        recordHelper = context
    }

    /**
     * Maps a white key index in 0..51 to its note index; used for the window bounds and for hit
     * testing.
     */
    abstract fun whiteKeyToNoteIndex(whiteKeyIndex: Int): Int

    fun getVisibleWhiteKeyStartIndex(): Int = leftWhiteKeyNum

    /**
     * Stores only the start; the end index, note indices and offset stay as they are until
     * setVisibleNum or a scroll recomputes them.
     */
    fun setVisibleWhiteKeyStartIndex(startIndex: Int) {
        leftWhiteKeyNum = startIndex
    }

    val whiteVisibleStart: Int get() = leftWhiteKeyNum

    /** Drawn note-label type; setting it re-renders the keyboard with the new labels. */
    fun setKeyboardsTextType(type: Int) {
        keyboardsTextType = type
        postInvalidate()
    }

    fun setSoundEnable(enable: Boolean) {
        soundEnable = enable
    }

    fun setVibratorState(state: Boolean) {
        vibratorState = state
    }

    /**
     * Configure the visible white-key window: [numVisible] becomes the first visible white key and
     * [visibleWhiteKeyNum] the number of visible white keys.
     */
    fun setVisibleRange(numVisible: Int, visibleWhiteKeyNum: Int) {
        // The start must be stored first, because setVisibleNum clamps it and derives the end
        // index from it.
        leftWhiteKeyNum = numVisible
        setVisibleNum(visibleWhiteKeyNum)
    }

    /**
     * Resize the visible window to [visibleWhiteKeyNum] white keys (re-deriving [whiteKeyEndIndex]
     * from the current [leftWhiteKeyNum], clamped to the 52 white keys) and recompute the on-screen
     * key width.
     */
    fun setVisibleNum(visibleWhiteKeyNum: Int) {
        this.visibleWhiteKeyNum = visibleWhiteKeyNum
        // Example of the clamp: a start of 40 with 18 keys visible gives 58 > 52, so the end
        // becomes 51 and the start 34, which keeps the window at its full width.
        if (leftWhiteKeyNum + visibleWhiteKeyNum > 52) {
            whiteKeyEndIndex = 51
            leftWhiteKeyNum = 51 - visibleWhiteKeyNum + 1
        } else {
            whiteKeyEndIndex = leftWhiteKeyNum + visibleWhiteKeyNum - 1
        }
        leftNoteIndex = whiteKeyToNoteIndex(leftWhiteKeyNum)
        rightNoteIndex = whiteKeyToNoteIndex(whiteKeyEndIndex)
        // updateKeyWidth also re-applies the offset without animation, so the new window shows at
        // once.
        updateKeyWidth()
    }

    fun setMultiTracker(recordOut: NoOpListener) {
        throw NullPointerException()
    }

    /**
     * Move the visible range to start at white key [edge], clamped to the keyboard.
     */
    fun scrollToPosition(edge: Int) {
        // Example: an edge of -3 starts at 0; an edge of 45 with 18 keys visible starts at 34.
        var start = max(edge, 0)
        if (start + visibleWhiteKeyNum > 52) {
            start = 52 - visibleWhiteKeyNum
        }

        setVisibleRange(start, visibleWhiteKeyNum)
        // Reported with type 6 and a fixed velocity of 120, the code handleChannelEvent maps back
        // to scrollToPosition; the edge is sent as passed in, before clamping.
        if (recordHelper?.isPlaying == true) {
            recordHelper?.listener?.onStaffRange(
                edge,
                6,
                120,
                keyboardChannel
            )
        }
    }

    /** Start the visible range at white key [whiteKey] (a saved keyboard position), clamped to the keyboard. */
    fun scrollToKey(whiteKey: Int) {
        // The max with 0 keeps the range valid even when the window is wider than the keyboard.
        setVisibleRange(whiteKey.coerceIn(0, max(52 - visibleWhiteKeyNum, 0)), visibleWhiteKeyNum)
    }

    /**
     * Start the visible range at keyboard pixel [offset] (the overview bar's tap and drag), snapped to the
     * nearest white key and clamped to the keyboard.
     */
    fun scrollToOffset(offset: Float) {
        // Before the first layout keyWidth is 0, and dividing by it would not give a key index.
        if (keyWidth <= 0f) return
        // Example: an offset of 630 with keyWidth 60 is 10.5, which roundToInt turns into 11. The
        // layout is redone only when the snapped start actually changes.
        val start = (offset / keyWidth).roundToInt().coerceIn(0, max(52 - visibleWhiteKeyNum, 0))
        if (start != leftWhiteKeyNum) setVisibleRange(start, visibleWhiteKeyNum)
    }

    /**
     * Scroll to white key [index], animated when [isAnim] ([close] picks the faster animation), and
     * notify [onMovedListener] / [onPressKeyListener].
     */
    fun setLeftKeyPosition(index: Int, isAnim: Boolean, close: Boolean) {

        // Target offset in pixels, e.g. white key 10 at keyWidth 60 gives 600.
        val toX = index * keyWidth
        // A previous animator that is no longer running is flagged running, its last offset is
        // handed to its listener through setAnimOffsetX, and the reference is dropped before the
        // new scroll starts.
        if (keyboardsAnimator != null && !keyboardsAnimator!!.isRunning) {
            val animator = keyboardsAnimator
            animator!!.isRunning = true
            animator.setTargetAngle(3.1415927)

            animator.animationListener?.setAnimOffsetX(animator.offset)
            keyboardsAnimator = null
        }
        if (isAnim) {
            // This branch does not touch key ranges, offsetX or listeners itself; the
            // AnimationListener methods below update those.
            post(ScrollRunnable(toX, close))
        } else {
            // Each key gets the visible note and white-key range before the offset changes and the
            // view redraws.
            for (key in pianoKeys) {
                key.updateRange(
                    leftNoteIndex,
                    leftWhiteKeyNum,
                    rightNoteIndex,
                    whiteKeyEndIndex
                )
            }
            offsetX = toX
            // Both listeners receive the new offset in pixels; onVolumeChange also receives the
            // visible white-key count.
            onMovedListener?.onZoomChanged(offsetX)
            onPressKeyListener?.onVolumeChange(offsetX, visibleWhiteKeyNum)
            postInvalidate()
        }
    }

    /**
     * When run on the UI thread, this builds and starts a KeyAnimator from the current offsetX to
     * the target. With close the speed divisor is 200 instead of 400, so the animation runs twice
     * as fast.
     */
    inner class ScrollRunnable(
        private val toX: Float,
        private val close: Boolean
    ) : Runnable {
        override fun run() {
            // Replaces the previous animator; the next setLeftKeyPosition reads this field to stop
            // it.
            keyboardsAnimator = KeyAnimator(offsetX, toX)
            keyboardsAnimator?.apply {
                start(this@PianoKeyboardView)
                setSpeed(
                    (47.12388980384689 / (2 * if (close) 100f else 200f)).toFloat()
                )
                setTargetAngle(Math.PI)
                isRunning = false
                handler.sendEmptyMessage(101)

                this.animationListener?.onAnimationEnd()
            }
        }
    }

    /** Widens the updated key range by one visible width on each side. */
    override fun onAnimationEnd() {
        // Example: a start of 20 with 18 keys visible covers white keys 2..51, because 56 is
        // clamped to 51; a start of 5 covers 0..41.
        var startWhite = leftWhiteKeyNum - visibleWhiteKeyNum
        if (startWhite < 0) {
            startWhite = 0
        }
        var endWhite = visibleWhiteKeyNum * 2 + leftWhiteKeyNum
        if (endWhite >= 52) {
            endWhite = 51
        }
        val startNote = whiteKeyToNoteIndex(startWhite)
        val endNote = whiteKeyToNoteIndex(endWhite)
        for (key in pianoKeys) {
            key.updateRange(startNote, startWhite, endNote, endWhite)
        }
        postInvalidate()
    }

    /** Releases pressed keys and limits the key range to the visible window again. */
    override fun onAnimationStart() {
        // Held keys are released first, and each key's range shrinks back to the visible window.
        for (key in pianoKeys) {
            if (key.isPressed) {
                key.release()
            }
            key.updateRange(leftNoteIndex, leftWhiteKeyNum, rightNoteIndex, whiteKeyEndIndex)
        }
        postInvalidate()
    }

    /**
     * 根据 好几种控制来处理不同事件
     *
     * @param controller
     */
    fun handleController(controller: ControllerEvent) {
        // Forwards the controller number and value unchanged; nothing happens while channelPlayer
        // is null.
        channelPlayer?.apply { sendControlChange(controller.controller, controller.value) }
    }

    /**
     * 处理 pitch_bend 变调
     *
     * @param pitchBend
     */
    fun handlePitchBend(pitchBend: PitchBendEvent) {
        channelPlayer?.apply { sendPitchBend(pitchBend) }
    }

    fun handleProgramChange(programChange: ProgramChangeEvent) {
    }

    /**
     * 音符
     *
     * @param noteEvent
     */
    fun handleNoteOff(noteEvent: NoteEvent) {
        val note = noteEvent.note
        // Notes outside 0..87, and notes with no rendered key, are dropped before any listener
        // hears of them.
        if (note !in 0..87) return
        val up = getKeyByIndex(note) ?: return

        up.release()
        onPressKeyListener?.onControlChange(note, false)
        onMultiPlayListener?.onNoteTapped(note, noteEvent.velocity, false)
        // Sending sendSimpleEvent with only the note is how this view stops a sounding note;
        // releaseKey and the type 8 branch use the same call.
        channelPlayer?.apply { sendSimpleEvent(note) }

        postInvalidate()
        // Reported as type 8 (note off), matching handleChannelEvent.
        if (recordHelper?.isPlaying == true) {
            recordHelper?.listener?.onStaffRange(
                noteEvent.note,
                8,
                noteEvent.velocity,
                keyboardChannel
            )
        }
    }

    fun handleNoteOn(noteOn: NoteEvent) {
        val note = noteOn.note
        if (note !in 0..87) return
        val key = getKeyByIndex(note) ?: return
        // The key shows the raw velocity, while listeners and the player get the event's velocity.
        // Unlike the type 9 branch of handleChannelEvent, this path ignores soundEnable and
        // notifies listeners.
        key.press(noteOn.rawVelocity)

        onPressKeyListener?.onControlChange(note, true)
        onMultiPlayListener?.onNoteTapped(note, noteOn.velocity, true)
        channelPlayer?.apply { sendMidiEvent(note, noteOn.velocity) }

        postInvalidate()
        if (recordHelper?.isPlaying == true) {
            recordHelper?.listener?.onStaffRange(
                noteOn.note,
                9,
                noteOn.velocity,
                keyboardChannel
            )
        }
    }

    /**
     * 抬起手指时的音
     */
    fun releaseKey(note: Int, keyInfo: KeyboardViewState) {
        // Returns when the pointer holds no key, or when the note is 99, the no-key marker that
        // handleTouch stores after a lift.
        val keyboard = keyInfo.keyboard ?: return
        if (note == 99) return
        keyboard.release()

        // lastBlackKey holds the note the last pressKey sent, so the note-off reaches the note
        // that was actually sounded.
        if (keyInfo.lastBlackKey != -1) {
            channelPlayer?.apply { sendSimpleEvent(keyInfo.lastBlackKey) }

            onPressKeyListener?.onControlChange(note, false)
            onMultiPlayListener?.onNoteTapped(note, 0, false)

            // 录制使用
            val intensity: Int = when {
                // Release velocity goes only to the recording: pressure below 0.19 gives 100,
                // anything else 120. The player's note-off carries no velocity.
                keyInfo.zoom < minPressure -> 100
                else -> 120
            }
            if (recordHelper?.isPlaying == true) {
                recordHelper?.listener?.onStaffRange(
                    note,
                    8,
                    intensity,
                    keyboardChannel
                )
            }

            invalidate()
        }
    }

    /**
     * 按下时的音
     */
    fun pressKey(note: Int, keyboard: AbstractPianoKey?, keyInfo: KeyboardViewState) {
        // Example: a pressure of 0.25 lies within 0.19..0.29, so intensity is 113; 0.1 gives 106
        // and 0.4 gives 120.
        if (note != 99 && keyboard != null) {
            val intensity: Int = when {
                keyInfo.zoom <= maxPressure -> {
                    when {
                        keyInfo.zoom < minPressure -> 106
                        else -> 113
                    }
                }

                else -> 120
            }
            if (vibratorState) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // A 10 ms one-shot at the platform default amplitude (-1); older releases
                        // use the millisecond overload.
                        mVibrator.vibrate(VibrationEffect.createOneShot(10, -1))
                    } else {
                        mVibrator.vibrate(10)
                    }
                } catch (e: Exception) {
                    // A failing vibrator is logged and the note still plays.
                    logErrorLazy { e }
                }
            }

            if (recordHelper?.isPlaying == true) {
                recordHelper?.listener?.onStaffRange(
                    note,
                    9,
                    intensity,
                    keyboardChannel
                )
            }
            keyboard.press(-1)

            // Remembered so that releaseKey sends the matching note-off for this pointer.
            keyInfo.lastBlackKey = note

            // channelPlayer播放
            channelPlayer?.apply { sendMidiEvent(note, intensity) }

            onPressKeyListener?.onControlChange(note, true)
            onMultiPlayListener?.onNoteTapped(note, intensity, true)
            invalidate() // 触发 onDraw
        }
    }

    /**
     * 抽象手指事件（对某个琴键操作）
     *
     * @param event
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true for every event keeps the view receiving the rest of each gesture,
        // including moves and pointer lifts.
        handleTouch(event)
        return true
    }

    fun handleTouch(event: MotionEvent?) {
        event ?: return
        when (event.actionMasked) {
            // ACTION_UP means the last pointer is leaving; every pointer still present in the
            // event is released and its state cleared.
            MotionEvent.ACTION_UP -> {
                for (index in 0 until event.pointerCount) {
                    val pointerId = event.getPointerId(index)
                    val keyInfo = pointerKeyInfos[pointerId]
                    if (keyInfo != null) {
                        pointerKeyInfos.remove(pointerId)
                        releaseKey(keyInfo.lastWhiteKey, keyInfo)
                        // 99 is the no-key marker that releaseKey and the equality checks below
                        // rely on.
                        keyInfo.activeKey = 99
                        keyInfo.lastWhiteKey = 99
                        keyInfo.keyboard = null
                    }
                }
                return
            }

            MotionEvent.ACTION_MOVE -> {
                // Sliding onto another key releases the old key and presses the new one at the
                // current pressure. Staying on the same key does nothing, and sliding off all keys
                // leaves the old key held.
                for (move in 0 until event.pointerCount) {
                    val pointerId = event.getPointerId(move)
                    val keyboard = findKeyAt(event, move)
                    if (keyboard != null) {
                        // A pointer that first reaches a key during a move gets its state here, so
                        // sliding in from outside the keys also plays.
                        if (!pointerKeyInfos.contains(pointerId)) {
                            pointerKeyInfos.put(pointerId, KeyboardViewState())
                        }
                        val keyInfo = pointerKeyInfos[pointerId]
                        keyInfo.activeKey = keyboard.index
                        if (keyInfo.lastWhiteKey != keyInfo.activeKey) {
                            releaseKey(keyInfo.lastWhiteKey, keyInfo)
                            keyInfo.zoom = event.getPressure(move)
                            pressKey(keyInfo.activeKey, keyboard, keyInfo)
                            keyInfo.lastWhiteKey = keyInfo.activeKey
                            keyInfo.keyboard = keyboard
                        }
                    }
                }
                return
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Only the lifting pointer, found at actionIndex, is released; the other fingers
                // keep their keys.
                val pointerId = event.getPointerId(event.actionIndex)
                val keyInfo = pointerKeyInfos[pointerId]
                if (keyInfo != null) {
                    pointerKeyInfos.remove(pointerId)
                    releaseKey(keyInfo.lastWhiteKey, keyInfo)
                    keyInfo.activeKey = 99
                    keyInfo.lastWhiteKey = 99
                    keyInfo.keyboard = null
                }
                return
            }

            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> {
                // For ACTION_DOWN the first pointer is at index 0; for a later finger, actionIndex
                // gives its index.
                val index =
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) 0 else event.actionIndex
                val keyboard = findKeyAt(event, index) ?: return
                val pointerId = event.getPointerId(index)
                if (!pointerKeyInfos.contains(pointerId)) {
                    pointerKeyInfos.put(pointerId, KeyboardViewState())
                }
                val keyInfo = pointerKeyInfos[pointerId]
                keyInfo.activeKey = keyboard.index
                // A down on the key this pointer already holds is ignored, so the note is not
                // re-triggered.
                if (keyInfo.lastWhiteKey == keyInfo.activeKey) return
                // Pressure is stored before pressKey because pressKey uses it to choose the
                // velocity.
                keyInfo.zoom = event.getPressure(index)
                releaseKey(keyInfo.lastWhiteKey, keyInfo)
                pressKey(keyInfo.activeKey, keyboard, keyInfo)
                keyInfo.lastWhiteKey = keyInfo.activeKey
                keyInfo.keyboard = keyboard
                return
            }

            else -> return
        }
    }

    /**
     * 触摸对应坐标获取对应的钢琴键
     *
     * @param event
     * @param index
     * @return
     */
    fun findKeyAt(event: MotionEvent, index: Int): AbstractPianoKey? {
        // The touch x is moved into keyboard coordinates by adding the scroll offset; y is used as
        // it is.
        val x = event.getX(index) + offsetX
        val y = event.getY(index)

        // The white key width maps the touch x to a white key index.
        val whW = pianoWhiteKeys[leftWhiteKeyNum].width
        // The width of the first visible white key is used for all white keys. A width of 0 means
        // the keys are not laid out yet, so nothing is hit.
        if (whW == 0f) return null
        // Example: x = 250 with a white width of 100 gives white key 2, which whiteKeyToNoteIndex
        // turns into the note index to probe.
        val whiteIndex = (x / whW).toInt()

        // If touch lies outside of the keyboard's white keys, there's nothing to press.
        if (whiteIndex !in 0 until 52) return null

        val touchNote = whiteKeyToNoteIndex(whiteIndex)

        // A visible neighbouring key takes priority when it lies under the finger.
        if (touchNote in 0 until 87) {
            val k = pianoKeys[touchNote + 1]

            if (!k.isHidden) {
                val kx = k.x
                val ky = k.y
                val kw = k.width
                val kh = k.height
                val r = RectF(kx, ky, kx + kw, ky + kh)
                if (r.contains(x, y)) return k
            }
        }
        // Adjacent key on the left.
        if (touchNote > 0) {
            val k = pianoKeys[touchNote - 1]

            if (!k.isHidden) {
                val kx = k.x
                val ky = k.y
                val kw = k.width
                val kh = k.height
                val r = RectF(kx, ky, kx + kw, ky + kh)
                if (r.contains(x, y)) return k
            }
        }
        // fall back to the touched white key.
        val wk = pianoKeys[touchNote]
        run {
            val kx = wk.x
            val ky = wk.y
            val kw = wk.width
            val kh = wk.height
            val r = RectF(kx, ky, kx + kw, ky + kh)
            if (r.contains(x, y)) return wk
        }
        return null
    }

    fun releasePlayer() {
        // Destroys the player but keeps the reference in channelPlayer.
        channelPlayer?.destroy()
    }

    /**
     * Stop the pressed keys.
     */
    fun stopPressedKeys() {
        // Only the key state changes here; nothing is sent to channelPlayer.
        pianoKeys.filter { it.isPressed }.forEach { it.release() }
    }

    /** Subclasses map a note index in [0, 88) to the rendered key. */
    abstract fun getKeyByIndex(note: Int): AbstractPianoKey?

    /**
     * Applies a channel event to the keyboard:
     *  - `2` / `3` → page right / left
     *  - `4` / `5` → move right / left by one white key
     *  - `6` → move to the event's note ([scrollToPosition])
     *  - `8` / `9` → note off / on, sounded when sound is enabled
     *  - `14` → pitch bend
     */
    fun handleChannelEvent(channelEvent: ChannelEvent) {
        when (channelEvent.type) {
            2 -> pageRight()
            3 -> pageLeft()
            4 -> moveRightByOne()
            5 -> moveLeftByOne()
            6 -> scrollToPosition((channelEvent as NoteEvent).note)
            14 -> channelPlayer?.apply {
                sendPitchBend(channelEvent as PitchBendEvent)
            }
            // Like handleNoteOn, but sound depends on soundEnable, and no listener or recording
            // report is made.
            9 -> {
                val noteOn = channelEvent as NoteOnEvent
                val note = noteOn.note
                if (note !in 0..87) return
                val key = getKeyByIndex(note) ?: return
                key.press(noteOn.rawVelocity)
                if (soundEnable) {
                    channelPlayer?.apply { sendNoteOn(noteOn) }
                }
                postInvalidate()
            }
            8 -> {
                val note = (channelEvent as NoteEvent).note
                if (note !in 0..87) return
                val key = getKeyByIndex(note) ?: return
                key.release()
                if (soundEnable) {
                    channelPlayer?.apply { sendSimpleEvent(note) }
                }
                postInvalidate()
            }
        }
    }

    /** Queues a replayed event for the UI thread, where [handleChannelEvent] applies it; other items are ignored. */
    fun addEvent(event: MidiItem) {
        // post queues the call on the UI thread in posting order, so events fed from another
        // thread reach the view there.
        if (event is ChannelEvent) post { handleChannelEvent(event) }
    }

    /** Applies only the paging, moving and pitch bend parts of a channel event. */
    fun dispatchChannelEvent(channelEvent: ChannelEvent) {
        // Note on and note off (types 8 and 9) are not handled here, so replayed notes do not
        // press keys through this path.
        when (channelEvent.type) {
            14 -> channelPlayer?.apply { sendPitchBend(channelEvent as PitchBendEvent) }
            6 -> {
                scrollToPosition((channelEvent as NoteEvent).note)
            }
            2 -> pageRight()
            3 -> pageLeft()
            4 -> moveRightByOne() // 单块右移动
            5 -> moveLeftByOne() // 单块左移动
        }
    }

    /** Intentionally empty. */
    fun onEmptyHook() {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        canvas.save()
        // Keys are positioned in keyboard coordinates, so shifting the canvas left by offsetX
        // scrolls them.
        canvas.translate(-offsetX, 0f)
        for (key in pianoWhiteKeys) key.draw(canvas, keyWidth, drawHeight, keyboardsTextType)
        for (key in pianoBlackKeys) key.draw(canvas, keyWidth, drawHeight, keyboardsTextType)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The new size feeds straight into keyWidth, so the window and offset are recomputed on
        // every layout change.
        viewWidth = w
        viewHeight = h
        updateKeyWidth()
    }

    /** Recompute the key width from the view size and re-apply the current position. */
    fun updateKeyWidth() {
        // setLeftKeyPosition reads leftWhiteKeyNum, so the start must already be final when this
        // runs.
        keyWidth = viewWidth * 1f / visibleWhiteKeyNum
        drawHeight = viewHeight
        setLeftKeyPosition(leftWhiteKeyNum, false, false)
    }

    fun moveLeftByOne() {
        // At the left edge the window stays put, yet the note indices, the scroll and the report
        // still run.
        if (leftWhiteKeyNum > 0) {
            leftWhiteKeyNum--
            whiteKeyEndIndex--
        }
        leftNoteIndex = whiteKeyToNoteIndex(leftWhiteKeyNum)
        rightNoteIndex = whiteKeyToNoteIndex(whiteKeyEndIndex)
        // close = true picks the faster animation for one-key steps; the paging methods pass
        // false.
        setLeftKeyPosition(leftWhiteKeyNum, true, true)
        if (recordHelper?.isPlaying == true) {
            recordHelper?.listener?.onStaffRange(0, 5, 120, keyboardChannel)
        }
    }

    fun moveRightByOne() {
        if (whiteKeyEndIndex < 51) {
            leftWhiteKeyNum++
            whiteKeyEndIndex++
        }
        leftNoteIndex = whiteKeyToNoteIndex(leftWhiteKeyNum)
        rightNoteIndex = whiteKeyToNoteIndex(whiteKeyEndIndex)
        setLeftKeyPosition(leftWhiteKeyNum, true, true)
        if (recordHelper?.isPlaying == true) {
            recordHelper?.listener?.onStaffRange(0, 4, 120, keyboardChannel)
        }
    }

    /** Page right by one visible width, clamped at the last white key. */
    fun pageRight() {
        // Example with 18 keys visible: an end of 17 moves the window to 18..35. From there 35 is
        // not below 34, so the window snaps to 34..51, and once the end is 51 nothing changes.
        if (whiteKeyEndIndex < 52 - visibleWhiteKeyNum) {
            leftWhiteKeyNum += visibleWhiteKeyNum
            whiteKeyEndIndex += visibleWhiteKeyNum
        } else {
            if (whiteKeyEndIndex < 51) {
                whiteKeyEndIndex = 51
                leftWhiteKeyNum = 51 - visibleWhiteKeyNum + 1
            }
        }
        leftNoteIndex = whiteKeyToNoteIndex(leftWhiteKeyNum)
        rightNoteIndex = whiteKeyToNoteIndex(whiteKeyEndIndex)
        setLeftKeyPosition(leftWhiteKeyNum, true, false)
        if (recordHelper?.isPlaying == true) {
            recordHelper?.listener?.onStaffRange(0, 2, 120, keyboardChannel)
        }
    }

    fun pageLeft() {
        // Example with 18 keys visible: a start of 34 moves the window to 16..33, then to 0..17,
        // and after that it stays.
        if (getVisibleWhiteKeyStartIndex() >= visibleWhiteKeyNum) {
            leftWhiteKeyNum -= visibleWhiteKeyNum
            whiteKeyEndIndex -= visibleWhiteKeyNum
        } else {
            if (getVisibleWhiteKeyStartIndex() > 0) {
                leftWhiteKeyNum = 0
                whiteKeyEndIndex = leftWhiteKeyNum + visibleWhiteKeyNum - 1
            }
        }
        leftNoteIndex = whiteKeyToNoteIndex(leftWhiteKeyNum)
        rightNoteIndex = whiteKeyToNoteIndex(whiteKeyEndIndex)
        setLeftKeyPosition(leftWhiteKeyNum, true, false)
        if (recordHelper?.isPlaying == true) {
            recordHelper?.listener?.onStaffRange(0, 3, 120, keyboardChannel)
        }
    }

    override fun setAnimOffsetX(x: Float) {
        // Applies an animated offset: redraws at the new position and tells both listeners, just
        // as the non-animated branch of setLeftKeyPosition does.
        offsetX = x
        postInvalidate()
        onMovedListener?.onZoomChanged(offsetX)
        onPressKeyListener?.onVolumeChange(offsetX, visibleWhiteKeyNum)
    }
}
