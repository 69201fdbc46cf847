/*
 * Shows a subscription screen with weekly, monthly and annual plans, fills in their prices from
 * PurchaseUtils, and buys the selected plan when Continue is tapped. The three plan buttons work
 * as a single-choice group: each select handler clears all three and then marks its own, and the
 * annual plan starts selected. A Handler runs PurchaseRunnable one second after creation, its
 * retry callback reposts it every second, and onDestroy empties that handler's queue so the loop
 * ends with the activity.
 */
package com.example.chatgpt.ui.component.sub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.binding.ActivitySubAllBinding
import com.example.chatgpt.ui.base.BaseActivity
import com.brinedor.purchase.PurchaseUtils
import app.media.util.ReviewHelper

class SubAllActivity : BaseActivity() {

    private lateinit var binding: ActivitySubAllBinding
    /**
     * Shared with PurchaseRunnable, which reposts itself through it, and cleared of pending posts
     * in onDestroy.
     */
    private var handler: Handler? = null

    override fun initViewBinding() {
        binding = ActivitySubAllBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initViewBinding must have inflated it before this line or the
        // access throws.
        setContentView(binding.root)

        // --- Giá của ba gói ---
        binding.tvPriceMonth.text = PurchaseUtils.getPrice("premium-monthly") // monthly
        binding.tvPriceWeek.text = PurchaseUtils.getPrice("premium-weekly")  // weekly
        binding.tvYear.text = PurchaseUtils.getPrice("premium-annual")  // annually


        handler = Handler()
        handler?.postDelayed(PurchaseRunnable(this), 1000)

        // Consumes taps on content1 so that they do nothing.
        binding.content1.setOnClickListener(ignoreClick)
        binding.btTerm.setOnClickListener(openPrivacy)

        binding.btContinue.setOnClickListener(onBuyClick)
        binding.btMonth.setOnClickListener(selectMonthly)
        binding.btWeek.setOnClickListener(selectWeekly)
        binding.btYearly.setOnClickListener(selectAnnual)

        // Default choice, so Continue buys the annual plan if the user never taps another plan
        // button.
        binding.btYearly.isSelected = true

        binding.btClose.setOnClickListener (close)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending post, including a reposted PurchaseRunnable, so the
        // retry loop stops calling into the destroyed activity.
        handler?.removeCallbacksAndMessages(null)
    }

    /** ================== PLAN SELECTION ================== **/

    private fun clearSelection() {
        // Resetting all three before setting one keeps at most one plan selected.
        binding.btWeek.isSelected = false
        binding.btYearly.isSelected = false
        binding.btMonth.isSelected = false
    }

    private val selectWeekly: (View) -> Unit = {
        clearSelection()
        binding.btWeek.isSelected = true
    }

    private val selectAnnual: (View) -> Unit = {
        clearSelection()
        binding.btYearly.isSelected = true
    }

    private val selectMonthly: (View) -> Unit = {
        clearSelection()
        binding.btMonth.isSelected = true
    }

    /** ================== CLOSE & PRIVACY ================== **/

    private val ignoreClick: (View) -> Unit = {
        // KHÔNG GỌI finish()
    }

    private val openPrivacy : (View) -> Unit = {
        ReviewHelper.openUrl(this, "https://apppolicy.example/Privacy/Privacy.html")
    }
    private val close: (View) -> Unit = { finish() }

    /** ================== BUY BUTTON ================== **/

    private val onBuyClick: (View) -> Unit = {
        when {
            // Checked in monthly, annual, weekly order; if no button were selected, nothing would
            // be bought, but the select handlers and the annual default keep exactly one set.
            binding.btMonth.isSelected ->
                PurchaseUtils.buy(this, "premium-monthly")

            binding.btYearly.isSelected ->
                PurchaseUtils.buy(this, "premium-annual")

            binding.btWeek.isSelected ->
                PurchaseUtils.buy(this, "premium-weekly")
        }
    }

    class PurchaseRunnable(
        private val activity: SubAllActivity
    ) : Runnable {

        /**
         * The first callback closes the screen; the second reposts this same runnable after 1000
         * ms, so the check repeats every second for as long as the second callback is the one
         * invoked.
         */
        override fun run() {
            PurchaseUtils.setActionPurchase(
                { activity.finish() },
                { activity.handler?.postDelayed(this, 1000) }
            )
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubAllActivity::class.java))
        }
    }
}
