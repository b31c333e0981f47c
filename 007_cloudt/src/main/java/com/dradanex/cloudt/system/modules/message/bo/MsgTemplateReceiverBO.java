/*
 * Lombok @Data bean that links one receiver, given by type and id, to a template config, with a
 * sort number.
 */
package com.dradanex.cloudt.system.modules.message.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class MsgTemplateReceiverBO implements Serializable {

    private static final long serialVersionUID = -6141314449081241826L;

    private Long templateConfigId;
    private String receiverType;
    private Long receiverId;
    private Integer sortNo;

}
