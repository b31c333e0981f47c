/*
 * QueryDSL access to BO models, built on BaseRepoProc; most methods delegate to its generic
 * helpers keyed on boModelCode or id. Field definitions refer to a model by its code, so getCode
 * and getByCode map between ids and codes for the services.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicModelSimpleBO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicBoModelDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * 数据模型
 */
@Repository
public class DynamicBoModelRepoProc extends BaseRepoProc<DynamicBoModelDO> {

    private static final QDynamicBoModelDO QDO = QDynamicBoModelDO.dynamicBoModelDO;

    public DynamicBoModelRepoProc() {
        super(QDO);
    }

    /**
     * Whether another model (not the one with the given id) holds the code.
     */
    public boolean existsCode(String boModelCode, Long id) {
        // createBoModel calls this with a null id to check a code before any row exists for it.
        return super.exists(QDO.boModelCode, boModelCode, id);
    }

    public String getCode(long id) {
        return super.getValue(QDO.boModelCode, id);
    }

    /**
     * Bean projection into DynamicModelSimpleBO that leaves out formJson and listPageJson;
     * fetchOne returns null for an unknown id.
     */
    public DynamicModelSimpleBO getSimple(long id) {
        return super.jpaQueryFactory.select(Projections.bean(DynamicModelSimpleBO.class,
                        QDO.id, QDO.boModelCode, QDO.boModeName, QDO.businessObjectCode,
                        QDO.databaseTableName, QDO.description, QDO.creationTable))
                .from(QDO)
                .where(QDO.id.eq(id))
                .fetchOne();
    }

    public List<DynamicBoModelDO> listByBoModelCodes(Collection<String> boModelCodes) {
        return super.getListByValue(QDO.boModelCode, boModelCodes);
    }

    public DynamicBoModelDO getByCode(String boModelCode) {
        return super.getOneByValue(QDO.boModelCode, boModelCode);
    }

    public PagingVO<DynamicBoModelDO> page(Predicate predicate, PageRequest pageRequest) {
        return super.queryByPage(predicate, pageRequest);
    }

    public List<DynamicBoModelDO> list(Predicate predicate) {
        return super.getList(predicate);
    }

    /**
     * Bulk update by code. DynamicBoModelServiceImpl reads this flag to freeze the table name and
     * to refuse deletion.
     */
    public void updateCreationTable(String boModelCode, boolean creationTable) {
        super.updateValueByValue(QDO.creationTable, creationTable, QDO.boModelCode, boModelCode);
    }

    /**
     * CollectionUtils.isEmpty covers both null and empty input, so deleteByValue is never called
     * with no codes.
     */
    public void deleteByBoModelCodes(Collection<String> boModelCodes) {
        if (CollectionUtils.isEmpty(boModelCodes)) {
            return;
        }
        super.deleteByValue(QDO.boModelCode, boModelCodes);
    }
}
