/*
 * Suspends for 5 seconds, increments the service's retry count, and then starts a new connection
 * attempt.
 */
package billing

import kotlinx.coroutines.delay

suspend fun retryConnection(service: BillingService) {
    delay(5000L)
    service.retryCount = service.retryCount + 1
    service.startConnection()
}
