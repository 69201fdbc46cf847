/*
 * Immutable record of a user's id, name, address and email; every field is a non-null String,
 * including building number and postal code.
 */
package com.example.chatgpt.data.dto.login

data class LoginResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val streetName: String,
    val buildingNumber: String,
    val postalCode: String,
    val state: String,
    val country: String,
    val email: String
)
