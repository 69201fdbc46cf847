/*
 * Entry point that reports billing setup as finished to ProxPurchase, which then notifies its init
 * listeners.
 */
package billing

fun initBilling() {
    ProxPurchase.onInitBillingFinish()
}
