/*
 * Copies a string set into a new HashSet, so later changes to either set leave the other
 * unaffected.
 */
package com.dortera.workflow.utils;

import java.util.HashSet;
import java.util.Set;

public class CollUtils {
    public static HashSet<String> toHashSet(Set<String> set) {
        HashSet<String> result = new HashSet<>();
        // Null input gives an empty set, never null.
        if (set != null) {
            for (String value : set) {
                result.add(value);
            }
        }
        return result;
    }
}
