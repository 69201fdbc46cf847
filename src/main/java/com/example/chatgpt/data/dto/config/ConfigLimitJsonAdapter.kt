/*
 * Converts ConfigLimit to and from a JSON object with keys "max", "status" and "status_text".
 * fromJson matches keys against the options table, reads max with intAdapter and both flags with
 * booleanAdapter, and clears one mask bit per key seen. When every key was present it builds the
 * object directly; otherwise the mask goes to Kotlin's default-arguments constructor, looked up
 * once and kept in constructorRef, so absent keys get ConfigLimit's defaults. toJson writes all
 * three keys on every call.
 */
package com.example.chatgpt.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigLimitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigLimit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max", "status", "status_text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "max")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Volatile so a constructor found on one thread is seen by others; concurrent first calls may
   * each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigLimit>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ConfigLimit").append(')') }

  public override fun fromJson(reader: JsonReader): ConfigLimit {
    // These starting values only fill the constructor arguments. For any key not seen, its set
    // mask bit makes the constructor use the declared default instead, so a missing status becomes
    // true, not false.
    var max: Int? = 0
    var status: Boolean? = false
    var status_text: Boolean? = false
    // Each property read from the JSON clears its bit; -8 means all three were present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            max = intAdapter.fromJson(reader)
            if (max == null) {
                throw Util.unexpectedNull("max", "max", reader)
            }
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            status = booleanAdapter.fromJson(reader)
            if (status == null) {
                throw Util.unexpectedNull("status", "status", reader)
            }
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            status_text = booleanAdapter.fromJson(reader)
            if (status_text == null) {
                throw Util.unexpectedNull("status_text", "status_text", reader)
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
      return ConfigLimit(
          max = max as Int,
          status = status as Boolean,
          status_text = status_text as Boolean
      )
    }
    val localConstructor: Constructor<ConfigLimit> = this.constructorRef
        ?: ConfigLimit::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: {"max":5} gives mask0 = -2, so status and status_text take their default of true.
    return localConstructor.newInstance(max, status, status_text, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ConfigLimit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("status_text")
    booleanAdapter.toJson(writer, value_.status_text)
    writer.endObject()
  }
}
