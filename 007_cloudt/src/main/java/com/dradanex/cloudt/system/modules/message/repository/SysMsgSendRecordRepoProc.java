/*
 * Repository procedure for send-record entities built on BaseRepoProc, which receives the
 * generated Querydsl path QDO in the constructor. Its one added operation deletes rows whose
 * batchUuid equals a given batch id.
 */
package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.message.entity.QSysMsgSendRecordDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDO;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 消息发送Repository过程类
 *
 */
@Repository
public class SysMsgSendRecordRepoProc extends BaseRepoProc<SysMsgSendRecordDO> {

    /**
     * A shared static Querydsl path that both initialises the base class and names the batchUuid
     * column.
     */
    private static final QSysMsgSendRecordDO QDO = QSysMsgSendRecordDO.sysMsgSendRecordDO;

    public SysMsgSendRecordRepoProc() {
        super(QDO);
    }

    /**
     * 按批次号删除
     *
     * @param batchId 　批次号
     */
    public void deleteByBatchId(@NotBlank String batchId) {
        // The batch id is matched against the batchUuid field.
        super.deleteByValue(QDO.batchUuid, batchId);
    }

}
