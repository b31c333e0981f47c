package com.dradanex.cloudt.core.config.datasource.dynamic.datasource;

import com.dradanex.cloudt.common.annotation.TargetDataSource;
import com.dradanex.cloudt.system.develop.vo.SysDatabaseSourceVO;
import com.zaxxer.hikari.HikariDataSource;

import java.sql.SQLException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.annotation.Order;

/**
 * Order -1 places this advice ahead of aspects with a higher order value.
 */
@Aspect
@Order(-1)
public class DynamicDattaSourceAspect {
    private static final Logger logger = LoggerFactory.getLogger(DynamicDattaSourceAspect.class);

    /**
     * 数据源连接信息，取自程序的数据源配置
     */
    @Value("${spring.datasource.url:}")
    private String url;
    @Value("${spring.datasource.username:}")
    private String username;
    @Value("${spring.datasource.password:}")
    private String password;

    /**
     * Runs before each method that carries TargetDataSource, with the annotation bound to the
     * parameter. A pool is built and stored under "dbkey" only when no open pool is stored there
     * yet, then that key is selected.
     */
    @Before(value = "@annotation(targetDataSource)")
    public void changeDataSource(JoinPoint point, TargetDataSource targetDataSource) throws SQLException {
        Object obj = point.getTarget();
        if (obj instanceof SysDatabaseSourceVO) {
            SysDatabaseSourceVO sysDatabaseSourceVO = (SysDatabaseSourceVO) obj;
            if (!hasOpenPool()) {
                HikariDataSource dataSource = new HikariDataSource();
                dataSource.setJdbcUrl(url);
                dataSource.setUsername(username);
                dataSource.setPassword(password);
                DynamicDataSource.dataSourcesMap.put("dbkey", dataSource);
            }
            DynamicDataSource.setDataSource("dbkey");
        }else {
            if (!hasOpenPool()) {
                HikariDataSource dataSource = new HikariDataSource();
                dataSource.setJdbcUrl(url);
                dataSource.setUsername(username);
                dataSource.setPassword(password);
                DynamicDataSource.dataSourcesMap.put("dbkey", dataSource);
            }
            DynamicDataSource.setDataSource("dbkey");
        }
    }

    @After(value = "@annotation(targetDataSource)")
    public void clearDataSource(JoinPoint point, TargetDataSource targetDataSource) {
        logger.debug("清除数据源 " + targetDataSource.name() + " !");
        DynamicDataSource.clear();
    }

    private static boolean hasOpenPool() {
        Object existing = DynamicDataSource.dataSourcesMap.get("dbkey");
        return existing instanceof HikariDataSource && !((HikariDataSource) existing).isClosed();
    }
}
