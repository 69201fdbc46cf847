/*
 * Feedback text paired with a mutable selected flag that is unselected by default.
 */
package com.example.chatgpt.data.dto.feedback

data class Feedback(
    var content: String,
    var selected: Boolean = false
)
