// Stand-in for the unified identity centre (CAS): the calls the CAS client of the system service makes.
package stubs.cas;

import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

/**
 * Keeps user accounts in memory and answers:
 * <ul>
 *     <li>{@code GET /.well-known/openid-configuration}: where its token endpoint is;</li>
 *     <li>{@code POST /oauth2/token} (client credentials of the one client in its settings
 *     {@code cas.client-id}/{@code cas.client-secret}): a bearer token for one hour, with the client's
 *     scopes {@code cas.client-scope} as one space-delimited string;</li>
 *     <li>under {@code /rpc/cloudt/authorization/user}, for a bearer token it issued (else 401): upsert
 *     one account or a batch (by id, else by username; a username belongs to one account), update
 *     enabled or password (the new one as the form field {@code pd} of the body), delete, and get an
 *     account by id or username (with its password encoded). Results are {@code {code, success, msg, data}}.</li>
 * </ul>
 */
@RestController
public class CasStubController {

    private static final String USER = "/rpc/cloudt/authorization/user";

    private final PasswordEncoder passwordEncoder = PasswordEncoderFactories.createDelegatingPasswordEncoder();
    private final Map<String, Instant> tokens = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    @Value("${cas.client-id}")
    private String clientId;
    @Value("${cas.client-secret}")
    private String clientSecret;
    @Value("${cas.client-scope}")
    private String clientScope;

    /**
     * Lists only the issuer and the authorization and token endpoints. OpenID Connect Discovery
     * also requires jwks_uri and the supported response types, subject types and signing
     * algorithms. This controller has no mapping for /oauth2/authorize.
     */
    @GetMapping("/.well-known/openid-configuration")
    public Map<String, Object> configuration() {
        String base = ServletUriComponentsBuilder.fromCurrentContextPath().toUriString();
        Map<String, Object> cfg = new LinkedHashMap<>();
        cfg.put("issuer", base);
        cfg.put("authorization_endpoint", base + "/oauth2/authorize");
        cfg.put("token_endpoint", base + "/oauth2/token");
        return cfg;
    }

