/*
 * Gives the Querydsl path model for AdSpaceDO, exposing its own columns and the BaseModel columns
 * as typed fields for building type-checked queries against the entity.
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

public class QAdSpaceDO extends EntityPathBase<AdSpaceDO> {

    /**
     * Serial number for this path object, which is Serializable because Querydsl expressions are.
     */
    private static final long serialVersionUID = -1123457104L;

    /**
     * Default root instance with alias adSpaceDO. A query that needs the entity twice creates a
     * second instance with another alias.
     */
    public static final QAdSpaceDO adSpaceDO = new QAdSpaceDO("adSpaceDO");

    /**
     * This must be declared before the inherited fields, because field initialisers run in order
     * and those fields copy paths from it.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Path names must match AdSpaceDO properties, since they appear as segments such as
     * adSpaceDO.adSpaceCode in rendered JPQL.
     */
    public final StringPath adSpaceCode = createString("adSpaceCode");

    public final StringPath adSpaceDesc = createString("adSpaceDesc");

    public final StringPath adSpaceName = createString("adSpaceName");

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

    public final StringPath showStyle = createString("showStyle");

    /**
     * Typed as Integer, so ordering with sortNo.asc() and comparisons work on integer values.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path aliased by the given variable.
     */
    public QAdSpaceDO(String variable) {
        super(AdSpaceDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing AdSpaceDO path.
     */
    public QAdSpaceDO(Path<? extends AdSpaceDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the model over the given metadata, with AdSpaceDO as the type.
     */
    public QAdSpaceDO(PathMetadata metadata) {
        super(AdSpaceDO.class, metadata);
    }

}
