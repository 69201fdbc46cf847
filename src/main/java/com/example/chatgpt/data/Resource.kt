/*
 * Wraps a result in one of three states; the sealed hierarchy lets a when over them, such as
 * toString, be exhaustive.
 */
package com.example.chatgpt.data

sealed class Resource<T>(var data: T? = null, val errorCode: Int? = null) {
    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is DataError -> "Error[exception=$errorCode]"
            is Loading -> "Loading"
        }
    }

    class Success<T>(data: T) :
        Resource<T>(data = data)

    class Loading<T>(data: T? = null) :
        Resource<T>(data = data)

    /**
     * Always carries null data; only errorCode is set.
     */
    class DataError<T>(errorCode: Int) :
        Resource<T>(data = null, errorCode = errorCode)
}
