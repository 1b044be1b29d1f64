/*
 * Hosts the app's home screen: a set of navigation tiles that open the feature pages, plus a side
 * drawer of information and settings links. initPage runs the pre-layout hook, then setupViews,
 * then the post-layout hook. setupViews fills both injected adapters with the same navItems list
 * and sizes their items from the screen. Tile clicks go through one debounced listener that looks
 * up the tile's position in navItems, and the view model's song and plugin lists decide whether a
 * tile opens its page or starts a remote fetch. Those lists are reloaded on every resume and after
 * each fetch, and the back key asks before the process is ended.
 */
package com.cyrilio.piano.ui.home

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.base.BaseNetworkCheckingActivity
import com.cyrilio.piano.entity.HomeNav
import com.cyrilio.piano.ui.CancelPrivacyActivity
import com.cyrilio.piano.ui.WebDetailActivity
import com.cyrilio.piano.ui.about.AboutActivity
import com.cyrilio.piano.ui.adprivacy.AdAgreePrivacyStrategySettingsActivity
import com.cyrilio.piano.ui.devices.MidiDevicesActivity
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity
import com.cyrilio.piano.ui.plugins.InstrumentPluginsActivity
import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity
import com.cyrilio.piano.ui.songs.SongListActivity
import com.cyrilio.piano.ui.staffmanager.StaffManagerActivity
import com.cyrilio.piano.widget.StackLayoutManager
import com.mera.piano.R
import app.config.StatusBarStyle
import app.piano.config.AppConfig
import app.databinding.AbstractHomeBinding
import app.databinding.ExitDialogBinding
import app.ui.util.isAnyDrawerOpen
import app.ui.getDimen
import app.ui.ContextKt.getDrawableOrDefault
import app.ui.ContextKt.getStringRes
import app.home.HomeNavAdapter
import app.home.HomeVerNavAdapter
import app.home.HomeViewModel
import app.listener.ItemClickListener
import org.jetbrains.anko.internals.AnkoInternals.internalStartActivity
import app.util.ScreenSizeKt.dpToPx
import app.util.screenHeight
import app.util.screenWidth
import app.util.statusBarHeight
import app.piano.work.RemoteFetchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.system.exitProcess

/**
 * The status bar colour comes from this annotation rather than from code in the class.
 */
