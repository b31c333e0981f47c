/*
 * Checks the service's WeCom sign-in endpoints against the stub at port 9042. Before each test the
 * corp app is registered with the stub, and the default tenant's WeCom account row is written with
 * the corp credentials, callback token and AES key. The callback test builds an encrypted echostr
 * and its SHA-1 signature by hand, then calls /oauth/wecom/verify with and without a valid
 * signature. The code tests register a one-off code with the stub, mapped to a WeCom userid, and
 * call /oauth/wecom/code2Token without a bearer token.
 */
package com.dradanex.cloudt.system.wecom;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.constant.SysThirdPartyAccountBusinessType;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.SysThirdPartyAccountDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.ThirdPartyAccountRepo;
import com.dradanex.cloudt.system.service.repo.ThirdPartyAccountRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.fasterxml.jackson.databind.JsonNode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.web.client.RestTemplate;

/**
 * WeCom sign-in (/oauth/wecom) through the running system service, against the WeCom stand-in
 * (stubs/wecom, port 9042). The service runs as a single sign-in service here, the setting under
 * which the authorization provider gives it the granter that issues tokens, with the WeCom
 * sign-in URLs open to callers without a token.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "dortera.authorization.type=single",
        "dortera.authorization.allow-list=/oauth/wecom/**",
        "dortera.system.wecom.api-url=http://localhost:9042"})
class WecomSignInTest {

    private static final String STUB = "http://localhost:9042";
    private static final String CORP_ID = "ww-test-corp";
    private static final String CORP_SECRET = "ww-test-secret";
    // Callback token. It is stored in the account config and is one of the parts signed in the
    // verify test.
    private static final String CALLBACK_TOKEN = "callback-token";
    // A 43-character key; with "=" appended it is 44 base64 characters, which decode to 32 bytes,
    // an AES-256 key.
    private static final String AES_KEY = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFG";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private EmployeeRepoProc employeeRepoProc;
    @Autowired
    private ThirdPartyAccountRepo accountRepo;
    @Autowired
    private ThirdPartyAccountRepoProc accountRepoProc;

    // Plain RestTemplate for absolute stub URLs, while rest targets the service on its random
    // port.
    private final RestTemplate stub = new RestTemplate();

    @BeforeEach
    void wecomAccount() {
        stub.postForObject(STUB + "/stub/apps?corpid={c}&corpsecret={s}", null, String.class, CORP_ID, CORP_SECRET);
        // Finds the existing account row for this tenant and type, if any, so the row is updated
        // rather than duplicated.
        Long id = accountRepoProc.getIdByType(ThirdPartAccountType.WECOM, SysThirdPartyAccountBusinessType.DEFAULT.getValue(),
                TenantConstant.DEFAULT_TENANT_ID);
        SysThirdPartyAccountDO account = id == null ? new SysThirdPartyAccountDO() : accountRepo.findById(id).orElseThrow();
        account.setSysTenantId(TenantConstant.DEFAULT_TENANT_ID);
        account.setBusinessType(SysThirdPartyAccountBusinessType.DEFAULT.getValue());
        account.setAccountType(ThirdPartAccountType.WECOM.getValue());
        account.setAccount(CORP_ID);
        account.setName("WeCom");
        account.setEnabled(true);
        // Same values as the org sync test writes; the verify test derives its key and signature
        // from CALLBACK_TOKEN and AES_KEY.
        account.setConfigJson(JSONUtil.toJsonString(Map.of("corpid", CORP_ID, "corpsecret", CORP_SECRET, "agentId", "1000002",
                "token", CALLBACK_TOKEN, "encodingAESKey", AES_KEY)));
        accountRepo.save(account);
    }

    /**
     * WeCom checks a callback URL by sending an encrypted, signed echostr; the service answers with
     * its plain text, and with nothing when the signature does not match.
     */
    @Test
    void callbackUrlCheckAnswersTheDecryptedEchoOnlyWhenSigned() throws Exception {
        // The "=" completes the base64 padding, and the 44 characters decode to 32 key bytes.
        byte[] key = Base64.getDecoder().decode(AES_KEY + "=");
        byte[] msg = "echo-42".getBytes(StandardCharsets.UTF_8);
        byte[] corp = CORP_ID.getBytes(StandardCharsets.UTF_8);
        // The 20 is 16 leading bytes plus a 4-byte length; for this message the total is 20 + 7 +
        // 12 = 39 bytes.
        int length = 20 + msg.length + corp.length;
        // Pads to a multiple of 32. Here 39 % 32 = 7, so pad = 25 and the plaintext is 64 bytes; a
        // length already a multiple of 32 gets 32 padding bytes, never 0.
        int pad = 32 - length % 32;
        // Layout is 16 zero bytes, the message length as a big-endian int (ByteBuffer's default
        // order), the message, then the corp id.
        ByteBuffer plain = ByteBuffer.allocate(length + pad).put(new byte[16]).putInt(msg.length).put(msg).put(corp);
        // Every padding byte holds the pad count, PKCS#7-style with a 32-byte block.
        while (plain.hasRemaining()) {
            plain.put((byte) pad);
        }
        // NoPadding because the buffer is already a whole number of blocks; a length that is not a
        // multiple of 16 would make doFinal throw.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        // The IV is the first 16 bytes of the key.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(key, 16)));
        String echostr = Base64.getEncoder().encodeToString(cipher.doFinal(plain.array()));
        // The signed parts are the callback token, timestamp, nonce and echostr, sorted
        // lexicographically and joined with no separator.
        String[] parts = {CALLBACK_TOKEN, "1700000000", "n0nce", echostr};
        Arrays.sort(parts);
        StringBuilder signature = new StringBuilder();
        // SHA-1 of the joined string, written as lowercase hex with two digits per byte.
        for (byte b : MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8))) {
            signature.append(String.format("%02x", b));
        }

        // The timestamp and nonce in the URL must equal the values signed above.
        String url = "/oauth/wecom/verify?msg_signature={s}&timestamp=1700000000&nonce=n0nce&echostr={e}";
        // With the right signature the body is the decrypted message text.
        assertThat(rest.getForObject(url, String.class, signature.toString(), echostr)).isEqualTo("echo-42");
        // With the first hex digit replaced by 0, the assertion expects no body.
        assertThat(rest.getForObject(url, String.class, "0" + signature.substring(1), echostr)).isNull();
    }

    @Test
    void codeKnownToWecomGivesATokenOfTheEmployeesUser() throws Exception {
        // The user is saved straight through the repository with a random username so runs do not
        // clash; its password is never used, since sign-in goes through the code.
        SysUserDO user = new SysUserDO();
        user.setUsername("wecom-" + UUID.randomUUID().toString().substring(0, 8));
        user.setPassword("unused");
        user.setLastName("Wecom");
        user.setEnabled(true);
        long userId = userRepoProc.save(user).getId();
        // Employee tied to that user under root organisation 1. Its id is the WeCom userid the
        // stub will return for the code.
        SysEmployeeDO employee = new SysEmployeeDO();
        employee.setUserId(userId);
        employee.setRootOrgId(1L);
        employee.setUsername(user.getUsername());
        employee.setLastName("Wecom");
        long employeeId = employeeRepoProc.save(employee).getId();

        String code = "code-" + UUID.randomUUID();
        // Tells the stub that this code belongs to the member whose userid is the employee id.
        stub.postForObject(STUB + "/stub/codes?code={c}&userid={u}", null, String.class, code, employeeId);

        JsonNode signedIn = code2Token(code);
        assertThat(signedIn.get("success").asBoolean()).as(signedIn.toString()).isTrue();
        // The token is expected to be a JWT, so it must contain a dot.
        String token = signedIn.at("/data/access_token").asText();
        assertThat(token).as(signedIn.toString()).contains(".");
        // Decodes the JWT's second segment, the claims, from base64url and checks that it names
        // the user.
        String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
        assertThat(claims).contains(user.getUsername());

        // a code signs in once
        JsonNode again = code2Token(code);
        assertThat(again.get("success").asBoolean()).as(again.toString()).isFalse();
    }

    @Test
    void memberWithoutAnEmployeeGetsNoToken() throws Exception {
        String code = "code-" + UUID.randomUUID();
        // Code mapped to a userid that matches no employee id.
        stub.postForObject(STUB + "/stub/codes?code={c}&userid={u}", null, String.class, code, "not-an-employee");
        JsonNode signedIn = code2Token(code);
        assertThat(signedIn.get("success").asBoolean()).as(signedIn.toString()).isFalse();
        assertThat(signedIn.get("msg").asText()).isEqualTo("企微用户未关联账号");
    }

    private JsonNode code2Token(String code) throws Exception {
        String body = rest.getForObject("/oauth/wecom/code2Token?code={c}", String.class, code);
        return JSONUtil.json2Obj(body, JsonNode.class);
    }
}
