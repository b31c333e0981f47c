/*
 * Reads and writes business-operation parameter rows through the QueryDSL path QDO. The
 * constructor hands QDO to the base class, so the inherited getList, delete and updateValue
 * helpers act on this entity. Parameters are fetched by one business operation or by an OpenApi
 * code, and both lists put shallower depths first with ties broken by id.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessOperationParamDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessOperationParamDO;
import com.querydsl.core.BooleanBuilder;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务操作的参数 Repo操作
 */
@Repository
public class BusinessOperationParamRepoProc extends BaseRepoProc<SysBusinessOperationParamDO> {

    /**
     * Static QueryDSL path used by every query here; the same instance is passed to the base class
     * in the constructor.
     */
    private static final QSysBusinessOperationParamDO QDO = QSysBusinessOperationParamDO.sysBusinessOperationParamDO;

    public BusinessOperationParamRepoProc() {
        super(QDO);
    }

    @Transactional(rollbackFor = Exception.class)
    public void deleteByBusinessOperationId(Collection<Long> businessOperationIds) {
        // A single IN condition removes the parameters of several operations in one delete
        // statement.
        super.delete(QDO.businessOperationId.in(businessOperationIds));
    }

    /**
     * 业务操作的参数，按深度、主键排序
     */
    public List<SysBusinessOperationParamDO> listByBusinessOperationId(long businessOperationId) {
        return super.getList(QDO.businessOperationId.eq(businessOperationId), QDO.depth.asc(), QDO.id.asc());
    }

    /**
     * OpenApi下的业务操作参数；参数位置为空时不过滤
     */
    public List<SysBusinessOperationParamDO> listByOpenApiCode(@NotBlank String openApiCode, String paramIn) {
        BooleanBuilder predicate = new BooleanBuilder(QDO.openApiCode.eq(openApiCode));
        if (paramIn != null) {
            predicate.and(QDO.paramIn.eq(paramIn));
        }
        // Sorting by operation id first keeps each operation's parameters together before depth
        // and id order them within it.
        return super.getList(predicate, QDO.businessOperationId.asc(), QDO.depth.asc(), QDO.id.asc());
    }

    @Transactional(rollbackFor = Exception.class)
    public boolean updateFieldPermissionFilter(long id, Boolean fieldPermissionFilter) {
        // Returns whatever the base class reports for this single-column update of the given id.
        return super.updateValue(QDO.fieldPermissionFilter, fieldPermissionFilter, id);
    }
}