@StatusBarStyle(statusBarColorString = "#121414")
class HomeActivity : BaseNetworkCheckingActivity<AbstractHomeBinding>(), AndroidScopeComponent {
    /**
     * Opens the home screen from any Context with no extras.
     */
    companion object Starter {
        fun start(context: Context) {
            internalStartActivity(context, HomeActivity::class.java, arrayOf())
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_home

    /**
     * The order is fixed: the pre-layout hook runs before views are set up, and the post-layout
     * hook runs after adapters, sizes and the drawer listener are in place.
     */
    override fun initPage(bundle: Bundle?) {
        initPreLayout()
        setupViews()
        initPostLayout()
    }

    open fun initPreLayout() {}

    open fun initPostLayout() {}

    /**
     * Koin scope tied to this activity's lifecycle, needed to be an AndroidScopeComponent.
     */
    override val scope: Scope by activityScope()

    /**
     * The order of this list is a contract: the tile listener and the onXxxClick methods address
     * entries by index, so index 1 must stay the song list and index 2 the plugins page.
     * Reordering or inserting entries changes which tile runs the remote-fetch checks.
     */
    open val navItems: List<HomeNav> by lazy {
        listOf(
            HomeNav(
                icon = getDrawableOrDefault(this, R.drawable.browser_icon_keyboard),
                title = getStringRes(this, R.string.keyboards_mode),
                targetAct = FreePlayModeActivity::class.java
            ),
            HomeNav(
                icon = getDrawableOrDefault(this, R.drawable.browser_icon_songlist),
                title = getStringRes(this, R.string.learn_mode),
                targetAct = SongListActivity::class.java
            ),
            HomeNav(
                icon = getDrawableOrDefault(this, R.drawable.browser_icon_soundfont),
                title = getStringRes(this, R.string.instrument_plugin),
                targetAct = InstrumentPluginsActivity::class.java
            ),
            HomeNav(
                icon = getDrawableOrDefault(this, R.drawable.browser_icon_record),
                title = getStringRes(this, R.string.record_manager),
                targetAct = RecordFilesManagerActivity::class.java
            ),
            HomeNav(
                icon = getDrawableOrDefault(this, R.drawable.browser_icon_music_score),
                title = getStringRes(this, R.string.staff_manager),
                targetAct = StaffManagerActivity::class.java
            ),
            HomeNav(
                icon = getDrawableOrDefault(this, R.drawable.browser_icon_external),
                title = getStringRes(this, R.string.external_device),
                targetAct = MidiDevicesActivity::class.java
            )
        )
    }

    val viewModel: HomeViewModel by viewModel()

    /**
     * Both adapters are filled with navItems; setupViews gives one a single icon size and the
     * other an icon and item size.
     */
    open val navigationAdapter: HomeNavAdapter by inject()
    open val verticalNavigationAdapter: HomeVerNavAdapter by inject()

    /**
     * Built once, on first use.
     */
    open val stackLayoutManager: StackLayoutManager by lazy {
        StackLayoutManager(dpToPx(40f))
    }

    /**
     * Two columns, matching the halving of navItems in setupViews.
     */
    open val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(this, 2)
    }
    val pagerSnapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    /**
     * Click listener applied to each navigation item.
     */
    open val onNavigationItemClickListener: ItemClickListener = ItemClickListener { position, _ ->
        debounceClick {
            // An entry with no target activity does nothing when clicked.
            val clazz = navItems[position].targetAct ?: return@debounceClick
            // Positions 1 and 2 may request a remote refresh instead of opening their page
            when (position) {
                1 -> {
                    // A null list and an empty list both start the fetch instead of opening the
                    // song list.
                    if (viewModel.midiFiles.value.isNullOrEmpty()) {
                        remoteForceRequest()
                    } else {
                        startActivity(Intent(this, clazz))
                    }
                }
                2 -> {
                    // A null plugin list counts as 2, the bundled pianos, and triggers the remote
                    // fetch. More than two plugins opens the page.
                    if ((viewModel.plugins.value?.size ?: 2) <= 2) {
                        remoteForceRequest()
                    } else {
                        startActivity(Intent(this, clazz))
                    }
                }
                else -> startActivity(Intent(this, clazz))
            }
        }
    }

    open fun setupViews() {
        // The binding needs the lifecycle owner for observed data and the activity for the
        // layout's click handlers.
        mBinding.lifecycleOwner = this
        mBinding.setActivity(this)
        // The footer is hidden on the xiaomi channel
        if (PianoApplication.loadUmTracker() != null && PianoApplication.loadUmTracker()!!.channel == "xiaomi") {
            mBinding.footer.visibility = View.INVISIBLE
        } else {
            mBinding.footer.visibility = View.VISIBLE
        }
        // Both adapters get the same list, so positions agree between them and the click listener.
        navigationAdapter.replaceData(navItems)
        verticalNavigationAdapter.replaceData(navItems)
        // Item sizes are derived from the screen area below the toolbar and status bar
        val horizontalBoxNumber = round(navItems.size / 2f).toInt()
        val height = getDimen(R.dimen.toolbar_height) + statusBarHeight
        // The short screen side minus the bars is the frame height, and the long side minus the
        // bars is split among the row's tiles. Example: a 1080×2340 screen with 200 for the bars
        // gives frameHeight 880 and frameWidth 2140 / 3 ≈ 713.
        val frameHeight = min(screenWidth(), screenHeight()) - height
        val frameWidth = (max(screenWidth(), screenHeight()) - height).toFloat() / horizontalBoxNumber.toFloat()
        // Icon size is the smaller of half the short side less padding and the tile width less
        // padding and text height, so the icon fits both ways.
        val iconSizeInHorizontal = (min(screenWidth(), screenHeight()) / 2f - 2 * getDimen(R.dimen.home_nav_item_padding)).toInt()
        val iconSizeInVertical =
            (frameWidth - 2 * getDimen(R.dimen.home_nav_item_padding) - getDimen(R.dimen.home_nav_text_height)).toInt()
        navigationAdapter.setIconSize(frameHeight.toInt())
        verticalNavigationAdapter.setItemSize(min(iconSizeInHorizontal, iconSizeInVertical), frameWidth.toInt())

        // The ad-privacy drawer entry shows only while AppConfig.enabled is true.
        if (AppConfig.enabled) mBinding.navigationView.menu.findItem(R.id.personal_ad).isVisible =
            true
        else mBinding.navigationView.menu.findItem(R.id.personal_ad).isVisible = false

        // Returning true marks the drawer item as selected. The action itself goes through
        // debounceClick, so quick repeat taps are dropped.
        mBinding.navigationView.setNavigationItemSelectedListener { menuItem ->
            debounceClick {
                handleNavigationAction(menuItem.itemId)
            }
            true
        }

        // The orientation hook runs once with the current orientation; later changes arrive
        // through onConfigurationChanged.
        onOrientationChanged(resources.configuration.orientation)
    }

    open fun openSongList() {
        startActivity(Intent(this, SongListActivity::class.java))
    }

    open fun openFreePlay() {
        startActivity(Intent(this, FreePlayModeActivity::class.java))
    }

    open fun openPlugins() {
        startActivity(Intent(this, InstrumentPluginsActivity::class.java))
    }

    open fun openMidiDevices() {
        startActivity(Intent(this, MidiDevicesActivity::class.java))
    }

    open fun openRecordFiles() {
        startActivity(Intent(this, RecordFilesManagerActivity::class.java))
    }

    open fun openStaffManager() {
        startActivity(Intent(this, StaffManagerActivity::class.java))
    }

    /*
     * The tiles of the home layout: each click goes through the tile listener with the tile's
     * position in navItems, so tiles 1 and 2 make their checks before opening.
     */
    fun onFreePlayClick() = onNavigationItemClickListener.onItemClick(0, null)

    fun onSongListClick() = onNavigationItemClickListener.onItemClick(1, null)

    fun onPluginsClick() = onNavigationItemClickListener.onItemClick(2, null)

    fun onRecordFilesClick() = onNavigationItemClickListener.onItemClick(3, null)

    fun onStaffClick() = onNavigationItemClickListener.onItemClick(4, null)

    fun onMidiDevicesClick() = onNavigationItemClickListener.onItemClick(5, null)

    /**
     * Tells the user that the lists are being fetched, since the tile opens nothing until they
     * are there.
     */
    open fun prepareRemoteForceRequest() {
        Toast.makeText(this, R.string.resource_updating, Toast.LENGTH_SHORT).show()
    }

    /**
     * After the fetch, fetchLocalData reloads the lists, so the next click on the tile can open
     * its page.
     */
    open fun remoteForceRequest() {
        prepareRemoteForceRequest()
        // The fetch runs in lifecycleScope, so it is cancelled if the activity is destroyed, and on
        // the IO dispatcher, since Room writes off the main thread. prepareRemoteForceRequest
        // always runs first, on the calling thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { RemoteFetchUtils.getInstance().doWork(this@HomeActivity, true) }
            viewModel.fetchLocalData()
        }
    }

