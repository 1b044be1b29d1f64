/*
 * Shows a dialog that cannot be cancelled, listing requested permissions, with clickable links to
 * policy pages and two labels whose text depends on an inner flag. Companion.show packs the
 * permission list and the flag into the fragment arguments, sets the listener and shows the
 * dialog; lazy getters read those arguments back on first use. initView wires the adapter, title
 * and link text. onGrant and onDisagree set the enabled flag on a PlaybackViewModel, notify the
 * optional PermissionListener and dismiss. The view model is resolved from the activity's store,
 * so it is shared with other users of that store.
 */
package permission;

import androidx.core.os.BundleKt;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.cyrilio.piano.entity.PermissionItem;
import com.cyrilio.piano.ui.WebDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.piano.config.AppConfig;

import app.databinding.SongListBinding;

import app.ui.ContextKt;

import adapter.BaseBindingDialogFragment;

import com.mera.piano.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.TuplesKt;

import app.logging.ActivityStack;

import ui.viewmodel.PlaybackViewModel;

public final class PermissionDialog extends BaseBindingDialogFragment<SongListBinding> {
    /**
     * Created once in the static initializer; its show method builds and displays the dialog.
     */
    public static final Companion Companion;

    /**
     * Optional callback set by Companion.show; it lives only in this field, not in the arguments,
     * and each use checks it for null.
     */
    public PermissionListener listener;

    /**
     * LazyThreadSafetyMode.NONE means no locking, so read it from one thread only; it resolves the
     * PlaybackViewModel on first use.
     */
    public final Lazy viewModel$delegate;

    /**
     * Reads the isInner argument once and caches it.
     */
    public final Lazy isInner$delegate;

    /**
     * Built once from the permissions argument; never null.
     */
    public final Lazy permissions2$delegate;

    public final Lazy adapter$delegate;

