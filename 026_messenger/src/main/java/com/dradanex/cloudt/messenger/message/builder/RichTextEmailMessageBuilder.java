/*
 * Reuses the email builder unchanged, except that the messages it builds are flagged as rich text.
 */
package com.dradanex.cloudt.messenger.message.builder;

/**
 * 富文本（HTML）邮件消息构建器
 */
public class RichTextEmailMessageBuilder extends EmailMessageBuilder {

    @Override
    protected boolean richTextEmail() {
        return true;
    }
}
