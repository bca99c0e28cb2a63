/*
 * Defines a closed set of network failure kinds that all expose a nullable message. Some copy it
 * from a wrapped throwable, while others build a fixed text from their own fields.
 */
package com.syritia.adplayer.network

import kotlin.reflect.KClass

public sealed interface NetworkError {
  public val message: String?

  public data class Protocol(override val message: String?) : NetworkError

  public data class Network(
    val code: Int,
    override val message: String?
  ) : NetworkError

  public data class Generic(
    val e: Throwable
  ) : NetworkError {
    /**
     * Read once at construction, so later changes to the throwable are not reflected, and it may
     * be null.
     */
    override val message: String? = e.message
  }

  public data class Timeout(
    val connectionTimeoutMilli: Long,
    val readTimeoutMilli: Long
  ) : NetworkError {
    override val message: String = "Timeout($connectionTimeoutMilli, $readTimeoutMilli)"
  }

  public data class InvalidUrl(
    val url: String
  ) : NetworkError {
    override val message: String = "InvalidUrl($url)"
  }

  public data class SerializationError(
    val e: Throwable
  ) : NetworkError {
    override val message: String? = e.message
  }

  public data class UnsupportedResponseType(
    val clazz: KClass<*>
  ) : NetworkError {
    /**
     * The simple name is null for anonymous classes, which puts the text null inside the
     * parentheses.
     */
    override val message: String = "UnsupportedResponseType(${clazz.simpleName})"
  }
}
