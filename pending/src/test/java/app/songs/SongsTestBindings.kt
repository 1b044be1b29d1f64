package app.songs

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.DownloadItemBinding
import app.databinding.GuideOptionsBinding
import app.databinding.InstrumentPluginsActivityBinding
import app.databinding.LoadingBinding
import app.databinding.MidiFileItemBinding2
import app.databinding.PluginItemBinding
import app.databinding.SongCollectBinding
import app.databinding.SongTagBinding
import app.databinding.SongsBinding
import com.mera.piano.R

/**
 * For the song and store screen tests: maps the layouts of those screens to their bindings, as the
 * app's mapper (com.cyrilio.piano.DataBinderMapperImpl) does, for a build where that mapper is not
 * compiled yet. Added after the app's mapper, so that one answers first when it is there.
 */
object SongsTestBindings {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.activity_song_list to { c, v -> SongsBinding(c, v) },
        R.layout.recycler_song_tag to { c, v -> SongTagBinding(c, v) },
        R.layout.recycler_piano_song to { c, v -> MidiFileItemBinding2(c, v) },
        R.layout.recycler_song_result to { c, v -> SongCollectBinding(c, v) },
        R.layout.dialog_download_file to { c, v -> DownloadItemBinding(c, v) },
        R.layout.dialog_guide to { c, v -> GuideOptionsBinding(c, v) },
        R.layout.activity_instrument_plugins to { c, v -> InstrumentPluginsActivityBinding(c, v) },
        R.layout.recycler_instrument_plugin to { c, v -> PluginItemBinding(c, v) },
        R.layout.dialog_loading to { c, v -> LoadingBinding(c, v) }
    )

    private class Mapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            bindings[layoutId]?.invoke(component, view)

        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    }

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper")
        field.isAccessible = true
        (field.get(null) as MergedDataBinderMapper).addMapper(Mapper())
    }
}
