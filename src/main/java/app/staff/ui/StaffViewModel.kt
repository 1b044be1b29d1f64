/*
 * Holds the staff collections found under the app's private staff folder, plus the image files and
 * page index of the staff being viewed. allStaffs, also reachable as loadStaffs, builds one
 * PianoStaff per entry of filesDir/staff. setStaffFiles and setSelectedIndex just post values for
 * observers such as StaffImageFragment.
 */
package app.staff.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.PianoStaff
import kotlinx.coroutines.launch
import java.io.File
import java.util.Comparator

class StaffViewModel(application: Application) : AndroidViewModel(application) {

    private val _staffs = MutableLiveData<List<PianoStaff>>()
    val staffs: LiveData<List<PianoStaff>>
        get() = _staffs

    private val _staffFiles = MutableLiveData<List<File>>()
    val staffFiles: MutableLiveData<List<File>>
        get() = _staffFiles

    private val _selectedIndex = MutableLiveData<Int>()


    fun allStaffs() {
        viewModelScope.launch {
            val root = getApplication<PianoApplication>().filesDir
            val folder = File(root, "staff")
            // listFiles returns null when the folder is missing or unreadable. That case is
            // handled like an empty folder, so an empty list is posted.
            val files = folder.listFiles()
            if (files.isNullOrEmpty()) {
                _staffs.postValue(arrayListOf())
            } else {
                val staffs = arrayListOf<PianoStaff>()
                // Each child becomes one staff named after it, and its own children are its
                // images. A plain file has no children, so it gets an empty image list. Staff
                // order follows listFiles, which guarantees no order.
                files.forEach { file ->
                    // Images of one staff, ordered by file name
                    val staffFiles = file.listFiles()
                        ?.sortedWith(FileNameComparator())
                        ?.toMutableList()
                        ?: arrayListOf()
                    staffs.add(
                        PianoStaff(
                            folder = file,
                            staffName = file.name,
                            images = staffFiles
                        )
                    )
                }
                _staffs.postValue(staffs)
            }
        }
    }

    /** allStaffs under the name the staff screen calls. */
    fun loadStaffs() = allStaffs()

    fun setSelectedIndex(index: Int) {
        _selectedIndex.postValue(index)
    }

    fun setStaffFiles(files: List<File>) {
        _staffFiles.postValue(files)
    }

    /**
     * Plain String.compareTo on names is case-sensitive and character by character. For example,
     * "page10.png" sorts before "page2.png" because '1' < '2'.
     */
    private class FileNameComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return o1.name.compareTo(o2.name)
        }
    }

}
