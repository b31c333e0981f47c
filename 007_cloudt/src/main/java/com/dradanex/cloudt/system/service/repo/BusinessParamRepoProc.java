/*
 * Stores, deletes and reads business parameter rows through QueryDSL predicates that are handed to
 * the inherited BaseRepoProc helpers. Parameters can be removed by open API code, by business
 * object or by operation, and a single permission flag can be updated by row id. Lists come back
 * either as full entities or as BusinessParamBO beans built by qBeanSimpleBO, ordered by sortNo.
 * Several queries turn a business object or operation code into a business object id with a
 * subquery inside the same SQL statement. Each delete method runs in a transaction that rolls back
 * on any exception.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.BusinessParamBO;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessObjectDO;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessOperationDO;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessParamDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessParamDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 系统业务参数配置DAO
 * </p>
 */
@Repository
public class BusinessParamRepoProc  extends BaseRepoProc<SysBusinessParamDO> {

    /**
     * Query root for the parameter table, and the table the base class is bound to in the
     * constructor.
     */
    private static final QSysBusinessParamDO QDO =
            QSysBusinessParamDO.sysBusinessParamDO;
    private static final QSysBusinessObjectDO QDO_BUSINESS_OBJECT =
            QSysBusinessObjectDO.sysBusinessObjectDO;
    /**
     * This field and QDO_BUSINESS_OPERATION hold the same static QSysBusinessOperationDO instance,
     * so both render as the same alias in any query.
     */
    private static final QSysBusinessOperationDO QDO_OPERATION =
            QSysBusinessOperationDO.sysBusinessOperationDO;
    private static final QSysBusinessOperationDO QDO_BUSINESS_OPERATION =
            QSysBusinessOperationDO.sysBusinessOperationDO;

    public BusinessParamRepoProc() {
        // Binds the inherited helpers such as delete, getList and updateValue to the parameter
        // table.
        super(QDO);
    }

    /**
     * 删除接口下的对象参数及所属操作已不存在的参数
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteForGatherByOpenApiCode(@NotBlank String openApiCode) {
        // Correlated subquery that is true when no operation row has the id held in the
        // parameter's businessOperationId, meaning the parameter points at an operation that no
        // longer exists.
        BooleanExpression subExpression = JPAExpressions.select(QDO_BUSINESS_OPERATION.id)
                .from(QDO_BUSINESS_OPERATION)
                .where(QDO_BUSINESS_OPERATION.id.eq(QDO.businessOperationId))
                .notExists();
        // Within the open API code, it deletes object-level rows (businessOperationId equals
        // DEFAULT_ID) and rows whose operation is gone. Example: three rows with operation ids
        // DEFAULT_ID, 7 (present) and 9 (absent) lose the first and the third, and the row for 7
        // is kept.
        super.delete(QDO.openApiCode.eq(openApiCode)
                .and(QDO.businessOperationId.eq(SysBusinessParamDO.DEFAULT_ID).or(subExpression)));
    }

    /**
     * 删除指定操作的业务参数
     *
     * @param businessObjectId 业务对象ID
     * @param operationId      业务操作ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByBusinessObject(long businessObjectId, Long operationId) {
        // Matches parameters of one object that belong to the given operation, so only that
        // operation's rows are removed.
        Predicate predicate = PredicateBuilder
                .builder()
                .andEq(QDO.businessObjectId, businessObjectId)
                .andEq(QDO.businessOperationId, operationId)
                .build();
        super.delete(predicate);
    }

    /**
     * 移除操作参数
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteForOperation(long businessObjectId) {
        // Removes only operation-level parameters of the object. The andNe on DEFAULT_ID keeps the
        // object-level rows.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.businessObjectId, businessObjectId)
                .andNe(QDO.businessOperationId, SysBusinessParamDO.DEFAULT_ID)
                .build();
        super.delete(predicate);
    }

    /**
     * 移除操作参数
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteForOperation(Collection<Long> businessObjectIds) {
        // Same as the single-object overload, applied to every object id in the collection.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.businessObjectId, businessObjectIds)
                .andNe(QDO.businessOperationId, SysBusinessParamDO.DEFAULT_ID)
                .build();
        super.delete(predicate);
    }

    /**
     * 移除对象参数
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByBusinessObject(Collection<Long> businessObjectIds) {
        // No operation condition is added, so object-level and operation-level parameters of these
        // objects are all removed.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.businessObjectId, businessObjectIds)
                .build();
        super.delete(predicate);
    }

    /**
     * Changes one flag column on the row with this id and leaves the other columns as they are.
     */
    public void updateDataPermissionEnabled(long id, boolean enabled) {
        super.updateValue(QDO.dataPermissionEnabled, enabled, id);
    }

