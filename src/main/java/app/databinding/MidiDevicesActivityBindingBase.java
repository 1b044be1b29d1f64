/*
 * Holds the three views and four public properties of the binding for MidiDevicesActivity; a
 * subclass constructor supplies the views and implements the four setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.state.LoadState;
import com.cyrilio.piano.ui.devices.MidiDevicesActivity;
import com.kk.android.comvvmhelper.widget.CenterDrawableTextView;

public abstract class MidiDevicesActivityBindingBase extends ViewDataBinding {

    // fields
    public final CenterDrawableTextView emptyView;
    public final RecyclerView deviceList;
    public final TextView titleText;
    // property
    public LoadState mLoadState;
    public RecyclerView.Adapter mAdapter;
    public RecyclerView.ItemDecoration mDecoration;
    public MidiDevicesActivity mActivity;

    /**
     * Each view parameter is stored in the field of the same name; localFieldCount goes straight
     * to ViewDataBinding.
     */
    public MidiDevicesActivityBindingBase(Object bindingComponent, View root, int localFieldCount, CenterDrawableTextView emptyView, RecyclerView deviceList, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.deviceList = deviceList;
        this.titleText = titleText;
    }

    /**
     * setItemDecoration takes RecyclerView.ItemDecoration, the type of mDecoration, while
     * setDecoration below takes LoadState, the type of mLoadState.
     */
    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public abstract void setActivity(MidiDevicesActivity activity);

    public abstract void setDecoration(LoadState decoration);

}
