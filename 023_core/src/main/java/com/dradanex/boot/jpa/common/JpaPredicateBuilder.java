package com.dradanex.boot.jpa.common;

import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Predicate;

import java.util.Collection;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Builds a QueryDSL predicate from optional conditions: a condition is added only when its value
 * is given (not null, not a blank string, not an empty collection), so unset query fields do not
 * filter.
 */
public class JpaPredicateBuilder {

    private final BooleanBuilder builder = new BooleanBuilder();

    public static JpaPredicateBuilder builder() {
        return new JpaPredicateBuilder();
    }

    public <T> JpaPredicateBuilder and(Function<T, ? extends Predicate> condition, T value) {
        if (given(value)) {
            builder.and(condition.apply(value));
        }
        return this;
    }

    public <T> JpaPredicateBuilder and(BiFunction<T, T, ? extends Predicate> condition, T from, T to) {
        if (given(from) && given(to)) {
            builder.and(condition.apply(from, to));
        }
        return this;
    }

    public Predicate getPredicate() {
        return builder;
    }

    private static boolean given(Object value) {
        if (value instanceof CharSequence) {
            return !value.toString().isBlank();
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        return value != null;
    }
}
