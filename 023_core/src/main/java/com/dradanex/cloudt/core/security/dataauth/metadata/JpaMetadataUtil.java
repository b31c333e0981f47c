/*
 * Builds Querydsl paths for entity properties named at runtime. The constructor turns the given
 * path metadata into an untyped parent path, and each create method adds one named child path of
 * that parent, numeric or text, for use in predicates.
 */
package com.dradanex.cloudt.core.security.dataauth.metadata;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * 根据实体元数据按属性名创建查询字段
 */
public class JpaMetadataUtil {

    /**
     * Typed as Object so that any property name can be attached as a child without a generated
     * query class.
     */
    private final Path<?> parent;

    public JpaMetadataUtil(PathMetadata metadata) {
        this.parent = Expressions.path(Object.class, metadata);
    }

    /**
     * 创建数字类型的字段
     *
     * @param fieldCode 属性名
     * @param type      字段类型
     * @return 字段
     */
    public <T extends Number & Comparable<?>> NumberPath<T> createNumberField(String fieldCode, Class<T> type) {
        // The property name is not checked here, so a name the entity lacks only fails when the
        // query runs.
        return Expressions.numberPath(type, parent, fieldCode);
    }

    /**
     * 创建文本类型的字段
     *
     * @param fieldCode 属性名
     * @return 字段
     */
    public StringPath createStringField(String fieldCode) {
        return Expressions.stringPath(parent, fieldCode);
    }
}
