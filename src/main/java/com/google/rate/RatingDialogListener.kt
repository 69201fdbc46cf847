/*
 * No-op rating dialog hooks for rated, later, star change, submit with rating and comment, and
 * done.
 */
package com.google.rate

import androidx.annotation.Keep

@Keep
abstract class RatingDialogListener {

    open fun onRated() {

    }

    open fun onLaterButtonClicked() {

    }

    open fun onChangeStar(star: Int) {

    }

    open fun onSubmitButtonClicked(rate: Int, comment: String) {

    }

    open fun onDone() {
        // Do nothing
    }
}
