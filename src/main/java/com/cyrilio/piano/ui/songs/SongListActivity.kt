/*
 * Drives a song catalogue screen: a grid of tag headers and songs, plus a search box whose matches
 * appear in a separate, height-capped list. SongsViewModel LiveData feeds both adapters. Tag taps
 * and the first loaded tag call requestSongs, search text calls searchSongs, and song taps go
 * through playMidi. playMidi opens GuideDialogFragment when a cached file exists, or downloads the
 * file first. Favourite toggles flip the flag in memory, persist it through updateMidi, then
 * refresh the row on the main thread. currentTag is shared by the tag observer, tag clicks and
 * search-list favourite switches.
 */
package com.cyrilio.piano.ui.songs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.audion.fo.FoHelper
import com.cyrilio.piano.base.BaseNetworkCheckingActivity
import com.cyrilio.piano.entity.MidiFileData
import com.cyrilio.piano.entity.SongsTag
import com.mera.piano.R
import app.config.StatusBarStyle
import app.databinding.SongListActivityBindingBase
import app.dialog.DownloadDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.alert
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import app.songs.SongListAdapter
import app.songs.SongResultAdapter
import app.songs.SongsViewModel
import app.ui.clearText
import app.ui.ContextKt.getDrawableOrDefault
import app.ui.KeyboardKt.hideKeyboard
import app.ui.KeyboardKt.showKeyboard
import app.util.getHeight
import java.io.File

@StatusBarStyle(statusBarColorString = "#121414")
class SongListActivity : BaseNetworkCheckingActivity<SongListActivityBindingBase>(), AndroidScopeComponent {

    /**
     * Activity-bound Koin scope, required by AndroidScopeComponent.
     */
    override val scope: Scope by activityScope()

    private val songViewModel by viewModel<SongsViewModel>()

    private val displayAdapter by inject<SongListAdapter>()

    private val midiAdapter by inject<SongResultAdapter>()

    /**
     * The span count is taken from displayAdapter, so the grid columns follow whatever the adapter
     * reports.
     */
    private val layoutManager by lazy { GridLayoutManager(this, displayAdapter.spanCount) }

