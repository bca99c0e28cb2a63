package com.sellerio.apmobilesdk.apappkit.security

import android.util.Base64

import com.sellerio.apmobilesdk.core.CoreConstants

import java.security.Key
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.KeyGenerator

import org.json.JSONObject

object SecurePayloadBuilder {

    private val rsaPublicKey: PublicKey = run {
        val publicKeyBytes = Base64.decode(
            """
            MIIBITANBgkqhkiG9w0BAQEFAAOCAQ4AMIIBCQKCAQBlCk82IQj5Cz4g0UK/1ueA
            ToaUBskAhgZJBegfsFTsaYXhzTXLI7hkWFl1OBW/Hd6MHOi1v5gVammg9KNTAUGw
            +JxP7FZbEKvyEUgNFbSQ1EE7dxR7g4xzn6Zg13+1UmSpLkIp2wINycYuQOB3rneC
            iKqWCf1p959VQsFOXRYPPEL3dIO4sBzCVo3jB/yazarLYVv8PzM11bJ3dwsxEvuP
            MYZqXQFFixaBXWQbJFCryHde4pB30UDNNtEjxWaWlDfJLqadelLpvAXLyVJIFsZC
            y3yzLl/QJhZdfkZqtOgiEZ+/PiovM/BF/ZvaFay3wAipBqPjyPX0V1+WHgvlM1HN
            AgMBAAE=
            """.trimIndent(), Base64.NO_WRAP
        )
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(publicKeyBytes))
    }

    /**
     * Builds an encrypted JSON payload using the given package name and data.
     *
     * The data is encrypted using AES (symmetric).  
     * The AES key is encrypted using RSA (asymmetric).  
     * The resulting payload is encoded as a JSON object with the following fields:
     * - `key`   : RSA-encrypted AES key (Base64)  
     * - `data`  : AES-encrypted data (Base64)  
     * - `packageName` : package name (plain text)  
     * - `time`  : current UTC time in milliseconds  
     * - `kitVersion` : version of the kit (currently "2.0.0")
     *
     * That payload is wrapped in an object holding `event` and `data`.
     *
     * @param packageName The package name to embed in the payload.
     * @param data The data string to encrypt and include.
     * @param eventName The event name of the wrapping object.
     * @return A JSON string containing the encrypted payload.
     */
    fun buildEncryptedPayload(packageName: String, data: String, eventName: String): String {
        // Step 1: Generate AES key
        val aesKeyGen = KeyGenerator.getInstance("AES")
        aesKeyGen.init(256)
        val aesKey: Key = aesKeyGen.generateKey()

        // Step 2: Encrypt data with AES
        val aesCipher = Cipher.getInstance("AES")
        aesCipher.init(Cipher.ENCRYPT_MODE, aesKey)
        val encryptedData = aesCipher.doFinal(data.toByteArray(Charsets.UTF_8))

        // Step 3: Encrypt AES key with RSA
        val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        rsaCipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey)
        val encryptedKey = rsaCipher.doFinal(aesKey.encoded)

        // Step 4: Encode both components
        val payload = JSONObject().apply {
            put("key", Base64.encodeToString(encryptedKey, Base64.DEFAULT))
            put("data", Base64.encodeToString(encryptedData, Base64.DEFAULT))
            put("packageName", packageName)
            put("time", System.currentTimeMillis())
            put("kitVersion", CoreConstants.AP_CORE_SDK_VERSION)
        }

        val eventObj = JSONObject().apply {
            put("event", eventName)
            put("data", payload)
        }

        return eventObj.toString()
    }
}
