/*
 * Shows a grid of non-VIP instrument plugins and lets the user download, or uninstall, each
 * plugin's sound file by tapping it. The injected view model supplies the list as live data;
 * clicks go through onPluginClicked, which picks download or uninstall by whether cachePath is
 * set. Both paths save the changed plugin through viewModel.updatePlugin and then refresh that one
 * adapter row on the main thread. When opened through newIntent, the last downloaded plugin is
 * sent back as the activity result on back press.
 */
package com.cyrilio.piano.ui.plugins

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.config.StatusBarStyle
import app.databinding.PluginsBinding
import app.dialog.DownloadDialogFragment
import app.piano.work.RemoteFetchUtils
import app.plugin.ui.PluginAdapter
import app.plugin.ui.PluginViewModel
import app.state.DividerItemDecoration
import com.audion.fo.FoHelper
import com.cyrilio.piano.base.BaseNetworkCheckingActivity
import com.cyrilio.piano.entity.PluginData
import com.mera.piano.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.alert
import org.koin.android.ext.android.inject
import java.io.File

@StatusBarStyle(statusBarColorString = "#121414")
class InstrumentPluginsActivity : BaseNetworkCheckingActivity<PluginsBinding>() {
    /**
     * Set only after a download succeeds and its record is saved; onBackPressed returns it, and it
     * stays null if nothing was downloaded.
     */
    private var selectedPlugin: PluginData? = null

    private val pluginAdapter: PluginAdapter by inject()

    private val viewModel: PluginViewModel by inject()

    /**
     * Both grids are lazy, so each is built once and reused whenever the orientation flips.
     */
    private val listLayoutManager by lazy { GridLayoutManager(this, 3) }

    private val wideLayoutManager by lazy { GridLayoutManager(this, 6) }

    /**
     * True only when the activity is started through newIntent; it turns on the update prompt and
     * the result sent back in onBackPressed.
     */
    private val notFromHome by lazy { intent.getBooleanExtra("notFromHome",false) }

    private fun updateSourceForced(){
        lifecycleScope.launch {
            RemoteFetchUtils.instance.doWork(this@InstrumentPluginsActivity,false)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_instrument_plugins

    override fun initPage(savedInstanceState: Bundle?) {
        mBinding.run {
            activity = this@InstrumentPluginsActivity
            pluginAdapter = this@InstrumentPluginsActivity.pluginAdapter
            onItemClickListener = { position, _ ->
                debounceClick {
                    onPluginClicked(position)
                }
            }
            itemDecoration = DividerItemDecoration(this@InstrumentPluginsActivity)
        }

        updateLayoutManager(resources.configuration.orientation)

        // The adapter gets the list with VIP entries removed, but the size check below counts the
        // unfiltered list, so two VIP items out of three still skip the prompt.
        viewModel.getPlugins().observe(this) {
            val list = it.filter { name ->
                name.vip.not()
            }.toList()
            pluginAdapter.replaceData(list)
            if (it.size <= 2 && notFromHome){
                alert("部分资源未更新，是否立即更新") {
                    positiveButton("更新", ){
                        updateSourceForced()
                    }
                    negativeButton("下次吧"){}
                }.show()
            }
        }

        viewModel.fetchAllPlugins()
    }

    private fun downloadPlugin(data: PluginData, position: Int) {
        if (!isNetworkConnected()) {
            alert("当前网络不可用，无法加载在线资源，请检查网络是否可用") {
                positiveButton("好的") { it.dismiss() }
            }.show()
            return
        }

        // The file name joins the title with the last path segment: a title "Grand" and an
        // FoHelper.fo result of "a/b/grand.sf2" give "Grand-grand.sf2".
        val safeName = "${data.title}-${FoHelper.fo(data.sf2_file).split("/").last()}"

        val targetFile = File(filesDir, "download/plugin/${safeName}")

        // Skips the dialog when the activity is already closing, because the fragment manager
        // cannot safely show it then.
        if (isFinishing) {
            return
        }

        DownloadDialogFragment.show(
            supportFragmentManager,
            FoHelper.fo(data.sf2_file),
            targetFile.absolutePath,
            downloadConfirmed@{ success ->
                if (success.not()) {
                    return@downloadConfirmed
                }

                data.cachePath = targetFile.absolutePath
                viewModel.updatePlugin(data) {
                    selectedPlugin = data
                    // The updatePlugin callback is a suspending block, so the row refresh is moved
                    // to the main dispatcher before it touches the adapter.
                    withContext(Dispatchers.Main) {
                        pluginAdapter.refreshItem(position)
                    }
                }
            })
    }

    private fun updateLayoutManager(orientation: Int) {
        // Portrait, or an orientation the system does not report, uses three columns; landscape
        // uses six.
        val layoutManager =
            if (orientation == Configuration.ORIENTATION_PORTRAIT || orientation == Configuration.ORIENTATION_UNDEFINED)
                listLayoutManager
            else
                wideLayoutManager
        mBinding.layoutManager = layoutManager
    }

    private fun onPluginClicked(position: Int) {
        // A position that no longer maps to an item, for example after the list was replaced,
        // ignores the click.
        val plugin = pluginAdapter.getItem(position) ?: return

        // A null or blank cachePath means the plugin is not installed; anything else is treated as
        // installed.
        if (plugin.cachePath.isNullOrBlank()) {
            if (plugin.vip)
                onVipPluginClick(plugin, position)
            else
                confirmDownload(plugin, position)
        } else {
            if (plugin.isPreset) {
                Toast.makeText(this, "预置插件无法卸载", Toast.LENGTH_SHORT).show()
            } else {
                alert("是否卸载「${plugin.title}」插件(卸载后可重新安装)") {
                    negativeButton("取消") { it.dismiss() }
                    positiveButton("卸载") {
                        realUninstall(plugin, position)
                        it.dismiss()
                    }
                }.show()
            }
        }
    }

    private fun onVipPluginClick(data: PluginData, position: Int) {

    }

    private fun realUninstall(plugin: PluginData, position: Int) {
        // The non-null assertion holds because this is reached only from the installed branch of
        // onPluginClicked. If delete fails, cachePath is kept, so the plugin still shows as
        // installed.
        val file = File(plugin.cachePath!!)
        if (file.delete()) {
            plugin.cachePath = null
            viewModel.updatePlugin(plugin) {
                withContext(Dispatchers.Main) {
                    pluginAdapter.refreshItem(position)
                }
            }
        }
    }

    private fun confirmDownload(data: PluginData, position: Int) {
        alert("是否下载「${data.title}」插件") {
            negativeButton("取消") { it.dismiss() }
            positiveButton("下载") {
                downloadPlugin(data, position)
                it.dismiss()
            }
        }.show()
    }

    override fun onBackPressed() {
        if (notFromHome) {
            // Sets the result before calling super, which finishes the activity; the bundle holds
            // null when no plugin was downloaded.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtras(
                    bundleOf(
                        "plugin" to this@InstrumentPluginsActivity.selectedPlugin
                    )
                )
            })
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The layout is swapped here because the activity handles this change itself instead of
        // being recreated.
        updateLayoutManager(newConfig.orientation)
    }

    companion object {
        fun AppCompatActivity.newIntent(): Intent {
            return Intent(this, InstrumentPluginsActivity::class.java).apply {
                putExtra("notFromHome",true)
            }
        }
    }
}
