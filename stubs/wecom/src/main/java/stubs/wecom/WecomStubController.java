// Stand-in for the WeCom server API: the calls the sign-in of the system service makes.
package stubs.wecom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Answers the WeCom server calls of the sign-in with what it has been given:
 * <ul>
 *     <li>{@code POST /stub/apps?corpid=&corpsecret=} registers an application;</li>
 *     <li>{@code POST /stub/codes?code=&userid=} registers a sign-in code of a member (used once);</li>
 *     <li>{@code GET /cgi-bin/gettoken?corpid=&corpsecret=} gives an access token for a registered
 *     application, else errcode 40001;</li>
 *     <li>{@code GET /cgi-bin/auth/getuserinfo?access_token=&code=} gives the member's userid for a
 *     token it issued and a registered code, else errcode 42001 (token) or 40029 (code).</li>
 * </ul>
 */
@RestController
public class WecomStubController {

    private final Map<String, String> secrets = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    @PostMapping("/stub/apps")
    public Map<String, Object> addApp(@RequestParam String corpid, @RequestParam String corpsecret) {
        secrets.put(corpid, corpsecret);
        return result(0, "ok");
    }

    @PostMapping("/stub/codes")
    public Map<String, Object> addCode(@RequestParam String code, @RequestParam String userid) {
        codes.put(code, userid);
        return result(0, "ok");
    }

    @GetMapping("/cgi-bin/gettoken")
    public Map<String, Object> getToken(@RequestParam String corpid, @RequestParam String corpsecret) {
        if (!corpsecret.equals(secrets.get(corpid))) {
            return result(40001, "invalid credential");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, corpid);
        Map<String, Object> result = result(0, "ok");
        result.put("access_token", token);
        result.put("expires_in", 7200);
        return result;
    }

    @GetMapping("/cgi-bin/auth/getuserinfo")
    public Map<String, Object> getUserInfo(@RequestParam("access_token") String accessToken, @RequestParam String code) {
        if (!tokens.containsKey(accessToken)) {
            return result(42001, "access_token invalid");
        }
        String userid = codes.remove(code);
        if (userid == null) {
            return result(40029, "invalid code");
        }
        Map<String, Object> result = result(0, "ok");
        result.put("userid", userid);
        return result;
    }

    private static Map<String, Object> result(int errcode, String errmsg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("errcode", errcode);
        result.put("errmsg", errmsg);
        return result;
    }
}
