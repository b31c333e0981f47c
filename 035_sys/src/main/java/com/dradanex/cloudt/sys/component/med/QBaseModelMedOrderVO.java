/*
 * Querydsl path model for BaseModelMedOrderVO. Each public final field is a typed path bound to
 * one property name, so queries can refer to the enterprise fields and to three groups of document
 * reference fields (root, relate, relate2) with type checking instead of raw strings. The static
 * instance serves as the default query root. The three constructors build the same model from a
 * variable name, from an existing path, or from ready path metadata.
 */
package com.dradanex.cloudt.sys.component.med;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QBaseModelMedOrderVO is a Querydsl query type for BaseModelMedOrderVO
 */
public class QBaseModelMedOrderVO extends EntityPathBase<BaseModelMedOrderVO> {

    private static final long serialVersionUID = 923442518L;

    /**
     * Shared root whose variable name "baseModelMedOrderVO" serves as the alias in queries built
     * from it; create a new instance with another name when the same type must appear twice in one
     * query, such as in a self join.
     */
    public static final QBaseModelMedOrderVO baseModelMedOrderVO = new QBaseModelMedOrderVO("baseModelMedOrderVO");

    /**
     * The string passed to each create call must match the entity's property name exactly; if only
     * one side is renamed, queries using that path break when they run, not when they compile.
     */
    public final StringPath enterpriseCode = createString("enterpriseCode");

    public final NumberPath<Long> enterpriseId = createNumber("enterpriseId", Long.class);

    public final StringPath enterpriseName = createString("enterpriseName");

    public final StringPath enterpriseType = createString("enterpriseType");

    public final StringPath enterpriseTypeName = createString("enterpriseTypeName");

    public final BooleanPath qt = createBoolean("qt");

    public final StringPath relateDoc2Cls = createString("relateDoc2Cls");

    public final StringPath relateDoc2ClsName = createString("relateDoc2ClsName");

    public final NumberPath<Long> relateDoc2Id = createNumber("relateDoc2Id", Long.class);

    public final StringPath relateDoc2No = createString("relateDoc2No");

    public final StringPath relateDoc2Type = createString("relateDoc2Type");

    public final StringPath relateDocCls = createString("relateDocCls");

    public final StringPath relateDocClsName = createString("relateDocClsName");

    public final NumberPath<Long> relateDocId = createNumber("relateDocId", Long.class);

    public final StringPath relateDocNo = createString("relateDocNo");

    public final StringPath relateDocType = createString("relateDocType");

    /**
     * The root group is the only one with a TypeName path; the relate and relate2 groups stop at
     * Cls, ClsName, Id, No and Type.
     */
    public final StringPath rootDocCls = createString("rootDocCls");

    public final StringPath rootDocClsName = createString("rootDocClsName");

    public final NumberPath<Long> rootDocId = createNumber("rootDocId", Long.class);

    public final StringPath rootDocNo = createString("rootDocNo");

    public final StringPath rootDocType = createString("rootDocType");

    public final StringPath rootDocTypeName = createString("rootDocTypeName");

    public QBaseModelMedOrderVO(String variable) {
        super(BaseModelMedOrderVO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so this model points at the same query
     * node, which may be a subtype of BaseModelMedOrderVO.
     */
    public QBaseModelMedOrderVO(Path<? extends BaseModelMedOrderVO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBaseModelMedOrderVO(PathMetadata metadata) {
        super(BaseModelMedOrderVO.class, metadata);
    }

}
