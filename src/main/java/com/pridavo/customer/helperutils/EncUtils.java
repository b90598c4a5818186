/*
 * Decrypts a Base64 string with AES in CBC mode with PKCS5 padding, using a key and IV fixed in
 * the code. It returns the plaintext, or null when decoding or decryption throws.
 */
package com.pridavo.customer.helperutils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncUtils {
    public static String decrypt(String value) {
        try {
            IvParameterSpec iv = new IvParameterSpec("e92ad5736b2d2a7e".getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec("YOUR_AES_KEY_PLACEHOLDER".getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] original = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));

            // The String constructor without a charset uses the platform default charset.
            return new String(original);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached only after an exception, so callers must handle a null result.
        return null;
    }
}
