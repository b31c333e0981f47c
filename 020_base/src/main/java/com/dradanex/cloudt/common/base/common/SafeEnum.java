/*
 * Lets subclasses declare enum-like constants, each kept in a shared registry keyed by its exact
 * runtime class, with one TreeSet per class ordered by value. The two-argument constructor
 * registers a constant. The one-argument constructor looks up a registered constant with the same
 * value and copies its description. all and valueOf read the registry. Equality, hashing, ordering
 * and toString use only value.
 */
package com.dradanex.cloudt.common.base.common;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;

public class SafeEnum<T extends SafeEnum<T>> implements Serializable, Comparable<T> {
    private static final long serialVersionUID = 3946513070116495683L;
    private final String value;
    private final String description;
    private static final Map<Class<?>, TreeSet> INSTANCES = new ConcurrentHashMap<>(128);

    public SafeEnum() {
        this.value = null;
        this.description = null;
    }

    public SafeEnum(String value) {
        this.value = value;
        if(value != null){
            // The description is found only if a constant of this exact class with this value was
            // registered before; otherwise it stays null.
            SafeEnum<?> se = valueOf(getClass(), value);
            this.description = se == null ? null : se.getDescription();
        }else{
            this.description = null;
        }
    }

    protected SafeEnum(String value, String description) {
        this.value = value;
        this.description = description;
        if(value == null){
            return;
        }
        // A second constant with an already registered value is not added, because the TreeSet
        // sees equal values as duplicates; the first one stays.
        INSTANCES.computeIfAbsent(this.getClass(), c -> new TreeSet<>()).add(this);
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    protected static <T> Set<T> all(Class<T> c){
        TreeSet set = INSTANCES.get(c);
        if(set == null){
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(set);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T valueOf(Class<T> c, String s){
        if(s == null){
            return null;
        }
        TreeSet set = INSTANCES.get(c);
        if(set == null){
            return null;
        }
        // Scans linearly and compares values with Objects.equals, returning the first match.
        for(Object o : set){
            if(Objects.equals(((SafeEnum<?>)o).getValue(), s)){
                return (T)o;
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getValue());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SafeEnum) {
            SafeEnum<?> se = (SafeEnum<?>) o;
            return Objects.equals(getValue(), se.getValue());
        }
        return false;
    }

    @Override
    public int compareTo(@Nonnull T se) {
        // Orders by value in String order; the same instance compares as 0 without reading its
        // value.
        return Objects.compare(this, se, Comparator.comparing(SafeEnum::getValue));
    }

    @Override
    public String toString() {
        return getValue();
    }
}
