/*
 * Drives the Messenger facade end to end: it sends an SMS to one receiver and an e-mail to two,
 * then reads back send status, send result and per-receiver receive status, and finally marks one
 * e-mail receiver as viewed. Every query is keyed by the ids that send() returned, so the sends
 * come first, and the last two checks depend on the update made just before them.
 */
package com.dradanex.cloudt.messenger;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.dradanex.cloudt.messenger.common.MsgReceiveStatusEnum;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.messenger.model.dto.MsgReceiverResultDTO;
import com.dradanex.cloudt.messenger.model.dto.MsgResultDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * An SMS and an e-mail go through the Messenger facade as the system service wires it, to the
 * messenger server (the stand-in from stubs/messenger, which must be running on port 9030); their
 * status, result and receive status are read back from it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MessengerTest {

    @Test
    void sendsSmsAndEmailThenReadsStatusAndResult() {
        // send() returns the message id that every query below is keyed by.
        String smsId = Messenger.sms()
                .setSubject("验证码")
                .setContent("您的验证码是147852")
                .setReceiverList(List.of(new MessageAccountVO("13800000000")))
                .build()
                .send();
        // The second receiver has only a plain string and no name, and the checks below expect
        // delivery to fail for it alone while the message as a whole still reports SENT.
        String emailId = Messenger.email()
                .setSubject("测试邮件")
                .setContent("邮件内容")
                .setReceiverList(List.of(new MessageAccountVO("tester@example.com", "tester"), new MessageAccountVO("no-address")))
                .build()
                .send();

        assertThat(smsId).isNotBlank().isNotEqualTo(emailId);
        assertThat(Messenger.querySendStatus(smsId)).isEqualTo("SENT");
        // The set overload answers with a map from each id to its status.
        assertThat(Messenger.querySendStatus(Set.of(smsId, emailId))).isEqualTo(Map.of(smsId, "SENT", emailId, "SENT"));

        MsgResultDTO sms = Messenger.querySendResult(smsId);
        assertThat(sms.getStatusName()).isEqualTo("SENT");
        assertThat(sms.getReceiverList()).extracting(MsgReceiverResultDTO::getReceiver).containsExactly("13800000000");

        MsgResultDTO email = Messenger.querySendResult(List.of(emailId)).get(0);
        assertThat(email.getMessageId()).isEqualTo(emailId);
        // containsExactly also checks order, so receivers come back in the order they were given;
        // the nameless one has a null name.
        assertThat(email.getReceiverList()).extracting(MsgReceiverResultDTO::getReceiver, MsgReceiverResultDTO::getReceiverName,
                MsgReceiverResultDTO::getReceiveStatusName)
                .containsExactly(tuple("tester@example.com", "tester", "SENT"),
                        tuple("no-address", null, "SENT_FAIL"));
        assertThat(email.getFailMsg()).contains("no-address");

        assertThat(Messenger.updateReceiveStatus(emailId, "tester@example.com", MsgReceiveStatusEnum.VIEWED)).isTrue();
        assertThat(Messenger.queryReceiveStatus(emailId)).isEqualTo(Map.of("tester@example.com", "VIEWED", "no-address", "SENT_FAIL"));
        // get(0) is the tester address, since order follows the receiver list, and it is the
        // receiver just marked VIEWED.
        assertThat(Messenger.querySendResult(emailId).getReceiverList().get(0).getViewTime()).isNotNull();
    }
}
