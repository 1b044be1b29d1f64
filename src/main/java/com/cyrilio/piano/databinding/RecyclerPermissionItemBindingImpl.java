/*
 * Binds a PermissionItem to a row of two text views. setPermission stores the item and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under a lock,
 * reads the item's permission title and description, and writes them into the title and
 * description views. Every view is either the root or bound, so there is no id map and no included
 * layout.
 */
package com.cyrilio.piano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrilio.piano.entity.PermissionItem;

public class RecyclerPermissionItemBindingImpl extends RecyclerPermissionItemBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RecyclerPermissionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the title and 2 the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RecyclerPermissionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The description comes from slot 2 and the title from slot 1. The base constructor takes the
    // description first, so the order differs from the slot numbers.
    super(bindingComponent, root, 0,
            (TextView) bindings[2],
            (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.description.setTag(null);
    this.title.setTag(null);
    // The root gets this binding as its tag once the child tags used for lookup are cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1 with only the invalidate-all bit, so the first pass fills both
        // texts.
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
    // 42 is the id setPermission passes to notifyPropertyChanged. Any other id returns false.
    if (42 == variableId) {
        setPermission((PermissionItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPermission(@Nullable PermissionItem Permission) {
    this.mPermission = Permission;
    synchronized(this) {
        // OR keeps a pending invalidate-all bit, so neither request is lost.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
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
        // Snapshot and reset happen in one locked step, so a setPermission during the pass marks
        // 0x1 again for another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PermissionItem Permission = mPermission;
    String permissionGetPermissionDescription = null;
    String permissionGetPermissionTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item both strings stay null, and the two views receive null text.
      if (Permission != null) {
        // read permission.getPermissionDescription()
        permissionGetPermissionDescription = Permission.getPermissionDescription();
        // read permission.getPermissionTitle()
        permissionGetPermissionTitle = Permission.getPermissionTitle();
      }
    }
    // Mask 0x3 means either a new item or a full invalidation rewrites both views.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.description, permissionGetPermissionDescription);
      TextViewBindingAdapter.setText(this.title, permissionGetPermissionTitle);
    }
  }
}
