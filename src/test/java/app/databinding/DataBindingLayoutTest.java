package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBindingAdapter;
import bindingadapter.PermissionHelper;

import com.google.android.material.navigation.NavigationView;
import com.mera.piano.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * dialog_speed_ratio in its compiled form: the root tag and the binding_1 tag are read, the
     * dialog title and seek bar are found by id, the tags are cleared, and the title variable
     * reaches its TextView when the pending bindings run.
     */
    @Test
    public void bindingFindsViewsAndAppliesVariable() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_speed_ratio, new FrameLayout(context), false);
        assertEquals("layout/dialog_speed_ratio_0", root.getTag());

        SpeedRatioDialogBinding binding = new SpeedRatioDialogBinding(DataBindingUtil.getDefaultComponent(), root);

        assertSame(root, binding.getRoot());
        assertNotNull(binding.labelView);
        assertEquals(R.id.dialog_title, binding.oldestItemAddress.getId());
        assertEquals(R.id.speed_ratio_seek, binding.valueBar.getId());
        assertNull(binding.labelView.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(binding, DataBindingUtil.findBinding(binding.valueBar));

        binding.setTitleText("1.5");
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("1.5", binding.labelView.getText().toString());

        // a rebind asked for by a setter runs by itself on the main looper
        binding.setTitleText("2.0");
        ShadowLooper.idleMainLooper();
        assertEquals("2.0", binding.labelView.getText().toString());
    }

    /** The start chain's layouts inflate in their compiled form, each root tagged for its binding. */
    @Test
    public void startLayoutsCarryTheirRootTags() {
        Context themed = new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(themed);
        int[] layouts = {R.layout.activity_splash, R.layout.dialog_permission_request, R.layout.recycler_permission_item,
                R.layout.activity_home, R.layout.recycler_home_nav, R.layout.recycler_home_ver_nav,
                R.layout.dialog_exit, R.layout.dialog_loading};
        for (int layout : layouts) {
            View root = inflater.inflate(layout, new FrameLayout(themed), false);
            String name = context.getResources().getResourceEntryName(layout);
            assertEquals("layout/" + name + "_0", root.getTag());
        }
        View home = inflater.inflate(R.layout.activity_home, null, false);
        NavigationView sidebar = home.findViewById(R.id.home_sidebar);
        assertEquals(8, sidebar.getMenu().size());
        assertNotNull(sidebar.getMenu().findItem(R.id.cancel_privacy));
    }

    /** The RecyclerView binding adapter puts each part on the list by its kind, in any order. */
    @Test
    public void recyclerViewPartsGoWhereTheyBelong() {
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() { };

        PermissionHelper.bindRecyclerView(list, layoutManager, decoration, null, adapter);
        RecyclerViewBindingAdapter.bindRecyclerView(list, adapter, null, null, decoration);

        assertSame(layoutManager, list.getLayoutManager());
        assertSame(adapter, list.getAdapter());
        assertEquals(1, list.getItemDecorationCount());
    }

    /** The start layout through DataBindingUtil and the app's mapper, once the mapper is built. */
    @Test
    public void dataBindingUtilInflatesStartLayout() {
        assumeTrue(classPresent("com.cyrilio.piano.DataBinderMapperImpl"));
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_splash, null, false);

        assertTrue(binding instanceof SplashBinding);
        SplashBinding splash = (SplashBinding) binding;
        assertEquals(R.id.splash_container, splash.splashContainer.getId());
        assertEquals(R.id.app_name, splash.appName.getId());
        assertSame(splash, DataBindingUtil.getBinding(splash.getRoot()));
    }

    private static boolean classPresent(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
