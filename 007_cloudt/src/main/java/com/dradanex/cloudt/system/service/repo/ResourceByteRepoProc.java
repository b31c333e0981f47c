package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysResourceByteDO;
import com.dradanex.cloudt.system.model.entity.SysResourceByteDO;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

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

    public Optional<SysResourceByteDO> getByResourceKey(@NotBlank String resourceKey) {
        return super.getOneOptionalByValue(QDO.resourceKey, resourceKey);
    }

    public List<SysResourceByteDO> listByResourceKeys(@NotEmpty Collection<String> resourceKeys) {
        return jpaQueryFactory.selectFrom(QDO).where(QDO.resourceKey.in(resourceKeys)).fetch();
    }

    @Transactional(rollbackFor = Exception.class)
    public boolean deleteByResourceKey(@NotBlank String resourceKey) {
        return jpaQueryFactory.delete(QDO).where(QDO.resourceKey.eq(resourceKey)).execute() > 0;
    }
}
