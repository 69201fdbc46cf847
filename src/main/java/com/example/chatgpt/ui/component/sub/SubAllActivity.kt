package com.example.chatgpt.ui.component.sub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import databinding.ActivitySubAllBinding
import com.example.chatgpt.ui.base.BaseActivity
import com.brinedor.purchase.PurchaseUtils
import app.media.util.ReviewHelper

class SubAllActivity : BaseActivity() {

    private lateinit var binding: ActivitySubAllBinding
    private var handler: Handler? = null

    override fun initViewBinding() {
        binding = ActivitySubAllBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // --- Giá của ba gói ---
        binding.tvPriceMonthly.text = PurchaseUtils.getPrice("premium-monthly") // monthly
        binding.tvPriceWeekly.text = PurchaseUtils.getPrice("premium-weekly")  // weekly
        binding.tvPriceAnnual.text = PurchaseUtils.getPrice("premium-annual")  // annually


        handler = Handler()
        // PurchaseRunnable re-posts itself every 1000 ms through setActionPurchase's second
        // callback, so this loop keeps running until the first callback finishes the activity.
        handler?.postDelayed(PurchaseRunnable(this), 1000)

        // This overlay swallows taps so they do not reach views beneath it; it deliberately does
        // not close the screen.
        binding.viewConsumeClick.setOnClickListener(ignoreClick)
        binding.tvPrivacy.setOnClickListener(openPrivacy)

        binding.btnBuy.setOnClickListener(onBuyClick)
        binding.btnMonthly.setOnClickListener(selectMonthly)
        binding.btnWeekly.setOnClickListener(selectWeekly)
        binding.btnAnnual.setOnClickListener(selectAnnual)

        // Annual starts selected, so a tap on Buy always matches one branch even before the user
        // picks a plan.
        binding.btnAnnual.isSelected = true

        binding.btnClose.setOnClickListener (close)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every pending callback stops the polling runnable, which holds a reference to
        // this activity and would otherwise keep posting after destroy.
        handler?.removeCallbacksAndMessages(null)
    }

    /** ================== PLAN SELECTION ================== **/

    private fun clearSelection() {
        binding.btnWeekly.isSelected = false
        binding.btnAnnual.isSelected = false
        binding.btnMonthly.isSelected = false
    }

    /**
     * Each selector clears all three flags first so the Buy handler sees a single selected plan.
     */
    private val selectWeekly: (View) -> Unit = {
        clearSelection()
        binding.btnWeekly.isSelected = true
    }

    private val selectAnnual: (View) -> Unit = {
        clearSelection()
        binding.btnAnnual.isSelected = true
    }

    private val selectMonthly: (View) -> Unit = {
        clearSelection()
        binding.btnMonthly.isSelected = true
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
            // Order matters only if several flags are set; clearSelection keeps exactly one
            // selected, so at most one branch fires.
            binding.btnMonthly.isSelected ->
                PurchaseUtils.buy(this, "premium-monthly")

            binding.btnAnnual.isSelected ->
                PurchaseUtils.buy(this, "premium-annual")

            binding.btnWeekly.isSelected ->
                PurchaseUtils.buy(this, "premium-weekly")
        }
    }

    /**
     * Not an inner class, so it reaches handler through the activity reference; handler is
     * null-safe because it is nullable.
     */
    class PurchaseRunnable(
        private val activity: SubAllActivity
    ) : Runnable {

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
