/*
 * Describes SysDataSelectorDO to Querydsl. It has string paths for the selector's code, name and
 * group; data API settings (dataApi, dataApiMethod and the header, body and parameter JSON);
 * display settings (dataFieldsStr, dataStyle, extAttributesJson); a component flag with
 * componentCode; an enabled flag; and an integer valueNumLimit. The shared audit, tenant and
 * security paths are taken from the _super QBaseModel. Queries begin from the static
 * sysDataSelectorDO root or a separately aliased instance.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysDataSelectorDO is a Querydsl query type for SysDataSelectorDO
 */
public class QSysDataSelectorDO extends EntityPathBase<SysDataSelectorDO> {

    /**
     * Serialization identity for this path type.
     */
    private static final long serialVersionUID = 1398517546L;

    /**
     * Default root aliased "sysDataSelectorDO".
     */
    public static final QSysDataSelectorDO sysDataSelectorDO = new QSysDataSelectorDO("sysDataSelectorDO");

    /**
     * Only the inherited aliases depend on this field being initialized first. Own paths such as
     * apiHeadersJson may sit above it because createString does not use _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Stored as a StringPath, so queries treat the JSON as opaque text.
     */
    public final StringPath apiHeadersJson = createString("apiHeadersJson");

    public final StringPath apiReqBodyJson = createString("apiReqBodyJson");

    public final StringPath apiReqParamsJson = createString("apiReqParamsJson");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Boolean path, for filters such as component.isTrue().
     */
    public final BooleanPath component = createBoolean("component");

    public final StringPath componentCode = createString("componentCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath dataApi = createString("dataApi");

    public final StringPath dataApiMethod = createString("dataApiMethod");

    public final StringPath dataFieldsStr = createString("dataFieldsStr");

    public final StringPath dataStyle = createString("dataStyle");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath extAttributesJson = createString("extAttributesJson");

    /**
     * Plain string, matched to a group by a condition such as
     * groupCode.eq(sysDataSelectorGroupDO.groupCode).
     */
    public final StringPath groupCode = createString("groupCode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath selectorCode = createString("selectorCode");

    public final StringPath selectorName = createString("selectorName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Integer path, so it supports numeric predicates such as valueNumLimit.gt(1).
     */
    public final NumberPath<Integer> valueNumLimit = createNumber("valueNumLimit", Integer.class);

    public QSysDataSelectorDO(String variable) {
        // Root path aliased by the given variable.
        super(SysDataSelectorDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDataSelectorDO(Path<? extends SysDataSelectorDO> path) {
        // Keeps the given path's type, including subtypes of SysDataSelectorDO.
        super(path.getType(), path.getMetadata());
    }

    public QSysDataSelectorDO(PathMetadata metadata) {
        // For nesting under another path using caller-built metadata.
        super(SysDataSelectorDO.class, metadata);
    }

}
