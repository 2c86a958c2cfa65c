/*
 * Checks that AesCbcUtils and AesEcbUtil interoperate with a standard JCE cipher. Each test
 * encrypts with the app helper and decrypts with a JCE cipher built from the same algorithm, key
 * and IV, or the reverse, and then compares the plaintext. Base64 is the text form of the
 * ciphertext on both sides.
 */
package com.caldanor.labor.base.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseCryptoRulesTest {

    private static final byte[] CBC_KEY = "CaldanorHbgh2024".getBytes(StandardCharsets.UTF_8);
    private static final byte[] CBC_IV = "LaborUnionIv0816".getBytes(StandardCharsets.UTF_8);

    /**
     * A fresh cipher is built on each call because init fixes the mode. The same key and IV serve
     * both directions, as CBC requires for a round trip.
     */
    private static Cipher cbc(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(CBC_KEY, "AES"), new IvParameterSpec(CBC_IV));
        return c;
    }

    @Test
    public void aesCbcMatchesTheServerKeyBothWays() throws Exception {
        String cipherText = AesCbcUtils.encrypt("13800138000");
        assertEquals("13800138000", new String(cbc(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8));

        String fromServer = Base64.getEncoder().encodeToString(cbc(Cipher.ENCRYPT_MODE).doFinal("小王".getBytes(StandardCharsets.UTF_8)));
        assertEquals("小王", AesCbcUtils.decryptCbc(fromServer));
        // An empty input is expected to come back as an empty string rather than throw.
        assertEquals("", AesCbcUtils.decryptCbc(""));
    }

    @Test
    public void aesEcbEncodesWithTheGivenKey() throws Exception {
        String key = "k3yFromCaptcha16";
        // ECB takes no IV, so the caller's key is the only secret the JCE side needs to decrypt
        // it.
        String cipherText = AesEcbUtil.encode("{\"x\":120,\"y\":5}", key);
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        assertEquals("{\"x\":120,\"y\":5}", new String(c.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8));
    }
}
