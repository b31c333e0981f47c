// Stand-in for the outside NC server (see stubs/nc/start).
package stubs.nc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the outside NC server's data API, written from what the NC client sends and reads:
 * the client posts a document (account, billtype, data, datatype, action, ...) to
 * /service/muap/api with the URL parameters appid, from, usercode, timestamp and token, where the
 * token is the upper-case hex SHA-1 of secret + usercode + timestamp. The answer carries status
 * (S accepted, F refused), message, billtype and action. Accepted documents are kept in memory and
 * listed by GET /stub/documents.
 */
@RestController
public class NcStubController {

    private static final Set<String> BILL_TYPES = Set.of("MATERIAL", "CUSTSUP", "SALEORDEROUT", "POORDERIN");
    private static final List<String> REQUIRED = List.of("account", "billtype", "data", "datatype", "action");

    private final String secret;
    private final AtomicLong ids = new AtomicLong();
    private final List<Map<String, Object>> documents = new CopyOnWriteArrayList<>();

    public NcStubController(@Value("${nc-stub.secret}") String secret) {
        this.secret = secret;
    }

    @PostMapping(value = "/service/muap/api", produces = "application/json")
    public Map<String, Object> receive(@RequestParam(name = "appid", required = false) String appId,
                                       @RequestParam(name = "from", required = false) String from,
                                       @RequestParam(name = "usercode", required = false) String userCode,
                                       @RequestParam(name = "timestamp", required = false) String timestamp,
                                       @RequestParam(name = "token", required = false) String token,
                                       @RequestBody Map<String, Object> document) {
        String billType = text(document.get("billtype"));
        String action = text(document.get("action"));
        if (!StringUtils.hasText(userCode) || !StringUtils.hasText(timestamp)
                || !sha1(secret + userCode + timestamp).equals(token)) {
            return answer("F", "token校验失败", billType, action);
        }
        for (String field : REQUIRED) {
            if (!StringUtils.hasText(text(document.get(field)))) {
                return answer("F", field + "不能为空", billType, action);
            }
        }
        if (!BILL_TYPES.contains(billType)) {
            return answer("F", "不支持的单据类型：" + billType, billType, action);
        }
        long id = ids.incrementAndGet();
        Map<String, Object> received = new LinkedHashMap<>(document);
        received.put("id", id);
        received.put("appid", appId);
        received.put("from", from);
        received.put("usercode", userCode);
        received.put("receivedAt", LocalDateTime.now().toString());
        documents.add(received);
        return answer("S", "单据已接收：" + id, billType, action);
    }

    @GetMapping(value = "/stub/documents", produces = "application/json")
    public List<Map<String, Object>> documents() {
        return new ArrayList<>(documents);
    }

    private static Map<String, Object> answer(String status, String message, String billType, String action) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("message", message);
        answer.put("billtype", billType);
        answer.put("action", action);
        return answer;
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    private static String sha1(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