    /**
     * Ids not listed here are ignored.
     */
    open fun handleNavigationAction(itemId: Int) {
        when (itemId) {
            R.id.agreement -> WebDetailActivity.start(this, "用户协议", "http://cdn.example/myconfig.ipianouseragreement.009f234c4b86347184dd43eaf2e4f1cd.txt")
            R.id.icp -> {
                // The address for this page is read from AppConfig each time the item is chosen.
                val host = AppConfig.lastPath
                WebDetailActivity.start(this, "ICP/IP地址/域名信息备案管理系统", host)
            }
            R.id.personal_ad -> internalStartActivity(this, AdAgreePrivacyStrategySettingsActivity::class.java, arrayOf())
            R.id.privacy -> WebDetailActivity.start(this, "隐私政策", AppConfig.privacyUrl)
            R.id.about_us -> internalStartActivity(this, AboutActivity::class.java, arrayOf())
            R.id.contact -> WebDetailActivity.start(this, getString(R.string.contact_us), "http://cdn.example/myconfig.contactus.eef148fd7a0503dd46916976526604f2.html")
            R.id.sdk_usage -> WebDetailActivity.start(this, getString(R.string.sdk_usage), "http://cdn.example/myconfig.ipianoinformation-pure.19c2c76455cc7a72f64251c37e17fceb.html")
            R.id.cancel_privacy -> startActivity(Intent(this, CancelPrivacyActivity::class.java))
        }
    }

    /* -------------------------------------------------------------------------- */
    /*                       Lifecycle / Resources                                */
    /* -------------------------------------------------------------------------- */

    open fun onOrientationChanged(orientation: Int) {}

    /**
     * Forwards each configuration change to the orientation hook, so subclasses see the new
     * orientation without overriding this method.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        onOrientationChanged(newConfig.orientation)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back never goes to super: it shows the exit dialog and returns false. Every other key goes
     * to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitDialog(this).show()
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return false
    }

    /**
     * Reloading on every resume keeps midiFiles and plugins current when the user returns from
     * another page, since the tile checks read these values.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchLocalData()
    }

    /**
     * Inner class so it can finish the enclosing activity.
     */
    inner class ExitDialog(ctx: Context) : AppCompatDialog(ctx) {
        private lateinit var mDialogBinding: ExitDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The content view is set from the inflated binding, so its views are reached through
            // mDialogBinding.
            mDialogBinding = ExitDialogBinding.inflate(layoutInflater)
            setContentView(mDialogBinding.root)
            val frameLayout = mDialogBinding.frameLayout
            frameLayout.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    frameLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
            // The title view only closes the dialog.
            mDialogBinding.titleText.setOnClickListener { this.dismiss() }
            // The message view closes the dialog, finishes the activity, then ends the process
            // with status 0, so nothing after exitProcess runs.
            mDialogBinding.messageText.setOnClickListener {
                this.dismiss()
                this@HomeActivity.finish()
                exitProcess(0)
            }
        }
    }

    /**
     * Closes every open drawer if any is open; otherwise opens the one at the END edge.
     */
    fun toggleSideDrawer() {
        if (mBinding.homeDrawer.isAnyDrawerOpen()) {
            mBinding.homeDrawer.closeDrawers()
        } else {
            mBinding.homeDrawer.openDrawer(GravityCompat.END)
        }
    }
}
