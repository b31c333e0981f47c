package com.dradanex.cloudt.core.security.dataauth.metadata;

import com.querydsl.core.types.Predicate;

/**
 * Builds one QueryDSL predicate per comparison operator for a field type; implementations may
 * return null when no predicate applies.
 */
public interface BaseMateDataJpaInterface {

    /**
     * jpa in查询
     *
     * @param param 查询参数
     */
    Predicate mateDataPredicateJpaIn(MateDataPredicateParam param);

    /**
     * jpa eq查询
     *
     * @param param 查询参数
     */
    Predicate mateDataPredicateJpaEq(MateDataPredicateParam param);

    /**
     * jpa contains查询
     *
     * @param param 查询参数
     */
    Predicate mateDataPredicateJpaContains(MateDataPredicateParam param);

    /**
     * jpa between查询
     *
     * @param param 查询参数
     */
    Predicate mateDataPredicateJpaBetween(MateDataPredicateParam param);
}
