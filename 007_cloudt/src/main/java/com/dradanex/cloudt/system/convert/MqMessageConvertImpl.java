/*
 * Copies a message-queue storage DTO into a new SysMqMessageDO, field for field.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysMqMessageDO;
import com.dradanex.cloudt.system.provider.dto.SysMqMessageStorageDTO;

public class MqMessageConvertImpl implements MqMessageConvert {

    /**
     * Carries over ten fields, from messageId to failReason. No setId call is made, so the DO's id
     * keeps whatever value the new object starts with. A null DTO returns null.
     */
    @Override
    public SysMqMessageDO dto2Do(SysMqMessageStorageDTO sysMqMessage) {
        if ( sysMqMessage == null ) {
            return null;
        }

        SysMqMessageDO sysMqMessageDO = new SysMqMessageDO();

        sysMqMessageDO.setMessageId( sysMqMessage.getMessageId() );
        sysMqMessageDO.setAppCode( sysMqMessage.getAppCode() );
        sysMqMessageDO.setChannel( sysMqMessage.getChannel() );
        sysMqMessageDO.setMessageContent( sysMqMessage.getMessageContent() );
        sysMqMessageDO.setBusinessKey( sysMqMessage.getBusinessKey() );
        sysMqMessageDO.setSendTime( sysMqMessage.getSendTime() );
        sysMqMessageDO.setFinishTime( sysMqMessage.getFinishTime() );
        sysMqMessageDO.setLocal( sysMqMessage.getLocal() );
        sysMqMessageDO.setSuccess( sysMqMessage.getSuccess() );
        sysMqMessageDO.setFailReason( sysMqMessage.getFailReason() );

        return sysMqMessageDO;
    }
}
