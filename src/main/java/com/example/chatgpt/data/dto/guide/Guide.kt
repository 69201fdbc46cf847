/*
 * Serializable guide entry made of an image, a title, a sub and an Int type.
 */
package com.example.chatgpt.data.dto.guide

import java.io.Serializable

class Guide(var image: String, var title: String, var sub: String, var type: Int) : Serializable {
}
