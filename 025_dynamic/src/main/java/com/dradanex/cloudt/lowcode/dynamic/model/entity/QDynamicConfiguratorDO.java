/*
 * Offers typed Querydsl paths over DynamicConfiguratorDO: identifying strings, approval settings,
 * layout template and menu codes, state flags, and several map-valued properties. Each own
 * property is created on this root with the path type matching its Java type. The audit, tenant
 * and security properties are copied from the QBaseModel in _super, which shares the root, so
 * predicates that mix both sets stay under one alias. The static dynamicConfiguratorDO instance is
 * the default alias, and the three constructors make others.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDynamicConfiguratorDO is a Querydsl query type for DynamicConfiguratorDO
 */
public class QDynamicConfiguratorDO extends EntityPathBase<DynamicConfiguratorDO> {

    /**
     * A fixed serialization id, so the serialized form does not depend on a JVM-computed value.
     */
    private static final long serialVersionUID = 824418878L;

    public static final QDynamicConfiguratorDO dynamicConfiguratorDO = new QDynamicConfiguratorDO("dynamicConfiguratorDO");

    /**
     * Own properties such as appCode are not affected by its position, but every inherited field
     * below reads from it, so it must stay above them.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    /**
     * Plain string path, so comparisons are string operations such as eq, in or like.
     */
    public final StringPath approvalEngine = createString("approvalEngine");

    /**
     * Querydsl sees a Map from String to Object; get(key) returns a SimplePath<Object> usable in
     * predicates.
     */
    public final MapPath<String, Object, SimplePath<Object>> approvalJson = this.<String, Object, SimplePath<Object>>createMap("approvalJson", String.class, Object.class, SimplePath.class);

    public final StringPath approvalKey = createString("approvalKey");

    public final StringPath approvalType = createString("approvalType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Boolean path; null values match neither isTrue nor isFalse, so a filter on false leaves null
     * rows out.
     */
    public final BooleanPath createdApproval = createBoolean("createdApproval");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath deployed = createBoolean("deployed");

    public final BooleanPath deployedApproval = createBoolean("deployedApproval");

    /**
     * The code that relation rows in QDynamicConfiguratorBoModelRelationDO carry in their own
     * dynamicConfiguratorCode, so it serves as a join key.
     */
    public final StringPath dynamicConfiguratorCode = createString("dynamicConfiguratorCode");

    public final StringPath dynamicConfiguratorDescription = createString("dynamicConfiguratorDescription");

    public final StringPath dynamicConfiguratorName = createString("dynamicConfiguratorName");

    /**
     * Status and type are strings here, not enums, so a predicate can take any text value.
     */
    public final StringPath dynamicConfiguratorStatus = createString("dynamicConfiguratorStatus");

    public final StringPath dynamicConfiguratorType = createString("dynamicConfiguratorType");

    /**
     * Boolean paths such as enabled and published combine with and or or into one predicate, for
     * example enabled.isTrue().and(published.isTrue()).
     */
    public final BooleanPath enabled = createBoolean("enabled");

    /**
     * formJson, frontendExtensionJson, listPageJson and operateJson share the same
     * String-to-Object map shape.
     */
    public final MapPath<String, Object, SimplePath<Object>> formJson = this.<String, Object, SimplePath<Object>>createMap("formJson", String.class, Object.class, SimplePath.class);

    public final MapPath<String, Object, SimplePath<Object>> frontendExtensionJson = this.<String, Object, SimplePath<Object>>createMap("frontendExtensionJson", String.class, Object.class, SimplePath.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath layoutTemplateCode = createString("layoutTemplateCode");

    public final StringPath layoutTemplateName = createString("layoutTemplateName");

    public final MapPath<String, Object, SimplePath<Object>> listPageJson = this.<String, Object, SimplePath<Object>>createMap("listPageJson", String.class, Object.class, SimplePath.class);

    public final StringPath menuCode = createString("menuCode");

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Map-valued like the other JSON-named properties; get(key) gives a SimplePath<Object>.
     */
    public final MapPath<String, Object, SimplePath<Object>> operateJson = this.<String, Object, SimplePath<Object>>createMap("operateJson", String.class, Object.class, SimplePath.class);

    public final BooleanPath published = createBoolean("published");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    // inherited
    public final StringPath updater = _super.updater;

    /**
     * The argument becomes the alias in the rendered query.
     */
    public QDynamicConfiguratorDO(String variable) {
        super(DynamicConfiguratorDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the given path's type and metadata, so both instances refer to one variable.
     */
    public QDynamicConfiguratorDO(Path<? extends DynamicConfiguratorDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on caller metadata, with the type fixed to DynamicConfiguratorDO.
     */
    public QDynamicConfiguratorDO(PathMetadata metadata) {
        super(DynamicConfiguratorDO.class, metadata);
    }

}