    public PermissionDialog() {
        // PermissionActivityProvider makes the activity the store owner; null extras fall back to
        // the fragment's default creation extras in PermissionViewModelProvider.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PermissionViewModelProvider(this, null, new PermissionActivityProvider(this), null, null));
        isInner$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Boolean invoke() {
                Bundle bundle = PermissionDialog.this.getArguments();
                // Defaults to false when the dialog was created without arguments.
                boolean z = false;
                if (bundle != null) {
                    z = bundle.getBoolean("isInner");
                }
                Boolean valueOf = z;
                return valueOf;
            }
        });
        permissions2$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final List invoke() {
                List list = new ArrayList();
                Bundle bundle = PermissionDialog.this.getArguments();
                // Either step can yield null: no arguments at all, or no list under the key.
                ArrayList parcelableArrayList = bundle != null ? bundle.getParcelableArrayList("permissions") : null;
                // A missing list becomes an empty one, and the fresh ArrayList keeps later edits
                // of the returned list out of the arguments bundle.
                list.addAll(parcelableArrayList == null ? new ArrayList() : parcelableArrayList);
                return list;
            }
        });
        adapter$delegate = LazyKt.lazy(PermissionAdapterFactory.INSTANCE);
    }

    /**
     * Static setter used by Companion.show; passing null leaves the dialog with no callback.
     */
    public static final void setListener(PermissionDialog permissionDialog, PermissionListener permissionListener) {
        permissionDialog.listener = permissionListener;
    }

    public final PermissionAdapter getAdapter() {
        return (PermissionAdapter) this.adapter$delegate.getValue();
    }

    public final boolean isInner() {
        return ((Boolean) this.isInner$delegate.getValue()).booleanValue();
    }

    public final List<PermissionItem> getPermissions2() {
        return (List) this.permissions2$delegate.getValue();
    }

    public final PlaybackViewModel getViewModel() {
        return (PlaybackViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Notifies the listener first, then clears the view model's enabled flag, then dismisses; with
     * no listener only the flag change and dismissal happen.
     */
    public final void onDisagree() {
        PermissionListener permissionListener = this.listener;
        if (permissionListener != null) {
            permissionListener.onRefuse();
        }
        getViewModel().setEnabled(false);
        dismiss();
    }

    /**
     * This runs dismissAllowingStateLoss and then exits the app. The listener is not notified on this path.
     */
    public final void onAgree() {
        dismissAllowingStateLoss();
        ActivityStack.exitApp$default(ActivityStack.INSTANCE, false, 1, null);
    }

    public final void onGrant() {
        // Flattens the permission strings of every item in list order, keeping duplicates: items
        // holding [A] and [B, C] yield [A, B, C]; an empty item list still calls onGranted with an
        // empty list.
        List<String> list = new ArrayList();
        Iterator<PermissionItem> it = getPermissions2().iterator();
        while (it.hasNext()) {
            list.addAll(((PermissionItem) it.next()).getPermissions());
        }
        // The enabled flag is set before the listener runs, the reverse of the order in
        // onDisagree.
        getViewModel().setEnabled(true);
        PermissionListener permissionListener = this.listener;
        if (permissionListener != null) {
            permissionListener.onGranted(list);
        }
        // Dismissal comes last, after the callback has run.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_request;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "view");
        // Back presses and outside touches cannot close the dialog; the dismiss calls in onGrant,
        // onDisagree and onAgree close it.
        setCancelable(false);
        ((SongListBinding) getMBinding()).setItem(this);
        // The layout receives this dialog as its item variable, then the adapter filled with the
        // argument list.
        SongListBinding songListBinding = (SongListBinding) getMBinding();
        PermissionAdapter adapter = getAdapter();
        // The rows show the same cached list that onGrant later flattens.
        adapter.replaceData(getPermissions2());
        songListBinding.setAdapter(adapter);
        SongListBinding songListBinding2 = (SongListBinding) getMBinding();
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        // The dialog title is the app name.
        songListBinding2.setTitle(ContextKt.getStringRes(requireContext2, R.string.app_name));
        // Seven strings are appended in order; each length captured after an append marks the end
        // of one segment and the start of the next.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Context requireContext3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
        spannableStringBuilder.append((CharSequence) ContextKt.getStringRes(requireContext3, R.string.permission_part1));
        // length is where the first link starts: if part1 is 10 characters and part2 is 6, the
        // privacy link spans 10 to 16.
        int length = spannableStringBuilder.length();
        Context requireContext4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
        spannableStringBuilder.append((CharSequence) ContextKt.getStringRes(requireContext4, R.string.permission_part2));
        int length2 = spannableStringBuilder.length();
        Context requireContext5 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
        spannableStringBuilder.append((CharSequence) ContextKt.getStringRes(requireContext5, R.string.permission_append2));
        // length3 to length4 brackets permission_append1, the second link; permission_append2
        // between length2 and length3 stays plain.
        int length3 = spannableStringBuilder.length();
        Context requireContext6 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
        spannableStringBuilder.append((CharSequence) ContextKt.getStringRes(requireContext6, R.string.permission_append1));
        int length4 = spannableStringBuilder.length();
        Context requireContext7 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
        spannableStringBuilder.append((CharSequence) ContextKt.getStringRes(requireContext7, R.string.permission_part3));
        // length5 to length6 brackets permission_part4, the third link; part3 before it and part5
        // after it stay plain.
        int length5 = spannableStringBuilder.length();
        Context requireContext8 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
        spannableStringBuilder.append((CharSequence) ContextKt.getStringRes(requireContext8, R.string.permission_part4));
        int length6 = spannableStringBuilder.length();
        Context requireContext9 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext()");
        spannableStringBuilder.append((CharSequence) ContextKt.getStringRes(requireContext9, R.string.permission_part5));
        // Opens the privacy page from AppConfig in WebDetailActivity with a fixed title.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                WebDetailActivity.Companion companion = WebDetailActivity.Companion;
                Context requireContext = PermissionDialog.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                companion.start(requireContext, "隐私政策", AppConfig.INSTANCE.getPrivacyUrl());
            }
        };
        Context requireContext10 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext10, "requireContext()");
        // Each link gets its own color span, because setting one span object again only moves it
        // to the new range.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextKt.getColorCompat(requireContext10, R.color.colorAccent));
        // Opens a fixed information-list page in WebDetailActivity.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                WebDetailActivity.Companion companion = WebDetailActivity.Companion;
                Context requireContext = PermissionDialog.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                companion.start(requireContext, "个人信息清单", "http://cdn.example/config/information.html");
            }
        };
        Context requireContext11 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext11, "requireContext()");
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextKt.getColorCompat(requireContext11, R.color.colorAccent));
        // Opens a fixed user-agreement page in WebDetailActivity.
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                WebDetailActivity.Companion companion = WebDetailActivity.Companion;
                Context requireContext = PermissionDialog.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                companion.start(requireContext, "用户协议", "http://cdn.example/config/useragreement.txt");
            }
        };
        Context requireContext12 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext12, "requireContext()");
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(ContextKt.getColorCompat(requireContext12, R.color.colorAccent));
        // Each linked segment gets a click handler and the accent color
        spannableStringBuilder.setSpan(clickableSpan, length, length2, 17);
        spannableStringBuilder.setSpan(foregroundColorSpan, length, length2, 17);
        spannableStringBuilder.setSpan(clickableSpan2, length3, length4, 33);
        spannableStringBuilder.setSpan(foregroundColorSpan2, length3, length4, 33);
        spannableStringBuilder.setSpan(clickableSpan3, length5, length6, 17);
        spannableStringBuilder.setSpan(foregroundColorSpan3, length5, length6, 17);
        TextView textView2 = ((SongListBinding) getMBinding()).titleView;
        textView2.setText(spannableStringBuilder);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        View view2 = ((SongListBinding) getMBinding()).emptyView;
        Intrinsics.checkNotNullExpressionValue(view2, "mBinding.permissionTitleDesc");
        Collection permissions2 = getPermissions2();
        if (permissions2 == null || permissions2.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        // An empty list hides emptyView as GONE; any items show it.
        view2.setVisibility((z ? 1 : 0) != 0 ? 8 : 0);
        View view3 = ((SongListBinding) getMBinding()).titleView;
        Intrinsics.checkNotNullExpressionValue(view3, "mBinding.dialogLinks");
        // The link text is hidden as GONE in inner mode and shown otherwise.
        view3.setVisibility(isInner() ? 8 : 0);
        // Inner mode sets the inner label strings on the two text views and returns early;
        // otherwise the default labels are set below.
        if (isInner()) {
            ((SongListBinding) getMBinding()).artistView.setText(ContextKt.getStringRes(requireContext(), R.string.permission_dialog_inner_disagree));
            ((SongListBinding) getMBinding()).subtitleView.setText(ContextKt.getStringRes(requireContext(), R.string.permission_dialog_inner_granted));
            return;
        }
        ((SongListBinding) getMBinding()).artistView.setText(ContextKt.getStringRes(requireContext(), R.string.permission_dialog_disagree));
        ((SongListBinding) getMBinding()).subtitleView.setText(ContextKt.getStringRes(requireContext(), R.string.permission_dialog_granted));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgMarker) {
            this();
        }

        /**
         * Stores the list under permissions and the flag under isInner, the keys the lazy getters
         * read, then shows the dialog with the tag request_permissions through showSafely; the
         * listener may be null.
         */
        public final void show(FragmentManager fragmentManager, ArrayList<PermissionItem> arrayList, boolean z, PermissionListener permissionListener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            Intrinsics.checkNotNullParameter(arrayList, "permissions");
            PermissionDialog permissionDialog = new PermissionDialog();
            permissionDialog.setArguments(BundleKt.bundleOf(TuplesKt.to("permissions", arrayList), TuplesKt.to("isInner", Boolean.valueOf(z))));
            PermissionDialog.setListener(permissionDialog, permissionListener);
            permissionDialog.showSafely(fragmentManager, "request_permissions");
        }
    }

    static {
        Companion = new Companion(null);
    }

    /**
     * Companion.show in the static form that Kotlin callers use, for any list of permissions.
     */
    public static final void show(FragmentManager fragmentManager, List<PermissionItem> permissions, boolean z, PermissionListener permissionListener) {
        // Copies into a new ArrayList because Companion.show takes an ArrayList; the copy also
        // keeps later changes to the caller's list out of the dialog.
        Companion.show(fragmentManager, new ArrayList<>(permissions), z, permissionListener);
    }
}
