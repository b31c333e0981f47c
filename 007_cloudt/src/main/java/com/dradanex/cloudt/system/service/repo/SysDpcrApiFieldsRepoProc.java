/*
 * Reads and deletes per-role field permission rows, each matched by role id, menu code and API
 * code. The two read methods project rows into PermissionParameterBO through the shared
 * qBeanPermissionParameterBO helper, so one-role and many-role lookups return the same shape. The
 * delete methods work at three scopes: one role's API, a whole role, or the APIs of a menu that
 * are missing from a given set. The static QDO root is the single query root for every method and
 * for the inherited BaseRepoProc helpers.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.PermissionParameterBO;
import com.dradanex.cloudt.system.service.model.entity.QSysDpcrApiFieldsDO;
import com.dradanex.cloudt.system.service.model.entity.SysDpcrApiFieldsDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

@Repository
public class SysDpcrApiFieldsRepoProc extends BaseRepoProc<SysDpcrApiFieldsDO> {

    /**
     * Query root for the field-permission entity, handed to the base constructor so the inherited
     * deleteByValue and getListByValue helpers work on the same table.
     */
    private static final QSysDpcrApiFieldsDO QDO = QSysDpcrApiFieldsDO.sysDpcrApiFieldsDO;

    public SysDpcrApiFieldsRepoProc() {
        super(QDO);
    }

    /**
     * All three keys must match. The result is an empty list when no row matches, and its order is
     * whatever the database returns because no orderBy is applied.
     */
    public List<PermissionParameterBO> queryByApi(final long roleId, final @NotBlank String menuCode, final @NotBlank String apiCode) {
        return jpaQueryFactory.select(qBeanPermissionParameterBO())
                .from(QDO)
                .where(QDO.roleId.eq(roleId)
                        .and(QDO.apiCode.eq(apiCode))
                        .and(QDO.menuCode.eq(menuCode)))
                .fetch();
    }

    public void deleteByApi(final long roleId, final @NotBlank String menuCode, final @NotBlank String apiCode) {
        jpaQueryFactory.delete(QDO)
                .where(QDO.roleId.eq(roleId)
                        .and(QDO.menuCode.eq(menuCode))
                        .and(QDO.apiCode.eq(apiCode)))
                .execute();
    }


    /**
     * Works across every role. For example, with apiCodes {a, b}, every row under menuCode whose
     * API code is c is removed, whatever its role.
     */
    public void deleteForNotExistsApi(final @NotBlank String menuCode, final @NotEmpty Collection<String> apiCodes) {
        jpaQueryFactory.delete(QDO)
                .where(QDO.menuCode.eq(menuCode).and(QDO.apiCode.notIn(apiCodes)))
                .execute();
    }

    public void deleteByRole(final long roleId) {
        deleteByValue(QDO.roleId, roleId);
    }

    public List<SysDpcrApiFieldsDO> listByRole(final long roleId) {
        return getListByValue(QDO.roleId, roleId);
    }

    /**
     * Same filter as queryByApi, but roleId uses IN. Rows from several roles come back together in
     * one list, so a field can appear once per role.
     */
    public List<PermissionParameterBO> queryBoByRole(final @NotEmpty Collection<Long> roleIds,
                                                     final @NotBlank String menuCode,
                                                     final @NotBlank String apiCode) {
        return jpaQueryFactory.select(qBeanPermissionParameterBO())
                .from(QDO)
                .where(QDO.roleId.in(roleIds)
                        .and(QDO.apiCode.eq(apiCode))
                        .and(QDO.menuCode.eq(menuCode)))
                .fetch();
    }


    /**
     * Projections.bean fills the BO by property name through setters, so PermissionParameterBO
     * needs a writable property matching each of these eight path names.
     */
    private QBean<PermissionParameterBO> qBeanPermissionParameterBO() {
        return Projections.bean(PermissionParameterBO.class,
                QDO.id,
                QDO.roleId,
                QDO.menuCode,
                QDO.apiCode,
                QDO.fieldName,
                QDO.fieldApiVisible,
                QDO.fieldFormVisible,
                QDO.fieldFormUpdate);

    }
}
