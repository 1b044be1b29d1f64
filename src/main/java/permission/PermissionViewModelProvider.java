/*
 * Resolves a PlaybackViewModel through Koin for a fragment and serves as the lazy initializer in
 * PermissionDialog. On invoke it takes the store from the owner producer, uses the extras
 * producer's result or else the fragment's default creation extras, and passes the qualifier, the
 * fragment's Koin scope and the parameters producer to resolveViewModel.
 */
package permission;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.GetViewModelKt;

import ui.viewmodel.PlaybackViewModel;

public final class PermissionViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModelByClass;
    public final Qualifier $qualifier;
    public final Function0 $parameters;
    public final Function0 $extrasProducer;
    public final Function0 $ownerProducer;

    /**
     * In the argument order, the third is the owner producer, the fourth the extras producer and
     * the fifth the parameters producer.
     */
    public PermissionViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModelByClass = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = function0;
        this.$extrasProducer = function02;
        this.$parameters = function03;
    }

    @Override // functions.Function0
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModelByClass;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$ownerProducer;
        Function0 function02 = this.$extrasProducer;
        Function0 function03 = this.$parameters;
        // The owner producer is invoked without a null check, so it must be non-null and return a
        // ViewModelStoreOwner; that store decides which instance is shared.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras creationExtras = function02 != null ? (CreationExtras) function02.invoke() : null;
        if (creationExtras == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        }
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PlaybackViewModel.class), viewModelStore, null, creationExtras, qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), function03);
    }
}
