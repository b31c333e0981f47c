/*
 * Carries one message addressed to users, departments or tags, along with its type, application
 * id, body and flag values, and checks it before sending. validate keeps the superclass checks and
 * adds two of its own: at least one of the three recipient lists must be non-empty, and the
 * message type must have text. The Lombok annotations generate accessors, and equals and hashCode
 * also include the superclass fields.
 */
package com.dradanex.cloudt.messenger.message;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.messenger.model.MessageAccountVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.util.Assert;

/**
 * 企微消息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "企微消息")
public class WecomMessageVO extends AbstractMessageSenderVO {

    /**
     * Explicit id used by Java serialization to match stream data to this class.
     */
    private static final long serialVersionUID = -5910062240060170615L;

    @ApiModelProperty(value = "接收消息的部门", position = 11)
    private List<MessageAccountVO> toParty;

    @ApiModelProperty(value = "接收消息的标签", position = 12)
    private List<MessageAccountVO> toTag;

    @ApiModelProperty(value = "消息类型",
            position = 13, allowableValues = "text, image, voice, video, file, textcard, news, mpnews, markdown,miniprogram_notice,template_card")
    private String msgType;

    /**
     * May be null here; BaseWecomMessageBuilder fills it from configuration when it is not set.
     */
    @ApiModelProperty(value = "应用ID，空时从配置中取", position = 13)
    private Integer agentid;

    /**
     * Free-form key-value body; nothing here checks its shape against msgType.
     */
    @ApiModelProperty(value = "可序列化的消息体", position = 13)
    private Map<String, Object> msgBody;

    @ApiModelProperty(value = "是否是保密消息，0表示可对外分享，1表示不能分享且内容显示水印，默认为0", position = 14)
    private Integer safe;

    @ApiModelProperty(value = "是否开启id转译，0表示否，1表示是，默认0", position = 15)
    private Integer enableIdTrans;

    @ApiModelProperty(value = "是否开启重复消息检查，0表示否，1表示是，默认0", position = 16)
    private Integer enableDuplicateCheck;

    @ApiModelProperty(value = "重复消息检查的时间间隔，单位为秒，默认1800秒", position = 17)
    private Integer duplicateCheckInterval;

    @Override
    protected void validate() {
        // Superclass checks run first, so their failures are reported before the recipient and
        // type checks.
        super.validate();
        // Any one non-empty list is enough. For example, an empty receiverList with one department
        // in toParty passes. If all three are null or empty, Spring's Assert throws
        // IllegalArgumentException.
        Assert.isTrue(CollUtil.isNotEmpty(getReceiverList()) || CollUtil.isNotEmpty(toParty) || CollUtil.isNotEmpty(toTag), "消息接收人为空");
        // hasText rejects null, empty and whitespace-only strings.
        Assert.hasText(msgType, "消息类型为空");
    }
}
