/*
 * Querydsl query type for CustomFieldDefinitionDo. It exposes one typed path per entity property,
 * so that predicates and orderings can be built with compile-time checks, for example for the
 * QuerydslPredicateExecutor methods of the repository. Properties declared on the entity get fresh
 * paths from the create* factories. Properties marked inherited reuse the path objects held by the
 * QBaseModel instance in _super. The static instance serves as the default query alias, and the
 * constructors make other aliases or wrap existing paths.
 */
package com.dradanex.cloudt.customfield.entity;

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

import java.time.LocalDateTime;

/**
 * QCustomFieldDefinitionDo is a Querydsl query type for CustomFieldDefinitionDo
 */
public class QCustomFieldDefinitionDo extends EntityPathBase<CustomFieldDefinitionDo> {

    /**
     * EntityPathBase is serializable, so a fixed serial version keeps serialized paths readable as
     * long as the field layout is unchanged.
     */
    private static final long serialVersionUID = -182570454L;

    /**
     * Default shared alias; its variable name customFieldDefinitionDo is the alias used in
     * generated queries. To use the entity twice in one query, such as a self-join, construct a
     * second instance with another variable.
     */
    public static final QCustomFieldDefinitionDo customFieldDefinitionDo = new QCustomFieldDefinitionDo("customFieldDefinitionDo");

    /**
     * This must stay above every inherited field. Instance initializers run in textual order, so a
     * field such as auditDataVersion read before this line would see null and throw a
     * NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The string given to createString must equal the entity property name, because Querydsl puts
     * it into the generated JPQL path. A mismatch fails only when the query runs.
     */
    public final StringPath basicDefaultType = createString("basicDefaultType");

    public final StringPath basicDefaultValue = createString("basicDefaultValue");

    public final StringPath basicDescription = createString("basicDescription");

    /**
     * Being a NumberPath, this supports numeric comparisons and ordering, for example
     * basicDisplayOrder.asc() to sort definitions by display order.
     */
    public final NumberPath<Integer> basicDisplayOrder = createNumber("basicDisplayOrder", Integer.class);

    public final StringPath basicKey = createString("basicKey");

    public final StringPath basicLocalizedName = createString("basicLocalizedName");

    public final StringPath basicModuleCode = createString("basicModuleCode");

    public final StringPath basicName = createString("basicName");

    /**
     * A BooleanPath offers isTrue() and isFalse(), e.g. basicRequired.isTrue() to select mandatory
     * fields.
     */
    public final BooleanPath basicRequired = createBoolean("basicRequired");

    public final StringPath basicStatus = createString("basicStatus");

    public final StringPath basicType = createString("basicType");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessObjectCode = createString("businessObjectCode");

    public final StringPath configAccessControlJson = createString("configAccessControlJson");

    /**
     * A map-typed property exposed with String keys and Object values. Entries are addressed
     * through get(key), and each value is a SimplePath that supports only equality-style
     * comparisons.
     */
    public final MapPath<String, Object, SimplePath<Object>> configAutocompleteSuggestionsJson = this.<String, Object, SimplePath<Object>>createMap("configAutocompleteSuggestionsJson", String.class, Object.class, SimplePath.class);

    public final BooleanPath configEncrypted = createBoolean("configEncrypted");

    public final BooleanPath configImportExport = createBoolean("configImportExport");

    public final BooleanPath configSearchable = createBoolean("configSearchable");

    public final BooleanPath configSensitive = createBoolean("configSensitive");

    public final BooleanPath configSortable = createBoolean("configSortable");

    public final BooleanPath configTrackHistory = createBoolean("configTrackHistory");

    public final StringPath configWebExtendedData = createString("configWebExtendedData");

    public final StringPath configWebFunction = createString("configWebFunction");

    public final StringPath configWebValidationPattern = createString("configWebValidationPattern");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final MapPath<String, Object, SimplePath<Object>> displayDependentFieldsJson = this.<String, Object, SimplePath<Object>>createMap("displayDependentFieldsJson", String.class, Object.class, SimplePath.class);

    public final MapPath<String, Object, SimplePath<Object>> displayDynamicAttributesJson = this.<String, Object, SimplePath<Object>>createMap("displayDynamicAttributesJson", String.class, Object.class, SimplePath.class);

    public final StringPath displayGroup = createString("displayGroup");

    public final StringPath displayLinkedEntity = createString("displayLinkedEntity");

    public final BooleanPath displayMultivalue = createBoolean("displayMultivalue");

    public final MapPath<String, Object, SimplePath<Object>> displayOptionsJson = this.<String, Object, SimplePath<Object>>createMap("displayOptionsJson", String.class, Object.class, SimplePath.class);

    public final BooleanPath displayReadonly = createBoolean("displayReadonly");

    public final StringPath displayType = createString("displayType");

    public final MapPath<String, Object, SimplePath<Object>> displayUiAttributesJson = this.<String, Object, SimplePath<Object>>createMap("displayUiAttributesJson", String.class, Object.class, SimplePath.class);

    public final MapPath<String, Object, SimplePath<Object>> displayVisibilityConditionJson = this.<String, Object, SimplePath<Object>>createMap("displayVisibilityConditionJson", String.class, Object.class, SimplePath.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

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

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path aliased by variable. For example, new QCustomFieldDefinitionDo("d")
     * yields paths such as d.basicKey.
     */
    public QCustomFieldDefinitionDo(String variable) {
        super(CustomFieldDefinitionDo.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts the type and metadata of an existing path, so the typed fields can be used on a path
     * obtained elsewhere.
     */
    public QCustomFieldDefinitionDo(Path<? extends CustomFieldDefinitionDo> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from prepared metadata, such as metadata describing a property or join under another
     * path.
     */
    public QCustomFieldDefinitionDo(PathMetadata metadata) {
        super(CustomFieldDefinitionDo.class, metadata);
    }

}
