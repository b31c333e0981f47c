/*
 * Looks up, flags and deletes stored resource content by its resourceKey. Each call delegates
 * either to a BaseRepoProc helper or to a single Querydsl delete on that key.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysResourceByteDO;
import com.dradanex.cloudt.system.model.entity.SysResourceByteDO;

import java.util.Optional;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 资源文件 Repo
 *
 */
@Repository
public class ResourceByteRepoProc extends BaseRepoProc<SysResourceByteDO> {

    private static final QSysResourceByteDO QDO = QSysResourceByteDO.sysResourceByteDO;

    public ResourceByteRepoProc() {
        super(QDO);
    }

    /**
     * The result is an Optional, so callers handle a missing key without a null check.
     */
    public Optional<SysResourceByteDO> getByResourceKey(@NotBlank String resourceKey) {
        return super.getOneOptionalByValue(QDO.resourceKey, resourceKey);
    }

    public void updateTemp(@NotBlank String resourceKey, boolean temp) {
        super.updateValueByValue(QDO.temp, temp, QDO.resourceKey, resourceKey);
    }

    /**
     * Returns the number of rows removed, which is zero when no row has the key.
     */
    public long deleteByResourceKey(@NotBlank String resourceKey) {
        return jpaQueryFactory.delete(QDO).where(QDO.resourceKey.eq(resourceKey)).execute();
    }
}
