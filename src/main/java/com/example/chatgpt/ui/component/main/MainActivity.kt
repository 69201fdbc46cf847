/*
 * Hosts the main screen of the app: a drawer menu, a toolbar, a bottom bar with home and gallery
 * tabs, and one content frame that is switched between the home, gallery and trending-detail
 * fragments. onCreate sets up the drawer, the click handlers, the first HomeFragment and the
 * rating dialog. onResume refreshes purchase state, reward count, update prompts and language
 * labels. The flags homeShowing, trendingTab and slideMode track which fragment and tab are
 * current. They are read by onNewIntent, onBackPressed and the tab handlers, so each fragment swap
 * must update them together. Pending exit state lives in the companion object, shared with the
 * update flow.
 */
package com.example.chatgpt.ui.component.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.config.PushUpdate
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.data.network.NetworkStateLiveData
import com.example.chatgpt.ui.component.language.LanguageActivity
import com.example.chatgpt.ui.component.recordvideo.RecordActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.rate.ProxRateConfig
import com.google.rate.RatingDialogListener
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import com.brinedor.rate.RateUtils

import dagger.hilt.android.AndroidEntryPoint

import ai.aianime.aiart.filter.R

import app.binding.MainBinding

import dialog.PushUpdateDialog
import dialog.PushUpdateOptionalDialog

import app.home.HomeFragment

import prefs.PreferenceStore

import java.util.Locale

import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

import permission.AppPermissions

import gallery.DetailImageGalleryFragment
import gallery.DetailVideoGalleryFragment
import gallery.GalleryFragment

import app.trending.TrendingDetailFragment

import app.media.util.AdHelper
import app.media.util.ReviewHelper
import utils.UpdateHelper
import app.media.util.replaceFragment
import app.media.util.hide
import app.media.util.Analytics
import app.media.util.openUri
import app.media.util.show

