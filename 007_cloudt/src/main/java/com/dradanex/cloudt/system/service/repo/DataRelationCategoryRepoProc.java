/*
 * Manages the categories that belong to a data relation, keyed by the relation's code in drCode.
 * Categories can be listed in sort order, reduced to their category codes, or deleted. Deletion
 * works either by relation code or by relation ids, and the ids are resolved to codes inside the
 * database.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysDataRelationCategoryDO;
import com.dradanex.cloudt.system.service.model.entity.QSysDataRelationDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationCategoryDO;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 数据关系的分类 Repo操作
 */
@Repository
public class DataRelationCategoryRepoProc extends BaseRepoProc<SysDataRelationCategoryDO> {

    private static final QSysDataRelationCategoryDO QDO = QSysDataRelationCategoryDO.sysDataRelationCategoryDO;

    public DataRelationCategoryRepoProc() {
        super(QDO);
    }

    /**
     * 数据关系下的分类，按顺序号
     */
    public List<SysDataRelationCategoryDO> listByDrCode(@NotBlank String drCode) {
        return super.getList(QDO.drCode.eq(drCode), QDO.sortNo.asc());
    }

    public List<String> getCodesByDrCode(@NotBlank String drCode) {
        // Returns only the catCode column of each category under the relation, with no ordering
        // applied.
        return super.getValueList(QDO.catCode, QDO.drCode.eq(drCode));
    }

    public void deleteByDrCode(@NotBlank String drCode) {
        super.delete(QDO.drCode.eq(drCode));
    }

    /**
     * 删除数据关系（按ID）下的分类
     */
    public void deleteByDrIds(@NotEmpty Collection<Long> drIds) {
        QSysDataRelationDO qDr = QSysDataRelationDO.sysDataRelationDO;
        // A subquery turns the relation ids into their codes, so the delete runs as one statement
        // without loading the relations first; ids with no relation row delete nothing.
        super.delete(QDO.drCode.in(JPAExpressions.select(qDr.code).from(qDr).where(qDr.id.in(drIds))));
    }
}
