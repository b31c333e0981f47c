/*
 * Reads, flags and deletes scheduled job rows by job code, the key the management service uses for
 * every job operation. Each method passes the jobCode column and value to a helper of the base
 * repository, which is built around the static QDO path.
 */
package com.dradanex.cloudt.system.quartz.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.quartz.model.entity.QSysQuartzJobDO;
import com.dradanex.cloudt.system.quartz.model.entity.SysQuartzJobDO;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 调度任务信息
 */
@Repository
public class SysQuartzJobRepoProc extends BaseRepoProc<SysQuartzJobDO> {
    private static final QSysQuartzJobDO QDO = QSysQuartzJobDO.sysQuartzJobDO;

    public SysQuartzJobRepoProc() {
        super(QDO);
    }

    public SysQuartzJobDO getByJobCode(@NotBlank String jobCode) {
        return super.getOneByValue(QDO.jobCode, jobCode);
    }

    /**
     * Writes only the enabled column, on the rows that match the code.
     */
    public void updateEnabled(@NotBlank String jobCode, boolean enabled) {
        super.updateValueByValue(QDO.enabled, enabled, QDO.jobCode, jobCode);
    }

    public void deleteByJobCode(@NotBlank String jobCode) {
        super.deleteByValue(QDO.jobCode, jobCode);
    }
}
