/*
 * Shows the dialogs that offer a subscription or a rewarded ad, and passes the user's choice on to
 * the caller's callbacks. showUsagePopup reads the stored limit config and reward counters, works
 * out the remaining uses and picks one of three dialogs. In all four dialogs the premium button
 * runs showIAP and then opens a subscription screen, which startSubscriptionActivity picks from
 * remote config. The watch-ad buttons show the "ID_Rewards_Camera" rewarded ad and report a reward
 * or a failure back to the caller.
 */
package app.media.util

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.dialog.ConfirmDialog
import app.dialog.SingleActionDialog
import app.dialog.UpgradeDialog
import app.dialog.WatermarkDialog
import prefs.PreferenceStore
import com.example.chatgpt.data.dto.config.ConfigLimit
import com.example.chatgpt.data.dto.reward.Reward
import com.example.chatgpt.ui.component.sub.SubAllActivity
import com.example.chatgpt.ui.component.sub.SubWeekActivity
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brinedor.ads.AdsUtils

object AdHelper {

    /**
     * Every premium button in this object goes through here, so the subscription screen is always
     * chosen by startSubscriptionActivity.
     */
    private fun launchSubscription(activity: AppCompatActivity) {
        startSubscriptionActivity(activity)
    }

    // PUBLIC APIs
    fun showFreeUsesDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit,
        onFail: () -> Unit
    ) {
        // Confirm is the premium path and cancel is the watch-ad path. Each path logs its own
        // analytics event before acting.
        ConfirmDialog(activity, object : ConfirmDialog.Listener {
            override fun onConfirm() {
                Analytics.logEvent("Uses_Click_Premium")
                showIAP()
                // showIAP runs before the subscription screen starts, so the caller's hook always
                // comes first.
                launchSubscription(activity)
            }

            override fun onCancel() {
                Analytics.logEvent("Uses_Click_Watch_Ads")
                AdsUtils.showRewardAds(
                    activity,
                    "ID_Rewards_Camera",
                    object : ShowAdsCallback() {
                        // The reward amount and unit name are ignored. onRewarded fires only when
                        // the ad SDK reports a reward.
                        override fun onGetReward(amount: Int, unitName: String) {
                            onRewarded()
                        }

                        // The user first gets a toast, then the caller learns of the failure
                        // through onFail.
                        override fun onShowFailed(error: String?) {
                            Toast.makeText(
                                activity,
                                "Reward ad show fail!, please check your internet and try later.",
                                Toast.LENGTH_SHORT
                            ).show()
                            onFail()
                        }
                    })
            }
        }).show()
    }


    /**
     * This dialog has a single button, which leads only to the subscription path.
     */
    fun showLimitDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit
    ) {
        SingleActionDialog(activity, object : SingleActionDialog.Listener {
            override fun onConfirm() {
                Analytics.logEvent("Uses_Click_Premium")
                showIAP()
                launchSubscription(activity)
            }
        }).show()
    }

    fun showNoUsesDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit,
        onFail: () -> Unit
    ) {
        // Same flow as showFreeUsesDialog, but it logs no analytics events.
        UpgradeDialog(activity, object : UpgradeDialog.Listener {
            override fun onConfirm() {
                showIAP()
                launchSubscription(activity)
            }

            override fun onCancel() {
                AdsUtils.showRewardAds(
                    activity,
                    "ID_Rewards_Camera",
                    object : ShowAdsCallback() {
                        override fun onGetReward(amount: Int, unitName: String) {
                            onRewarded()
                        }

                        override fun onShowFailed(error: String?) {
                            // Here onFail runs before the toast, the reverse of the order in
                            // showFreeUsesDialog.
                            onFail()
                            Toast.makeText(
                                activity,
                                "Reward ad show fail!, please check your internet and try later.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            }
        }).show()
    }

    fun showRewardDialog(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit
    ) {
        // In this dialog the premium event is logged after the subscription screen has been
        // launched.
        WatermarkDialog(activity, object : WatermarkDialog.Listener {
            override fun onPremium() {
                showIAP()
                launchSubscription(activity)
                Analytics.logEvent("Uses_Click_Premium")
            }

            override fun onCancel() {
                Analytics.logEvent("Uses_Click_Watch_Ads")
                AdsUtils.showRewardAds(
                    activity,
                    "ID_Rewards_Camera",
                    object : ShowAdsCallback() {
                        override fun onGetReward(amount: Int, unitName: String) {
                            onRewarded()
                        }

                        // A failed ad only shows a toast. No caller callback runs, because this
                        // method takes no failure callback.
                        override fun onShowFailed(error: String?) {
                            Toast.makeText(
                                activity,
                                "Reward ad show fail!, please check your internet and try later.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            }
        }).show()
    }

    /**
     * Shows the reward ad straight away, with no dialog: onEarned on the reward, onClosed when the
     * ad closes, onError when it cannot show.
     */
    fun showReward(
        activity: AppCompatActivity,
        onEarned: () -> Unit,
        onClosed: () -> Unit,
        onError: () -> Unit
    ) {
        AdsUtils.showRewardAds(activity, "ID_Rewards_Camera", object : ShowAdsCallback() {
            // The reward amount and type are dropped. Callers learn only that a reward happened.
            override fun onGetReward(amount: Int, type: String) = onEarned()
            override fun onAdClosed() = onClosed()
            override fun onShowFailed(messageError: String?) = onError()
        })
    }

    fun showUsagePopup(
        activity: AppCompatActivity,
        showIAP: () -> Unit,
        onRewarded: () -> Unit,
        onFail: () -> Unit
    ) {
        // Falls back to a default ConfigLimit when nothing is stored. The default reward model
        // takes its total from that config's max.
        val config = PreferenceStore.getObject("config_limit", ConfigLimit())
        val rewardModel = PreferenceStore.getObject("reward_model", Reward(total = config.max))
        // rewardModel!! throws if the store returns null.
        val remain = rewardModel!!.total - rewardModel.use
        // Worked examples: total 20 with use 5 gives remain 15, which shows the limit dialog. Use
        // 20 gives remain 0, which shows the no-uses dialog. Use 15 gives remain 5, which shows
        // the free-uses dialog. A negative remain also falls through to the free-uses dialog.
        when {
            remain >= 10 -> {
                Analytics.logEvent("Uses_Show_Pop_Limit")
                showLimitDialog(activity, showIAP, onRewarded)
            }
            remain == 0 -> {
                Analytics.logEvent("Uses_Show_Pop_No_Uses")
                showNoUsesDialog(activity, showIAP, onRewarded, onFail)
            }
            else -> {
                Analytics.logEvent("Uses_Show_Pop_Free_Uses")
                showFreeUsesDialog(activity, showIAP, onRewarded, onFail)
            }
        }
    }

    fun startSubscriptionActivity(context: Context) {
        val subType = try {
            // A "sub_type" value that does not parse as an integer throws NumberFormatException
            // and falls back to 1.
            FirebaseRemoteConfig.getInstance().getString("sub_type").toInt()
        } catch (th: Exception) {
            1
        }
        // Only the value 1 opens SubAllActivity. Any other integer opens SubWeekActivity.
        if (subType == 1) {
            SubAllActivity.start(context)
        } else {
            SubWeekActivity.start(context)
        }
    }
}
