/*
 * Common serializable type for attachments, each checking its own required fields through
 * validate.
 */
package com.dradanex.cloudt.messenger.model;

import java.io.Serializable;

/**
 * 消息附件
 *
 */
public interface MessageAttachmentVO extends Serializable {

    void validate();
}
