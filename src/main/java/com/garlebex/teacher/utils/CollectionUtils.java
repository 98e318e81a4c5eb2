package com.garlebex.teacher.utils;

import java.util.Collection;

/**
 * Collection helper.
 */
public class CollectionUtils {

    /**
     * True when the collection is null or empty.
     */
    public static boolean isBlank(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
