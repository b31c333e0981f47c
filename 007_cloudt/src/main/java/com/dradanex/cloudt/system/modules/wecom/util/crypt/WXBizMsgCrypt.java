package com.dradanex.cloudt.system.modules.wecom.util.crypt;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks and opens what the WeCom server sends to a callback URL, following WeCom's published
 * callback protocol:
 * <ul>
 *     <li>the AES key is the Base64 decoding of encodingAESKey + "=" (32 bytes); the cipher is
 *     AES-256-CBC with the first 16 bytes of the key as IV and PKCS#7 padding to 32-byte blocks;</li>
 *     <li>the plain text is 16 random bytes, the message length in 4 bytes (network order), the
 *     message, then the receive id (the corp id);</li>
 *     <li>msg_signature is the hex SHA-1 of token, timestamp, nonce and the cipher text, sorted and
 *     joined.</li>
 * </ul>
 */
public class WXBizMsgCrypt {

    private static final int BLOCK_SIZE = 32;

    private final String token;
    private final byte[] aesKey;
    private final String receiveId;

    /**
     * @param token          回调配置的Token
     * @param encodingAESKey 回调配置的EncodingAESKey（43位）
     * @param receiveId      企业ID
     */
    public WXBizMsgCrypt(String token, String encodingAESKey, String receiveId) throws GeneralSecurityException {
        if (encodingAESKey == null || encodingAESKey.length() != 43) {
            throw new GeneralSecurityException("EncodingAESKey非法");
        }
        this.token = token;
        this.aesKey = Base64.getDecoder().decode(encodingAESKey + "=");
        this.receiveId = receiveId;
    }

    /**
     * 验证回调URL：校验签名并解密echostr，返回其明文
     */
    public String VerifyURL(String msgSignature, String timeStamp, String nonce, String echoStr) throws GeneralSecurityException {
        String signature = sha1(token, timeStamp, nonce, echoStr);
        if (!signature.equals(msgSignature)) {
            throw new GeneralSecurityException("签名验证错误");
        }
        return decrypt(echoStr);
    }

    private String decrypt(String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(Arrays.copyOfRange(aesKey, 0, 16)));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(text));

        int pad = plain[plain.length - 1] & 0xff;
        if (pad < 1 || pad > BLOCK_SIZE || pad > plain.length) {
            throw new GeneralSecurityException("解密后得到的内容非法");
        }
        byte[] content = Arrays.copyOfRange(plain, 0, plain.length - pad);
        if (content.length < 20) {
            throw new GeneralSecurityException("解密后得到的内容非法");
        }
        int msgLength = ByteBuffer.wrap(content, 16, 4).getInt();
        if (msgLength < 0 || 20 + msgLength > content.length) {
            throw new GeneralSecurityException("解密后得到的内容非法");
        }
        String msg = new String(content, 20, msgLength, StandardCharsets.UTF_8);
        String fromReceiveId = new String(content, 20 + msgLength, content.length - 20 - msgLength, StandardCharsets.UTF_8);
        if (receiveId != null && !receiveId.equals(fromReceiveId)) {
            throw new GeneralSecurityException("企业ID校验错误");
        }
        return msg;
    }

    private static String sha1(String... parts) throws GeneralSecurityException {
        for (String part : parts) {
            if (part == null) {
                throw new GeneralSecurityException("签名参数为空");
            }
        }
        String[] sorted = parts.clone();
        Arrays.sort(sorted);
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.join("", sorted).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
