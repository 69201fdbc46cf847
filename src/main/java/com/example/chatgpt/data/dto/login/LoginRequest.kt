/*
 * Immutable pair of email and password; as a data class it gets value equality and copy.
 */
package com.example.chatgpt.data.dto.login

data class LoginRequest(
    val email: String,
    val password: String
)
