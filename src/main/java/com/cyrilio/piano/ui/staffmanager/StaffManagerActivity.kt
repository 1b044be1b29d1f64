/*
 * Lists saved piano staffs, lets the user open one in an overlaid fragment, and deletes a staff
 * after a long press. initPage connects the adapter and click handlers, observes the view model's
 * staff list, and then starts the first load. A tap passes the staff's files to the view model and
 * swaps the print and share buttons for the fragment. Back or showStaffList reverses that swap.
 * One injected fragment instance is reused: it is added on the first open and only shown or hidden
 * after that.
 */
package com.cyrilio.piano.ui.staffmanager

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.cyrilio.piano.base.BaseNetworkCheckingActivity
import com.cyrilio.piano.entity.PianoStaff
import com.mera.piano.R
import app.databinding.StaffManagerBinding as ActivityStaffManagerBinding
import org.jetbrains.anko.alert
import app.ui.ContextKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.LoadState
import app.staff.ui.PianoStaffAdapter
import app.staff.ui.StaffImageFragment
import app.staff.ui.StaffViewModel
import app.config.StatusBarStyle

@StatusBarStyle(statusBarColorString = "#121414")
class StaffManagerActivity : BaseNetworkCheckingActivity<ActivityStaffManagerBinding>(),
    AndroidScopeComponent {
    override val scope by activityScope()
    private val viewModel: StaffViewModel by viewModel()
    private val adapter: PianoStaffAdapter by inject()
    private val selectionState: StaffImageFragment by inject()
    /**
     * The first entry is the enter animation and the last is the exit animation; both fragment
     * transactions use this pair.
     */
    private val animations = arrayOf(
        R.anim.anim_right_trans_in_with_alpha, R.anim.anim_right_trans_out_with_alpha
    )

    override fun getLayoutId() = R.layout.activity_staff_manager

    override fun initPage(savedInstanceState: Bundle?) {
        mBinding.setActivity(this)
        // The page stays in Loading until the observer below receives its first list.
        mBinding.setLoadState(LoadState.Loading)
        mBinding.setAdapter(adapter)
        mBinding.setItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    ContextKt.getDrawableOrDefault(this@StaffManagerActivity,
                        R.drawable.songs_item_decoration
                    )
                )
            })
        mBinding.setOnItemClick(
            ::onStaffClick
        )
        mBinding.setOnItemLongClick(::onStaffLongClick)
        // Each emission replaces the adapter's list; an empty list shows the Empty state, and
        // anything else shows Succeed.
        viewModel.staffs.observe(this) {
            adapter.setList(it)
            mBinding.setLoadState(
                if (it.isEmpty()) LoadState.Empty else LoadState.Succeed
            )
        }
        viewModel.loadStaffs()
    }

    private fun onStaffClick(position: Int, view: View) {
        // getItemOrNull means a position with no item does nothing.
        adapter.getItemOrNull(position)?.let {
            hideActionButtons()
            viewModel.setStaffFiles(it.staffFile)
        }
    }

    fun showStaffList() {
        mBinding.printStaff.isVisible = true
        mBinding.shareStaff.isVisible = true
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(animations.first(), animations.last())
            .hide(selectionState)
            .commit()
    }


    private fun onStaffLongClick(position: Int, view: View): Boolean {
        adapter.getItemOrNull(position)?.let { removeStaff(it) }
        // Returns true even when no item was found, so the long press is always consumed.
        return true
    }

    fun removeStaff(staff: PianoStaff) {
        alert("确认删除${staff.staffName}的曲谱吗?", "提示") {
            positiveButton(R.string.ensure_text) {
                // Deletes every staff file before the directory. After a 10 ms delay, it removes
                // the directory and reloads, and the observer refreshes the list.
                for (it in staff.staffFile) it.delete()
                launch {
                    delay(10)
                    staff.dir.delete()
                    viewModel.loadStaffs()
                }
            }
            negativeButton(R.string.cancel_text) {}
        }.show()
    }

    fun hideActionButtons() {
        // Returns early if the fragment is already showing, so a second tap starts no new
        // transaction.
        if (selectionState.isVisible) return
        mBinding.printStaff.isVisible = false
        mBinding.shareStaff.isVisible = false
        (if (selectionState.isAdded) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(animations.first(), animations.last())
                .show(selectionState)
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(animations.first(), animations.last())
                .add(R.id.staffs_container, selectionState)
        }).commit()
    }

    override fun onBackPressed() {
        // While the fragment is visible, Back closes it and restores the buttons instead of
        // leaving the activity.
        if (!selectionState.isVisible) super.onBackPressed() else showStaffList()
    }
}
