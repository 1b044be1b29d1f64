/*
 * Scans the app's private "staff" folder, turning each entry in it into a PianoStaff that holds
 * its name-sorted child files, and publishes the list through LiveData. The selected position and
 * file list are MutableLiveData set with postValue, so observers receive them asynchronously.
 * Nothing is loaded until allStaffs is called.
 */
package com.cyrilio.piano.ui.staffmanager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.PianoStaff
import kotlinx.coroutines.launch
import java.io.File

/**
 * 数据处理中心
 */
class StaffViewModel(application: Application) : AndroidViewModel(application) {

    //staff 乐谱
    private val _staffs: MutableLiveData<List<PianoStaff>> = MutableLiveData<List<PianoStaff>>()
    /**
     * Read-only view of _staffs, so observers cannot post values.
     */
    val staffs: LiveData<List<PianoStaff>>
        get() = _staffs

    //staffFiles
    val staffFiles: MutableLiveData<List<File>> = MutableLiveData<List<File>>()

    val position = MutableLiveData<Int>()

    fun setPosition(index: Int) {
        // postValue delivers later on the main thread, and rapid calls may coalesce so that only
        // the last index arrives.
        position.postValue(index)
    }

    fun setStaffFiles(staffs: List<File>) {
        staffFiles.postValue(staffs)
    }

    fun allStaffs() {
        viewModelScope.launch {

            val rootFile =
                File(getApplication<PianoApplication>().filesDir, "staff")
            val folders = rootFile.listFiles()

            // A missing folder (listFiles returns null) and an empty folder both post an empty
            // list, so staffs is always set.
            if (folders.isNullOrEmpty()) {
                _staffs.postValue(ArrayList())
                return@launch
            }
            val list: MutableList<PianoStaff> = ArrayList()
            for (staffFile in folders) {
                //乐谱名
                val staffName = staffFile.name

                //分谱组 按文件名排序，为空时返回空集合
                val staffs = staffFile.listFiles()?.sortedBy { it.name }?.toMutableList() ?: ArrayList()

                // A plain file in the folder has no listing, so its group becomes an empty list.
                list.add(PianoStaff(staffFile, staffName, staffs))
            }

            //转主线程 进行分配数据
            _staffs.postValue(list)
        }
    }
}
