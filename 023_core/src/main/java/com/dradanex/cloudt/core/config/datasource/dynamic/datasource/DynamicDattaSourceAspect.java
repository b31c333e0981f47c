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
     * parameter. A target that is a data source record gets a pool of its own settings, stored under
     * its name; otherwise the data source the annotation names is selected when one is stored under
     * that name, else a pool of the program's own settings stored under "dbkey". A pool is built
     * only when no open pool is stored under the key yet.
     */
    @Before(value = "@annotation(targetDataSource)")
    public void changeDataSource(JoinPoint point, TargetDataSource targetDataSource) throws SQLException {
        Object obj = point.getTarget();
        if (obj instanceof SysDatabaseSourceVO) {
            SysDatabaseSourceVO sysDatabaseSourceVO = (SysDatabaseSourceVO) obj;
            String key = sysDatabaseSourceVO.getDbsName();
            if (!hasOpenPool(key)) {
                HikariDataSource dataSource = new HikariDataSource();
                dataSource.setJdbcUrl(sysDatabaseSourceVO.getDbsUrl());
                dataSource.setUsername(sysDatabaseSourceVO.getDbsUsername());
                dataSource.setPassword(sysDatabaseSourceVO.getDbsPassword());
                DynamicDataSource.dataSourcesMap.put(key, dataSource);
            }
            DynamicDataSource.setDataSource(key);
        }else {
            String key = DynamicDataSource.dataSourcesMap.containsKey(targetDataSource.name())
                    ? targetDataSource.name() : "dbkey";
            if (!hasOpenPool(key)) {
                HikariDataSource dataSource = new HikariDataSource();
                dataSource.setJdbcUrl(url);
                dataSource.setUsername(username);
                dataSource.setPassword(password);
                DynamicDataSource.dataSourcesMap.put(key, dataSource);
            }
            DynamicDataSource.setDataSource(key);
        }
    }

    @After(value = "@annotation(targetDataSource)")
    public void clearDataSource(JoinPoint point, TargetDataSource targetDataSource) {
        logger.debug("清除数据源 " + targetDataSource.name() + " !");
        DynamicDataSource.clear();
    }

    private static boolean hasOpenPool(String key) {
        Object existing = DynamicDataSource.dataSourcesMap.get(key);
        return existing instanceof HikariDataSource && !((HikariDataSource) existing).isClosed();
    }
}
