/*
 * Builds Integer predicates for a field from a comma-separated constraint value. The value is
 * split and parsed, and the field path comes from the parameter's metadata and camel-cased field
 * code. IN and EQ produce predicates; CONTAINS and BETWEEN log an error and return null.
 */
package com.dradanex.cloudt.core.security.dataauth.metadata;

import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.NumberPath;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MateDataJpaTypeInteger implements BaseMateDataJpaInterface{

    private static final Logger logger = LoggerFactory.getLogger(MateDataJpaTypeInteger.class);
    @Override
    public Predicate mateDataPredicateJpaIn(MateDataPredicateParam param) {
        String[] fieldValues = DataAuthBusinessJpaUtil.splitFieldValue(param.getFieldValue());
        // A null or empty value yields null, meaning no predicate for this constraint.
        if(fieldValues == null || fieldValues.length == 0) {
            return null;
        }
        List<Integer> valueList = new ArrayList<>();
        for (String value : fieldValues) {
            // Integer.valueOf throws NumberFormatException on any non-numeric token, including
            // ones with spaces: "1, 2" fails on " 2".
            valueList.add(Integer.valueOf(value));
        }
        JpaMetadataUtil jpaMetadataUtil = new JpaMetadataUtil(param.getMetadata());
        NumberPath<Integer> fieldPath = jpaMetadataUtil.createNumberField(param.getFieldCode(), Integer.class);
        return fieldPath.in(valueList);
    }

    @Override
    public Predicate mateDataPredicateJpaEq(MateDataPredicateParam param) {
        String[] fieldValues = DataAuthBusinessJpaUtil.splitFieldValue(param.getFieldValue());
        if(fieldValues == null || fieldValues.length == 0) {
            return null;
        }
        // Only the first token is used, so "5,6" gives eq 5.
        Integer value = Integer.valueOf(fieldValues[0]);
        JpaMetadataUtil jpaMetadataUtil = new JpaMetadataUtil(param.getMetadata());
        NumberPath<Integer> fieldPath = jpaMetadataUtil.createNumberField(param.getFieldCode(), Integer.class);
        return fieldPath.eq(value);
    }

    @Deprecated
    @Override
    public Predicate mateDataPredicateJpaContains(MateDataPredicateParam param) {
        logger.error("整形暂时不支持Contains");
        return null;
    }

    @Deprecated
    @Override
    public Predicate mateDataPredicateJpaBetween(MateDataPredicateParam param) {
        logger.error("整形暂时不支持Between");
        return null;
    }
}
