/*
 * Converts ConfigAPI to and from a JSON object with keys "id", "value" and "hashtag". fromJson
 * reads the keys in any order through the options table, using intAdapter for id and stringAdapter
 * for both strings, and records in a bitmask which keys it saw. When all three are present it
 * calls the primary constructor; otherwise it passes the mask to Kotlin's default-arguments
 * constructor, cached in constructorRef after the first lookup, so missing keys take ConfigAPI's
 * defaults. toJson always writes all three keys.
 */
package com.example.chatgpt.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigAPIJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigAPI>() {
  /**
   * Indices here match the when branches in fromJson, so the order of names must not change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "hashtag")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<ConfigAPI>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ConfigAPI").append(')') }

  public override fun fromJson(reader: JsonReader): ConfigAPI {
    var id: Int? = 0
    var value: String? = null
    var hashtag: String? = null
    // Each property read from the JSON clears its bit; -8 means all three were present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader)
            // An explicit JSON null is rejected rather than replaced by the default.
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
            mask0 = mask0 and 1.inv()
        }
        1 -> {
          value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          hashtag = stringAdapter.fromJson(reader)
          if (hashtag == null) {
            throw Util.unexpectedNull("hashtag", "hashtag", reader)
          }
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      return ConfigAPI(
          id = id as Int,
          value = value as String,
          hashtag = hashtag as String
      )
    }
    // Example: {"id":3,"value":"x"} leaves mask0 = -1 & ~1 & ~2 = -4. Bit 2 is still set, so the
    // constructor uses the default "#animeai" for hashtag and ignores the null passed for it.
    val localConstructor: Constructor<ConfigAPI> = this.constructorRef
        ?: ConfigAPI::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(id, value, hashtag, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ConfigAPI?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("hashtag")
    stringAdapter.toJson(writer, value_.hashtag)
    writer.endObject()
  }
}