    public void updateFieldPermissionEnabled(long id, boolean enabled) {
        super.updateValue(QDO.fieldPermissionEnabled, enabled, id);
    }

    public List<SysBusinessParamDO> listByOpenApiCode(@NotBlank String openApiCode) {
        return super.getList(QDO.openApiCode.eq(openApiCode));
    }

    public List<SysBusinessParamDO> listByBusinessObjectId(long businessObjectId) {
        return super.getList(QDO.businessObjectId.eq(businessObjectId));
    }

    /**
     * Unlike the single-argument overload, this one narrows the rows to the given field names and
     * sorts them by sortNo ascending.
     */
    public List<SysBusinessParamDO> listByBusinessObjectId(long businessObjectId, Collection<String> fieldNames) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.businessObjectId, businessObjectId)
                .andIn(QDO.fieldName, fieldNames)
                .build();
        return super.getList(predicate, QDO.sortNo.asc());
    }

    public List<BusinessParamBO> listSimpleBoByBusinessObjectCode(@NotBlank String businessObjectCode) {
        // The business object id is looked up by code in a subquery, so the caller needs no
        // separate lookup.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.businessObjectId,
                        JPAExpressions.select(QDO_BUSINESS_OBJECT.id)
                                .from(QDO_BUSINESS_OBJECT)
                                .where(QDO_BUSINESS_OBJECT.code.eq(businessObjectCode))
                ).build();
        return super.jpaQueryFactory.select(qBeanSimpleBO())
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.sortNo.asc()).fetch();
    }

    /**
     * Adding appCode to the subquery tells apart business objects that share a code across
     * applications.
     */
    public List<BusinessParamBO> listSimpleBoByBusinessObjectCode(@NotBlank String businessObjectCode, @NotBlank String appCode) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.businessObjectId,
                        JPAExpressions.select(QDO_BUSINESS_OBJECT.id)
                                .from(QDO_BUSINESS_OBJECT)
                                .where(QDO_BUSINESS_OBJECT.code.eq(businessObjectCode)
                                        .and(QDO_BUSINESS_OBJECT.appCode.eq(appCode)))
                ).build();
        return super.jpaQueryFactory.select(qBeanSimpleBO())
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.sortNo.asc()).fetch();
    }

    /**
     * Keeps only parameters whose relatedBusinessObject is set, i.e. fields that reference another
     * business object.
     */
    public List<BusinessParamBO> listRelatedFieldByBusinessObjectCode(@NotBlank String businessObjectCode) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.businessObjectId,
                        JPAExpressions.select(QDO_BUSINESS_OBJECT.id)
                                .from(QDO_BUSINESS_OBJECT)
                                .where(QDO_BUSINESS_OBJECT.code.eq(businessObjectCode))
                )
                .andNotNull(true, QDO.relatedBusinessObject)
                .build();
        return super.jpaQueryFactory.select(qBeanSimpleBO())
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.sortNo.asc()).fetch();
    }

    /**
     * The operation code leads to the business object that owns the operation. Rows are then
     * filtered by businessObjectId, not businessOperationId, so the result holds that object's
     * parameters for the named fields.
     */
    public List<BusinessParamBO> listSimpleBoByBusinessOperationCode(@NotBlank String operationCode, Collection<String> fieldNames) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.businessObjectId,
                        JPAExpressions.select(QDO_OPERATION.businessObjectId)
                                .from(QDO_OPERATION)
                                .where(QDO_OPERATION.operationCode.eq(operationCode))
                ).andIn(QDO.fieldName, fieldNames)
                .build();
        return super.jpaQueryFactory.select(qBeanSimpleBO())
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.sortNo.asc()).fetch();
    }

    /**
     * Projections.bean fills BusinessParamBO by matching each column's property name. Any column
     * added here needs a property of the same name on the BO.
     */
    private QBean<BusinessParamBO> qBeanSimpleBO() {
        return Projections.bean(BusinessParamBO.class,
                QDO.id,
                QDO.enabled,
                QDO.entityClassName,
                QDO.tableName,
                QDO.fieldName,
                QDO.fieldJavaType,
                QDO.fieldDescription,
                QDO.customDescription,
                QDO.relatedBusinessObject,
                QDO.relatedField,
                QDO.valuesJson,
                QDO.userType,
                QDO.dataPermissionEnabled,
                QDO.fieldPermissionEnabled,
                QDO.baseField
        );
    }
}
