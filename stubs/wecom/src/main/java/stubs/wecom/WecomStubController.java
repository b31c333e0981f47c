// Stand-in for the WeCom server API: the calls the sign-in and the organisation/employee sync of the system service make.
package stubs.wecom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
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
 *     token it issued and a registered code, else errcode 42001 (token) or 40029 (code);</li>
 *     <li>departments and members of the token's corp, kept in memory (department 1 is the root):
 *     {@code POST /cgi-bin/department/create|update}, {@code GET /cgi-bin/department/delete?id=}
 *     (refused while it has sub-departments or members), {@code GET /cgi-bin/department/simplelist[?id=]}
 *     (the department and those below it, or all), {@code POST /cgi-bin/user/create|update} (a
 *     member needs a name, a mobile or an email, and existing departments; a userid is taken
 *     once) and {@code GET /cgi-bin/user/delete?userid=}.</li>
 * </ul>
 */
@RestController
public class WecomStubController {

    private final Map<String, String> secrets = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Map<Long, Map<String, Object>>> departments = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> members = new ConcurrentHashMap<>();
    private final AtomicLong departmentIds = new AtomicLong(1000);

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

    /**
     * Tokens are kept for good here even though the reply says 7200 seconds, while WeCom stops
     * accepting an access token once it expires. An unknown corpid also gets 40001 here, where
     * WeCom answers 40013 for an invalid corpid.
     */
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
        // Any token this stub did not issue gets 42001 here. WeCom uses that code for an expired
        // token and answers 40014 for one it never issued.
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

    @PostMapping("/cgi-bin/department/create")
    public synchronized Map<String, Object> createDepartment(@RequestParam("access_token") String accessToken,
                                                             @RequestBody Map<String, Object> department) {
        Map<Long, Map<String, Object>> corp = departmentsOf(accessToken);
        if (corp == null) {
            return result(42001, "access_token invalid");
        }
        Long id = department.get("id") == null ? departmentIds.incrementAndGet() : ((Number) department.get("id")).longValue();
        // Only the id is checked for a clash. WeCom also refuses a department whose name is
        // already taken under the same parent.
        if (corp.containsKey(id)) {
            return result(60008, "department existed");
        }
        Map<String, Object> refused = refusal(corp, department);
        if (refused != null) {
            return refused;
        }
        department.put("id", id);
        corp.put(id, department);
        Map<String, Object> result = result(0, "created");
        result.put("id", id);
        return result;
    }

    @PostMapping("/cgi-bin/department/update")
    public synchronized Map<String, Object> updateDepartment(@RequestParam("access_token") String accessToken,
                                                             @RequestBody Map<String, Object> department) {
        Map<Long, Map<String, Object>> corp = departmentsOf(accessToken);
        if (corp == null) {
            return result(42001, "access_token invalid");
        }
        Long id = department.get("id") == null ? null : ((Number) department.get("id")).longValue();
        if (id == null || !corp.containsKey(id)) {
            return result(60003, "department not found");
        }
        // Updates go through the same name and parent checks as create, so an update that leaves
        // out name or parentid is refused here. WeCom needs only the id on update.
        Map<String, Object> refused = refusal(corp, department);
        if (refused != null) {
            return refused;
        }
        corp.get(id).putAll(department);
        return result(0, "updated");
    }

    @GetMapping("/cgi-bin/department/delete")
    public synchronized Map<String, Object> deleteDepartment(@RequestParam("access_token") String accessToken, @RequestParam long id) {
        Map<Long, Map<String, Object>> corp = departmentsOf(accessToken);
        if (corp == null) {
            return result(42001, "access_token invalid");
        }
        if (id == 1 || !corp.containsKey(id)) {
            return result(60003, "department not found");
        }
        if (corp.values().stream().anyMatch(d -> Long.valueOf(id).equals(parentOf(d)))) {
            return result(60006, "department contains sub-departments");
        }
        if (members.get(tokens.get(accessToken)).values().stream().anyMatch(m -> departmentsOfMember(m).contains(id))) {
            return result(60005, "department contains members");
        }
        corp.remove(id);
        return result(0, "deleted");
    }

    @GetMapping("/cgi-bin/department/simplelist")
    public synchronized Map<String, Object> listDepartments(@RequestParam("access_token") String accessToken,
                                                            @RequestParam(required = false) Long id) {
        Map<Long, Map<String, Object>> corp = departmentsOf(accessToken);
        if (corp == null) {
            return result(42001, "access_token invalid");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> department : corp.values()) {
            if (id == null || below(corp, department, id)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", department.get("id"));
                item.put("parentid", parentOf(department));
                item.put("order", department.get("order"));
                list.add(item);
            }
        }
        Map<String, Object> result = result(0, "ok");
        result.put("department_id", list);
        return result;
    }

