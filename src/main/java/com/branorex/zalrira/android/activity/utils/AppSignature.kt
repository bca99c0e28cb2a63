/*
 * Computes a fingerprint of the app's own signing certificate: it reads the package's signing
 * info, hashes the first signer's certificate bytes with the chosen digest, and formats the result
 * as colon-separated uppercase hex pairs. Any failure along the way is logged and turns into a
 * null result.
 */
package com.branorex.zalrira.android.activity.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object AppSignature {

    /**
     * This enum describe the hash algorithms we could use
     */
    enum class Hash {
        /**
         * The constant's name is passed as-is to MessageDigest.getInstance, so each name here must
         * be an algorithm name the runtime's security providers accept.
         */
        SHA1, SHA256, MD5
    }


    /**
     * Return application's signature like "8A:33:C7:0D:C0:5E:38:8E:23:45:6B:CF:39:73:D2:EE".
     * @param context Context
     * @param hash Hash
     * @return signature String
     */
    fun get(context: Context, hash: Hash): String? {
        // Stays null unless a signer is found and its digest is formatted, so null is the single
        // "no signature" answer.
        var signatureString: String? = null

        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES

            )
            // If signingInfo is null, or there are no signers, the loop never runs and null is
            // returned.
            val signatures = packageInfo.signingInfo?.apkContentsSigners
            if (signatures != null) {
                for (signature in signatures) {
                    // An unsupported algorithm name throws NoSuchAlgorithmException, which is
                    // caught below and yields null.
                    val messageDigest = MessageDigest.getInstance(hash.name)
                    messageDigest.update(signature.toByteArray())
                    // format signature into hex format
                    val digestByte = messageDigest.digest()
                    val digestHexString = StringBuilder()

                    for (idx in digestByte.indices) {

                        // The separator goes before every byte but the first, so a 16-byte MD5
                        // digest gets 15 colons.
                        if (idx != 0) {
                            digestHexString.append(":")
                        }

                        // Masking with 0xFF turns the signed byte into 0..255 before conversion,
                        // so the byte -1 becomes 255 and prints as "ff" instead of "ffffffff".
                        val byteString =
                            Integer
                                .toHexString(0xFF and digestByte[idx].toInt()) // byte -->  hex

                        // toHexString drops the leading zero, so the byte 0x0A gives "a", which is
                        // padded here and then uppercased to "0A".
                        if (byteString.length == 1) {
                            digestHexString.append("0")
                        }

                        digestHexString.append(byteString.uppercase(Locale.ROOT))
                    }
                    signatureString = digestHexString.toString()

                    // logging
                    Log.d("AppSignature", hash.toString() + ".name " + digestHexString)
                    // Only the first signer is hashed, even when the package lists several.
                    break
                }
            }

        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("AppSignature", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.d("AppSignature", e.toString())
        } catch (e: Exception) {
            // Any other exception is caught too, so the method never throws and returns whatever
            // was set before the failure, normally null.
            Log.d("AppSignature", e.toString())
        }

        return signatureString
    }
}