/**
 * Hilt injects this activity's dependencies, including the MainViewModel obtained through
 * viewModels().
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Set by initViewBinding; every view access in this class goes through it, mostly with !!.
     */
    var binding: MainBinding? = null
    /**
     * When true, HomeFragment is configured in slide mode and the slider icon shows ic_category;
     * onSlideClick toggles it.
     */
    var slideMode = false

    /**
     * Set just before the share chooser opens so the next onResume skips reapplying the trending
     * tab, then cleared there.
     */
    var shareClicked = false
    /**
     * Last reward state loaded by updateRewardViews; checkRewardAndRun reads its use and total to
     * compute the new stored value.
     */
    var reward: Reward? = null
    /**
     * Elapsed-realtime timestamp of the last accepted gallery tap, used to drop taps that come
     * within two seconds.
     */
    var lastGalleryClickTime = 0L
    /**
     * True only when the rating dialog was opened from the back-press exit path, so that pressing
     * Later finishes the activity.
     */
    var rateDialogPending = false
    /**
     * Main-thread handler whose queued callbacks are all removed in onDestroy.
     */
    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Created on first use, in observeNetwork, and tied to the application context rather than
     * this activity.
     */
    val networkState by lazy { NetworkStateLiveData(application) }
    val viewModel: MainViewModel by viewModels()

    // == lifecycle ==

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // == Common app bootstrap ==
        observeNetwork()
        updateLauncher = UpdateHelper.registerUpdate(this) {
            runOnUiThread {
                exitPending = false
                onBackPressed()
            }
        }

        // Counts opens of this screen, starting from 1 when nothing is stored. The rating dialog
        // shows when the stored count is even: the first open reads 1 and writes 2, the second
        // reads 2 and shows it.
        val mainCount = PreferenceStore.get("count_open_main", 1)
        PreferenceStore.put("count_open_main", mainCount + 1)
        if (mainCount % 2 == 0 && !RateUtils.isRated(this)) {
            try {
                RateUtils.showAlways(supportFragmentManager)
            } catch (e: Exception) {
                // If the rating dialog cannot be shown, the whole task is closed.
                finishAffinity()
            }
        }
        // Loads a rewarded ad early so it may be ready when the uses counter is tapped.
        AdsUtils.loadRewardAds(this, "ID_Rewards_Camera")

        // == Configure drawer behavior ==
        val actionBarDrawerToggle = object : ActionBarDrawerToggle(
            this, binding!!.drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        ) {
            // Hides the soft keyboard when the drawer closes, so an open keyboard does not stay
            // over the content.
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                try {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                } catch (e: Exception) {
                    e.stackTrace
                }
            }

            // Also hides the keyboard when the drawer opens, so it does not cover the menu.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                try {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }
        // The toggle must be registered as a listener for its open and close overrides to run;
        // syncState then aligns its indicator with the drawer's current state.
        binding!!.drawer.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()

        // == Wire toolbar and drawer actions ==
        binding!!.ivMenu.setOnClickListener { onSettingsClick(it) }
        // Drawer menu rows: close, share, rate, policy and language, each routed to a click
        // handler below.
        binding!!.layoutMenuLeft.ivMenuLeft.setOnClickListener { onCloseDrawerClick(it) }

        binding!!.layoutMenuLeft.llShareApp.setOnClickListener { onShareClick(it) }
        binding!!.layoutMenuLeft.llRateApp.setOnClickListener { onRateClick(it) }
        binding!!.layoutMenuLeft.llPolicy.setOnClickListener { onPolicyClick(it) }
        binding!!.layoutMenuLeft.llLanguage.setOnClickListener { onLanguageClick(it) }

        // Shows the initial HomeFragment. Picking music launches RecordActivity, and opening the
        // player hides the toolbar, bottom bar and drawer.
        replaceFragment(
            R.id.frameLayout,
            HomeFragment().configure(
                slideMode,
                object : HomeFragment.Listener {
                    override fun onMusicSelected(type: Int, musicId: String) {
                        RecordActivity.start(this@MainActivity, type, musicId)
                    }

                    override fun onOpenPlayer() {
                        hideChrome()
                    }
                },
            ),
            false,
        )

        // == Wire bottom bar actions ==
        setupTabClicks()
        setupBottomClicks()

        // == Configure rating ==
        setupRating()

        // Starts the first video fetch once the views and fragment are in place.
        viewModel.fetchVideo(true)
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on uiHandler, so none runs after
        // the activity is destroyed.
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An id means another screen asked to show a trending item. With no id, the activity
        // returns to the home tab.
        val id = intent?.getStringExtra("id")
        if (id != null) {
            hideChrome()
            // When no fragment is on the back stack, a TrendingDetailFragment for the id is placed
            // in the frame. Otherwise the id is broadcast so the screens already open can react.
            if (supportFragmentManager.backStackEntryCount == 0) {
                replaceFragment(
                    R.id.frameLayout,
                    TrendingDetailFragment().newInstance(
                        id,
                        object : TrendingDetailFragment.TrendingSelectListener {
                            override fun onItemSelected(type: Int, musicId: String) {
                                RecordActivity.start(this@MainActivity, type, musicId)
                            }
                        },
                    ),
                    true,
                )
            } else {
                // The action string must match the receiver's filter exactly, so it stays as
                // written.
                val broadcast = Intent("action_update_posion")
                broadcast.putExtra("id", id)
                sendBroadcast(broadcast)
            }
        } else {
            // With no id, homeShowing is cleared first so that showHomeFragment passes its guard
            // and adds a fresh HomeFragment.
            homeShowing = false
            // Chrome is shown before the fragment swap so the home screen appears with its toolbar
            // and bottom bar.
            showChrome()
            showHomeFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        AdsUtils.enableOpenAds()
        // Initialises the preference store on every resume, before the reads in updateRewardViews,
        // checkPushUpdate and applyLanguage.
        PreferenceStore.initialize(this).build()
        // The trending tab is reapplied only when home is showing and no share was started. This
        // is what keeps a return from the share chooser from resetting the tab; later resumes
        // reapply it again.
        if (binding != null && !shareClicked && homeShowing) {
            showTrendingTab()
            homeShowing = true
        }
        shareClicked = false
        // A system delete prompt the user cancelled returns here with no result, so no exit is
        // pending any more (an accepted one has already cleared it and left the detail screen).
        exitPending = false
        // Registers two callbacks with the purchase helper: the first hides the premium icon and
        // uses counter, the second shows them again.
        PurchaseUtils.setActionPurchase(
            {
                binding!!.ivPremium.hide()
                binding!!.llLimit.hide()
            },
            {
                binding!!.ivPremium.show()
                binding!!.llLimit.show()
            },
        )
        // These three steps run on every resume, so changes made on other screens (reward use,
        // pushed update config, language) appear on return.
        updateRewardViews()
        checkPushUpdate()
        applyLanguage()
    }

    override fun onBackPressed() {
        // Back is handled in order: close the drawer first, then exit at the root, then pop detail
        // screens while restoring the chrome.
        if (binding!!.drawer.isDrawerOpen(GravityCompat.START)) {
            binding!!.drawer.closeDrawer(GravityCompat.START)
        } else {
            if (supportFragmentManager.backStackEntryCount == 0) {
                // At the root, back may show the rating dialog instead of exiting at once. This
                // happens only while Rate_Back_app is true (the default) and the app is not yet
                // rated. rateDialogPending lets Later finish the activity.
                val rateOnBack = PreferenceStore.get("Rate_Back_app", true)
                if (rateOnBack) {
                    if (!RateUtils.isRated(this)) {
                        rateDialogPending = true
                        try {
                            RateUtils.showAlways(supportFragmentManager)
                        } catch (e: Exception) {
                            finishAffinity()
                        }
                    } else {
                        finishAffinity()
                    }
                } else {
                    finishAffinity()
                }
            } else if (supportFragmentManager.findFragmentByTag(TrendingDetailFragment::class.java.name) != null) {
                showChrome()
                supportFragmentManager.popBackStack()
            } else if (supportFragmentManager.findFragmentByTag(DetailImageGalleryFragment::class.java.name) != null
                || supportFragmentManager.findFragmentByTag(DetailVideoGalleryFragment::class.java.name) != null
            ) {
                showChrome()
                supportFragmentManager.popBackStack()
            } else if (supportFragmentManager.findFragmentByTag(GalleryFragment::class.java.name) != null) {
                showChrome()
                supportFragmentManager.popBackStack()
            } else {
                // Any other back-stack entry is popped without touching the chrome.
                supportFragmentManager.popBackStack()
            }
        }
    }

    // == views ==

    override fun initViewBinding() {
        // Must run before onCreate touches binding, since every view access uses binding!!.
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    /**
     * Left empty; this activity observes no view-model data.
     */
    override fun observeViewModel() {
    }

    // == Reward and push update ==

    fun updateRewardViews() {
        // Reads the limit config and stored reward, defaulting to a reward whose total is the
        // configured max. The status flags hide the counter row and its text independently.
        val config = PreferenceStore.get("config_limit", ConfigLimit())
        reward = PreferenceStore.get("reward_model", Reward(total = config.max))
        if (!config.status) {
            binding!!.llLimit.hide()
        }
        if (!config.status_text) {
            binding!!.tvLimit.hide()
        }

        // Remaining uses are total minus use, capped for display at config.max. Example: total 10,
        // use 2, max 5 gives 8, shown and stored as 5. Zero or fewer shows "+".
        val limit = reward!!.total - reward!!.use
        if (limit > 0) {
            var limitUse = limit
            if (limitUse > config.max) {
                limitUse = config.max
                // Stores a new Reward built from 0 and the capped count, so later reads start from
                // the cap.
                PreferenceStore.put("reward_model", Reward(0, limitUse))
            }
            binding!!.tvLimit.text = limitUse.toString()
        } else {
            binding!!.tvLimit.text = "+"
        }
    }

    fun checkPushUpdate() {
        // Nothing is shown unless the pushed update config has status set.
        val pushUpdate = PreferenceStore.get("PUSH_UPDATE", PushUpdate())
        if (pushUpdate.status) {
            // In required mode, one PushUpdateDialog is shown for each listed version string whose
            // number equals 17. Otherwise the optional dialog is shown whenever versionCode is not
            // 17.
            if (pushUpdate.statusRequired && pushUpdate.versionCodeRequired.isNotEmpty()) {
                pushUpdate.versionCodeRequired.forEach { version ->
                    if (version.toInt() == 17) {
                        PushUpdateDialog(object : PushUpdateDialog.Listener {
                            override fun onUpdateClick() {
                                // Both dialogs open the store listing through ReviewHelper when
                                // update is tapped.
                                ReviewHelper.openPlayStore(this@MainActivity)
                            }
                        }).show(supportFragmentManager, "BottomFragmentPushUpdateNoRequired")
                    }
                }
            } else {
                if (17 != pushUpdate.versionCode) {
                    PushUpdateOptionalDialog(object : PushUpdateOptionalDialog.Listener {
                        override fun onUpdateClick() {
                            ReviewHelper.openPlayStore(this@MainActivity)
                        }
                    }).show(supportFragmentManager, "BottomFragmentPushUpdateNoRequired")
                }
            }
        }
    }

    /**
     * Shows the usage popup. A rewarded ad lowers the stored use by 3. If the ad fails and the
     * permission check passes, use is lowered by 1 instead.
     */
    fun checkRewardAndRun() {
        // A lower use raises the remaining count total minus use. use is never stored below
        // -config.max. Example: use 1, max 5 gives -2 after a reward; use -4 gives -7, clamped to
        // -5.
        AdHelper.showUsagePopup(
            this,
            showIAP = {},
            onRewarded = {
                val config = PreferenceStore.get("config_limit", ConfigLimit())
                var number = reward!!.use - 3
                if (number < -config.max) number = -config.max
                PreferenceStore.put("reward_model", Reward(number, reward!!.total))
                updateRewardViews()
            },
            onFail = {
                if (AppPermissions.hasPermissions(this)) {
                    val config = PreferenceStore.get("config_limit", ConfigLimit())
                    var number = reward!!.use - 1
                    if (number < -config.max) number = -config.max
                    PreferenceStore.put("reward_model", Reward(number, reward!!.total))
                    updateRewardViews()
                }
            },
        )
    }

    // == UI state ==

    var connected = true

    /**
     * True while HomeFragment is in the frame. onHomeClick and showHomeFragment swap in a new one
     * only when it is false, and onGalleryClick acts only when it is true.
     */
    var homeShowing = true
    /**
     * Which tab is selected, used by applyLanguage to pick the title text.
     */
    var trendingTab = true

    fun observeNetwork() {
        // The observer is bound to this activity's lifecycle and mirrors the latest connectivity
        // value into connected.
        networkState.observe(this) { isConnected -> connected = isConnected }
    }

    /**
     * Hides the bottom bar and toolbar and locks the drawer closed, so it cannot be swiped open
     * over a full-screen view.
     */
    fun hideChrome() {
        binding!!.llBottomBar.hide()
        binding!!.rlToolbar.hide()
        binding!!.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Undoes hideChrome, unlocking the drawer so it can be opened again.
     */
    fun showChrome() {
        binding!!.llBottomBar.show()
        binding!!.rlToolbar.show()
        binding!!.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /** A saved file opens full screen from the gallery tab, over the hidden chrome. */
    fun onOpenGalleryDetail() = hideChrome()

    /**
     * Selects the home tab: sets the title, shows the slider icon, clears both tab colours, then
     * colours the home tab as checked.
     */
    fun showTrendingTab() {
        trendingTab = true
        binding!!.tvTitle.text = getString(R.string.trending)
        binding!!.ivSlider.show()
        resetTabColors()
        binding!!.ivBottomHome.setColorFilter(
            ContextCompat.getColor(this, R.color.color_bottom_bar_checked),
        )
        binding!!.tvBottomHome.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_bar_checked))
    }

    /**
     * Selects the gallery tab; the slider icon is hidden since slide mode applies only to home.
     */
    fun showSaveTab() {
        trendingTab = false
        binding!!.tvTitle.text = getString(R.string.save_items)
        binding!!.ivSlider.hide()
        resetTabColors()
        binding!!.ivBottomGallery.setColorFilter(
            ContextCompat.getColor(this, R.color.color_bottom_bar_checked),
        )
        binding!!.tvBottomGallery.setTextColor(
            ContextCompat.getColor(this, R.color.color_bottom_bar_checked),
        )
    }

    /**
     * Swaps in a new HomeFragment only when home is not already showing; callers clear homeShowing
     * first to force the swap.
     */
    fun showHomeFragment() {
        if (!homeShowing) {
            homeShowing = true
            showTrendingTab()
            replaceFragment(
                R.id.frameLayout,
                HomeFragment().configure(
                    slideMode,
                    object : HomeFragment.Listener {
                        override fun onMusicSelected(type: Int, musicId: String) {
                            RecordActivity.start(this@MainActivity, type, musicId)
                        }

                        override fun onOpenPlayer() {
                            hideChrome()
                        }
                    },
                ),
                false,
            )
        }
    }

    /**
     * Greys out both tabs so the caller can colour exactly one as checked.
     */
    fun resetTabColors() {
        binding!!.ivBottomHome.setColorFilter(
            ContextCompat.getColor(this, R.color.color_bottom_bar_uncheck),
        )
        binding!!.tvBottomHome.setTextColor(ContextCompat.getColor(this, R.color.color_bottom_bar_uncheck))
        binding!!.ivBottomGallery.setColorFilter(
            ContextCompat.getColor(this, R.color.color_bottom_bar_uncheck),
        )
        binding!!.tvBottomGallery.setTextColor(
            ContextCompat.getColor(this, R.color.color_bottom_bar_uncheck),
        )
    }

    // == Click handlers ==

    fun onSettingsClick(view: View) {
        // Each handler logs an analytics event named after its button before acting.
        Analytics.logEvent("Home_Click_Settings")
        binding!!.drawer.openDrawer(GravityCompat.START)
    }

    fun onCloseDrawerClick(view: View) {
        binding!!.drawer.closeDrawer(GravityCompat.START)
    }

    fun onUsesClick(view: View) {
        Analytics.logEvent("Home_Click_Uses")
        // Tapping the uses counter goes through the reward popup flow.
        checkRewardAndRun()
    }

    fun onPremiumClick(view: View) {
        Analytics.logEvent("Home_Click_Premium")
        AdHelper.startSubscriptionActivity(this)
    }

    fun onSlideClick(v: View) {
        Analytics.logEvent("Home_Click_Slide")
        // Toggles slide mode and rebuilds HomeFragment so it picks up the new mode, then switches
        // the slider icon to match.
        slideMode = !slideMode
        replaceFragment(
            R.id.frameLayout,
            HomeFragment().configure(
                slideMode,
                object : HomeFragment.Listener {
                    override fun onMusicSelected(type: Int, musicId: String) {
                        RecordActivity.start(this@MainActivity, type, musicId)
                    }

                    override fun onOpenPlayer() {
                        hideChrome()
                    }
                },
            ),
            false,
        )
        if (slideMode) binding!!.ivSlider.setImageResource(R.drawable.ic_category) else {
            binding!!.ivSlider.setImageResource(
                R.drawable.ic_slider,
            )
        }
    }

    fun onHomeClick(view: View) {
        Analytics.logEvent("Home_Click_Home")
        // Same guarded swap as showHomeFragment, run from the home tab click.
        if (!homeShowing) {
            homeShowing = true
            showTrendingTab()
            replaceFragment(
                R.id.frameLayout,
                HomeFragment().configure(
                    slideMode,
                    object : HomeFragment.Listener {
                        override fun onMusicSelected(type: Int, musicId: String) {
                            RecordActivity.start(this@MainActivity, type, musicId)
                        }

                        override fun onOpenPlayer() {
                            hideChrome()
                        }
                    },
                ),
                false,
            )
        }
    }

    /**
     * Taps within 2000 ms of the last accepted one are dropped. The first tap passes because
     * lastGalleryClickTime starts at 0.
     */
    fun onGalleryClick(view: View) {
        // Ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - lastGalleryClickTime < 2000L) return
        lastGalleryClickTime = SystemClock.elapsedRealtime()
        Analytics.logEvent("Home_Click_Gallery")
        // homeShowing is cleared before the permission request so repeated taps are ignored. The
        // denial paths set it back to true.
        if (homeShowing) {
            homeShowing = false
            requestGalleryPermissions()
        }
    }

    fun onShareClick(view: View) {
        Analytics.logEvent("Menu_Click_Share")
        // Flag read by onResume so returning from the chooser leaves the selected tab alone.
        shareClicked = true
        ShareCompat.IntentBuilder.from(this)
            .setType("text/plain")
            .setChooserTitle("Chooser title")
            .setText("http://play.google.com/store/apps/details?id=$packageName")
            .startChooser()
    }

    fun onRateClick(view: View) {
        Analytics.logEvent("Menu_Click_Rate")
        // A rating opened from the menu must not close the activity on Later, unlike one opened
        // from back.
        rateDialogPending = false
        RateUtils.showAlways(supportFragmentManager)
    }

    fun onPolicyClick(view: View) {
        Analytics.logEvent("Menu_Click_Policy")
        // Opens the privacy policy page through the openUri helper.
        openUri(
            Uri.parse("https://policy.example/Privacy/Privacy.html"),
            this,
        )
    }

    fun onLanguageClick(view: View) {
        Analytics.logEvent("Menu_Click_Language")
        // The false argument is passed to LanguageActivity.start; applyLanguage relabels the
        // screen on the next resume.
        LanguageActivity.start(this, false)
    }

    // == Permission flow ==

    fun requestGalleryPermissions() {
        // Requests the gallery permissions with PermissionX. It shows a rationale for denied
        // items, offers a route to settings for permanently denied ones, and then reports the
        // result.
        PermissionX
            .init(this)
            .permissions(AppPermissions.galleryPermissions())
            .onExplainRequestReason { scope, deniedList -> showPermissionRationale(scope, deniedList) }
            .onForwardToSettings { scope, deniedList -> onPermissionDenied(scope, deniedList) }
            .request { allGranted, grantedList, deniedList -> onPermissionResult(allGranted, grantedList, deniedList) }
    }

    fun showPermissionRationale(scope: ExplainScope, deniedList: List<String>) {
        // Rationale dialog listing the denied permissions, with OK and Cancel buttons.
        scope.showRequestReasonDialog(deniedList, "Core fundamental are based on these permissions", "OK", "Cancel")
    }

    fun onPermissionDenied(
        scope: ForwardScope,
        deniedList: List<String>,
    ) {
        // Home is marked as showing again, since the gallery will not open on this path.
        homeShowing = true
        scope.showForwardToSettingsDialog(
            deniedList,
            getString(R.string.you_need_to_allow_necessary_permissions_in_settings_manually),
            getString(R.string.ok),
            getString(R.string.cancel),
        )
    }

    fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
        // With every permission granted, the gallery tab is selected and GalleryFragment replaces
        // home; its onClosed callback starts RecordActivity. Otherwise home stays current and a
        // toast lists the denied permissions.
        if (allGranted) {
            homeShowing = false
            showSaveTab()
            replaceFragment(
                R.id.frameLayout,
                GalleryFragment().getInstance(object : GalleryFragment.InterstitialListener {
                    override fun onClosed() {
                        RecordActivity.start(this@MainActivity)
                    }
                }),
                false,
            )
        } else {
            homeShowing = true
            Toast.makeText(
                this,
                getString(R.string.these_permissions_are_denied2, deniedList),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /**
     * Configures the shared rating dialog: its listener logs events, and it can be dismissed by
     * touching outside; RateUtils then gets the layout and this config.
     */
    fun setupRating() {
        ProxRateConfig().apply {
            setListener(object : RatingDialogListener() {
                override fun onChangeStar(star: Int) {
                    // Only star changes of 4 or more are logged.
                    if (star >= 4) logRateEvent("rated", star)
                }

                override fun onLaterButtonClicked() {
                    logRateEvent("cancel")
                    // Later closes the activity only when the dialog was opened from back, the
                    // exit path in onBackPressed.
                    if (rateDialogPending) finish()
                    // Cleared so a later menu-opened rating does not inherit the exit behaviour.
                    rateDialogPending = false
                }

                override fun onSubmitButtonClicked(star: Int, comment: String) {
                    logRateEvent("rated", star, comment)
                }

                override fun onDone() {
                }
            })
            setCanceledOnTouchOutside(true)
            RateUtils.init(R.layout.dialog_rating_new)
            RateUtils.setConfig(this)
        }
    }

    /**
     * Logs a prox_rating_layout event to Firebase Analytics. event_type is always set; comment and
     * star are added only when given, star as text such as "5 star".
     */
    fun logRateEvent(eventType: String, star: Int? = null, comment: String? = null) {
        Bundle().apply {
            putString("event_type", eventType)
            comment?.let { putString("comment", it) }
            star?.let { putString("star", "$it star") }
            FirebaseAnalytics.getInstance(this@MainActivity).logEvent("prox_rating_layout", this)
        }
    }

    fun setupTabClicks() {
        binding!!.llHome.setOnClickListener { onHomeClick(it) }
        binding!!.llGallery.setOnClickListener { onGalleryClick(it) }
    }

    fun setupBottomClicks() {
        binding?.llLimit?.setOnClickListener { onUsesClick(it) }
        binding!!.ivPremium.setOnClickListener { onPremiumClick(it) }
        binding!!.ivSlider.setOnClickListener { onSlideClick(it) }
    }

    /**
     * Reapplies the stored language, then rewrites every visible label. Views already inflated
     * keep their old text until set again.
     */
    fun applyLanguage() {
        updateLanguage()

        // Update button text labels
        binding!!.tvTitle.text = if (trendingTab) getString(R.string.trending) else getString(R.string.save_items)
        binding!!.tvBottomHome.text = getString(R.string.home)
        binding!!.tvBottomGallery.text = getString(R.string.gallery)

        // Update menu text labels
        binding!!.layoutMenuLeft.tvMenu.text = getString(R.string.menu)
        binding!!.layoutMenuLeft.tvLanguage.text = getString(R.string.language)
        binding!!.layoutMenuLeft.tvRate.text = getString(R.string.rate_app)
        binding!!.layoutMenuLeft.tvShare.text = getString(R.string.share_app)
        binding!!.layoutMenuLeft.tvPolicy.text = getString(R.string.privacy_policy)
    }

    fun updateLanguage() {
        // Builds the locale from the stored language_code, defaulting to "en", and applies it to a
        // copy of the resource configuration.
        val locale = Locale(PreferenceStore.get("language_code", "en"))
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {

        /**
         * Shared across instances. onResume clears it, and the update launcher callback clears it
         * before triggering back.
         */
        var exitPending = false

        /**
         * Registered in onCreate. Its callback runs on the UI thread, clears exitPending and calls
         * onBackPressed.
         */
        var updateLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

        /**
         * Starts this activity. A non-null id leads onNewIntent to show that trending item; a null
         * id returns to home.
         */
        fun start(context: Context, id: String? = null) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
