/*
 * Binds a guide options layout: two clickable option frames with check icons, a title, and a
 * switch and two radio buttons that are dimmed and disabled when the boolean guide flag is true,
 * plus a confirm button. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and pushes only the affected
 * values into the views. The three click listeners carry indexes 1 to 3, which onItemClick maps to
 * calls on the current GuideDialogFragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.ui.songs.GuideDialogFragment;
import com.mera.piano.R;

import app.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.appcompat.content.res.AppCompatResources;
import selectors.SelectorDrawables;

public class GuideOptionsBinding
  extends SongFilterBinding
  implements IndexedClickListener.IndexClickCallback
{
  /**
   * Null, so no view is located by id; every view handed to the constructors comes from the
   * layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = null;
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // bit 1: handler, bit 2: drop ball mode, bit 4: full rebind
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final TextView modeTitle;
  public final TextView confirmButton;
  public final ImageView staffCheckIcon;
  public final ImageView dropBallCheckIcon;
  public final TextView optionLabel;
  public final View.OnClickListener staffClickCallback;
  public final View.OnClickListener dropBallClickCallback;
  public final View.OnClickListener confirmClickCallback;
  
  public GuideOptionsBinding(DataBindingComponent bindingComponent, View root)
  {
    // The array has 11 slots (indexes 0 to 10), one per bound view; the second constructor casts
    // each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  public GuideOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 4, 9, 2, 8 and 7 go to the superclass fields firstFrame, switchView, secondFrame,
    // secondRadio and firstRadio; 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (FrameLayout)bindings[4], (SwitchCompat)bindings[9], (FrameLayout)bindings[2], (RadioButton)bindings[8], (RadioButton)bindings[7]);
    // Clearing the tags the layout used for mapping leaves them free for other use once binding is
    // set up.
    this.firstFrame.setTag(null);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.modeTitle = ((TextView)bindings[1]);
    this.modeTitle.setTag(null);
    this.confirmButton = ((TextView)bindings[10]);
    this.confirmButton.setTag(null);
    this.staffCheckIcon = ((ImageView)bindings[3]);
    this.staffCheckIcon.setTag(null);
    this.dropBallCheckIcon = ((ImageView)bindings[5]);
    this.dropBallCheckIcon.setTag(null);
    this.optionLabel = ((TextView)bindings[6]);
    this.optionLabel.setTag(null);
    this.switchView.setTag(null);
    this.secondFrame.setTag(null);
    this.secondRadio.setTag(null);
    this.firstRadio.setTag(null);
    setRootTag(root);
    // The indexes 1, 2 and 3 must match the cases in onItemClick: secondFrame gets 1, firstFrame
    // gets 2 and the confirm button gets 3.
    this.staffClickCallback = new IndexedClickListener(this, 1);
    this.dropBallClickCallback = new IndexedClickListener(this, 2);
    this.confirmClickCallback = new IndexedClickListener(this, 3);
    // Sets bit 4, so the first pass also installs the click listeners and the button background.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // The bits are read and cleared in one locked step, so a setter called during the pass marks
      // its bit for the next pass instead of being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String titleText = null;
    Boolean dropBallValue = this.guideFlag;
    int visibility = 0;
    // Nonzero when the guide flag changed (bit 2) or on a full rebind (bit 4); a change of the
    // dialog alone (bit 1) updates no views, because clicks read guideDialog when they happen.
    long modeFlags = flags & 6L;
    int switchColor;
    int secondRadioColor;
    int labelColor;
    boolean optionsEnabled;
    int firstRadioColor;
    int dropBallVisibility;
    if (modeFlags != 0L)
    {
      // A null flag unboxes to false, which gives the white, enabled, staff-title state.
      boolean dropBall = ViewDataBinding.safeUnbox(dropBallValue);
      if (modeFlags != 0L)
      {
        long modeBits;
        long lastBit;
        if (dropBall)
        {
          modeBits = flags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
          lastBit = 65536L;
        }
        else
        {
          modeBits = flags | 8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L;
          lastBit = 32768L;
        }
        flags = modeBits | lastBit;
      }
      // Title text: guide_drop_ball when the flag is true, otherwise guide_staff.
      titleText = this.modeTitle.getResources().getString(dropBall ? R.string.guide_drop_ball : R.string.guide_staff);
      SwitchCompat switchView = this.switchView;
      switchColor = dropBall ? ViewDataBinding.getColorFromResource(switchView, R.color.guide_disable)
          : ViewDataBinding.getColorFromResource(switchView, android.R.color.white);
      // Visibility swap. With the flag true, staffVisibility is 8 (GONE) and visibility stays 0,
      // so after the two assignments below the drop-ball icon shows and the staff icon hides. With
      // the flag false the values are reversed.
      int staffVisibility = dropBall ? 8 : 0;
      if (!dropBall) {
        visibility = 8;
      }
      RadioButton radio = this.secondRadio;
      if (dropBall) {
        secondRadioColor = ViewDataBinding.getColorFromResource(radio, R.color.guide_disable);
      } else {
        secondRadioColor = ViewDataBinding.getColorFromResource(radio, android.R.color.white);
      }
      // Options stay enabled only when the flag is false. The boxed value passes through
      // safeUnbox, so it is never null here.
      boolean enabled = !dropBall;
      TextView label = this.optionLabel;
      labelColor = dropBall ? ViewDataBinding.getColorFromResource(label, R.color.guide_disable)
          : ViewDataBinding.getColorFromResource(label, android.R.color.white);
      firstRadioColor = dropBall ? ViewDataBinding.getColorFromResource(this.firstRadio, R.color.guide_disable)
          : ViewDataBinding.getColorFromResource(this.firstRadio, android.R.color.white);
      optionsEnabled = ViewDataBinding.safeUnbox(enabled);
      dropBallVisibility = visibility;
      visibility = staffVisibility;
    }
    else
    {
      // These placeholder values are never applied, because the view updates below run under the
      // same flags & 6 test.
      dropBallVisibility = 0;
      labelColor = 0;
      optionsEnabled = false;
      firstRadioColor = 0;
      switchColor = 0;
      secondRadioColor = 0;
    }
    // Bit 4 is set only by invalidateAll, so the listeners and the selector background are
    // installed once per full rebind and not on every flag change.
    if ((4L & flags) != 0L)
    {
      this.firstFrame.setOnClickListener(this.dropBallClickCallback);
      this.confirmButton.setOnClickListener(this.confirmClickCallback);
      TextView button = this.confirmButton;
      // Passes guide_button_def and guide_button_on as drawables to SelectorDrawables; every other
      // slot is null.
      SelectorDrawables.setBackground(button, AppCompatResources.getDrawable(button.getContext(), R.drawable.guide_button_def), null, null, null, null, AppCompatResources.getDrawable(this.confirmButton.getContext(), R.drawable.guide_button_on), null);
      this.secondFrame.setOnClickListener(this.staffClickCallback);
    }
    if ((flags & 6L) != 0L)
    {
      TextViewBindingAdapter.setText(this.modeTitle, titleText);
      this.staffCheckIcon.setVisibility(visibility);
      this.dropBallCheckIcon.setVisibility(dropBallVisibility);
      this.optionLabel.setTextColor(labelColor);
      this.switchView.setEnabled(optionsEnabled);
      this.switchView.setTextColor(switchColor);
      this.secondRadio.setEnabled(optionsEnabled);
      this.secondRadio.setTextColor(secondRadioColor);
      this.firstRadio.setEnabled(optionsEnabled);
      this.firstRadio.setTextColor(firstRadioColor);
      // setButtonTintList exists only from API 21, so on older devices the radios get just the
      // text color.
      if (ViewDataBinding.getBuildSdkInt() >= 21)
      {
        this.secondRadio.setButtonTintList(Converters.convertColorToColorStateList(secondRadioColor));
        this.firstRadio.setButtonTintList(Converters.convertColorToColorStateList(firstRadioColor));
      }
    }
  }
  
  @Override
  public final void onItemClick(int sourceId, View view)
  {
    boolean handlerPresent = false;
    // sourceId 1 calls setSwitchOff, 2 calls setSwitchOn and 3 calls startEnjoyMode. Any other id,
    // or a null guideDialog, makes the click do nothing.
    if (sourceId != 1) {
      if (sourceId != 2)
      {
        if (sourceId == 3)
        {
          GuideDialogFragment confirmHandler = this.guideDialog;
          if (confirmHandler != null) {
            handlerPresent = true;
          }
          if (handlerPresent) {
            confirmHandler.startEnjoyMode();
          }
        }
      }
      else
      {
        GuideDialogFragment dropBallHandler = this.guideDialog;
        if (dropBallHandler != null) {
          handlerPresent = true;
        }
        if (handlerPresent) {
          dropBallHandler.setSwitchOn();
        }
      }
    }
    else
    {
      GuideDialogFragment staffHandler = this.guideDialog;
      if (staffHandler != null) {
        handlerPresent = true;
      }
      if (handlerPresent) {
        staffHandler.setSwitchOff();
      }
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
      // Assigns rather than ORs, but bit 4 alone already makes the next pass apply everything.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public void setGuideDialog(GuideDialogFragment handler)
  {
    this.guideDialog = handler;
    synchronized (this)
    {
      // Marks only the handler bit; the listeners already read this.guideDialog at click time, so
      // no view needs updating.
      this.dirtyFlags |= 1L;
    }
    // 13 is the property id passed to notifyPropertyChanged for this variable.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  
  @Override
  public void setGuideFlag(Boolean dropBallMode)
  {
    this.guideFlag = dropBallMode;
    synchronized (this)
    {
      // Bit 2 makes the next pass re-apply the title, icons, colors and enabled states.
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
}
