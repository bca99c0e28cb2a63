/*
 * Holds either a success value or an error, and is covariant in both types. Accessors and inline
 * helpers branch on the case, and onSuccess and onFailure return the same instance so calls can be
 * chained.
 */
package com.syritia.adplayer.utils

sealed class AvResult<out T, out E> {

  data class Success<T, E>(val value: T) : AvResult<T, E>()
  data class Failure<T, E>(val value: E) : AvResult<T, E>()

  val isSuccess get() = this is Success
  val isFailure get() = this is Failure

  val successOrNull: T?
    get() = when (this) {
      is Success -> value
      is Failure -> null
    }

  val errorOrNull: E?
    get() = when (this) {
      is Success -> null
      is Failure -> value
    }

  /**
   * Returns the success value; on failure the block must not return normally, so it has to throw
   * or exit the enclosing function.
   */
  inline fun guard(block: (E) -> Nothing): T {
    return when (this) {
      is Success -> {
        value
      }
      is Failure -> {
        block(value)
      }
    }
  }

  inline fun onSuccess(block: (T) -> Unit): AvResult<T, E> {
    if (this is Success) {
      block(value)
    }
    return this
  }

  inline fun onFailure(block: (E) -> Unit): AvResult<T, E> {
    if (this is Failure) {
      block(value)
    }
    return this
  }

  /**
   * Success is rebuilt rather than returned because its error type parameter changes to E2.
   */
  inline fun <E2> mapFailure(block: (E) -> E2): AvResult<T, E2> {
    return when (this) {
      is Success -> Success(value)
      is Failure -> Failure(block(value))
    }
  }
}
