// Stand-in for the outside workflow engine cloudt-workflow (see stubs/workflow/start).
package stubs.workflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * Stand-in for the outside workflow engine cloudt-workflow.
 * <p>
 * Serves the engine's Feign APIs: process definitions ({@code /rpc/cloudt/workflow/procDef/*}),
 * process instances ({@code /rpc/cloudt/workflow/procInst/*}), the readiness check
 * ({@code /rpc/cloudt/workflow/service/ready}) and the workflow API
 * ({@code /rpc/cloudt/workflow/wf/*}). Definitions and instances are kept in memory.
 * <p>
 * Every process has one approval task, {@code approve}. Starting a process asks the calling
 * application for the task's assignees, creates the task and sets the instance to APPROVING; an
 * approval completes the task and sets it to APPROVED or REJECTED. No BPMN model is run. The
 * application is told of each step through its callbacks: a definition's {@code appPrefixUrl} is
 * the application's base URL, and the callbacks are posted as JSON to
 * {@code {appPrefixUrl}/rpc/workflow/{procDefKey}/callBack/{taskAssignee|taskCreated|taskCompleted|processStatusChange}}.
 * A process whose key has no definition, or whose definition has no {@code appPrefixUrl}, runs
 * without callbacks. Answers are results of the form {success, code, msg, data}.
 */
@RestController
public class WorkflowStubController {

    private static final String PREFIX = "/rpc/cloudt/workflow";
    private static final String TASK_KEY = "approve";
    private static final String TASK_NAME = "审批";

    private final RestTemplate rest = new RestTemplate();
    private final AtomicLong ids = new AtomicLong(1);
    private final Map<String, Map<String, Object>> definitions = new LinkedHashMap<>();
    private final Map<String, Instance> instances = new HashMap<>();

    // ---- readiness ----

    @GetMapping(PREFIX + "/service/ready")
    public Map<String, Object> ready() {
        return ok(true);
    }

    @GetMapping(PREFIX + "/wf/hello")
    public Map<String, Object> hello(@RequestParam(required = false) String username) {
        return wf(true, "hello " + (username == null ? "" : username), null);
    }

    // ---- process definitions ----

    @PostMapping(PREFIX + "/procDef/save")
    public synchronized Map<String, Object> saveProcDef(@RequestBody Map<String, Object> dto) {
        Object key = dto.get("key");
        if (key == null || key.toString().isBlank()) {
            return fail("流程定义Key为空");
        }
        Map<String, Object> def = definitions.computeIfAbsent(key.toString(), k -> new LinkedHashMap<>());
        def.putAll(dto);
        def.putIfAbsent("id", ids.getAndIncrement());
        def.putIfAbsent("state", "UNDEPLOYED");
        return ok(def.get("id"));
    }

    @DeleteMapping(PREFIX + "/procDef/delete")
    public synchronized Map<String, Object> deleteProcDef(@RequestParam String procDefKey) {
        return definitions.remove(procDefKey) == null ? fail("流程定义不存在：" + procDefKey) : ok(procDefKey);
    }

    @GetMapping(PREFIX + "/procDef/procDef")
    public synchronized Map<String, Object> procDef(@RequestParam String procDefKey) {
        Map<String, Object> def = definitions.get(procDefKey);
        return def == null ? fail("流程定义不存在：" + procDefKey) : ok(def);
    }

    @GetMapping(PREFIX + "/wf/workflow/api/procDef")
    public synchronized Map<String, Object> wfProcDef(@RequestParam String procDefKey) {
        Map<String, Object> def = definitions.get(procDefKey);
        return def == null ? wf(false, "流程定义不存在：" + procDefKey, null) : wf(true, null, def);
    }

    @GetMapping(PREFIX + "/procDef/deploy")
    public synchronized Map<String, Object> deploy(@RequestParam String procDefKey) {
        Map<String, Object> def = definitions.get(procDefKey);
        if (def == null) {
            return fail("流程定义不存在：" + procDefKey);
        }
        def.put("state", "DEPLOYED");
        return ok(true);
    }

    @GetMapping(PREFIX + "/procDef/taskNodeConfig")
    public synchronized Map<String, Object> taskNodeConfig(@RequestParam String procDefKey, @RequestParam(required = false) String taskDefId) {
        return definitions.containsKey(procDefKey) ? ok(nodeConfig(procDefKey, taskDefId)) : fail("流程定义不存在：" + procDefKey);
    }

    @GetMapping(PREFIX + "/wf/workflow/api/taskNodeConfig")
    public synchronized Map<String, Object> wfTaskNodeConfig(@RequestParam String procDefKey, @RequestParam(required = false) String taskDefId) {
        return definitions.containsKey(procDefKey) ? wf(true, null, nodeConfig(procDefKey, taskDefId)) : wf(false, "流程定义不存在：" + procDefKey, null);
    }

    // ---- process instances ----

    @PostMapping(PREFIX + "/wf/workflow/api/startProcess")
    public Map<String, Object> startProcess(@RequestBody Map<String, Object> payload) {
        String key = str(payload.get("processDefinitionKey"));
        String businessKey = str(payload.get("businessKey"));
        if (key == null || businessKey == null) {
            return wf(false, "流程定义Key和业务主键不能为空", null);
        }
        Instance inst;
        synchronized (this) {
            inst = new Instance();
            inst.id = String.valueOf(ids.getAndIncrement());
            inst.procDefKey = key;
            inst.businessKey = businessKey;
            inst.tenantId = str(payload.get("tenantId"));
            inst.name = str(payload.get("procInstName"));
            inst.starterId = str(payload.get("starterId"));
            if (payload.get("variables") instanceof Map) {
                inst.variables.putAll((Map<String, Object>) payload.get("variables"));
            }
            inst.comments.add(comment("SUBMIT", str(payload.get("comment"))));
            instances.put(inst.id, inst);
        }
        Object assignees = callback(inst, "taskAssignee", base(inst));
        if (assignees instanceof List) {
            ((List<?>) assignees).forEach(a -> inst.assignees.add(String.valueOf(a)));
        }
        inst.status = "APPROVING";
        inst.task = TASK_KEY;
        Map<String, Object> created = base(inst);
        created.put("taskName", TASK_NAME);
        created.put("taskAssignees", inst.assignees);
        created.put("commentInfo", inst.comments.get(0));
        callback(inst, "taskCreated", created);
        statusChanged(inst, inst.comments.get(0));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("procInstId", inst.id);
        info.put("procInstStatus", inst.status);
        return wf(true, null, info);
    }

    @PostMapping(PREFIX + "/wf/workflow/api/setVariables")
    public synchronized Map<String, Object> setVariables(@RequestBody Map<String, Object> payload) {
        Instance inst = instances.get(str(payload.get("procInstId")));
        if (inst == null) {
            return wf(false, "流程实例不存在", null);
        }
        if (payload.get("variables") instanceof Map) {
            inst.variables.putAll((Map<String, Object>) payload.get("variables"));
        }
        return wf(true, null, inst.variables);
    }

    @PostMapping(PREFIX + "/wf/workflow/api/currentTaskInfos")
    public synchronized Map<String, Object> currentTaskInfos(@RequestBody Map<String, Object> payload) {
        Map<String, Object> infos = new LinkedHashMap<>();
        if (payload.get("procInstIds") instanceof List) {
            for (Object id : (List<?>) payload.get("procInstIds")) {
                Instance inst = instances.get(String.valueOf(id));
                if (inst != null && inst.task != null) {
                    infos.put(inst.id, taskInfo(inst));
                }
            }
        }
        return wf(true, null, infos);
    }

    @PostMapping(PREFIX + "/wf/workflow/api/currentTaskInfo")
    public synchronized Map<String, Object> currentTaskInfo(@RequestParam String procInstId) {
        Instance inst = instances.get(procInstId);
        if (inst == null) {
            return wf(false, "流程实例不存在", null);
        }
        return wf(true, null, inst.task == null ? null : taskInfo(inst));
    }

    @PostMapping(PREFIX + "/wf/workflow/api/commentInfos")
    public synchronized Map<String, Object> commentInfos(@RequestParam String procInstId) {
        Instance inst = instances.get(procInstId);
        return inst == null ? wf(false, "流程实例不存在", null) : wf(true, null, inst.comments);
    }

    @GetMapping(PREFIX + "/wf/workflow/api/canBackNodes")
    public synchronized Map<String, Object> canBackNodes(@RequestParam String procInstId) {
        // One task per process: there is no earlier node to go back to.
        return instances.containsKey(procInstId) ? wf(true, null, List.of()) : wf(false, "流程实例不存在", null);
    }

    @PostMapping(PREFIX + "/wf/workflow/api/approve")
    public Map<String, Object> approve(@RequestBody Map<String, Object> payload) {
        Instance inst;
        String userId = str(payload.get("currentUserId"));
        String action = str(payload.get("action"));
        synchronized (this) {
            inst = instances.get(str(payload.get("procInstId")));
            if (inst == null || inst.task == null) {
                return wf(false, "流程实例不存在或已结束", null);
            }
            if (!inst.assignees.isEmpty() && !inst.assignees.contains(userId)) {
                return wf(false, "当前用户不是任务负责人", null);
            }
            if (!"AGREE".equals(action) && !"REJECT".equals(action)) {
                return wf(false, "审批动作不能为空", null);
            }
            inst.task = null;
        }
        Map<String, Object> comment = comment("AGREE".equals(action) ? "AGREE" : "REJECTED", str(payload.get("comment")));
        inst.comments.add(comment);
        Map<String, Object> completed = base(inst);
        completed.put("taskKey", TASK_KEY);
        completed.put("taskName", TASK_NAME);
        completed.put("taskHandler", userId);
        callback(inst, "taskCompleted", completed);
        inst.status = "AGREE".equals(action) ? "APPROVED" : "REJECTED";
        statusChanged(inst, comment);
        return wf(true, null, inst.status);
    }

    @PostMapping(PREFIX + "/wf/workflow/api/deleteProcess")
    public Map<String, Object> deleteProcess(@RequestBody Map<String, Object> payload) {
        return end(str(payload.get("procInstId")), "DELETE", "DELETE", str(payload.get("comment")), true);
    }

    @PostMapping(PREFIX + "/procInst/invalidProcInst")
    public Map<String, Object> invalidProcInst(@RequestBody Map<String, Object> dto) {
        return end(str(dto.get("processInstanceId")), "INVALID", "INVALID", str(dto.get("comment")), false);
    }

    @PostMapping(PREFIX + "/procInst/interruptProcInst")
    public Map<String, Object> interruptProcInst(@RequestBody Map<String, Object> dto) {
        return end(str(dto.get("processInstanceId")), "INTERRUPT", "INTERRUPT", str(dto.get("comment")), false);
    }

    @PostMapping(PREFIX + "/procInst/updateProcInstName")
    public synchronized Map<String, Object> updateProcInstName(@RequestParam String procInstId, @RequestParam String procInstName) {
        Instance inst = instances.get(procInstId);
        if (inst == null) {
            return fail("流程实例不存在");
        }
        inst.name = procInstName;
        return ok(procInstId);
    }

    // ---- helpers ----

    private Map<String, Object> end(String procInstId, String status, String actionType, String text, boolean wfResult) {
        Instance inst;
        synchronized (this) {
            inst = instances.get(procInstId);
            if (inst == null) {
                return wfResult ? wf(false, "流程实例不存在", null) : fail("流程实例不存在");
            }
            if ("DELETE".equals(status)) {
                instances.remove(procInstId);
            }
            inst.task = null;
            inst.status = status;
        }
        Map<String, Object> comment = comment(actionType, text);
        inst.comments.add(comment);
        statusChanged(inst, comment);
        return wfResult ? wf(true, null, null) : ok(procInstId);
    }

    private void statusChanged(Instance inst, Map<String, Object> comment) {
        Map<String, Object> body = base(inst);
        body.remove("taskKey");
        body.put("procInstStatus", inst.status);
        body.put("commentInfo", comment);
        callback(inst, "processStatusChange", body);
    }

    /** Posts a callback to the application named by the definition; answers the callback's data. */
    private Object callback(Instance inst, String event, Map<String, Object> body) {
        Map<String, Object> def;
        synchronized (this) {
            def = definitions.get(inst.procDefKey);
        }
        String prefix = def == null ? null : str(def.get("appPrefixUrl"));
        if (prefix == null) {
            return null;
        }
        String url = prefix.replaceAll("/+$", "") + "/rpc/workflow/" + inst.procDefKey + "/callBack/" + event;
        try {
            Map<?, ?> result = rest.postForObject(url, body, Map.class);
            inst.backMessage = result != null && Boolean.TRUE.equals(result.get("success")) ? null : event + ": " + (result == null ? null : result.get("msg"));
            return result == null ? null : result.get("data");
        } catch (RuntimeException e) {
            inst.backMessage = event + ": " + e.getMessage();
            return null;
        }
    }

    private Map<String, Object> base(Instance inst) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("tenantId", inst.tenantId);
        body.put("procInstId", inst.id);
        body.put("procDefKey", inst.procDefKey);
        body.put("taskKey", TASK_KEY);
        body.put("businessKey", inst.businessKey);
        return body;
    }

    private Map<String, Object> taskInfo(Instance inst) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("procInstId", inst.id);
        info.put("taskDefKey", inst.task);
        info.put("taskId", inst.id + "-" + inst.task);
        info.put("taskName", TASK_NAME);
        info.put("taskLeaderUserIds", String.join(",", inst.assignees));
        info.put("backMessage", inst.backMessage);
        return info;
    }

    private List<Map<String, Object>> nodeConfig(String procDefKey, String taskDefId) {
        if (taskDefId != null && !TASK_KEY.equals(taskDefId)) {
            return List.of();
        }
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("procDefKey", procDefKey);
        config.put("taskDefId", TASK_KEY);
        config.put("assigneeType", "CALLBACK");
        config.put("supportWithdraw", false);
        return List.of(config);
    }

    private static Map<String, Object> comment(String actionType, String text) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("actionType", actionType);
        comment.put("comment", text);
        return comment;
    }

    private static String str(Object value) {
        return value == null || value.toString().isBlank() ? null : value.toString();
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", true);
        result.put("code", 200);
        result.put("msg", "操作成功");
        result.put("data", data);
        return result;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", false);
        result.put("code", 500);
        result.put("msg", msg);
        result.put("data", null);
        return result;
    }

    /** The workflow API's own result form: {success, msg, data}. */
    private static Map<String, Object> wf(boolean success, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", success);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    private static final class Instance {
        String id;
        String procDefKey;
        String businessKey;
        String tenantId;
        String name;
        String starterId;
        String status = "NOTSUBMIT";
        String task;
        String backMessage;
        final Set<String> assignees = new LinkedHashSet<>();
        final Map<String, Object> variables = new LinkedHashMap<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }
}
