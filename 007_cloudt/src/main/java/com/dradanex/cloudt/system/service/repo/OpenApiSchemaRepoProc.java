/*
 * Deletes an OpenAPI entry's component schema rows and resolves a schema path to its linked
 * resource id within that entry.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysOpenApiComponentSchemaDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiComponentSchemaDO;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class OpenApiSchemaRepoProc extends BaseRepoProc<SysOpenApiComponentSchemaDO> {

    private static final QSysOpenApiComponentSchemaDO QDO = QSysOpenApiComponentSchemaDO.sysOpenApiComponentSchemaDO;


    public OpenApiSchemaRepoProc() {
        super(QDO);
    }

    /**
     * Clears all schemas of one entry, rolling back on any exception.
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByOpenApiId(long openApiId) {
        super.delete(QDO.openApiInfoId.eq(openApiId));
    }

    /**
     * Both conditions must hold, so a path is only resolved inside the given OpenAPI entry, even
     * when other entries use the same path.
     */
    public Long getResourceId( long openApiId,@NotBlank String path) {
        return super.getValue(QDO.resourceId,QDO.schemaPath.eq(path).and(QDO.openApiInfoId.eq(openApiId)));
    }

}
