/*
 * Shows a weekly subscription screen where a switch chooses between the plain weekly plan and a
 * weekly free-trial plan, and buys the chosen one when Continue is tapped. updateTrialUi is the
 * only place that writes trialEnabled and rewrites the price labels, so onBuyClick acts on the
 * same state the user sees. A Handler starts PurchaseRunnable after one second, the runnable's
 * retry callback reposts it every second, and onDestroy empties the handler queue to end that
 * loop.
 */
package com.example.chatgpt.ui.component.sub

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import app.binding.ActivitySubWeekBinding
import com.example.chatgpt.ui.base.BaseActivity
import com.brinedor.purchase.PurchaseUtils
import app.media.util.ReviewHelper
import app.media.util.hide
import app.media.util.show

class SubWeekActivity : BaseActivity() {
    private lateinit var binding: ActivitySubWeekBinding
    private var handler: Handler? = null
    /**
     * Mirrors the trial switch; it is written only by updateTrialUi and read by onBuyClick to pick
     * the product id.
     */
    private var trialEnabled = false

    override fun initViewBinding() {
        binding = ActivitySubWeekBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // khởi tạo handler và bắt đầu check purchase sau 1 giây
        handler = Handler()
        // Posted on the same handler that the runnable later reposts through, so a single clear in
        // onDestroy cancels the whole chain.
        handler?.postDelayed(PurchaseRunnable(this), 1000)

        // ignore click
        binding.content1.setOnClickListener(ignoreClick)

        // open privacy
        binding.btTerm.setOnClickListener(openPrivacy)
        binding.swEnable.setOnCheckedChangeListener(onTrialToggled)

        // close
        binding.btClose.setOnClickListener(close)

        // Starts in non-trial mode, with trialEnabled false and the plain weekly price shown.
        updateTrialUi(false)

        binding.btContinue.setOnClickListener(onBuyClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null clears every pending post, so a reposted PurchaseRunnable cannot run after the
        // activity is gone.
        handler?.removeCallbacksAndMessages(null)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTrialUi(trialEnabled: Boolean) {
        // The qualifier is needed because the parameter shadows the field of the same name.
        this@SubWeekActivity.trialEnabled = trialEnabled
        if (trialEnabled) {
            binding.tvEnableTrial.text = "Free trial enabled"
            binding.tvContentPrice.text = "3-day free trial then"

            binding.tvContentPrice2.show()
            // The returned price string is concatenated as is, so a price of "$4.99" shows as
            // "$4.99/week".
            binding.tvContentPrice2.text = PurchaseUtils.getPrice("weekly-free-trial") + "/week"
            // In trial mode, the main price reads Free and the trial product's price moves to the
            // second line.
            binding.tvPrice.text = "Free"
        } else {
            binding.tvEnableTrial.text = "Not sure yet? Enable free trial"
            binding.tvContentPrice.text = "Cancel anytime"

            // Hidden so the trial price line does not stay visible after the switch is turned off.
            binding.tvContentPrice2.hide()
            binding.tvPrice.text = PurchaseUtils.getPrice("premium-weekly")
        }
    }

    /** ================= ignore / close ================= */

    private val ignoreClick: (View) -> Unit = { /* không gọi finish() */ }

    private val openPrivacy: (View) -> Unit = {
        ReviewHelper.openUrl(this, "https://apppolicy.example/Privacy/Privacy.html")
    }

    /**
     * Runs on every switch change, so trialEnabled and the labels always follow the switch.
     */
    private val onTrialToggled: (buttonView: CompoundButton, isChecked: Boolean) -> Unit = { _, isChecked ->
        updateTrialUi(isChecked)
    }

    private val close: (View) -> Unit = { finish() }

    /**
     * The mapping is true to weekly-free-trial and false to premium-weekly; no other product can
     * be bought here.
     */
    private val onBuyClick: (View) -> Unit = {
        // chọn gói theo trạng thái free trial
        val target = if (trialEnabled) "weekly-free-trial" else "premium-weekly"
        PurchaseUtils.buy(this, target)
    }

    class PurchaseRunnable(
        private val activity: SubWeekActivity
    ) : Runnable {

        override fun run() {
            // The first callback closes the screen; the second waits 1000 ms and posts this
            // runnable again, repeating while that callback is the one invoked.
            PurchaseUtils.setActionPurchase(
                {
                    activity.finish()
                },
                {
                    // đợi thêm 1s rồi check lại
                    activity.handler?.postDelayed(this, 1000)
                }
            )
        }
    }

    companion object {
        fun start(context: Context) {
            // Carries no extras; onCreate always resets the screen to non-trial mode.
            val intent = Intent(context, SubWeekActivity::class.java)
            context.startActivity(intent)
        }
    }
}
