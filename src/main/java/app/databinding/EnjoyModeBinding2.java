/*
 * Declares an abstract data-binding base for a screen with nine ImageView fields and seven
 * bindable variables. A concrete subclass passes the inflated views to the constructor, which
 * stores each one once in a final field. The subclass also implements the seven abstract setters,
 * which are the entry points for pushing new values into the layout. The variable fields are
 * public and stay null until a setter or a direct assignment fills them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity;

import app.sheet.SheetState;

public abstract class EnjoyModeBinding2 extends ViewDataBinding {
    // views
    public final ImageView pianoKeys;
    public final ImageView pianoNote;
    public final ImageView pianoSound;
    public final ImageView ivPlayControl;
    public final ImageView musicPlayer;
    public final ImageView funcPlayback;
    public final ImageView funcSpectrum;
    public final ImageView funcRecorder;
    public final ImageView funcSheetViewer;
    // variables
    public SheetState itemClickHandler;
    public EnjoyModeActivity enjoyActivity;
    public String labelText;
    public Drawable drawableIcon;
    public Boolean primaryFlag;
    public BaseInstrumentActivity.InstrumentState instrumentHandler;
    public Boolean secondaryFlag;


    /**
     * Views are taken by position, so the subclass must pass them in parameter order;
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    public EnjoyModeBinding2(Object bindingComponent, View root, int localFieldCount, ImageView pianoKeys, ImageView pianoNote, ImageView pianoSound, ImageView ivPlayControl, ImageView musicPlayer, ImageView funcPlayback, ImageView funcSpectrum, ImageView funcRecorder, ImageView funcSheetViewer) {
        super(bindingComponent, root, localFieldCount);
        this.pianoKeys = pianoKeys;
        this.pianoNote = pianoNote;
        this.pianoSound = pianoSound;
        this.ivPlayControl = ivPlayControl;
        this.musicPlayer = musicPlayer;
        this.funcPlayback = funcPlayback;
        this.funcSpectrum = funcSpectrum;
        this.funcRecorder = funcRecorder;
        this.funcSheetViewer = funcSheetViewer;
    }
    public abstract void setItemClickHandler(SheetState ItemClickHandler);
    public abstract void setEnjoyActivity(EnjoyModeActivity EnjoyActivity);
    public abstract void setLabelText(String LabelText);
    public abstract void setDrawableIcon(Drawable DrawableIcon);
    public abstract void setPrimaryFlag(Boolean PrimaryFlag);
    public abstract void setInstrumentHandler(BaseInstrumentActivity.InstrumentState InstrumentHandler);
    public abstract void setSecondaryFlag(Boolean SecondaryFlag);
}
