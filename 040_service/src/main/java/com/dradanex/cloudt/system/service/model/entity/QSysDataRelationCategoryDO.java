/*
 * Exposes SysDataRelationCategoryDO to Querydsl as string paths catCode, catName and drCode, an
 * enabled flag and an integer sortNo. The audit, tenant and security paths are aliases of the
 * _super QBaseModel's paths. drCode and catCode are plain strings, not association paths. Linking
 * categories to other entities therefore needs an explicit join condition between string paths.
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
 * QSysDataRelationCategoryDO is a Querydsl query type for SysDataRelationCategoryDO
 */
public class QSysDataRelationCategoryDO extends EntityPathBase<SysDataRelationCategoryDO> {

    /**
     * Fixed serialization identity for this query type.
     */
    private static final long serialVersionUID = 1131853733L;

    /**
     * Default root, aliased "sysDataRelationCategoryDO". Each independent use in one query needs
     * its own alias.
     */
    public static final QSysDataRelationCategoryDO sysDataRelationCategoryDO = new QSysDataRelationCategoryDO("sysDataRelationCategoryDO");

    /**
     * Declared before the inherited aliases because their initializers read its fields in textual
     * order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Example of a join condition:
     * sysDataRelationCategoryDO.catCode.eq(sysDataRelationInstanceDO.catCode) compares the two
     * string paths directly.
     */
    public final StringPath catCode = createString("catCode");

    public final StringPath catName = createString("catName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath drCode = createString("drCode");

    public final BooleanPath enabled = createBoolean("enabled");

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

    /**
     * Integer path, suited to ordering categories with sortNo.asc().
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysDataRelationCategoryDO(String variable) {
        // The variable given here is the alias used in rendered queries.
        super(SysDataRelationCategoryDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDataRelationCategoryDO(Path<? extends SysDataRelationCategoryDO> path) {
        // Reuses another path's type and metadata, so a subtype stays a subtype.
        super(path.getType(), path.getMetadata());
    }

    public QSysDataRelationCategoryDO(PathMetadata metadata) {
        // Metadata supplied by the caller, for embedding this type under another path.
        super(SysDataRelationCategoryDO.class, metadata);
    }

}
