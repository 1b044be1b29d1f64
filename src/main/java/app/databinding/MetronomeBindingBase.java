/*
 * Declares the abstract binding for a metronome and key-count settings dialog: fifteen view
 * references set once by the constructor, and seven variables held in protected fields. Callers
 * read values through the public getters and write them through abstract setters.
 * MetronomeDialogBinding supplies those setters; each one stores the value, marks a dirty bit and
 * requests a rebind, and executeBindings later applies the values to the views. The getters return
 * whatever was last stored, or null before the first set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.dialog.PianoSettingsDialog;

public abstract class MetronomeBindingBase extends ViewDataBinding {
    // views
    public final AppCompatSeekBar bpmSeekBar;
    public final ImageView bpmDecrease;
    public final ImageView whiteKeyDecrease;
    public final TextView dialogTitle;
    public final TextView whiteKeyCountText;
    public final AppCompatSeekBar whiteKeySeekBar;
    public final SwitchMaterial flagCSwitch;
    public final TextView maxBpmText;
    public final TextView whiteKeyMaxText;
    public final TextView modeText;
    public final TextView minBpmText;
    public final TextView whiteKeyMinText;
    public final ImageView bpmIncrease;
    public final ImageView whiteKeyIncrease;
    public final SwitchMaterial flagBSwitch;
    // variables
    protected Boolean flagA;
    protected Integer bpm;
    protected Integer whiteKeyCount;
    protected Boolean flagC;
    protected Boolean flagB;
    protected Integer metronomeMode;
    protected PianoSettingsDialog enjoyMode;


    /**
     * The subclass fills these from its mapped bindings array by index, so a wrong index or order
     * swaps views or fails the cast there rather than here.
     */
    public MetronomeBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatSeekBar bpmSeekBar, ImageView bpmDecrease, ImageView whiteKeyDecrease, TextView dialogTitle, TextView whiteKeyCountText, AppCompatSeekBar whiteKeySeekBar, SwitchMaterial flagCSwitch, TextView maxBpmText, TextView whiteKeyMaxText, TextView modeText, TextView minBpmText, TextView whiteKeyMinText, ImageView bpmIncrease, ImageView whiteKeyIncrease, SwitchMaterial flagBSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.bpmSeekBar = bpmSeekBar;
        this.bpmDecrease = bpmDecrease;
        this.whiteKeyDecrease = whiteKeyDecrease;
        this.dialogTitle = dialogTitle;
        this.whiteKeyCountText = whiteKeyCountText;
        this.whiteKeySeekBar = whiteKeySeekBar;
        this.flagCSwitch = flagCSwitch;
        this.maxBpmText = maxBpmText;
        this.whiteKeyMaxText = whiteKeyMaxText;
        this.modeText = modeText;
        this.minBpmText = minBpmText;
        this.whiteKeyMinText = whiteKeyMinText;
        this.bpmIncrease = bpmIncrease;
        this.whiteKeyIncrease = whiteKeyIncrease;
        this.flagBSwitch = flagBSwitch;
    }
    public abstract void setFlagA(Boolean FlagA);
    // The variables are protected, so Kotlin's `binding.x = v` goes through these getters' setters.
    public Boolean getFlagA() { return flagA; }
    public Boolean getFlagB() { return flagB; }
    public Boolean getFlagC() { return flagC; }
    public Integer getMetronomeMode() { return metronomeMode; }
    public PianoSettingsDialog getEnjoyMode() { return enjoyMode; }
    /**
     * Returns the raw bpm; the seek bar position derived from it is bpm minus 50, computed in the
     * subclass.
     */
    public Integer getBpm() {
        return bpm;
    }
    /**
     * Returns the raw count; the seek bar position derived from it is this count minus 8.
     */
    public Integer getWhiteKeyCount() {
        return whiteKeyCount;
    }
    public abstract void setFlagC(Boolean FlagC);
    public abstract void setMetronomeMode(Integer MetronomeMode);
    public abstract void setWhiteKeyCount(Integer WhiteKeyCount);
    public abstract void setBpm(Integer Bpm);
    public abstract void setFlagB(Boolean FlagB);
    public abstract void setEnjoyMode(PianoSettingsDialog EnjoyMode);
}
