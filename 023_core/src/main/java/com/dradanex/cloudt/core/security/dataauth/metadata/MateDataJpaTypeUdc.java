/*
 * Treats UDC-typed fields as text: IN, EQ and CONTAINS each delegate to a new MateDataJpaTypeText.
 * BETWEEN returns null, so no predicate is built for that operator.
 */
package com.dradanex.cloudt.core.security.dataauth.metadata;

import com.querydsl.core.types.Predicate;

public class MateDataJpaTypeUdc implements BaseMateDataJpaInterface{

    @Override
    public Predicate mateDataPredicateJpaIn(final MateDataPredicateParam param) {
        return new MateDataJpaTypeText().mateDataPredicateJpaIn(param);
    }

    @Override
    public Predicate mateDataPredicateJpaEq(MateDataPredicateParam param) {
        return new MateDataJpaTypeText().mateDataPredicateJpaEq(param);
    }

    @Override
    public Predicate mateDataPredicateJpaContains(MateDataPredicateParam param) {
        return new MateDataJpaTypeText().mateDataPredicateJpaContains(param);
    }

    @Deprecated
    @Override
    public Predicate mateDataPredicateJpaBetween(MateDataPredicateParam param) {
        return null;
    }
}
