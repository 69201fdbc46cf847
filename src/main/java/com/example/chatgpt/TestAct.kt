/*
 * Shows activity_test and pulses the fr_ad frame's background tint between white and red until the
 * activity is destroyed. startColorAnimation converts both colors to HSV and blends each component
 * by the animator's fraction. It keeps the animator in a field so onDestroy can cancel it.
 */
package com.example.chatgpt

import ai.aianime.aiart.filter.R
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.example.chatgpt.ui.component.result.ResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestAct : Hilt_TestAct() 
{
    val viewModel by viewModels<ResultViewModel>()
    private var colorAnimation: ValueAnimator? = null

    fun startColorAnimation() {

        // This must run after setContentView, since the frame has to be in the inflated layout for
        // the update listener to tint it.
        val layout = findViewById<FrameLayout>(R.id.fr_ad)

        // colorToHSV fills the array in place: white becomes hue 0, saturation 0, value 1, and red
        // becomes 0, 1, 1.
        val colorFrom = floatArrayOf(0f, 0f, 0f).let {
            Color.colorToHSV(Color.parseColor("#FFFFFFFF"), it)
            it
        }
        val colorTo = floatArrayOf(0f, 0f, 0f).let {
            Color.colorToHSV(Color.parseColor("#FFFF0000"), it)
            it
        }
        val colorAnimation = ValueAnimator.ofFloat(0f, 1f)
        colorAnimation.duration = 300
        // Reverse with infinite repeats runs white to red in 300 ms, then back, until onDestroy:
        // 600 ms per full cycle.
        colorAnimation.repeatMode = ValueAnimator.REVERSE
        colorAnimation.repeatCount = ValueAnimator.INFINITE
        val hsv = FloatArray(3)
        colorAnimation.addUpdateListener { animator ->
            hsv[0] = colorFrom[0] + (colorTo[0] - colorFrom[0]) * animator.animatedFraction
            hsv[1] = colorFrom[1] + (colorTo[1] - colorFrom[1]) * animator.animatedFraction
            hsv[2] = colorFrom[2] + (colorTo[2] - colorFrom[2]) * animator.animatedFraction
            layout.backgroundTintList = ColorStateList.valueOf(Color.HSVToColor(hsv))
        }
        colorAnimation.start()
        // Stored in the field, which the local variable shadows until here, so onDestroy can reach
        // it.
        this.colorAnimation = colorAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        startColorAnimation()
    }

    override fun onDestroy() {
        // Cancelling stops the infinite animator before the activity goes away, so no further
        // updates touch the layout.
        colorAnimation?.cancel()
        super.onDestroy()
    }


}
