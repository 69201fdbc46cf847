/*
 * Runs a three-slide onboarding pager that ends by opening the language screen. setContentView in
 * onCreate needs initViewBinding to have filled binding first. onCreate builds the guide list,
 * hands it to the pager adapter and shows the first page's native ad. A page-change listener then
 * resets the indicators, the button label and the ad for each page. The next button either
 * advances the pager or, on the last slide, opens the language screen and finishes.
 */
package com.example.chatgpt.ui.component.onboard

import ai.aianime.aiart.filter.R
import adapter.GuidePagerAdapter
import app.media.util.Analytics
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.example.chatgpt.data.dto.guide.Guide
import com.example.chatgpt.ui.base.BaseActivity
import com.example.chatgpt.ui.component.language.LanguageActivity
import com.example.chatgpt.ui.component.splash.SplashActivity
import app.binding.OnboardBinding

class OnboardActivity: BaseActivity() {
    /**
     * Stays null until initViewBinding runs, yet most uses force it with !!, so any call before
     * inflation throws.
     */
    private var binding: OnboardBinding? = null
    private val guides = ArrayList<Guide>()

    companion object {
    }

    /**
     * The empty body never calls super, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
    }
    fun onNextClick(view: View) {
        // On the last slide, continue to the language screen
        val isLastSlide = binding?.viewPager?.currentItem == 2
        // Index 2 is the third and last of the guides added in onCreate, so this check must change
        // if slides are added or removed.
        if (isLastSlide) {
            Analytics.logEvent("Onboard_Click_Begin")
            openLanguageScreen()
        } else {
            Analytics.logEvent("Onboard_Click_Next")
            // Moves forward one page, for example from 0 to 1, which fires onPageSelected and
            // updates the indicators and ad.
            binding?.viewPager?.currentItem = binding?.viewPager?.currentItem!! + 1
        }
    }

    override fun initViewBinding() {
        binding = OnboardBinding.inflate(layoutInflater)

    }

    override fun observeViewModel() {
    }

    private fun openLanguageScreen() {
        // finish follows so the onboarding screen does not stay in the back stack behind the
        // language screen.
        LanguageActivity.start(this, fromSplash = true)
        finish()
    }



    /**
     * Clears every dot first so that only the one enabled afterwards in onPageSelected stays
     * active.
     */
    private fun setAllIndicatorsDisabled() {
        binding!!.ivIndicator1.setImageResource(R.drawable.ic_indicator_disable)
        binding!!.ivIndicator2.setImageResource(R.drawable.ic_indicator_disable)
        binding!!.ivIndicator3.setImageResource(R.drawable.ic_indicator_disable)
        binding!!.ivIndicator4.setImageResource(R.drawable.ic_indicator_disable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding?.root)
        // Slot 0 holds a ready ad for the first page, and the list must have at least one entry. A
        // null slot falls back to loading a fresh native ad into frAd.
        val nativeAds =
            SplashActivity.nativeAdList[0]
        if (nativeAds != null) {
            nativeAds.showAds(binding!!.frAd)
        } else {
            binding?.frAd?.let { loadNative("ID_Native_Onboard", it) }
        }
        guides.add(
            Guide(
                image = "intro1.jpg",
                title = "Special Design",
                sub = "For Anime Lovers",
                type = 2
            )
        )
        guides.add(
            Guide(
                image = "intro2.jpg",
                title = "Anime Avatar",
                sub = "Filter",
                type = 1
            )
        )
        guides.add(
            Guide(
                image = "intro3.jpg",
                title = "50+ Styles",
                sub = "Explore over",
                type = 1
            )
        )

        // Pages appear in the order the guides were added to the list.
        val adapter = GuidePagerAdapter(supportFragmentManager, guides)
        binding?.viewPager?.adapter = adapter


        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Steps run in a set order: disable all dots, reset the label to next, then enable
            // one. For example, position 2 sets the label to begin and lights indicator 3.
            override fun onPageSelected(position: Int) {
                setAllIndicatorsDisabled()
                binding?.tvNext?.text = getString(R.string.next)
                val nativeAds =
                    SplashActivity.nativeAdList[position]
                if (nativeAds != null) {
                    nativeAds.showAds(binding!!.frAd)
                } else {
                    binding?.frAd?.let {
                        loadNative("ID_Native_Onboard",
                            it
                        )
                    }
                }

                when(position) {
                    0 -> binding!!.ivIndicator1.setImageResource(R.drawable.ic_indicator_active_onboard)
                    1 -> binding!!.ivIndicator2.setImageResource(R.drawable.ic_indicator_active_onboard)
                    2 -> {
                        binding?.tvNext?.text = getString(R.string.begin)
                        binding!!.ivIndicator3.setImageResource(R.drawable.ic_indicator_active_onboard)
                    }
                    else -> {
                        binding?.tvNext?.text = getString(R.string.begin)
                        binding!!.ivIndicator4.setImageResource(R.drawable.ic_indicator_active_onboard)
                    }
                }
            }
        })

        // The whole llNext row forwards its clicks to onNextClick.
        binding?.llNext?.setOnClickListener {
            onNextClick(it)
        }

    }
}
