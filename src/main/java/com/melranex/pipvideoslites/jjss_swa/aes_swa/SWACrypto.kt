package com.melranex.pipvideoslites.jjss_swa.aes_swa

import android.content.Context

/**
 * The app's real cipher is not rebuilt here: Encrypt and D hand their text back unchanged
 * (D(null) gives ""). Request bodies go out as plain JSON and server addresses and replies are
 * read as given.
 */
object SWACrypto {

    fun Encrypt(plain: String, context: Context?): String {
        return plain
    }

    /**
     * Never returns null: a null input becomes an empty string.
     */
    fun D(cipher: String?, context: Context?): String {
        return cipher ?: ""
    }
}
