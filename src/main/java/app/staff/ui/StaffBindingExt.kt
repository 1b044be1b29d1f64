package app.staff.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBindingBase

// The staff pages fragment's name for its binding (fragment_staff_image_list): it hands the list's
// adapter to setLayoutManager (the variable is the adapter in the layout's other binding, com
// FragmentStaffImageListBinding); the binding's setLayoutManager takes a layout manager, so the
// adapter goes on the binding's list here.
internal fun RecyclerListBindingBase.setLayoutManager(adapter: RecyclerView.Adapter<*>) {
    listView.adapter = adapter
}