    private val mResultManager by lazy {
        object : LinearLayoutManager(this) {
            // Limits the result list to three quarters of the screen height
            override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
                // AT_MOST lets the list be shorter than the cap: on a 2000 px tall screen, the
                // list may measure up to 1500 px but never more.
                super.onMeasure(
                    recycler, state,
                    widthSpec,
                    View.MeasureSpec.makeMeasureSpec(this@SongListActivity.getHeight() * 3 / 4, View.MeasureSpec.AT_MOST)
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_song_list

    override fun initPage(savedInstanceState: Bundle?) {
        mBinding.activity = this@SongListActivity
        mBinding.layoutManager = layoutManager
        // The grid and the search list use different favourite handlers: this one only refreshes
        // the grid row, while onFavouriteSwitched also reloads the current tag.
        displayAdapter.setOnSongClickListener(::onFavouriteToggled)
        mBinding.itemAdapter = displayAdapter
        // The binding passes a position and a second argument, which is ignored here.
        mBinding.itemFilter = { position, _ -> onItemClicked(position) }
        mBinding.itemLayoutManager = mResultManager
        mBinding.decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).also {
            it.setDrawable(getDrawableOrDefault(this, R.drawable.songs_item_decoration))
        }

        midiAdapter.setOnSongClickListener(::onFavouriteSwitched)
        mBinding.adapter = midiAdapter
        mBinding.filter = { position, _ -> onSearchResultClicked(position) }

        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                when {
                    // Blank text, including text of only spaces, clears the results and hides
                    // messView instead of searching. Any other edit starts a new search.
                    text.isNullOrBlank() -> {
                        mBinding.messView.isVisible = false
                        midiAdapter.replaceData(null)
                    }
                    else -> songViewModel.searchSongs(text.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        songViewModel.songs_.observe(this) { data ->
            displayAdapter.updateSongs(data)
        }
        songViewModel.tags_.observe(this) {
            displayAdapter.updateTags(it)
            // first() needs a non-empty tag list; an empty list throws NoSuchElementException. The
            // first tag becomes current and its songs are requested.
            it.first().let { tag ->
                currentTag = tag
                songViewModel.requestSongs(tag)
            }
        }

        songViewModel.searchResults_.observe(this) {
            midiAdapter.replaceData(it)
            // messView is shown only while there is at least one search result.
            mBinding.messView.isVisible = it.isNotEmpty()
        }
    }

    private fun onSearchResultClicked(position: Int) {
        hideKeyboard(mBinding.searchView)
        // The item is read after a 300 ms delay, and the result list is cleared afterwards whether
        // or not that position still held an item.
        launch {
            delay(300L)
            midiAdapter.getItem(position)?.let {
                playMidi(it)
            }
            midiAdapter.replaceData(null)
        }
    }

    private fun onFavouriteToggled(data: MidiFileData, position: Int) {
        data.favourite = !data.favourite
        // The updateMidi callback is suspending, so the refresh is moved to the main thread before
        // touching the adapter.
        songViewModel.updateMidi(data) {
            withContext(Dispatchers.Main) {
                displayAdapter.refreshItem(position)
            }
        }
    }

    private fun onItemClicked(position: Int) {
        when (val item = displayAdapter.getItem(position)) {
            is SongsTag -> {
                // Tapping the already selected tag does nothing. Because currentPosition starts at
                // 0, a first tap on position 0 is also ignored.
                if (currentPosition == position) return
                else currentPosition = position
                displayAdapter.setSelectedPosition(position)
                currentTag = item
                songViewModel.requestSongs(item)
            }
            is MidiFileData -> {
                playMidi(item)
            }
        }
    }

    private fun onFavouriteSwitched(data: MidiFileData, position: Int) {
        data.favourite = !data.favourite
        songViewModel.updateMidi(data) {
            withContext(Dispatchers.Main) {
                midiAdapter.refreshItem(position)
                // The grid is reloaded for the current tag so it shows the changed favourite.
                // Nothing is reloaded if no tag has been set yet.
                currentTag?.let { songViewModel.requestSongs(it) }
            }
        }
    }

    /**
     * Set by the tags observer and by tag clicks; read by onFavouriteSwitched.
     */
    private var currentTag: SongsTag? = null
    /**
     * Index of the selected tag in displayAdapter, used only to skip repeated taps.
     */
    private var currentPosition = 0

    fun downloadMidiFile(midi: MidiFileData) {
        // 检查网络连接
        if (!isNetworkConnected()) {
            // When offline, only an alert is shown and no download starts.
            alert("当前网络不可用，无法加载在线资源，请检查网络是否可用") {
                positiveButton("好的") { it.dismiss() }
            }.show()
            return
        }

        val fo = midi.midi_file
        // For example, title "Ode" and a FoHelper.fo result ending in "/abc.mid" give
        // "Ode-abc.mid" inside filesDir/download/midi.
        val fileName = "${midi.title}-${FoHelper.fo(fo).split("/").last()}"
        val folder = File(filesDir, "download/midi")
        val targetFile = File(folder, fileName)

        // No dialog fragment is added once the activity is finishing.
        if (isFinishing) return

        DownloadDialogFragment.show(supportFragmentManager, FoHelper.fo(fo), targetFile.absolutePath) {
            onMidiDownloaded(midi, targetFile, it)
        }
    }

    private fun onMidiDownloaded(midi: MidiFileData, targetFile: File, success: Boolean) {
        // Only a successful download stores cachePath, so the next playMidi opens the guide
        // directly. After a failure, the next tap tries the download again.
        if (success) {
            midi.cachePath = targetFile.absolutePath
            songViewModel.updateMidi(midi) {
                withContext(Dispatchers.Main) {
                    // After a 200 ms pause, isFinishing is checked again before the dialog is
                    // shown.
                    launch {
                        delay(200L)
                        if (!isFinishing)
                            GuideDialogFragment.show(supportFragmentManager, midi)
                    }
                }
            }
        }
    }

    private fun playMidi(data: MidiFileData) {
        hideKeyboard(mBinding.searchView)
        // A null or blank cachePath means the song has not been downloaded yet.
        if (data.cachePath.isNullOrBlank()) {
            downloadMidiFile(data)
        } else if (!isFinishing) {
            GuideDialogFragment.show(supportFragmentManager, data)
        }
    }

    private val fadeInAnimation by lazy {
        // Loaded lazily, so the animation and its listener are created once and reused on each
        // showSearchView call.
        AnimationUtils.loadAnimation(this, R.anim.anim_alpha_in).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) = Unit
                override fun onAnimationStart(p0: Animation?) = Unit
                // When the fade-in ends, the search button is hidden, and the search field takes
                // focus and opens the keyboard.
                override fun onAnimationEnd(p0: Animation?) {
                    mBinding.search.isVisible = false
                    mBinding.searchView.requestFocus()
                    showKeyboard(mBinding.searchView)
                }
            })
        }
    }

    private val fadeOutAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_alpha_out).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) = Unit
                override fun onAnimationStart(p0: Animation?) = Unit
                override fun onAnimationEnd(p0: Animation?) {
                    mBinding.search.isVisible = true
                    mBinding.searchView.let {
                        it.isVisible = false
                        hideKeyboard(it)
                        // Clearing the text fires afterTextChanged with blank text, which also
                        // empties the result list.
                        it.clearText()
                    }
                    mBinding.messView.isVisible = false
                }
            })
        }
    }

    fun showSearchView() {
        mBinding.searchView.isVisible = true
        mBinding.searchView.startAnimation(fadeInAnimation)
    }

    override fun onBackPressed() {
        // Back closes an open search first; the activity is only left when the search field is
        // hidden.
        if (mBinding.searchView.visibility == View.VISIBLE)
            mBinding.searchView.startAnimation(fadeOutAnimation)
        else super.onBackPressed()
    }

    override fun onStop() {
        if (mBinding.searchView.visibility == View.VISIBLE)
            // The animation starts here, and its end listener hides and clears the search field.
            mBinding.searchView.startAnimation(fadeOutAnimation)
        super.onStop()
    }

}
