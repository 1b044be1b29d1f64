/*
 * Binds a HomeNav to a vertical navigation row, in the same way as the horizontal row. setNav
 * stores the nav and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under a lock, then loads the nav's image into the icon through
 * ImageBindings.loadImage and puts its message into the text view. Every view is the root or is
 * bound, so no id map or included layout is needed.
 */
package com.cyrilio.piano.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrilio.piano.entity.HomeNav;

import bindingadapter.ImageBindings;

public class RecyclerHomeVerNavBindingImpl extends RecyclerHomeVerNavBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RecyclerHomeVerNavBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the container root, 1 the icon and 2 the message. The next constructor
    // casts them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RecyclerHomeVerNavBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (LinearLayout) bindings[0]);
    this.icon.setTag(null);
    this.message.setTag(null);
    this.container.setTag(null);
    // The root is tagged with this binding after the child tags used by mapBindings are cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1 with only the invalidate-all bit, so the first pass redraws
        // everything.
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
    // 15 is the same id setNav passes to notifyPropertyChanged. A mismatched id returns false.
    if (15 == variableId) {
        setNav((HomeNav) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNav(@Nullable HomeNav Nav) {
    this.mNav = Nav;
    synchronized(this) {
        // OR preserves a pending invalidate-all bit rather than losing it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
        // Snapshot and reset under the lock: a setNav during the pass re-marks 0x1 and schedules
        // another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HomeNav Nav = mNav;
    String navGetMsg = null;
    Drawable navGetImage = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null nav leaves the drawable and the message null, and both are still passed on to the
      // views.
      if (Nav != null) {
        // read nav.getMsg()
        navGetMsg = Nav.getMsg();
        // read nav.getImage()
        navGetImage = Nav.getImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views update whenever either dirty bit is set.
      ImageBindings.loadImage(this.icon, navGetImage, null, null, null);
      TextViewBindingAdapter.setText(this.message, navGetMsg);
    }
  }
}
