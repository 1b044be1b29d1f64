/*
 * Shows a list of staff image files that snaps to one item at a time. The files come from the
 * activity-scoped StaffViewModel and are pushed into the StaffFileAdapter, and the first visible
 * position is sent back as the selected index. Because the view model belongs to the activity,
 * whatever sets its files or reads its index shares the same state as this list.
 */
package app.staff.ui

import android.os.Bundle
import android.view.View
import adapter.BaseBindingFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBindingBase
import com.cyrilio.piano.ui.staffmanager.StaffManagerActivity
import com.mera.piano.R
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.scope.Scope

internal class StaffImageFragment : BaseBindingFragment<RecyclerListBindingBase>(), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()
    private val viewModel by activityViewModel<StaffViewModel>()
    /**
     * The list's adapter from Koin; every new file list reaches it through replaceData.
     */
    private val repository by inject<StaffFileAdapter>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_staff_image_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.setLayoutManager(repository)
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.listView)
        binding.setListItems { pos, itemView ->
            handleItemClick(pos, itemView)
        }
        // Remember the first visible page once scrolling has stopped
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast requires the binding to have installed a LinearLayoutManager. On an
                    // empty list, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION
                    // (-1), and that value is posted as is.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    viewModel.setSelectedIndex(layoutManager.findFirstVisibleItemPosition())
                }
            }
        })

        viewModel.staffFiles.observe(this) { files ->
            binding.listView.scrollToPosition(0)
            repository.replaceData(files)
        }

        // Matches the initial scroll position; after this, only the idle-scroll listener changes
        // the index.
        viewModel.setSelectedIndex(0)
    }

    /**
     * The position and view are ignored. It only hides the action buttons, and only when the host
     * activity is a StaffManagerActivity.
     */
    private fun handleItemClick(pos: Int, view: View) {
        (activity as? StaffManagerActivity)?.hideActionButtons()
    }
}
