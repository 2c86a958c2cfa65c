/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode under a fixed key and IV, and carries the
 * ciphertext as Base64 with no line breaks. Both directions build their Cipher through cipher().
 * Each one turns any failure into an empty string, so a caller cannot tell an error from empty
 * output.
 */
package com.caldanor.labor.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding，密钥和偏移量与服务端约定，密文为 Base64
 */
public class AesCbcUtils {
    private static final String KEY = "CaldanorHbgh2024";
    private static final String IV = "LaborUnionIv0816";

    /**
     * Builds a new Cipher on every call, so no Cipher state is kept between calls; mode is
     * Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    /**
     * 加密失败（如 null）返回 ""
     */
    public static String encrypt(String content) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 空串或解密失败返回 ""
     */
    public static String decryptCbc(String content) {
        if (StringUtil.isEmpty(content)) {
            return "";
        }
        try {
            // Input must be Base64 with no line breaks, as encrypt produces. Invalid Base64, a
            // wrong key or bad padding all throw here and end in the catch.
            byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
