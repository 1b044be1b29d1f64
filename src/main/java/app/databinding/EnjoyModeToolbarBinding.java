package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.click.IndexedClickListener;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity;
import com.mera.piano.R;

import app.sheet.SheetState;

/**
 * Binding of the enjoy-mode toolbar (enjoy_mode_toolbar): nine icons tagged binding_1 to binding_9.
 * Each click calls the enjoy activity; the play icon follows the sheet state, the record icon the
 * instrument state, the instrument icon the instrument drawable and name, the save-score icon is
 * enabled while the score shows (secondary flag), and the sound toggle is selected while the sound
 * is on. Bits: 0x1 itemClickHandler, 0x2 enjoyActivity, 0x4 labelText, 0x8 drawableIcon, 0x10 primaryFlag, 0x20 instrumentHandler,
 * 0x40 secondaryFlag, 0x80 full rebind.
 */
public class EnjoyModeToolbarBinding extends EnjoyModeBinding2 implements IndexedClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final View.OnClickListener[] clickListeners = new View.OnClickListener[9];

    public EnjoyModeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EnjoyModeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        for (int i = 1; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
            clickListeners[i - 1] = new IndexedClickListener(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            ImageView[] views = {pianoKeys, pianoNote, pianoSound, ivPlayControl, musicPlayer,
                    funcPlayback, funcSpectrum, funcRecorder, funcSheetViewer};
            for (int i = 0; i < views.length; i++) {
                views[i].setOnClickListener(clickListeners[i]);
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            boolean playing = itemClickHandler == SheetState.Playing;
            ImageViewBindingAdapter.setImageDrawable(ivPlayControl, AppCompatResources.getDrawable(ivPlayControl.getContext(),
                    playing ? R.drawable.actionbar_play_ctrl_pause : R.drawable.actionbar_play_icn));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            pianoSound.setContentDescription(labelText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(pianoSound, drawableIcon);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            funcPlayback.setSelected(ViewDataBinding.safeUnbox(primaryFlag));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            int recordIcon;
            if (instrumentHandler == BaseInstrumentActivity.InstrumentState.Recording) {
                recordIcon = R.drawable.actionbar_record_stop;
            } else if (instrumentHandler == BaseInstrumentActivity.InstrumentState.Disabled) {
                recordIcon = R.drawable.actionbar_record_disable;
            } else {
                recordIcon = R.drawable.actionbar_record;
            }
            ImageViewBindingAdapter.setImageDrawable(funcRecorder, AppCompatResources.getDrawable(funcRecorder.getContext(), recordIcon));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The score can be saved only while it shows.
            funcSheetViewer.setEnabled(ViewDataBinding.safeUnbox(secondaryFlag));
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        EnjoyModeActivity activity = this.enjoyActivity;
        if (activity == null) {
            return;
        }
        switch (index) {
            case 1: activity.showKeyDialog(); break;
            case 2: activity.showModeDialog(); break;
            case 3: activity.selectPlugin(); break;
            case 4: activity.changePlayState(); break;
            case 5: activity.showSpeedDialog(); break;
            case 6: activity.toggleSound(); break;
            case 7: activity.showPianoSettings(); break;
            case 8: activity.switchRecord(); break;
            case 9: activity.saveSheet(); break;
        }
    }

    private void changed(long bit, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setItemClickHandler(SheetState ItemClickHandler) {
        this.itemClickHandler = ItemClickHandler;
        changed(0x1L, 0);
    }

    @Override
    public void setEnjoyActivity(EnjoyModeActivity EnjoyActivity) {
        this.enjoyActivity = EnjoyActivity;
        changed(0x2L, 0);
    }

    @Override
    public void setLabelText(String LabelText) {
        this.labelText = LabelText;
        changed(0x4L, 0);
    }

    @Override
    public void setDrawableIcon(Drawable DrawableIcon) {
        this.drawableIcon = DrawableIcon;
        changed(0x8L, 0);
    }

    @Override
    public void setPrimaryFlag(Boolean PrimaryFlag) {
        this.primaryFlag = PrimaryFlag;
        changed(0x10L, 0);
    }

    @Override
    public void setInstrumentHandler(BaseInstrumentActivity.InstrumentState InstrumentHandler) {
        this.instrumentHandler = InstrumentHandler;
        changed(0x20L, 0);
    }

    @Override
    public void setSecondaryFlag(Boolean SecondaryFlag) {
        this.secondaryFlag = SecondaryFlag;
        changed(0x40L, 0);
    }
}
