/*
 * Carries one outgoing message, with its sender, recipient array, subject, title, body and
 * transaction type and code, plus a free-form extension map.
 */
package com.dradanex.cloudt.system.model.vo.resp.message;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MsgPayload {

    private Long carrierId;

    private String from;

    private String[] tos;

    private String subject;

    private String title;

    private String content;

    private String transType;

    private String transCode;

    /**
     * For this boolean field, Lombok names the accessors isRichContent() and setRichContent().
     */
    private boolean isRichContent;

    private Map<String, Object> extend;

}
