/*
 * Binds a PluginData to an instrument plugin row. setPlugin stores the plugin and sets dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under a lock, reads the title
 * and VIP flag, then writes the title text and shows or hides the VIP label. The two image views
 * have ids but no bindings, so the static id map lets mapBindings place them in slots 3 and 4.
 */
package com.cyrilio.piano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrilio.piano.entity.PluginData;
import com.mera.piano.R;

public class RecyclerInstrumentPluginBindingImpl extends RecyclerInstrumentPluginBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // plugin_img goes to slot 3 and state_img to slot 4. The constructor casts those slots to
    // pluginImage and stateImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.plugin_img, 3);
    sViewsWithIds.put(R.id.state_img, 4);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView vipLabel;

  // dirty flag
  public long mDirtyFlags = -1L;

  public RecyclerInstrumentPluginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 title, 2 VIP label, 3 plugin image, 4 state image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RecyclerInstrumentPluginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order passed to the base class is plugin image 3, title 1, then state image 4.
    super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (TextView) bindings[1],
            (ImageView) bindings[4]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.vipLabel = (TextView) bindings[2];
    this.vipLabel.setTag(null);
    this.title.setTag(null);
    // Tagging the root last links it to this binding after the bound child tags are cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with only the invalidate-all bit, so the first pass sets both
        // the title and the label visibility.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 45 is the id setPlugin passes to notifyPropertyChanged. Other ids return false.
    if (45 == variableId) {
        setPlugin((PluginData) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlugin(@Nullable PluginData Plugin) {
    this.mPlugin = Plugin;
    synchronized(this) {
        // OR keeps any pending invalidate-all bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and clearing the flags atomically means a setPlugin made during the pass re-marks
        // 0x1 for a later pass.
        mDirtyFlags = 0;
    }
    PluginData Plugin = mPlugin;
    String pluginGetTitle = null;
    boolean pluginGetVip = false;
    int boxingPluginGetVip = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null plugin leaves the title null and the VIP flag false, so the label ends up
      // INVISIBLE.
      if (Plugin != null) {
        // read plugin.getTitle()
        pluginGetTitle = Plugin.getTitle();
        // read plugin.getVip()
        pluginGetVip = Plugin.getVip();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(pluginGetVip) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // the VIP label is only visible for VIP plugins
      boxingPluginGetVip = pluginGetVip ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // INVISIBLE rather than GONE keeps the label's space in the layout, so the title does not
      // shift between VIP and non-VIP rows.
      this.vipLabel.setVisibility(boxingPluginGetVip);
      TextViewBindingAdapter.setText(this.title, pluginGetTitle);
    }
  }
}
