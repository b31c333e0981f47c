/*
 * Hibernate statement inspector that logs each SQL string at info level before it is prepared and
 * returns it unchanged.
 */
package com.dradanex.cloudt.core.config.datasource.hibernate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.resource.jdbc.spi.StatementInspector;

/**
 * hibernate  sql 输出拦截器
 *
 */
public class HibernateLogInterceptor implements StatementInspector {

    private static final Logger log = LogManager.getLogger(HibernateLogInterceptor.class);
    private static final long serialVersionUID = 7831270878496901283L;

    @Override
    public String inspect(String sql) {
        log.info("SQL:{}", sql);
        // Hibernate runs whatever string is returned, so returning the input leaves the SQL as is.
        return sql;
    }

}
