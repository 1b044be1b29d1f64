/*
 * Binds a record player layout: a play-state icon toggled by the playing flag, a file name label
 * built from the current PianoRecord, and an action button whose clicks go to the listener. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views tied to them. The seek bar and its progress text are
 * found by id but are left untouched by this binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PianoRecord;
import com.mera.piano.R;

import app.click.IndexedClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import ui.recordfiles.RecordPlayerDialog;

public class RecordPlayerBinding
  extends BaseRecordPlayerBinding
  implements IndexedClickListener.IndexClickCallback
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bit 1: record, bit 2: listener, bit 4: playing, bit 8: full rebind
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final ImageView playStateIcon;
  public final View.OnClickListener clickCallback;
  
  static
  {
    // The seek bar and progress text are located by id into slots 4 and 5; slots 0 to 3 come from
    // binding tags.
    sViewsWithIds.put(R.id.rec_seek_bar, 4);
    sViewsWithIds.put(R.id.seek_progress, 5);
  }
  
  public RecordPlayerBinding(DataBindingComponent bindingComponent, View root)
  {
    // Six slots cover indexes 0 to 5 used by the constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  public RecordPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (AppCompatSeekBar)bindings[4], (TextView)bindings[5]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.playStateIcon = ((ImageView)bindings[2]);
    this.playStateIcon.setTag(null);
    this.actionButton.setTag(null);
    this.fileNameText.setTag(null);
    setRootTag(root);
    // The only click callback. Its index is 1, and onItemClick ignores the index.
    this.clickCallback = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PianoRecord currentRecord = this.record;
    Boolean playingValue = this.playing;
    Drawable drawable = null;
    // Built only when the record changed (bit 1) or on a full rebind (bit 8). A file name of
    // "song" becomes "song.aac". A null record goes through string concatenation and yields
    // "null.aac".
    String fileName = (flags & 9L) != 0L ? (currentRecord != null ? currentRecord.getFileName() : null) + ".aac" : null;
    // Nonzero when the playing value changed (bit 4) or on a full rebind (bit 8).
    long playingFlags = flags & 0xcL;
    if (playingFlags != 0L)
    {
      // A null playing value unboxes to false and shows actionbar_play_icn; true shows the pause
      // drawable.
      boolean isPlaying = ViewDataBinding.safeUnbox(playingValue);
      if (playingFlags != 0L) {
        // Bits 32 and 16 mark the chosen branch in the local copy only; later checks test bits 1,
        // 4 and 8.
        flags |= isPlaying ? 32L : 16L;
      }
      Context context;
      int iconRes;
      if (isPlaying)
      {
        context = this.playStateIcon.getContext();
        iconRes = R.drawable.actionbar_play_ctrl_pause;
      }
      else
      {
        context = this.playStateIcon.getContext();
        iconRes = R.drawable.actionbar_play_icn;
      }
      drawable = AppCompatResources.getDrawable(context, iconRes);
    }
    if ((0xcL & flags) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.playStateIcon, drawable);
    }
    // The click listener is attached only on a full rebind, since it reads the current listener
    // when the click happens.
    if ((8L & flags) != 0L) {
      this.actionButton.setOnClickListener(this.clickCallback);
    }
    if ((flags & 9L) != 0L) {
      TextViewBindingAdapter.setText(this.fileNameText, fileName);
    }
  }
  
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    // A click made while no listener is set is ignored.
    RecordPlayerDialog currentListener = this.listener;
    boolean listenerPresent;
    if (currentListener != null) {
      listenerPresent = true;
    } else {
      listenerPresent = false;
    }
    if (listenerPresent) {
      currentListener.onButtonClick();
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 8 makes the next pass refresh the icon, the listener and the file name.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public void setPlaying(Boolean playing)
  {
    this.playing = playing;
    synchronized (this)
    {
      // Bit 4 refreshes only the play-state icon; 26 is the property id reported below.
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  
  @Override
  public void setListener(RecordPlayerDialog listener)
  {
    this.listener = listener;
    synchronized (this)
    {
      // No view depends on bit 2, because the click callback looks up the listener when it runs;
      // 44 is the property id reported.
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  
  @Override
  public void setRecord(PianoRecord record)
  {
    this.record = record;
    synchronized (this)
    {
      // Bit 1 refreshes only the file name label; 51 is the property id reported.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
}
