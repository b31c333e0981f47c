package com.dradanex.cloudt.core.config.entity.filter;

import org.hibernate.internal.SessionImpl;

/**
 * entity 查询时附加条件处理器
 *
 */
public interface EntityFilterHandler {

    /**
     * 启用filter
     *
     * @param session hibernate session
     */
    void enableFilter(SessionImpl session);

}
