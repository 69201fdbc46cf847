/*
 * Holds one language entry in mutable fields; the constructor requires icon, name and code, while
 * country and status may be left out.
 */
package com.example.chatgpt.data.dto.language

class Language {

    var icon: Int = 0
    var langName: String = ""
    var langCode: String = ""
    var country: String = ""
    /**
     * Mutable, so it can be changed after construction; it is false unless passed in.
     */
    var status: Boolean = false


    constructor(icon: Int, langName: String, langCode: String, country: String = "", status: Boolean = false) {
        this.icon = icon
        this.langName = langName
        this.langCode = langCode
        this.country = country
        this.status = status
    }

}
