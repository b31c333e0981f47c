/*
 * Holds OpenAPI tag rows and adds only a bulk delete of all tags that belong to one OpenAPI entry.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysOpenApiTagDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiTagDO;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class OpenApiTagRepoProc extends BaseRepoProc<SysOpenApiTagDO> {

    private static final QSysOpenApiTagDO QDO = QSysOpenApiTagDO.sysOpenApiTagDO;

    public OpenApiTagRepoProc() {
        super(QDO);
    }

    /**
     * Rolls back on checked exceptions as well as on runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByOpenApiId(long openApiId) {
        super.delete(QDO.openApiInfoId.eq(openApiId));
    }
}
