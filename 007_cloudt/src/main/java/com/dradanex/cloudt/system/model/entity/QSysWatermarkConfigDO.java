/*
 * Gives Querydsl typed paths for SysWatermarkConfigDO. Its own text and integer properties are
 * built directly on this path. The shared base paths come from a QBaseModel parented to this path
 * and are copied into fields, so all of them render against the same alias.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysWatermarkConfigDO is a Querydsl query type for SysWatermarkConfigDO
 */
public class QSysWatermarkConfigDO extends EntityPathBase<SysWatermarkConfigDO> {

    /**
     * Serialization version; changing it stops older serialized copies from loading.
     */
    private static final long serialVersionUID = 77102036L;

    /**
     * Default root instance; a second alias of this entity needs another instance with a new
     * variable name.
     */
    public static final QSysWatermarkConfigDO sysWatermarkConfigDO = new QSysWatermarkConfigDO("sysWatermarkConfigDO");

    /**
     * Must stay above the copied base fields, which read it as fields initialize in text order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * Each name given to createString must match the entity property, since it is written into the
     * query.
     */
    public final StringPath customField = createString("customField");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath dynamicFont = createString("dynamicFont");

    public final StringPath fontColor = createString("fontColor");

    /**
     * fontSize, rotate and stackingDeep are Integer paths, so comparisons on them are numeric.
     */
    public final NumberPath<Integer> fontSize = createNumber("fontSize", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Integer> rotate = createNumber("rotate", Integer.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Integer> stackingDeep = createNumber("stackingDeep", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysWatermarkConfigDO(String variable) {
        // The variable becomes the query alias.
        super(SysWatermarkConfigDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysWatermarkConfigDO(Path<? extends SysWatermarkConfigDO> path) {
        // Keeps the given path's type, alias and parent, which may name a subtype.
        super(path.getType(), path.getMetadata());
    }

    public QSysWatermarkConfigDO(PathMetadata metadata) {
        // Pins the type to SysWatermarkConfigDO for a path reached from a parent.
        super(SysWatermarkConfigDO.class, metadata);
    }

}
