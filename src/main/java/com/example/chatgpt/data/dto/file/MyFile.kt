/*
 * Open, extendable holder of file metadata; every field is mutable, nullable and defaults to null.
 */
package com.example.chatgpt.data.dto.file

open class MyFile(
    var id: Long? = null,
    var title: String? = null,
    var displayName: String? = null,
    var mimeType: String? = null,
    var size: Long? = null,
    var dateAdded: Long? = null,
    var dateModified: Long? = null,
    var data: String? = null,
)
