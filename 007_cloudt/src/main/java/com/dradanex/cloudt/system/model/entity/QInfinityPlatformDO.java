/*
 * Supplies typed Querydsl paths for InfinityPlatformDO: six string paths for its own columns and
 * the BaseModel fields shared through _super. Inherited fields such as id and tenantId point at
 * the same path objects as _super.id and _super.tenantId, so predicates built from either form
 * match. Queries normally start from the static instance infinityPlatformDO. The constructors make
 * further roots from an alias string, an existing path or existing metadata, and each new root has
 * its own separate set of paths.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QInfinityPlatformDO is a Querydsl query type for InfinityPlatformDO
 */
public class QInfinityPlatformDO extends EntityPathBase<InfinityPlatformDO> {

    /**
     * Fixed identifier so serialized forms of this path type stay compatible between builds.
     */
    private static final long serialVersionUID = -1001479210L;

    /**
     * Shared root whose JPQL alias is infinityPlatformDO. Two references to the table in one query
     * need a second instance with a different name.
     */
    public static final QInfinityPlatformDO infinityPlatformDO = new QInfinityPlatformDO("infinityPlatformDO");

    /**
     * Has to precede every inherited field: those initializers read _super, and Java runs field
     * initializers in declaration order, so a later position would leave it null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The names given to createString must equal the entity's property names, because the query is
     * translated by property name.
     */
    public final StringPath authAccount = createString("authAccount");

    public final StringPath authMethod = createString("authMethod");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Same name and type as platformCode in QInfinityFolderDO and QInfinityApiDO, so eq between
     * those paths compiles directly.
     */
    public final StringPath platformCode = createString("platformCode");

    /**
     * The only property here with no counterpart in the folder and API query types.
     */
    public final StringPath platformName = createString("platformName");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * String path; a condition such as serverUrl.startsWith(p) becomes a LIKE condition on the
     * server_url column.
     */
    public final StringPath serverUrl = createString("serverUrl");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root under the given alias, e.g. new QInfinityPlatformDO("p2") for a second
     * reference to the platform table.
     */
    public QInfinityPlatformDO(String variable) {
        super(InfinityPlatformDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, keeping that path's alias.
     */
    public QInfinityPlatformDO(Path<? extends InfinityPlatformDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses prepared metadata and fixes the entity type to InfinityPlatformDO.
     */
    public QInfinityPlatformDO(PathMetadata metadata) {
        super(InfinityPlatformDO.class, metadata);
    }

}
