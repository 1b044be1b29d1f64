/*
 * Binds a loading layout that has no variables: an image and a message found by id under a
 * FrameLayout root. It keeps only the dirty-flag bookkeeping, so a binding pass does nothing but
 * clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public class LoadingBinding
  extends IconTextBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps loading_img to slot 1 and loading_msg to slot 2 of the bindings array, which the
   * superclass constructor then receives.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final FrameLayout rootLayout;
  
  static
  {
    sViewsWithIds.put(R.id.loading_img, 1);
    sViewsWithIds.put(R.id.loading_msg, 2);
  }
  
  public LoadingBinding(DataBindingComponent bindingComponent, View root)
  {
    // Three slots: the root in slot 0 and the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
    this.rootLayout = ((FrameLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to push into views, so a pass only clears the flags, and
      // hasPendingBindings then reports false.
      this.dirtyFlags = 0L;
      return;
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
      // A single bit is enough, because the flags only record that a pass is pending.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
