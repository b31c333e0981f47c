/*
 * Purges message-consume records whose create time is strictly before a cutoff; the constructor
 * binds the inherited helpers to the consume table.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysMqConsumeDO;
import com.dradanex.cloudt.system.model.entity.SysMqConsumeDO;

import java.time.LocalDateTime;

import org.springframework.stereotype.Repository;

/**
 * 消费数据库操作类
 */
@Repository
public class MqConsumeRepoProc extends BaseRepoProc<SysMqConsumeDO> {

    private static final QSysMqConsumeDO QDO = QSysMqConsumeDO.sysMqConsumeDO;

    public MqConsumeRepoProc() {
        super(QDO);
    }

    public void deleteExpiredMessage(LocalDateTime expiredTime){
        // Because before() is strict, a row created exactly at expiredTime is kept.
        super.delete(QDO.createTime.before(expiredTime));
    }

}
