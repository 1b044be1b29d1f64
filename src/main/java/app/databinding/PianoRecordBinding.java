/*
 * Binds a recording row. The root and a file-name text view are found without ids, and the share
 * and more icons are found through viewsWithIds. The file name shown is the record's name followed
 * by an extension picked by isMid(). setPianoRecord stores the record, sets dirty bit 0x1 and
 * requests a rebind. setVariable sends id 52 to setPianoRecord, and executeBindings rebuilds the
 * text when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.view.View;

import com.mera.piano.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PianoRecordBinding extends PianoRecordBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        // share_record fills slot 2 and more_action fills slot 3. Slots 0 and 1 are not in this
        // map.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.share_record, 2);
        viewsWithIds.put(R.id.more_action, 3);
    }

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView fileNameView;

    public PianoRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public PianoRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (more_action) goes to moreView and slot 2 (share_record) to shareView, so the
        // cast order is the reverse of the slot order.
        super(bindingComponent, root, 0
                , (com.cyrilio.piano.widget.SquareImageView) bindings[3]
                , (com.cyrilio.piano.widget.SquareImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the text view that the file name is written to.
        this.fileNameView = (android.widget.TextView) bindings[1];
        this.fileNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means invalidate all. It lies within the mask 0x3, so the first pass always
            // builds the file name.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pianoRecord
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step, so a setPianoRecord during the pass
        // sets a new bit instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean pianoRecordMid = false;
        java.lang.String pianoRecordFileName = null;
        java.lang.String pianoRecordGetFileNamePianoRecordIsMidMid = null;
        com.cyrilio.piano.entity.PianoRecord pianoRecord = mPianoRecord;

        // Example: for fileName "song", isMid() true gives "song.mid" and false gives "song.aac".
        // With a null record, the name stays null and isMid stays false, so the concatenation
        // yields "null.aac".
        if ((dirtyFlags & 0x3L) != 0) {
                if (pianoRecord != null) {
                    // read pianoRecord.getFileName()
                    pianoRecordFileName = pianoRecord.getFileName();
                    // read pianoRecord.isMid()
                    pianoRecordMid = pianoRecord.isMid();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(pianoRecordMid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read pianoRecord.getFileName() + ((pianoRecord.isMid())?".mid":".aac")
                pianoRecordGetFileNamePianoRecordIsMidMid = pianoRecordFileName + ((pianoRecordMid) ? (".mid") : (".aac"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The built text is written only when the record changed or everything was
            // invalidated.
            TextViewBindingAdapter.setText(this.fileNameView, pianoRecordGetFileNamePianoRecordIsMidMid);
        }
    }

    @Override
    public void setPianoRecord(com.cyrilio.piano.entity.PianoRecord pianoRecord) {
        this.mPianoRecord = pianoRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners get the same id, 52, that setVariable checks for.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setPianoRecord((com.cyrilio.piano.entity.PianoRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
