/*
 * Deletes or lists role-relation rows (SysRoleRelatedDO) through BaseRepoProc. Rows are matched
 * either by related id and related type, or by role code and group flag. Each method combines its
 * two equality conditions with AND through PredicateBuilder and passes the result to the base
 * class delete or getList, so both values must match.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleRelatedDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleRelatedDO;
import com.querydsl.core.types.Predicate;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 【数据实体类】角色关联操作类
 */
@Repository
public class RoleRelatedRepoProc extends BaseRepoProc<SysRoleRelatedDO> {

    private static final QSysRoleRelatedDO QDO = QSysRoleRelatedDO.sysRoleRelatedDO;

    public RoleRelatedRepoProc() {
        super(QDO);
    }

    /**
     * 根据关联编号及类型，删除角色关联
     *
     * @param relatedId   关联编号
     * @param relatedType 关联类型
     */
    public void deletedByRelated(@NotBlank String relatedId, @NotBlank String relatedType) {
        Predicate booleanExpression = PredicateBuilder.builder()
                .and(QDO.relatedId.eq(relatedId)).and(QDO.relatedType.eq(relatedType)).build();
        super.delete(booleanExpression);
    }

    /**
     * The roleGroup column must equal isGroup, so group rows and non-group rows with the same code
     * are removed separately.
     */
    public void deletedByRoleCode(@NotBlank String roleCode, boolean isGroup) {
        Predicate booleanExpression = PredicateBuilder.builder()
                .and(QDO.roleCode.eq(roleCode))
                .and(QDO.roleGroup.eq(isGroup)).build();
        super.delete(booleanExpression);
    }

    /**
     * Uses the same code-and-group match as deletedByRoleCode, so it lists exactly the rows that
     * deletedByRoleCode would remove.
     */
    public List<SysRoleRelatedDO> queryByRoleCode(@NotBlank String roleCode, boolean isGroup) {
        Predicate booleanExpression = PredicateBuilder.builder()
                .and(QDO.roleCode.eq(roleCode))
                .and(QDO.roleGroup.eq(isGroup)).build();
        return super.getList(booleanExpression);
    }


    /**
     * 根据关联编号及类型，查询角色关联
     *
     * @param relatedId   关联编号
     * @param relatedType 关联类型
     */
    public List<SysRoleRelatedDO> queryByRelated(@NotBlank String relatedId, @NotBlank String relatedType) {
        Predicate booleanExpression = PredicateBuilder.builder()
                .and(QDO.relatedType.eq(relatedType)).and(QDO.relatedId.eq(relatedId)).build();
        return super.getList(booleanExpression);
    }
}