    @PostMapping("/cgi-bin/user/create")
    public synchronized Map<String, Object> createMember(@RequestParam("access_token") String accessToken,
                                                         @RequestBody Map<String, Object> member) {
        Map<Long, Map<String, Object>> corp = departmentsOf(accessToken);
        if (corp == null) {
            return result(42001, "access_token invalid");
        }
        Map<String, Map<String, Object>> corpMembers = members.get(tokens.get(accessToken));
        // Mobile and email are not checked against other members here, while WeCom refuses a
        // mobile or email already used in the corp.
        if (corpMembers.containsKey(String.valueOf(member.get("userid")))) {
            return result(60102, "userid existed");
        }
        Map<String, Object> refused = memberRefusal(corp, member);
        if (refused != null) {
            return refused;
        }
        corpMembers.put(String.valueOf(member.get("userid")), member);
        return result(0, "created");
    }

    @PostMapping("/cgi-bin/user/update")
    public synchronized Map<String, Object> updateMember(@RequestParam("access_token") String accessToken,
                                                         @RequestBody Map<String, Object> member) {
        Map<Long, Map<String, Object>> corp = departmentsOf(accessToken);
        if (corp == null) {
            return result(42001, "access_token invalid");
        }
        Map<String, Map<String, Object>> corpMembers = members.get(tokens.get(accessToken));
        Map<String, Object> existing = corpMembers.get(String.valueOf(member.get("userid")));
        if (existing == null) {
            return result(60111, "userid not found");
        }
        // The create checks run again, so an update must carry a name and a mobile or email. WeCom
        // needs only the userid on update.
        Map<String, Object> refused = memberRefusal(corp, member);
        if (refused != null) {
            return refused;
        }
        existing.putAll(member);
        return result(0, "updated");
    }

    @GetMapping("/cgi-bin/user/delete")
    public synchronized Map<String, Object> deleteMember(@RequestParam("access_token") String accessToken, @RequestParam String userid) {
        if (departmentsOf(accessToken) == null) {
            return result(42001, "access_token invalid");
        }
        return members.get(tokens.get(accessToken)).remove(userid) == null ? result(60111, "userid not found") : result(0, "deleted");
    }

    /**
     * The departments of the corp a token was issued to (with the root department 1), or null for
     * an unknown token.
     */
    private Map<Long, Map<String, Object>> departmentsOf(String accessToken) {
        String corpid = tokens.get(accessToken);
        if (corpid == null) {
            return null;
        }
        members.computeIfAbsent(corpid, c -> new ConcurrentHashMap<>());
        return departments.computeIfAbsent(corpid, c -> {
            Map<Long, Map<String, Object>> corp = new ConcurrentHashMap<>();
            corp.put(1L, new LinkedHashMap<>(Map.of("id", 1L, "name", corpid, "parentid", 0L)));
            return corp;
        });
    }

    private static Map<String, Object> refusal(Map<Long, Map<String, Object>> corp, Map<String, Object> department) {
        if (department.get("name") == null || department.get("name").toString().isBlank()) {
            return result(60001, "department name empty");
        }
        Long parent = parentOf(department);
        if (parent == null || !corp.containsKey(parent)) {
            return result(60004, "parent department not found");
        }
        return null;
    }

    private static Map<String, Object> memberRefusal(Map<Long, Map<String, Object>> corp, Map<String, Object> member) {
        if (member.get("name") == null || member.get("name").toString().isBlank()) {
            return result(60112, "member name empty");
        }
        if (isBlank(member.get("mobile")) && isBlank(member.get("email"))) {
            return result(60129, "mobile and email both empty");
        }
        if (!corp.keySet().containsAll(departmentsOfMember(member))) {
            return result(60003, "department not found");
        }
        return null;
    }

    private static boolean isBlank(Object value) {
        return value == null || value.toString().isBlank();
    }

    private static Long parentOf(Map<String, Object> department) {
        Object parent = department.get("parentid");
        return parent == null ? null : ((Number) parent).longValue();
    }

    private static List<Long> departmentsOfMember(Map<String, Object> member) {
        List<Long> ids = new ArrayList<>();
        Object list = member.get("department");
        if (list instanceof Collection) {
            for (Object id : (Collection<?>) list) {
                ids.add(((Number) id).longValue());
            }
        }
        return ids;
    }

    private static boolean below(Map<Long, Map<String, Object>> corp, Map<String, Object> department, long top) {
        for (Map<String, Object> d = department; d != null; d = corp.get(parentOf(d))) {
            if (Long.valueOf(top).equals(((Number) d.get("id")).longValue())) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> result(int errcode, String errmsg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("errcode", errcode);
        result.put("errmsg", errmsg);
        return result;
    }
}
