/*
 * Dialog with a seek bar for choosing a playback speed ratio, opened through Companion.show with
 * the starting ratio in its arguments and a listener. The seek bar works in hundredths: the ratio
 * is the progress divided by 100, formatted to two decimals and mirrored in the title text. The
 * latest ratio is delivered to the listener when the dialog is dismissed.
 */
package com.cyrilio.piano.ui.playenjoy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.mera.piano.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import enjoy.OnRatioChangeListener;

import app.databinding.SeekBarTextBinding;

import adapter.BaseBindingDialogFragment;

import app.util.ScreenSizeKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import ui.config.DialogDisplayConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SpeedRatioDialog extends BaseBindingDialogFragment<SeekBarTextBinding> {

    public static final SpeedRatioDialog.Companion companion = new SpeedRatioDialog.Companion((DefaultConstructorMarker) null);
    /**
     * Current choice, updated by setRatio and on every seek bar move, and read when the dialog is
     * dismissed.
     */
    public float ratio;
    public OnRatioChangeListener listener;
    /**
     * Locale.ROOT keeps '.' as the decimal separator, so Float.parseFloat can read the formatted
     * text back in any device locale.
     */
    public final DecimalFormat formatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    public final Lazy initialRatio;


    public SpeedRatioDialog() {
        // Reads the ratio from the arguments once and falls back to 1.0 without arguments; with
        // arguments but no "ratio" key, Bundle.getFloat gives 0.0.
        this.initialRatio = LazyKt.lazy(new Function0() {
            @Override
            public final Float invoke() {
                Bundle bundle = SpeedRatioDialog.this.getArguments();
                Float value;
                if (bundle != null) {
                    value = bundle.getFloat("ratio");
                } else {
                    value = Float.valueOf(1.0F);
                }
                return value;
            }
        });
    }


    @Override
    public int getWindowAnimations() {
        return R.style.DialogAnimationAlphaInOut;
    }

    @Override
    public DialogDisplayConfig createDefaultConfig() {
        // Dialog width is 60% of the longer screen side, e.g. 1920×1080 gives 1152 px.
        return new DialogDisplayConfig((int) (Math.max(ScreenSizeKt.getScreenWidth(), ScreenSizeKt.getScreenHeight()) * 0.6), 0, 0, null, 14, (DefaultConstructorMarker) null);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Seeds title and seek bar from the initial ratio before the listener is attached, so this
        // first setProgress does not pass through onProgressChanged.
        this.setRatio(this.getInitialRatio());
        SeekBar seekBar = ((SeekBarTextBinding) this.getBinding()).valueBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "mBinding.speedRatioSeek");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 125 becomes 1.25F, then "1.25", then ratio 1.25; parsing the ratio back
                // from the displayed text keeps ratio and title in agreement after every move.
                String it = (SpeedRatioDialog.this.formatter).format((float) progress / 100.0F);
                ((SeekBarTextBinding) (SpeedRatioDialog.this.getBinding())).setTitleText(it);
                Intrinsics.checkNotNullExpressionValue(it, "it");
                SpeedRatioDialog.this.ratio = Float.parseFloat(it);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_speed_ratio;
    }


    public final float getInitialRatio() {
        return ((Number) this.initialRatio.getValue()).floatValue();
    }


    public final void setRatio(float value) {
        this.ratio = value;
        // Title shows Float.toString, e.g. 1.0 gives "1.0", unlike the two-decimal text from seek
        // moves; progress is the ratio in hundredths, truncated, e.g. 1.5 gives 150 and 0.999
        // gives 99.
        this.getBinding().setTitleText(String.valueOf(value));
        ((SeekBarTextBinding) this.getBinding()).valueBar.setProgress((int) (value * (float) 100));
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs on every dismissal, so the listener gets the current ratio even if it was never
        // changed; with no listener nothing is reported.
        OnRatioChangeListener listener = this.listener;
        if (listener != null) {
            listener.onRatioChanged(this.ratio);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(FragmentManager fm, float ratio, OnRatioChangeListener listener) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            SpeedRatioDialog speedRatioDialog = new SpeedRatioDialog();
            // Only the ratio goes into the arguments; the listener is assigned to the field
            // directly.
            speedRatioDialog.setArguments(BundleKt.bundleOf(TuplesKt.to("ratio", ratio)));
            speedRatioDialog.listener = listener;
            // Shown under the tag "speed_ratio".
            speedRatioDialog.showSafely(fm, "speed_ratio");
        }

    }
}
