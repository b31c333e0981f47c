/*
 * QueryDSL reads and deletes over BO field definitions, built on BaseRepoProc and its
 * jpaQueryFactory. Lookups by model id, by table name or by configurator id find the model code
 * through subqueries on the model table and on the configurator-model relation table. Methods that
 * take a collection of codes pass it straight to the BaseRepoProc helpers, except
 * deleteByBoModelCodes, which returns early on null or empty input.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicModelColumnBO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicConfiguratorBoModelRelationDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoFieldQueryParam;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 数据模型的字段定义。字段通过模型编码（basicModuleCode）属于模型。
 */
@Repository
public class DynamicBoFieldDefinitionRepoProc extends BaseRepoProc<DynamicBoFieldDefinitionDO> {

    /**
     * Static QueryDSL paths shared by every query. QDO_MODEL, QDO_RELATION and QDO_CFG appear only
     * inside subqueries.
     */
    private static final QDynamicBoFieldDefinitionDO QDO = QDynamicBoFieldDefinitionDO.dynamicBoFieldDefinitionDO;

    private static final QDynamicBoModelDO QDO_MODEL = QDynamicBoModelDO.dynamicBoModelDO;

    private static final QDynamicConfiguratorBoModelRelationDO QDO_RELATION =
            QDynamicConfiguratorBoModelRelationDO.dynamicConfiguratorBoModelRelationDO;

    private static final QDynamicConfiguratorDO QDO_CFG = QDynamicConfiguratorDO.dynamicConfiguratorDO;

    /**
     * Hands the root path to BaseRepoProc, so its generic helpers such as getListByValue and
     * deleteByValue act on field definitions.
     */
    public DynamicBoFieldDefinitionRepoProc() {
        super(QDO);
    }

    /**
     * Fields matching every given criterion; a table name selects the fields of the model stored in
     * that table.
     */
    public List<DynamicBoFieldDefinitionDO> listByQuery(BoFieldQueryParam param) {
        // Criteria are joined with AND. The table-name criterion is added only when the name has
        // text; it then uses IN over the codes of every model stored in that table, so when
        // several models share one table name, the fields of all of them match.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.businessObjectCode, param.getBusinessObjectCode())
                .andEq(QDO.basicModuleCode, param.getBasicModuleCode())
                .andEq(QDO.basicName, param.getBasicName())
                .andEq(QDO.basicKey, param.getBasicKey())
                .andEq(QDO.dbField, param.getDbField())
                .and(StringUtils.hasText(param.getDbTableName()), () -> QDO.basicModuleCode.in(
                        JPAExpressions.select(QDO_MODEL.boModelCode).from(QDO_MODEL)
                                .where(QDO_MODEL.databaseTableName.eq(param.getDbTableName()))))
                .build();
        // Sorted ascending by basicDisplayOrder; ties come back in whatever order the database
        // returns them.
        return super.jpaQueryFactory.selectFrom(QDO).where(predicate)
                .orderBy(QDO.basicDisplayOrder.asc())
                .fetch();
    }

    /**
     * Bulk delete of the fields of the model with this id, finding the model code through a
     * subquery. It must run while the model row still exists, because afterwards the subquery
     * finds no code and nothing is deleted. Bulk JPQL deletes bypass the persistence context, so
     * field entities already loaded are not updated.
     */
    public void deleteByBoModelId(long boModelId) {
        super.jpaQueryFactory.delete(QDO)
                .where(QDO.basicModuleCode.eq(JPAExpressions.select(QDO_MODEL.boModelCode)
                        .from(QDO_MODEL).where(QDO_MODEL.id.eq(boModelId))))
                .execute();
    }

    /**
     * Keys of all the model's fields, in no set order and without DISTINCT; a model with no fields
     * gives an empty list.
     */
    public List<String> getBasicKeys(String boModelCode) {
        return super.jpaQueryFactory.select(QDO.basicKey).from(QDO)
                .where(QDO.basicModuleCode.eq(boModelCode))
                .fetch();
    }

    /**
     * MAX over no rows is null, so a model without fields returns null rather than 0, and a caller
     * that computes the next display order must handle that.
     */
    public Integer getMaxSortNo(String boModelCode) {
        return super.jpaQueryFactory.select(QDO.basicDisplayOrder.max()).from(QDO)
                .where(QDO.basicModuleCode.eq(boModelCode))
                .fetchOne();
    }

    public List<DynamicBoFieldDefinitionDO> listByBoModelCodes(Collection<String> boModelCodes) {
        return super.getListByValue(QDO.basicModuleCode, boModelCodes);
    }

    /**
     * Null or empty input returns before deleteByValue, so no delete statement is issued.
     */
    public void deleteByBoModelCodes(Collection<String> boModelCodes) {
        if (boModelCodes == null || boModelCodes.isEmpty()) {
            return;
        }
        super.deleteByValue(QDO.basicModuleCode, boModelCodes);
    }

    public List<Long> getIdsByBoModelCode(String boModelCode) {
        return super.getIdsByValue(QDO.basicModuleCode, boModelCode);
    }

    /**
     * Uses the same model-code subquery as deleteByBoModelId; an unknown id gives an empty list.
     * No ordering is applied, unlike listByQuery.
     */
    public List<DynamicBoFieldDefinitionDO> listByBoModelId(long boModelId) {
        return super.jpaQueryFactory.selectFrom(QDO)
                .where(QDO.basicModuleCode.eq(JPAExpressions.select(QDO_MODEL.boModelCode)
                        .from(QDO_MODEL).where(QDO_MODEL.id.eq(boModelId))))
                .fetch();
    }

    /**
     * Fields of every model related to the configurator with the given id.
     */
    public List<DynamicBoFieldDefinitionDO> listByConfiguratorId(long configuratorId) {
        // Two nested subqueries: the inner one turns the id into the configurator code, and the
        // outer one collects every model code related to that code. An unknown id, or a
        // configurator with no relations, gives an empty list.
        return super.jpaQueryFactory.selectFrom(QDO)
                .where(QDO.basicModuleCode.in(JPAExpressions.select(QDO_RELATION.boModelCode)
                        .from(QDO_RELATION)
                        .where(QDO_RELATION.dynamicConfiguratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                                .from(QDO_CFG).where(QDO_CFG.id.eq(configuratorId))))))
                .fetch();
    }

    /**
     * The database columns (fields marked as database fields) of the given models.
     */
    public List<DynamicModelColumnBO> listColumnBO(Collection<String> boModelCodes) {
        // Bean projection that fills DynamicModelColumnBO through setters matched by property
        // name, so each projected path needs a matching property there. isTrue matches true only,
        // so fields whose dbField is false or null are left out. No ordering is applied.
        return super.jpaQueryFactory.select(Projections.bean(DynamicModelColumnBO.class,
                        QDO.basicModuleCode, QDO.basicKey, QDO.basicName, QDO.basicDescription, QDO.basicType,
                        QDO.basicDefaultValue, QDO.dbFieldLength, QDO.dbFieldPrecision, QDO.dbFieldScale,
                        QDO.dbFieldNullable, QDO.dbFieldUnique, QDO.dbFieldIndex, QDO.basicDisplayOrder))
                .from(QDO)
                .where(QDO.basicModuleCode.in(boModelCodes).and(QDO.dbField.isTrue()))
                .fetch();
    }
}