    @PostMapping("/oauth2/token")
    public ResponseEntity<Map<String, Object>> token(HttpServletRequest request) {
        Map<String, String> params = new HashMap<>();
        request.getParameterMap().forEach((name, values) -> params.put(name, values[0]));
        // Client credentials are read only from request parameters. RFC 6749 requires servers to
        // accept them in an HTTP Basic Authorization header, but a client that sends them that way
        // gets invalid_client here.
        if (!clientId.equals(params.get("client_id")) || !clientSecret.equals(params.get("client_secret"))) {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(Map.of("error", "invalid_client"));
        }
        // Only client_credentials is granted; any other grant type, refresh_token included, is
        // answered with unsupported_grant_type.
        if (!"client_credentials".equals(params.get("grant_type"))) {
            return ResponseEntity.badRequest().body(Map.of("error", "unsupported_grant_type"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Instant.now().plusSeconds(3600));
        // expires_in is always 3600 and the scope is always the configured one; a scope the client
        // asks for is not read.
        return ResponseEntity.ok(Map.of("access_token", token, "token_type", "Bearer", "expires_in", 3600,
                "scope", clientScope));
    }

    @PostMapping(USER + "/upsertUser")
    public ResponseEntity<Map<String, Object>> upsertUser(@RequestHeader(value = "Authorization", required = false) String auth,
                                                          @RequestBody Map<String, Object> user) {
        return authorized(auth, () -> upsert(user));
    }

    @PostMapping(USER + "/upsertUser/batch")
    public ResponseEntity<Map<String, Object>> upsertUserBatch(@RequestHeader(value = "Authorization", required = false) String auth,
                                                               @RequestParam(defaultValue = "false") boolean rollBackAllOnException,
                                                               @RequestBody List<Map<String, Object>> batch) {
        return authorized(auth, () -> {
            synchronized (users) {
                if (rollBackAllOnException) {
                    for (Map<String, Object> user : batch) {
                        String refused = refusal(user);
                        if (refused != null) {
                            return fail(refused);
                        }
                    }
                }
                Map<String, Long> idsByUsername = new HashMap<>();
                for (Map<String, Object> user : batch) {
                    Map<String, Object> result = upsert(user);
                    if (Boolean.TRUE.equals(result.get("success"))) {
                        idsByUsername.put((String) user.get("username"), (Long) result.get("data"));
                    }
                }
                return ok(idsByUsername);
            }
        });
    }

    @PatchMapping(USER + "/update/enabled")
    public ResponseEntity<Map<String, Object>> updateEnabled(@RequestHeader(value = "Authorization", required = false) String auth,
                                                             @RequestParam long userId, @RequestParam boolean enabled) {
        return authorized(auth, () -> update(userId, "enabled", enabled));
    }

    @PatchMapping(USER + "/update/pwd")
    public ResponseEntity<Map<String, Object>> updatePassword(@RequestHeader(value = "Authorization", required = false) String auth,
                                                              @RequestParam long userId, @RequestBody MultiValueMap<String, String> form) {
        return authorized(auth, () -> update(userId, "password", passwordEncoder.encode(form.getFirst("pd"))));
    }

    @DeleteMapping(USER + "/delete")
    public ResponseEntity<Map<String, Object>> delete(@RequestHeader(value = "Authorization", required = false) String auth,
                                                      @RequestParam long userId) {
        return authorized(auth, () -> users.remove(userId) == null ? fail("账号不存在") : ok(userId));
    }

    @GetMapping(USER + "/getUser")
    public ResponseEntity<Map<String, Object>> getUser(@RequestHeader(value = "Authorization", required = false) String auth,
                                                       @RequestParam long userId) {
        return authorized(auth, () -> {
            Map<String, Object> user = users.get(userId);
            return user == null ? fail("账号不存在") : ok(user);
        });
    }

    @GetMapping(USER + "/getUserByUsername")
    public ResponseEntity<Map<String, Object>> getUserByUsername(@RequestHeader(value = "Authorization", required = false) String auth,
                                                                 @RequestParam String username) {
        return authorized(auth, () -> {
            Map<String, Object> user = byUsername(username);
            return user == null ? fail("账号不存在") : ok(user);
        });
    }

    /**
     * Updates the account of the given id, else the one of the given username, else creates one.
     * A plain password is stored encoded, an encoded one as it is; with neither, or with the stored
     * (encoded) password sent back as it was read, the password stays.
     */
    private Map<String, Object> upsert(Map<String, Object> dto) {
        synchronized (users) {
            String refused = refusal(dto);
            if (refused != null) {
                return fail(refused);
            }
            Map<String, Object> existing = existing(dto);
            Map<String, Object> user = existing == null ? new LinkedHashMap<>() : new LinkedHashMap<>(existing);
            Object password = user.get("password");
            user.putAll(dto);
            user.remove("updaterInfo");
            user.remove("passwordEncoded");
            Object given = dto.get("password");
            if (given != null && !given.toString().isBlank() && !given.equals(password)) {
                password = passwordEncoder.encode(given.toString());
            } else if (dto.get("passwordEncoded") != null) {
                password = dto.get("passwordEncoded");
            }
            user.put("password", password);
            long id = existing == null ? ids.incrementAndGet() : ((Number) existing.get("id")).longValue();
            user.put("id", id);
            users.put(id, user);
            return ok(id);
        }
    }

    private String refusal(Map<String, Object> dto) {
        Object username = dto.get("username");
        if (username == null || username.toString().isBlank()) {
            return "账号为空";
        }
        Map<String, Object> holder = byUsername(username.toString());
        Map<String, Object> existing = existing(dto);
        if (holder != null && existing != null && holder != existing) {
            return "账号已存在：" + username;
        }
        return null;
    }

    private Map<String, Object> existing(Map<String, Object> dto) {
        Object id = dto.get("id");
        Map<String, Object> user = id == null ? null : users.get(((Number) id).longValue());
        return user != null ? user : byUsername(String.valueOf(dto.get("username")));
    }

    private Map<String, Object> byUsername(String username) {
        return users.values().stream().filter(u -> username.equals(u.get("username"))).findFirst().orElse(null);
    }

    private Map<String, Object> update(long userId, String field, Object value) {
        synchronized (users) {
            Map<String, Object> user = users.get(userId);
            if (user == null) {
                return fail("账号不存在");
            }
            user.put(field, value);
            return ok(userId);
        }
    }

    private ResponseEntity<Map<String, Object>> authorized(String auth, java.util.function.Supplier<Map<String, Object>> call) {
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        Instant expires = token == null ? null : tokens.get(token);
        if (expires == null || expires.isBefore(Instant.now())) {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(fail("invalid_token"));
        }
        return ResponseEntity.ok(call.get());
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 200);
        result.put("success", true);
        result.put("msg", "操作成功");
        result.put("data", data);
        return result;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 500);
        result.put("success", false);
        result.put("msg", msg);
        return result;
    }
}
