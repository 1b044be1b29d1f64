/*
 * ViewPager2 adapter that pages through a caller-supplied fragment list held by reference, one
 * page per list entry.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public FragmentPageAdapter(FragmentActivity holder, List<Fragment> fragments) {
        super(holder);
        ArrayList<Fragment> listOf = new ArrayList<>();
        this.fragments = fragments;
    }


    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return this.fragments.size();
    }


    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Returns the fragment already stored at that position rather than constructing a new one.
        return this.fragments.get(position);
    }
}
