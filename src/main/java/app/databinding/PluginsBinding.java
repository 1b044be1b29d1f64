/*
 * Declares the binding for the instrument plugins screen. It holds the plugin RecyclerView and an
 * empty-state text view, plus five variables that carry the list's decoration, adapter, layout
 * manager and animator, and the owning activity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity;

import app.listener.ItemClickListener;

public abstract class PluginsBinding extends ViewDataBinding {
  public RecyclerView.ItemDecoration mItemDecoration;

  public ItemClickListener mPluginAdapter;

  public InstrumentPluginsActivity mActivity;

  public RecyclerView.LayoutManager mLayoutManager;

  public RecyclerView.ItemAnimator mItemAnimator;

  public final RecyclerView pluginList;

  public final TextView emptyText;

  public PluginsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pluginList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pluginList = pluginList;
    this.emptyText = emptyText;
  }

  public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

  /**
   * The adapter variable is typed as ItemClickListener rather than as a RecyclerView adapter, so
   * any value passed must implement that interface.
   */
  public abstract void setPluginAdapter(ItemClickListener pluginAdapter);

  public abstract void setActivity(InstrumentPluginsActivity activity);

  public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

  public abstract void setItemAnimator(RecyclerView.ItemAnimator itemAnimator);
}
