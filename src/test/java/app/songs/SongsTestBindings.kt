package app.songs

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.mera.piano.R

/**
 * For the song, store and play-along screen tests: maps the layouts of those screens to their bindings, as the
 * app's mapper (com.cyrilio.piano.DataBinderMapperImpl) does, for a build where that mapper is not
 * compiled yet. Added after the app's mapper, so that one answers first when it is there. The
 * bindings are named by class name, so that a build without some of them still runs the others.
 */
object SongsTestBindings {
    private val bindings: Map<Int, String> = mapOf(
        R.layout.activity_song_list to "app.databinding.SongsBinding",
        R.layout.recycler_song_tag to "app.databinding.SongTagBinding",
        R.layout.recycler_piano_song to "app.databinding.MidiFileItemBinding2",
        R.layout.recycler_song_result to "app.databinding.SongCollectBinding",
        R.layout.dialog_download_file to "app.databinding.DownloadItemBinding",
        R.layout.dialog_guide to "app.databinding.GuideOptionsBinding",
        R.layout.activity_instrument_plugins to "app.databinding.InstrumentPluginsActivityBinding",
        R.layout.recycler_instrument_plugin to "app.databinding.PluginItemBinding",
        R.layout.dialog_loading to "app.databinding.LoadingBinding",
        R.layout.activity_enjoy_mode to "app.databinding.EnjoyModeActivityBinding",
        R.layout.enjoy_mode_toolbar to "app.databinding.EnjoyModeToolbarBinding",
        R.layout.piano_view to "app.databinding.PianoNavigatorBinding",
        R.layout.view_record_hint to "app.databinding.RecordItemBinding",
        R.layout.dialog_speed_ratio to "app.databinding.SpeedRatioDialogBinding"
    )

    private class Mapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
            val name = bindings[layoutId] ?: return null
            val type = Class.forName(name)
            return type.getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(component, view) as ViewDataBinding
        }

        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    }

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper")
        field.isAccessible = true
        (field.get(null) as MergedDataBinderMapper).addMapper(Mapper())
    }
}
