/*
 * Wraps a BannerAds instance to read, by reflection, the FrameLayout held in a private "container"
 * field of its class's direct superclass.
 */
package com.example.chatgpt.data.dto.ads

import android.widget.FrameLayout
import com.google.ads.pro.base.BannerAds

data class BannerReflection(var bannerAds: BannerAds<*>){

    fun getContainer(): FrameLayout {
        val element = this.bannerAds::class.java.superclass.getDeclaredField("container")
        element.isAccessible = true
        return element.get(this.bannerAds) as FrameLayout
    }
}

fun BannerAds<*>.reflect(): BannerReflection = BannerReflection(this)
