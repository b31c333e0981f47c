/*
 * Stores instance rows that link a data item (dataKey and dataAttribute) to a referenced data item
 * within a data relation and category. Instances are deleted per relation for a batch of data
 * keys. listValues reads them as lightweight value objects, matching the key and attribute on the
 * owning side or, when byRef is set, on the referenced side.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.DataRelationInstQueryBO;
import com.dradanex.cloudt.system.model.bo.DataRelationInstValueBO;
import com.dradanex.cloudt.system.service.model.entity.QSysDataRelationInstanceDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationInstanceDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 数据关系的实例数据 Repo操作
 */
@Repository
public class DataRelationInstRepoProc extends BaseRepoProc<SysDataRelationInstanceDO> {

    private static final QSysDataRelationInstanceDO QDO = QSysDataRelationInstanceDO.sysDataRelationInstanceDO;

    public DataRelationInstRepoProc() {
        super(QDO);
    }

    /**
     * 删除业务数据在数据关系下的全部实例
     */
    public void deleteForInst(@NotBlank String drCode, @NotEmpty Collection<String> dataKeys) {
        // Both the relation code and the key set are required, so rows with the same keys under
        // another relation are left untouched.
        super.delete(QDO.drCode.eq(drCode).and(QDO.dataKey.in(dataKeys)));
    }

    /**
     * 查询实例数据
     *
     * @param queryBO 查询条件，为空的条件不参与过滤
     * @param byRef   是否按关联数据查询（数据标识、属性匹配关联数据的）
     * @return 实例数据，按分类、数据标识、顺序号
     */
    public List<DataRelationInstValueBO> listValues(DataRelationInstQueryBO queryBO, boolean byRef) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.drCode, queryBO.getDrCode())
                .andEq(QDO.catCode, queryBO.getCatCode())
                .andEq(byRef ? QDO.refDataKey : QDO.dataKey, queryBO.getDataKey())
                .andEq(byRef ? QDO.refDataAttribute : QDO.dataAttribute, queryBO.getDataAttribute())
                .build();
        // Projections.bean fills DataRelationInstValueBO by matching property names to these
        // paths, so a renamed property also needs its path changed here; id as the last sort key
        // keeps ties in a fixed order.
        return super.jpaQueryFactory.select(Projections.bean(DataRelationInstValueBO.class,
                        QDO.drCode, QDO.catCode, QDO.dataKey, QDO.dataAttribute, QDO.dataExtJson,
                        QDO.refDataKey, QDO.refDataAttribute, QDO.refDataExtJson))
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.catCode.asc(), QDO.dataKey.asc(), QDO.sortNo.asc(), QDO.id.asc())
                .fetch();
    }
}
