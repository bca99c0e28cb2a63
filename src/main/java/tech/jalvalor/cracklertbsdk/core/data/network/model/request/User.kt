/*
 * Holds a user id and a mutable consent string, serialized through User.serializer().
 */
package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String,
    var consent: String,
) {
    companion object {

    }
}
