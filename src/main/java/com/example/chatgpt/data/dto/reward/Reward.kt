package com.example.chatgpt.data.dto.reward

/**
 * Free creations: use counts those spent (a rewarded ad lowers it, so it may go below 0) out of
 * total; total - use is what is left.
 */
data class Reward(
    val use: Int = 0,
    val total: Int
)
