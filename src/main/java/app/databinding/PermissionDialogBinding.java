/*
 * Concrete binding for the permission dialog layout that maps eight views, renders a title and a
 * RecyclerView adapter, and routes three view clicks to a PermissionDialog item. Each setter
 * stores a variable, sets its dirty bit under the lock and requests a rebind. executeBindings
 * later swaps the bits out and updates only the views whose bits are set. The click listeners are
 * created once in the constructor, attached on a full rebind, and read the current item only at
 * click time, so setItem needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mera.piano.R;

import app.click.IndexedClickListener;
import permission.PermissionDialog;
import recycler.DownloadManager;

public class PermissionDialogBinding extends SongListBinding implements IndexedClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table lists the ids that have no binding expression but that mapBindings must still
     * locate, with their slot in the bindings array; mapBindings resolves the remaining slots from
     * the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_links, 6);
        sViewsWithIds.put(R.id.permission_title_desc, 7);
    }

    /**
     * The bits are 0x1 item, 0x2 title, 0x4 adapter and 0x8 full rebind. The initial all-ones
     * value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View.OnClickListener thirdClickListener;
    @NonNull
    public final View.OnClickListener firstClickListener;
    @NonNull
    public final View.OnClickListener secondClickListener;

    public PermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; a wrong index would
        // assign the wrong view or fail the cast at runtime.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.timeView.setTag(null);
        this.artistView.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners dispatch back to onItemClick with their index
        this.thirdClickListener = new IndexedClickListener(this, 3);
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means that a setter running after this
        // point sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        RecyclerView.Adapter adapter = this.adapter;
        // The text depends on title (0x2) or a full rebind (0x8), and the adapter depends on 0x4
        // or 0x8. For example, after setTitle alone the flags are 0x2, so 0x2 & 0xa is nonzero and
        // the text updates, while 0x2 & 0xc is 0 and the list is left alone.
        long dirtyFlagsLocal = dirtyFlags & 0xaL;
        long dirtyFlagsAdapter = dirtyFlags & 0xcL;

        // The listeners never change, so they are attached only on a full rebind and later partial
        // passes skip this step.
        if ((dirtyFlags & 8L) != 0) {
            this.iconView.setOnClickListener(this.firstClickListener);
            this.artistView.setOnClickListener(this.thirdClickListener);
            this.subtitleView.setOnClickListener(this.secondClickListener);
        }
        if (dirtyFlagsLocal != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, title);
        }
        if (dirtyFlagsAdapter != 0) {
            DownloadManager.bindRecyclerView(this.recyclerView, adapter, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int indexedKey, @Nullable View view) {
        boolean javaLangObjectItemNull = false;
        // Any other index is ignored, and a null item makes the click a no-op.
        switch (indexedKey) {
            case 1: {
                // item
                PermissionDialog java_lang_Object_itemJavaLangObject = item;
                // item != null
                javaLangObjectItemNull = (java_lang_Object_itemJavaLangObject) != (null);
                if (javaLangObjectItemNull) {
                    java_lang_Object_itemJavaLangObject.onDisagree();
                }
                break;
            }
            case 2: {
                // item
                PermissionDialog java_lang_Object_itemJavaLangObject = item;
                // item != null
                javaLangObjectItemNull = (java_lang_Object_itemJavaLangObject) != (null);
                if (javaLangObjectItemNull) {
                    java_lang_Object_itemJavaLangObject.onGrant();
                }
                break;
            }
            case 3: {
                // item
                PermissionDialog java_lang_Object_itemJavaLangObject = item;
                // item != null
                javaLangObjectItemNull = (java_lang_Object_itemJavaLangObject) != (null);
                if (javaLangObjectItemNull) {
                    java_lang_Object_itemJavaLangObject.onAgree();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable PermissionDialog item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}
