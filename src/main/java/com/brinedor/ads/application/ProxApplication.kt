/*
 * Gives apps a kept abstract base class that inherits all of AppOpenApplication.
 */
package com.brinedor.ads.application

import androidx.annotation.Keep
import com.google.ads.pro.application.AppOpenApplication

@Keep
abstract class ProxApplication : AppOpenApplication()
