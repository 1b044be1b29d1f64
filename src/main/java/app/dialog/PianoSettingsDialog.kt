/*
 * A dialog that edits piano keyboard settings: the visible white-key count, the lock and vibration
 * flags, and the metronome tempo and beat mode. The companion's show packs the starting values
 * into the fragment arguments and sets the listener. Lazy properties read those arguments back,
 * and initView copies them into the binding. The seek bars and the increase, decrease and mode
 * methods then update the binding and a local MetronomeInfo. On dismissal the listener receives
 * the final key count, both checkbox states and that MetronomeInfo.
 */
package app.dialog

import adapter.BaseBindingDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.databinding.MetronomeBindingBase
import app.util.ScreenSizeKt.screenHeight
import app.util.ScreenSizeKt.screenWidth
import com.cyrilio.piano.entity.MetronomeInfo
import com.mera.piano.R
import org.jetbrains.anko.selector
import kotlin.math.max
import kotlin.math.min
import ui.config.DialogDisplayConfig

class PianoSettingsDialog : BaseBindingDialogFragment<MetronomeBindingBase>() {
    private var listener: MetronomeListener? = null
    private val visibleSize: Int by lazy {
        arguments?.getInt(KEY_VISIBLE_SIZE) ?: 0
    }

    private val locked: Boolean by lazy {
        arguments?.getBoolean(KEY_LOCKED) ?: false
    }

    private val vibrator: Boolean by lazy {
        arguments?.getBoolean(KEY_VIBRATOR) ?: false
    }

    private val metronome: Boolean by lazy {
        arguments?.getBoolean(KEY_METRONOME) ?: false
    }

    /**
     * Edits go to the result of copy(), or to a default MetronomeInfo when no argument was stored.
     */
    private val metronomeInfo: MetronomeInfo by lazy {
        arguments?.getParcelable<MetronomeInfo>(KEY_METRONOME_INFO)?.copy()
            ?: MetronomeInfo()
    }

    override fun getWindowAnimations() = R.style.DialogAnimationAlphaInOut

    /**
     * The width is half the larger screen dimension, so a 1080x2340 screen gives 1170.
     */
    override fun createDefaultConfig() = DialogDisplayConfig(
        max(screenWidth,
            screenHeight) / 2, 0, 0, null, 14, null
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This hands the fragment to the binding, which is how layout expressions can reach the
        // public methods below.
        binding.enjoyMode = this
        binding.whiteKeyCount = visibleSize      // 回显键盘宽
        binding.flagC = locked                       // 回显锁定
        binding.flagB = vibrator                     // 回显震动
        binding.flagA = metronome

        // 回显节拍器
        binding.bpm = metronomeInfo.bpm
        binding.metronomeMode = metronomeInfo.mode

        binding.keySizeSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar?, p: Int, f: Boolean) {
                // Progress is offset by 8, so progress 0 shows 8 keys, the same floor
                // decreaseKeySize uses. No clamp is applied here, so the upper end depends on the
                // seek bar's max.
                binding.whiteKeyCount = p + 8
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })

        binding.bpmSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar?, p: Int, f: Boolean) {
                // The offset of 50 matches decreaseBpm's floor, so progress 70 gives 120 bpm.
                val newBpm= p + 50
                metronomeInfo.bpm = newBpm
                binding.bpm = newBpm
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {

            }
            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })
    }

    override fun getLayoutId() = R.layout.dialog_piano_settings


    /**
     * The key count falls back to the argument value when the binding holds none. The lock and
     * vibration values are read from the checkboxes, not from the lazy fields.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onMetronomeChanged(
            binding.whiteKeyCount ?: visibleSize,
            binding.lockedCheck.isChecked,
            binding.vibratorCheck.isChecked,
            metronomeInfo
        )
    }

    fun increaseKeySize() {
        // A null count is treated as 0. The count is capped at 52, so 51 becomes 52 and 52 stays
        // 52.
        binding.whiteKeyCount = min((binding.whiteKeyCount ?: 0) + 1, 52)
    }

    fun decreaseKeySize() {
        binding.whiteKeyCount = max((binding.whiteKeyCount ?: 0) - 1, 8)
    }

    fun showModeDialog() {
        context?.let { context -> 
            context.selector(
                "选择节拍器模式",
                timeSignatures
            ) { _, which ->
                val mode = when (which) {
                    // This maps the picked list index to beats per bar: "2/4" gives 2, "3/4" gives
                    // 3 and "6/8" gives 6. Index 2, "4/4", falls to else and gives 4.
                    0 -> 2
                    1 -> 3
                    3 -> 6
                    else -> 4
                }

                binding.metronomeMode = mode
                metronomeInfo.mode = mode
            }
        }
    }

    fun decreaseBpm() {
        // The 50..250 range is kept here and in increaseBpm. Each writes to metronomeInfo and the
        // binding together, so onDismiss reports the bpm on screen.
        val newBpm = max((binding.bpm ?: 0) - 1, 50)
        metronomeInfo.bpm = newBpm
        binding.bpm = newBpm
    }

    fun increaseBpm() {
        val newBpm = min((binding.bpm ?: 0) + 1, 250)
        metronomeInfo.bpm = newBpm
        binding.bpm = newBpm
    }





    companion object {
        private val timeSignatures = listOf("2/4", "3/4", "4/4","6/8")

        /**
         * This reverses showModeDialog's mapping, and any beat count other than 2, 3 or 6 shows as
         * "4/4".
         */
        fun toTimeSignature(beats: Int) =
            when(beats) {
                2 -> "2/4"
                3 -> "3/4"
                6->"6/8"
                else -> "4/4"
            }

        // The names the free-play screen and the settings binding call.
        fun beatText(beats: Int) = toTimeSignature(beats)

        fun modeName(beats: Int) = toTimeSignature(beats)

        fun show(
            fm: FragmentManager,
            visibleSize: Int,
            locked: Boolean,
            vibrator: Boolean,
            metronome:Boolean = false,
            info: MetronomeInfo? = MetronomeInfo(),
            listener: MetronomeListener
        ){
            // The listener is stored as a field rather than in the bundle, so only this instance
            // holds it.
            PianoSettingsDialog()
                .apply {
                    arguments = bundleOf(
                        KEY_VISIBLE_SIZE to visibleSize,
                        KEY_LOCKED to locked,
                        KEY_VIBRATOR to vibrator,
                        KEY_METRONOME to metronome,
                        KEY_METRONOME_INFO to info
                    )  // 传入
                    this.listener = listener
                }
                .showSafely(fm, "piano_settings")
        }

        private const val KEY_VISIBLE_SIZE = "visibleSize"
        private const val KEY_LOCKED = "locked"
        private const val KEY_VIBRATOR = "vibrator"
        private const val KEY_METRONOME = "metronome"
        private const val KEY_METRONOME_INFO = "info"
    }
}
