/*
 * Gives a typed Querydsl path model of AdInfoDO, so queries name its properties as checked fields
 * rather than strings. Each of its own properties gets a path built on this root. The shared
 * BaseModel columns are copied from an embedded QBaseModel rooted at the same path. Queries start
 * from the static adInfoDO instance, or from a new instance with another alias when the entity
 * appears twice.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QAdInfoDO extends EntityPathBase<AdInfoDO> {

    private static final long serialVersionUID = 1061253690L;

    public static final QAdInfoDO adInfoDO = new QAdInfoDO("adInfoDO");

    /**
     * This must be initialised before the inherited fields, which copy its paths. Java runs field
     * initialisers in declaration order, so moving it below them would leave those fields null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The name passed to createString becomes the property segment of the path, as in
     * adInfoDO.adCode in rendered JPQL, so it has to match the AdInfoDO property name.
     */
    public final StringPath adCode = createString("adCode");

    public final StringPath adLinkType = createString("adLinkType");

    public final StringPath adSpaceCode = createString("adSpaceCode");

    /**
     * Numeric paths carry the boxed type, so a comparison such as adSpaceId.eq(5L) is type-checked
     * against Long.
     */
    public final NumberPath<Long> adSpaceId = createNumber("adSpaceId", Long.class);

    public final StringPath adSpaceName = createString("adSpaceName");

    public final StringPath adTitle = createString("adTitle");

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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath imgFileCode = createString("imgFileCode");

    public final StringPath linkAddress = createString("linkAddress");

    public final NumberPath<Long> linkAddressId = createNumber("linkAddressId", Long.class);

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
     * Date-time paths support range checks, for example showBeginTime.loe(now) combined with
     * showEndTime.goe(now).
     */
    public final DateTimePath<java.time.LocalDateTime> showBeginTime = createDateTime("showBeginTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> showEndTime = createDateTime("showEndTime", java.time.LocalDateTime.class);

    public final StringPath showFlag = createString("showFlag");

    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final StringPath sourceType = createString("sourceType");

    public final StringPath targetType = createString("targetType");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath videoFileCode = createString("videoFileCode");

    /**
     * Creates a root path whose alias is the given variable, as the static instance does with
     * adInfoDO.
     */
    public QAdInfoDO(String variable) {
        super(AdInfoDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the new object refers to the same query
     * element.
     */
    public QAdInfoDO(Path<? extends AdInfoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Wraps the given metadata, such as a path derived from a parent, with AdInfoDO as the entity
     * type.
     */
    public QAdInfoDO(PathMetadata metadata) {
        super(AdInfoDO.class, metadata);
    }

}
