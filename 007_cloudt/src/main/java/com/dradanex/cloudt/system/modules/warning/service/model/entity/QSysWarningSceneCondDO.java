/*
 * Typed Querydsl paths for the conditions attached to a warning rule. Each condition row carries
 * the ruleCode it belongs to, a sortNo, and the text columns condTerm, oprValue, relValue and
 * valueListJson. Audit and tenant columns reuse the base model's path object rooted at this alias.
 * Selecting by ruleCode and ordering by sortNo gives a rule's conditions in their stored order.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysWarningSceneCondDO is a Querydsl query type for SysWarningSceneCondDO
 */
@SuppressWarnings("all")
public class QSysWarningSceneCondDO extends EntityPathBase<SysWarningSceneCondDO> {

    private static final long serialVersionUID = 2110898476L;

    public static final QSysWarningSceneCondDO sysWarningSceneCondDO = new QSysWarningSceneCondDO("sysWarningSceneCondDO");

    /**
     * Must precede the inherited fields, which read their paths from it during construction.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath condTerm = createString("condTerm");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath oprValue = createString("oprValue");

    public final StringPath relValue = createString("relValue");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * String path for the owning rule's code, the link from a condition to its rule.
     */
    public final StringPath ruleCode = createString("ruleCode");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Integer path. Ordering on it with asc gives the conditions in their sort order, while rows
     * with a null sortNo fall wherever the database puts nulls.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * The JSON is held as a plain string path, so queries can only match it as text, not by its
     * inner values.
     */
    public final StringPath valueListJson = createString("valueListJson");

    public QSysWarningSceneCondDO(String variable) {
        super(SysWarningSceneCondDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysWarningSceneCondDO(Path<? extends SysWarningSceneCondDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysWarningSceneCondDO(PathMetadata metadata) {
        super(SysWarningSceneCondDO.class, metadata);
    }

}
