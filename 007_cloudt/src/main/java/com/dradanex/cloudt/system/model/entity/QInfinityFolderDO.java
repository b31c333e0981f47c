/*
 * Supplies typed Querydsl paths for InfinityFolderDO, covering its six own string columns and the
 * BaseModel audit and tenant columns. The own columns are created here by property name. The
 * inherited ones are references to the matching paths of the nested QBaseModel in _super, so
 * filtering on either form produces the same expression. The static instance infinityFolderDO is
 * the usual query root, and the three constructors build other roots by alias, from an existing
 * path, or from prepared metadata.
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
 * QInfinityFolderDO is a Querydsl query type for InfinityFolderDO
 */
public class QInfinityFolderDO extends EntityPathBase<InfinityFolderDO> {

    /**
     * Constant version identifier so serialized instances of this path type remain compatible.
     */
    private static final long serialVersionUID = -1425192175L;

    /**
     * Default root whose alias in rendered JPQL is infinityFolderDO. Joining the table to itself
     * needs a second instance with another name.
     */
    public static final QInfinityFolderDO infinityFolderDO = new QInfinityFolderDO("infinityFolderDO");

    /**
     * Declared before every inherited field that reads from it, because field initializers run top
     * to bottom and a later position would leave it null there.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Each createString name must equal the entity field name, or the query fails when Querydsl
     * resolves the property.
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

    /**
     * Comparisons such as folderName.like("a%") or folderName.eq(name) become conditions on the
     * folder_name column.
     */
    public final StringPath folderName = createString("folderName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Same property name and type as platformCode in QInfinityPlatformDO, so the two paths can be
     * compared with eq.
     */
    public final StringPath platformCode = createString("platformCode");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath serverUrl = createString("serverUrl");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root under a caller-chosen alias, e.g. new QInfinityFolderDO("f2") for a second
     * reference to the folder table.
     */
    public QInfinityFolderDO(String variable) {
        super(InfinityFolderDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path, so the alias is the one that path already
     * carries.
     */
    public QInfinityFolderDO(Path<? extends InfinityFolderDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Reuses prepared metadata and fixes the entity type to InfinityFolderDO.
     */
    public QInfinityFolderDO(PathMetadata metadata) {
        super(InfinityFolderDO.class, metadata);
    }

}
