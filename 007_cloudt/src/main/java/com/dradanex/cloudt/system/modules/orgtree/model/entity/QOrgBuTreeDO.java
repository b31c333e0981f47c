/*
 * Querydsl query type for OrgBuTreeDO, with typed paths for the tree-level code, name, status,
 * type, version, category and release properties. Common columns come from _super, a QBaseModel
 * rooted at this path. This makes a condition such as orgBuTreeDO.deleteFlag.eq(0) refer to this
 * entity's alias rather than to a separate root. Properties declared here are created directly by
 * name. The three constructors bind the type to a variable alias, to an existing path or to given
 * metadata.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.entity;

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
 * QOrgBuTreeDO is a Querydsl query type for OrgBuTreeDO
 */
@SuppressWarnings("all")
public class QOrgBuTreeDO extends EntityPathBase<OrgBuTreeDO> {

    private static final long serialVersionUID = 1971335683L;

    /**
     * Default alias orgBuTreeDO. Create another instance with its own variable name when the
     * entity appears more than once in a query.
     */
    public static final QOrgBuTreeDO orgBuTreeDO = new QOrgBuTreeDO("orgBuTreeDO");

    /**
     * Declared ahead of the inherited fields, because instance initializers run in textual order
     * and those fields read from _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

    // inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    // inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Each string property is a StringPath, which offers string operations such as like and
     * startsWith as well as equality.
     */
    public final StringPath buTreeCode = createString("buTreeCode");

    public final StringPath buTreeName = createString("buTreeName");

    public final StringPath buTreeStatus = createString("buTreeStatus");

    public final StringPath buTreeType = createString("buTreeType");

    public final StringPath buTreeType2 = createString("buTreeType2");

    public final StringPath buTreeType3 = createString("buTreeType3");

    public final StringPath buTreeVersion = createString("buTreeVersion");

    /**
     * cat and cat2 to cat10 are ten independent string properties, each created from its own
     * property name.
     */
    public final StringPath cat = createString("cat");

    public final StringPath cat10 = createString("cat10");

    public final StringPath cat2 = createString("cat2");

    public final StringPath cat3 = createString("cat3");

    public final StringPath cat4 = createString("cat4");

    public final StringPath cat5 = createString("cat5");

    public final StringPath cat6 = createString("cat6");

    public final StringPath cat7 = createString("cat7");

    public final StringPath cat8 = createString("cat8");

    public final StringPath cat9 = createString("cat9");

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Date-time paths are typed to LocalDateTime, so comparisons such as before, after or between
     * take LocalDateTime values.
     */
    public final DateTimePath<java.time.LocalDateTime> disableTime = createDateTime("disableTime", java.time.LocalDateTime.class);

    // inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * isNowVersion is a boolean path and nowVersion is a string path. They are distinct properties
     * and are filtered separately.
     */
    public final BooleanPath isNowVersion = createBoolean("isNowVersion");

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath nowVersion = createString("nowVersion");

    public final DateTimePath<java.time.LocalDateTime> releaseTime = createDateTime("releaseTime", java.time.LocalDateTime.class);

    public final StringPath releaseUser = createString("releaseUser");

    // inherited
    public final StringPath remark = _super.remark;

    // inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    // inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    // inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    // inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    // inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    public final StringPath versionInstruction = createString("versionInstruction");

    /**
     * Builds a root path whose JPQL alias is the given variable name.
     */
    public QOrgBuTreeDO(String variable) {
        super(OrgBuTreeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QOrgBuTreeDO(Path<? extends OrgBuTreeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrgBuTreeDO(PathMetadata metadata) {
        super(OrgBuTreeDO.class, metadata);
    }

}
