// Stand-in for the outside messaging server coord-messenger (see stubs/messenger/start).
package stubs.messenger;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the outside messaging server coord-messenger.
 * <p>
 * Serves the calls of the messenger client ({@code /api/sender/*}, {@code /api/msg/*}) and of the
 * messenger Feign API ({@code /rpc/cloudt/coord/messenger/{sms,email,msg_carrier}/*}). Each
 * accepted message gets an id and is kept in memory with its receivers; status, receive status,
 * results, retries and receive-status updates are answered from what is kept. Nothing is handed
 * to a real SMS, mail or push provider: a receiver whose address does not fit the channel (an
 * e-mail address without "@", a mobile number that is not digits) fails, every other one counts
 * as sent. Answers are results of the form {success, code, msg, data}.
 */
@RestController
public class MessengerStubController {

    private static final String FEIGN_PREFIX = "/rpc/cloudt/coord/messenger";
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> RECEIVE_STATUSES = Set.of("WAIT", "SENDING", "SENT", "SENT_SUC", "SENT_FAIL", "RECEIVED", "VIEWED");
    /** The receiver name that stands for every receiver of a message. */
    private static final String ALL_RECEIVERS = "_all_";
    /** Carrier send types of generalSend and the channels they go to. */
    private static final Map<String, String> TRANS_TYPES = Map.of("MAIL", "email", "SMS", "sms", "SITE", "site");

    private final Map<String, Message> messages = new HashMap<>();

    @PostMapping("/api/sender/{channel:sms|email|site|app|wecom}")
    public synchronized Map<String, Object> send(@PathVariable String channel, @RequestBody Map<String, Object> message) {
        List<Receiver> receivers = new ArrayList<>();
        addReceivers(receivers, message.get("receiverList"), "to");
        addReceivers(receivers, message.get("ccList"), "cc");
        addReceivers(receivers, message.get("bccList"), "bcc");
        addReceivers(receivers, message.get("toParty"), "party");
        addReceivers(receivers, message.get("toTag"), "tag");
        return ok(store(prepare(channel, message, receivers)).id);
    }

    @PostMapping({FEIGN_PREFIX + "/sms/sendTemplateMsg", FEIGN_PREFIX + "/sms/sendSimpleMsg"})
    public synchronized Map<String, Object> sendSms(@RequestBody Map<String, Object> sms) {
        List<Receiver> receivers = new ArrayList<>();
        addReceivers(receivers, sms.get("mobiles"), "to");
        return ok(!"SENT_FAIL".equals(store(prepare("sms", sms, receivers)).status));
    }

    @PostMapping({FEIGN_PREFIX + "/email/sendTemplateEmail", FEIGN_PREFIX + "/email/sendSimpleEmail"})
    public synchronized Map<String, Object> sendEmail(@RequestBody Map<String, Object> email) {
        List<Receiver> receivers = new ArrayList<>();
        addReceivers(receivers, email.get("to"), "to");
        addReceivers(receivers, email.get("cc"), "cc");
        addReceivers(receivers, email.get("bcc"), "bcc");
        return ok(!"SENT_FAIL".equals(store(prepare("email", email, receivers)).status));
    }

    @PostMapping(FEIGN_PREFIX + "/msg_carrier/simplySend")
    public synchronized Map<String, Object> simplySend(@RequestBody Map<String, Object> carrier) {
        List<Receiver> receivers = new ArrayList<>();
        addReceivers(receivers, carrier.get("tos"), "to");
        return ok(store(prepare("email", carrier, receivers)).id);
    }

    /** All carriers are checked before any is kept; the answer holds their message ids in order. */
    @PostMapping(FEIGN_PREFIX + "/msg_carrier/generalSend")
    public synchronized Map<String, Object> generalSend(@RequestBody List<Map<String, Object>> carriers) {
        List<Message> prepared = new ArrayList<>();
        for (Map<String, Object> carrier : carriers) {
            String channel = TRANS_TYPES.get(String.valueOf(carrier.get("transType")));
            if (channel == null) {
                throw new IllegalArgumentException("不支持的发送类型：" + carrier.get("transType"));
            }
            List<Receiver> receivers = new ArrayList<>();
            addReceivers(receivers, carrier.get("tos"), "to");
            prepared.add(prepare(channel, carrier, receivers));
        }
        return ok(prepared.stream().map(message -> store(message).id).collect(Collectors.toList()));
    }

    @GetMapping("/api/msg/status")
    public synchronized Map<String, Object> status(@RequestParam String messageId) {
        return ok(find(messageId).status);
    }

    @PostMapping("/api/msg/statusList")
    public synchronized Map<String, Object> statusList(@RequestBody Collection<String> messageIds) {
        Map<String, String> statuses = new LinkedHashMap<>();
        messageIds.stream().map(messages::get).filter(Objects::nonNull).forEach(message -> statuses.put(message.id, message.status));
        return ok(statuses);
    }

    @GetMapping("/api/msg/receive/status")
    public synchronized Map<String, Object> receiveStatus(@RequestParam String messageId) {
        Map<String, String> statuses = new LinkedHashMap<>();
        find(messageId).receivers.forEach((account, receiver) -> statuses.put(account, receiver.receiveStatusName));
        return ok(statuses);
    }

    @GetMapping("/api/msg/result")
    public synchronized Map<String, Object> result(@RequestParam String messageId) {
        return ok(result(find(messageId)));
    }

    @PostMapping("/api/msg/resultList")
    public synchronized Map<String, Object> resultList(@RequestBody Collection<String> messageIds) {
        return ok(messageIds.stream().map(messages::get).filter(Objects::nonNull)
                .map(MessengerStubController::result).collect(Collectors.toList()));
    }

    /**
     * Sends the message again to all its receivers. A synchronous retry also keeps the outcome of
     * this attempt under a new id and answers that id; an asynchronous one answers the message id.
     */
    @PutMapping("/api/sender/retry")
    public synchronized Map<String, Object> retry(@RequestParam String messageId, @RequestParam(defaultValue = "false") boolean sync) {
        Message message = find(messageId);
        deliver(message);
        if (!sync) {
            return ok(message.id);
        }
        Message attempt = message.copy(newId());
        messages.put(attempt.id, attempt);
        return ok(attempt.id);
    }

    /** Receiver "_all_" updates every receiver of the message; the answer tells whether any was updated. */
    @PatchMapping("/api/msg/receive/updateStatus")
    public synchronized Map<String, Object> updateReceiveStatus(@RequestParam String messageId, @RequestParam String receiver,
                                                                @RequestParam String receiveStatus) {
        if (!RECEIVE_STATUSES.contains(receiveStatus)) {
            throw new IllegalArgumentException("不支持的接收状态：" + receiveStatus);
        }
        Message message = find(messageId);
        Collection<Receiver> targets = ALL_RECEIVERS.equals(receiver) ? message.receivers.values()
                : message.receivers.containsKey(receiver) ? List.of(message.receivers.get(receiver)) : List.of();
        String now = LocalDateTime.now().format(TIME_FORMAT);
        for (Receiver target : targets) {
            target.receiveStatusName = receiveStatus;
            if (target.receiveTime == null && ("RECEIVED".equals(receiveStatus) || "VIEWED".equals(receiveStatus))) {
                target.receiveTime = now;
            }
            if ("VIEWED".equals(receiveStatus)) {
                target.viewTime = now;
            }
        }
        return ok(!targets.isEmpty());
    }

    @ExceptionHandler(IllegalArgumentException.class)
    public Map<String, Object> refuse(IllegalArgumentException e) {
        return answer(false, 500, e.getMessage(), null);
    }

    /** Accounts come as plain strings or as objects with account/nickName or emailAddress/personName. */
    private static void addReceivers(List<Receiver> receivers, Object accounts, String type) {
        if (!(accounts instanceof List)) {
            return;
        }
        for (Object item : (List<?>) accounts) {
            if (item instanceof Map) {
                Map<?, ?> account = (Map<?, ?>) item;
                Object address = account.containsKey("account") ? account.get("account") : account.get("emailAddress");
                Object name = account.containsKey("nickName") ? account.get("nickName") : account.get("personName");
                receivers.add(new Receiver(Objects.toString(address, ""), Objects.toString(name, null), type));
            } else {
                receivers.add(new Receiver(Objects.toString(item, ""), null, type));
            }
        }
    }

    private static Message prepare(String channel, Map<String, Object> body, List<Receiver> receivers) {
        if (receivers.isEmpty() || receivers.stream().anyMatch(receiver -> receiver.receiver.isBlank())) {
            throw new IllegalArgumentException("接收人为空");
        }
        Message message = new Message(newId(), channel, body);
        receivers.forEach(receiver -> message.receivers.putIfAbsent(receiver.receiver, receiver));
        return message;
    }

    private Message store(Message message) {
        deliver(message);
        messages.put(message.id, message);
        return message;
    }

    /** The message fails when no receiver could be sent to. */
    private static void deliver(Message message) {
        List<String> failures = new ArrayList<>();
        for (Receiver receiver : message.receivers.values()) {
            receiver.failMsg = addressError(message.channel, receiver.receiver);
            receiver.receiveStatusName = receiver.failMsg == null ? "SENT" : "SENT_FAIL";
            receiver.receiveTime = null;
            receiver.viewTime = null;
            if (receiver.failMsg != null) {
                failures.add(receiver.failMsg);
            }
        }
        message.status = failures.size() < message.receivers.size() ? "SENT" : "SENT_FAIL";
        message.failMsg = failures.isEmpty() ? null : String.join("；", failures);
    }

    private static String addressError(String channel, String address) {
        if ("email".equals(channel) && !address.matches("[^@\\s]+@[^@\\s]+")) {
            return "邮箱地址无效：" + address;
        }
        if ("sms".equals(channel) && !address.matches("\\+?\\d{5,20}")) {
            return "手机号无效：" + address;
        }
        return null;
    }

    private Message find(String messageId) {
        Message message = messages.get(messageId);
        if (message == null) {
            throw new IllegalArgumentException("消息不存在：" + messageId);
        }
        return message;
    }

    /** The send result of one message: {messageId, statusName, failMsg, receiverList}. */
    private static Map<String, Object> result(Message message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("messageId", message.id);
        result.put("statusName", message.status);
        result.put("failMsg", message.failMsg);
        result.put("receiverList", new ArrayList<>(message.receivers.values()));
        return result;
    }

    private static Map<String, Object> ok(Object data) {
        return answer(true, 200, "操作成功", data);
    }

    private static Map<String, Object> answer(boolean success, int code, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", success);
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A kept message: what was sent (body), on which channel, to whom, and how it went. */
    private static final class Message {
        private final String id;
        private final String channel;
        private final Map<String, Object> body;
        private final Map<String, Receiver> receivers = new LinkedHashMap<>();
        private String status;
        private String failMsg;

        private Message(String id, String channel, Map<String, Object> body) {
            this.id = id;
            this.channel = channel;
            this.body = body;
        }

        private Message copy(String newId) {
            Message copy = new Message(newId, channel, body);
            receivers.forEach((account, receiver) -> copy.receivers.put(account, receiver.copy()));
            copy.status = status;
            copy.failMsg = failMsg;
            return copy;
        }
    }

    /** One receiver of a message, written out in the form of the client's MsgReceiverResultDTO. */
    public static final class Receiver {
        public String receiver;
        public String receiverName;
        public String receiverType;
        public String receiveStatusName;
        public String receiveTime;
        public String viewTime;
        public String failMsg;

        private Receiver(String receiver, String receiverName, String receiverType) {
            this.receiver = receiver;
            this.receiverName = receiverName;
            this.receiverType = receiverType;
        }

        private Receiver copy() {
            Receiver copy = new Receiver(receiver, receiverName, receiverType);
            copy.receiveStatusName = receiveStatusName;
            copy.receiveTime = receiveTime;
            copy.viewTime = viewTime;
            copy.failMsg = failMsg;
            return copy;
        }
    }
}
