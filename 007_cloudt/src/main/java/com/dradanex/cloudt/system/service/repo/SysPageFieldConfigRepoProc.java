/*
 * Querydsl helper for page field config headers that adds a config-code existence check to the
 * inherited BaseRepoProc operations.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysPageFieldConfigDO;
import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDO;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * @description: 权限配置字段RepoProc
 */
@Repository
public class SysPageFieldConfigRepoProc extends BaseRepoProc<SysPageFieldConfigDO> {

    private static final QSysPageFieldConfigDO QDO = QSysPageFieldConfigDO.sysPageFieldConfigDO;

    public SysPageFieldConfigRepoProc() {
        super(QDO);
    }

    /**
     * Delegates to the inherited exists helper, applied to the configCode column with the given
     * value.
     */
    public boolean existsConfigCode(@NotBlank String configCode) {
        return exists(QDO.configCode, configCode);
    }
}
