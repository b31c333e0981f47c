/*
 * Static access to the container's CloudtIdCreator for code that is not itself a bean; the creator
 * is looked up on first use and then kept in a static field.
 */
package com.dradanex.boot.provider;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.context.id.provider.CloudtIdCreator;

/**
 * ID生成工具，使用容器中的{@link CloudtIdCreator}
 */
public class IdFactory {

    private static CloudtIdCreator idCreator;

    private IdFactory() {
    }

    /**
     * 生成ID
     *
     * @return ID
     */
    public static long generateLong() {
        // The bean is fetched on the first call rather than at class load, so the class can be
        // loaded before the container is ready.
        if (idCreator == null) {
            idCreator = SpringContextHolder.getBean(CloudtIdCreator.class);
        }
        return idCreator.create();
    }
}
