package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity;

import app.listener.ItemClickListener;

/**
 * Binding for the plugin list screen. It holds the list and empty-text views plus variables set
 * through abstract setters in a subclass.
 */
public abstract class PluginsBinding extends ViewDataBinding {
  /**
   * These variables start null until their setters run; types are used as named on RecyclerView.
   */
  public RecyclerView.OooOOO0_2 mItemDecoration;

  public ItemClickListener mPluginAdapter;

  public InstrumentPluginsActivity mActivity;

  public RecyclerView.o0OoOo0_2 mLayoutManager;

  public RecyclerView.o000oOoO_2 mItemAnimator;

  public final RecyclerView pluginList;

  public final TextView emptyText;

  public PluginsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pluginList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pluginList = pluginList;
    this.emptyText = emptyText;
  }

  public abstract void setItemDecoration(RecyclerView.OooOOO0_2 itemDecoration);

  public abstract void setPluginAdapter(ItemClickListener pluginAdapter);

  public abstract void setActivity(InstrumentPluginsActivity activity);

  public abstract void setLayoutManager(RecyclerView.o0OoOo0_2 layoutManager);

  public abstract void setItemAnimator(RecyclerView.o000oOoO_2 itemAnimator);
}
