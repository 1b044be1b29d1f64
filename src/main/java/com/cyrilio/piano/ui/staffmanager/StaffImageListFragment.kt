/*
 * Shows the staff files from the activity-shared StaffViewModel in a RecyclerView that snaps one
 * whole item at a time. Data flows in one direction from staffFiles to the adapter. Position flows
 * the other way: when scrolling settles, the fully visible item's index is written back to the
 * view model. Tapping an item asks the hosting StaffManagerActivity to hide its action buttons.
 */
package com.cyrilio.piano.ui.staffmanager

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.piano.databinding.FragmentStaffImageListBinding
import com.kk.android.comvvmhelper.ui.BaseFragment
import com.mera.piano.R
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope

class StaffImageListFragment : BaseFragment<FragmentStaffImageListBinding>(),
    AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    // shared with the hosting activity
    private val viewModel: StaffViewModel by viewModel(ownerProducer = { requireActivity() })
    private val adapter: StaffAdapter by inject()


    override fun getLayoutId(): Int = R.layout.fragment_staff_image_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.adapter = adapter
        //整页吸附滑动
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // The safe cast makes a tap do nothing when the fragment is hosted by any other activity.
        binding.setItems { _, _ ->
            (activity as? StaffManagerActivity)?.hideActionButtons()
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This cast throws if the list is given a layout manager that is not a
                    // LinearLayoutManager. The lookup returns RecyclerView.NO_POSITION (-1) when
                    // no item is fully visible, and that -1 is passed to setPosition unchanged.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    viewModel.setPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })

        viewModel.staffFiles.observe(this) {
            // Jumping to the first item before swapping the data keeps a new list from opening at
            // the previous list's scroll offset.
            binding.recyclerView.scrollToPosition(0)
            adapter.setData(it)
        }

        // The initial position is 0 because the list starts at the first item, and no scroll has
        // been reported yet.
        viewModel.setPosition(0)
    }

}
