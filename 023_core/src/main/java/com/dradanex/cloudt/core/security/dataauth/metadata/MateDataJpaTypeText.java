/*
 * Builds Querydsl predicates on a text property from a comma-separated value string. Each
 * predicate method splits the value, returns null when nothing is left, and otherwise builds the
 * condition on a string path made from the parameter's metadata and field code. Null means the
 * caller gets no condition for this field.
 */
package com.dradanex.cloudt.core.security.dataauth.metadata;

import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文本类型字段的查询条件；多个值以逗号分隔
 */
public class MateDataJpaTypeText implements BaseMateDataJpaInterface {

    private static final Logger logger = LoggerFactory.getLogger(MateDataJpaTypeText.class);

    @Override
    public Predicate mateDataPredicateJpaIn(MateDataPredicateParam param) {
        // For "a,b" this gives a condition with both values; an empty or null split result gives
        // no condition.
        String[] fieldValues = DataAuthBusinessJpaUtil.splitFieldValue(param.getFieldValue());
        if (fieldValues == null || fieldValues.length == 0) {
            return null;
        }
        return field(param).in(Arrays.asList(fieldValues));
    }

    @Override
    public Predicate mateDataPredicateJpaEq(MateDataPredicateParam param) {
        String[] fieldValues = DataAuthBusinessJpaUtil.splitFieldValue(param.getFieldValue());
        if (fieldValues == null || fieldValues.length == 0) {
            return null;
        }
        // Only the first value is used, so for "a,b" the condition is field = "a".
        return field(param).eq(fieldValues[0]);
    }

    @Override
    public Predicate mateDataPredicateJpaContains(MateDataPredicateParam param) {
        String[] fieldValues = DataAuthBusinessJpaUtil.splitFieldValue(param.getFieldValue());
        if (fieldValues == null || fieldValues.length == 0) {
            return null;
        }
        // Again only the first value counts, and it matches anywhere in the text, so "ab" matches
        // "xaby".
        return field(param).contains(fieldValues[0]);
    }

    /**
     * Text ranges have no condition: the call only logs an error and returns null.
     */
    @Deprecated
    @Override
    public Predicate mateDataPredicateJpaBetween(MateDataPredicateParam param) {
        logger.error("文本暂时不支持Between");
        return null;
    }

    /**
     * A new path helper is built for each call, since the metadata comes from each parameter.
     */
    private StringPath field(MateDataPredicateParam param) {
        return new JpaMetadataUtil(param.getMetadata()).createStringField(param.getFieldCode());
    }
}
