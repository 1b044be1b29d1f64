/*
 * Binds a dialog layout: it finds the views, connects three clickable views to one click
 * dispatcher, and puts a message string and a RecyclerView adapter onto the views. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * Clicks travel through BindingClickListener instances, each carrying a source id, back to
 * onCallbackClick, which forwards them to the bound PermissionGuideDialog if one is set.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mera.piano.R;

import binding.RecyclerViewBindings;

public class DialogPermissionRequestBindingImpl extends DialogPermissionRequestBinding implements BindingClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are placed by id into fixed slots of the
        // bindings array, here 6 and 7, which the constructor passes as the second and last view
        // arguments.
        sViewsWithIds.put(R.id.dialog_links, 6);
        sViewsWithIds.put(R.id.permission_title_desc, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogPermissionRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indices 0 to 7) that the other constructor unpacks,
        // so the size must cover the highest index read there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogPermissionRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that let mapBindings find these views are cleared once the references are held.
        this.iconImage.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        this.closeText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 3);
        // Replaces the all-ones initial flags with the initial-bind bit, so the first
        // executeBindings pass attaches the listeners and applies the message and adapter even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending variable bits are dropped. That
                // loses nothing, because 0x8 is part of every mask tested in executeBindings and
                // all views are refreshed anyway.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller can tell that this layout lacks that variable.
        // A value of the wrong type throws ClassCastException at the cast.
        if (43 == variableId) {
            setDialog((com.cyrilio.piano.ui.permission.PermissionGuideDialog) variable);
        }
        else if (75 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.cyrilio.piano.ui.permission.PermissionGuideDialog Dialog) {
        // The field is written before its bit is set, so a pass that sees the bit also reads the
        // new value. Bit 0x1 is never tested in executeBindings, because onCallbackClick reads
        // this.dialog at click time.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The local field count passed to super is 0, so no observables are registered and there is
     * never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = this.message;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;

        if ((dirtyFlags & 0x8L) != 0) {
            this.iconImage.setOnClickListener(mCallback3);
            this.actionText.setOnClickListener(mCallback1);
            this.closeText.setOnClickListener(mCallback2);
        }

        // 0xa is the initial-bind bit plus the message bit, so the hint text is set on the first
        // pass and after each setMessage call. A null message is handed to
        // TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, message);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the initial-bind bit plus the adapter bit, so this runs on the first pass and
            // after setAdapter. Only the RecyclerView and the adapter are passed; the last three
            // arguments are null.
            RecyclerViewBindings.bind(this.recyclerView, adapter, null, null, null);
        }
    }
    // dispatches clicks by the source id given to each listener
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.dialog when the click happens, so a dialog set after binding is
        // still reached. If no dialog is set the click does nothing, and a source id not listed
        // here is ignored.
        switch(sourceId) {
            case 1: {
                com.cyrilio.piano.ui.permission.PermissionGuideDialog dialog = this.dialog;

                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.cancelRequest();
                }
                break;
            }
            case 2: {
                com.cyrilio.piano.ui.permission.PermissionGuideDialog dialog = this.dialog;

                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.grantPermissions();
                }
                break;
            }
            case 3: {
                com.cyrilio.piano.ui.permission.PermissionGuideDialog dialog = this.dialog;

                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismissSilently();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 dialog, 0x2 message, 0x4 adapter, 0x8 initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
