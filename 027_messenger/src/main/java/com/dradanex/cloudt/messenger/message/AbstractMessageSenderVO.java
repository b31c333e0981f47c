/*
 * Base for outgoing messages: a subclass adds channel-specific fields, and the caller fills one in
 * and calls send() or sendSync(). Both go through one private send that sets the sync flag,
 * channel code, config properties and creator on the inherited fields. It then runs the
 * overridable validate() hook and hands the object to the CloudtMessengerSender singleton. Each
 * lookup goes through MessengerSenderSupport and yields null when its provider is absent.
 */
package com.dradanex.cloudt.messenger.message;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ArrayUtil;

import com.dradanex.boot.util.ObjectMapperFactory;
import com.dradanex.cloudt.messenger.config.MessengerSenderSupport;
import com.dradanex.cloudt.messenger.config.support.CloudtMessengerSender;
import com.dradanex.cloudt.messenger.config.support.CurrentUserProvider;
import com.dradanex.cloudt.messenger.config.support.MessageChannelChoose;
import com.dradanex.cloudt.messenger.config.support.MessagePropertiesChoose;
import com.dradanex.cloudt.messenger.model.AbstractMessageVO;
import com.dradanex.cloudt.messenger.model.ByteMessageAttachmentVO;
import com.dradanex.cloudt.messenger.model.FileMessageAttachmentVO;
import com.dradanex.cloudt.messenger.model.MessageAttachmentVO;
import com.dradanex.cloudt.messenger.model.config.MessagePropertiesVO;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 描述：消息信息抽象类
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractMessageSenderVO extends AbstractMessageVO {

    private static final long serialVersionUID = 270537922564251133L;

    /**
     * Shared Jackson mapper that turns the chosen MessagePropertiesVO into a map.
     */
    private static final ObjectMapper OBJECT_MAPPER = ObjectMapperFactory.instance();

    /**
     * 消息校验
     */
    protected void validate() {}

    /**
     * 校验消息附件
     *
     * @param attachmentVO 附件信息
     */
    protected final void validateAttachment(MessageAttachmentVO attachmentVO) {
        // Byte attachments need non-empty bytes and a display name, and file attachments need only
        // a file code. Any other type is rejected, and so is null: both instanceof tests are
        // false, and getClass() then throws NullPointerException.
        if (attachmentVO instanceof ByteMessageAttachmentVO) {
            ByteMessageAttachmentVO att = (ByteMessageAttachmentVO) attachmentVO;
            Assert.isTrue(ArrayUtil.isNotEmpty(att.getFileBytes()), "附件的字节数组为空");
            Assert.notBlank(att.getShowName(), "文件名称不能为空");
        } else if (attachmentVO instanceof FileMessageAttachmentVO) {
            FileMessageAttachmentVO att = (FileMessageAttachmentVO) attachmentVO;
            Assert.notBlank(att.getFileCode(), "附件的文件编码为空");
        } else {
            throw new IllegalArgumentException("暂不支持的附件类型：" + attachmentVO.getClass().getName());
        }
    }

    /**
     * 异步发送消息
     *
     * @return 消息记录ID
     */
    public String send() {
        return send(false);
    }

    /**
     * 同步发送消息
     *
     * @return 消息记录ID
     */
    public String sendSync() {
        return send(true);
    }

    private String send(boolean sync) {
        // The order matters. Sync and channel are set before the properties lookup, so the
        // properties chooser sees them on this object. validate() runs last, so overrides check
        // the fully filled message.
        super.setSync(sync);
        super.setChannelCode(detectChannel());
        super.setProperties(detectConfigProperties());
        super.setCreator(obtainCreator());
        this.validate();
        return CloudtMessengerSender.instance().send(this);
    }

    private String obtainCreator() {
        CurrentUserProvider currentUserProvider = MessengerSenderSupport.getCurrentUserProvider();
        // With no user provider registered, the creator stays null instead of the send failing.
        if (currentUserProvider == null) {
            return null;
        }
        return currentUserProvider.currentUsername();
    }

    private String detectChannel() {
        MessageChannelChoose chooseService = MessengerSenderSupport.getMessageChannelChoose();
        if (chooseService == null) {
            return null;
        }
        return chooseService.choose(this);
    }

    private Map<String, Object> detectConfigProperties() {
        MessagePropertiesChoose chooseService = MessengerSenderSupport.getMessagePropertiesChoose();
        if (chooseService == null) {
            return null;
        }
        // A chooser that finds no properties returns null, which leaves the properties field null.
        MessagePropertiesVO prop = chooseService.choose(this);
        if (prop == null) {
            return null;
        }
        // The anonymous TypeReference keeps the Map<String, Object> target type at runtime, so
        // Jackson builds a map of the VO's properties.
        return OBJECT_MAPPER.convertValue(prop, new TypeReference<Map<String, Object>>() {});
    }

}
