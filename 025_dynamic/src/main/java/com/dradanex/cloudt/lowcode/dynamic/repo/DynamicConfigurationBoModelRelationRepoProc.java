/*
 * Reads and writes rows that link a dynamic configurator to business-object models, keyed by
 * configurator code and model code. Methods that take a numeric configurator id first resolve its
 * code through a subquery on the configurator table, inside the same statement, so callers never
 * load the configurator themselves. Methods that take a code use it directly. The listing methods
 * left-join the model table on model code and project into response or business objects through
 * the bean projections built by the private helpers at the end. All queries run on the query
 * factory inherited from the base repository, which the constructor binds to the relation entity.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.common.ModelRelationTypeUdc;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicModelTableBO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorBoModelRelationDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicConfiguratorBoModelRelationDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoModelDetailListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoModelListRespVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class DynamicConfigurationBoModelRelationRepoProc
        extends BaseRepoProc<DynamicConfiguratorBoModelRelationDO> {

    /**
     * Query root for the relation table, also handed to the base class so its generic helpers
     * target this entity.
     */
    private static final QDynamicConfiguratorBoModelRelationDO QDO =
            QDynamicConfiguratorBoModelRelationDO.dynamicConfiguratorBoModelRelationDO;

    /**
     * Query root for the model table, used for joins and as the source of every projected model
     * column.
     */
    private static final QDynamicBoModelDO QDO_MODEL = QDynamicBoModelDO.dynamicBoModelDO;

    /**
     * Query root for the configurator table, used only inside subqueries that turn a configurator
     * id into its code.
     */
    private static final QDynamicConfiguratorDO QDO_CFG = QDynamicConfiguratorDO.dynamicConfiguratorDO;
    public DynamicConfigurationBoModelRelationRepoProc() {
        super(QDO);
    }

    public void deleteRelation(long dynamicConfiguratorId, String boModelCode) {
        // Matches rows whose configurator code equals the code of the configurator with this id;
        // if no configurator has that id, the subquery yields no value and no row matches.
        Predicate predicate = PredicateBuilder.builder()
                .and(QDO.dynamicConfiguratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                        .from(QDO_CFG).where(QDO_CFG.id.eq(dynamicConfiguratorId))))
                .andEq(QDO.boModelCode, boModelCode)
                .build();
        // Bulk delete runs as one statement in the database, without loading the matching entities
        // first.
        super.jpaQueryFactory.delete(QDO).where(predicate).execute();
    }

    public List<String> getPrimaryModelCodes(@NotBlank String dynamicConfiguratorCode) {
        // Primary relations are those whose model type equals the PRIMARY value; a configurator
        // may have several, so a list is returned.
        return super.jpaQueryFactory.select(QDO.boModelCode).from(QDO)
                .where(QDO.dynamicConfiguratorCode.eq(dynamicConfiguratorCode)
                        .and(QDO.boModelType.eq(ModelRelationTypeUdc.PRIMARY.getValue())))
                .fetch();
    }

    public List<String> getModelCodes(long configuratorId) {
        return super.jpaQueryFactory.select(QDO.boModelCode).from(QDO)
                .where(QDO.dynamicConfiguratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                        .from(QDO_CFG).where(QDO_CFG.id.eq(configuratorId))))
                .fetch();
    }

    /**
     * The ones of the given model codes that a configurator is still related to.
     */
    public List<String> getRelatedModelCodes(Collection<String> boModelCodes) {
        // distinct collapses repeats: passing A and B, where A is linked to two configurators and
        // B to none, returns A once and leaves B out.
        return super.jpaQueryFactory.select(QDO.boModelCode).distinct().from(QDO)
                .where(QDO.boModelCode.in(boModelCodes))
                .fetch();
    }

    public DynamicConfiguratorBoModelRelationDO getBoModelRelation(@NotBlank String dynamicConfiguratorCode,
                                                                   @NotBlank String boModelCode) {
        // limit(1) keeps fetchOne from failing if the same configurator and model pair was stored
        // twice; with no match it returns null.
        return super.jpaQueryFactory.selectFrom(QDO)
                .where(QDO.dynamicConfiguratorCode.eq(dynamicConfiguratorCode)
                        .and(QDO.boModelCode.eq(boModelCode)))
                .limit(1)
                .fetchOne();
    }

    /**
     * Same lookup as the code-based overload, with the configurator code resolved from the id by
     * subquery.
     */
    public DynamicConfiguratorBoModelRelationDO getBoModelRelation(long dynamicConfiguratorId,
                                                                   @NotBlank String boModelCode) {
        return super.jpaQueryFactory.selectFrom(QDO)
                .where(QDO.dynamicConfiguratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                                .from(QDO_CFG).where(QDO_CFG.id.eq(dynamicConfiguratorId)))
                        .and(QDO.boModelCode.eq(boModelCode)))
                .limit(1)
                .fetchOne();
    }

    public List<DynamicConfiguratorBoModelListRespVO> listBoModelRelation(long dynamicConfiguratorId) {
        // The left join keeps relation rows whose model row is missing; their model fields stay
        // null, while boModelType still comes from the relation.
        return jpaQueryFactory.select(qBeanListRespVO())
                .from(QDO).leftJoin(QDO_MODEL).on(QDO_MODEL.boModelCode.eq(QDO.boModelCode))
                .where(QDO.dynamicConfiguratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                        .from(QDO_CFG).where(QDO_CFG.id.eq(dynamicConfiguratorId))))
                .fetch();
    }

    /**
     * Same join and filter as listBoModelRelation, projected into the detail response type
     * instead.
     */
    public List<DynamicConfiguratorBoModelDetailListRespVO> listBoModelDetail(long dynamicConfiguratorId) {
        return jpaQueryFactory.select(qBeanDetailListRespVO())
                .from(QDO).leftJoin(QDO_MODEL).on(QDO_MODEL.boModelCode.eq(QDO.boModelCode))
                .where(QDO.dynamicConfiguratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                        .from(QDO_CFG).where(QDO_CFG.id.eq(dynamicConfiguratorId))))
                .fetch();
    }

    public List<DynamicModelTableBO> listModelTableByConfiguratorCode(@NotBlank String configuratorCode) {
        // Starts from the model table and filters with an IN subquery, so each model appears once
        // even if it is linked to the configurator more than once.
        return jpaQueryFactory.select(qBeanModelTableBO())
                .from(QDO_MODEL)
                .where(QDO_MODEL.boModelCode.in(JPAExpressions.select(QDO.boModelCode)
                        .from(QDO).where(QDO.dynamicConfiguratorCode.eq(configuratorCode))))
                .fetch();
    }

    /**
     * Each expression is set on the response by property name; the model id is aliased to
     * boModelId, and the relation row supplies the model type.
     */
    private QBean<DynamicConfiguratorBoModelListRespVO> qBeanListRespVO() {
        return Projections.bean(DynamicConfiguratorBoModelListRespVO.class,
                QDO_MODEL.id.as("boModelId"),
                QDO_MODEL.boModelCode,
                QDO_MODEL.boModeName,
                QDO_MODEL.description,
                QDO.boModelType);
    }

    private QBean<DynamicConfiguratorBoModelDetailListRespVO> qBeanDetailListRespVO() {
        return Projections.bean(DynamicConfiguratorBoModelDetailListRespVO.class,
                QDO_MODEL.id.as("boModelId"),
                QDO_MODEL.boModelCode,
                QDO_MODEL.boModeName,
                QDO_MODEL.description,
                QDO.boModelType);
    }

    /**
     * Carries only what is needed to reach a model's storage: its code, name and database table
     * name.
     */
    private QBean<DynamicModelTableBO> qBeanModelTableBO() {
        return Projections.bean(DynamicModelTableBO.class,
                QDO_MODEL.boModelCode,
                QDO_MODEL.boModeName,
                QDO_MODEL.databaseTableName);
    }
}
