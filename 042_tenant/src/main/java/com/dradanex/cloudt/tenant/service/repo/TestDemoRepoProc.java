/*
 * Querydsl-backed queries for test-user rows that reuse the shared base repository, answering
 * whether a username is already taken and counting rows per type.
 */
package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.tenant.model.entity.QTestDemoDO;
import com.dradanex.cloudt.tenant.model.entity.TestDemoDO;

import com.dradanex.boot.common.param.ComSearchParam;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 测试用户ProcRepo
 */
@Repository
public class TestDemoRepoProc extends BaseRepoProc<TestDemoDO> {

    /**
     * One static query root shared by both methods and handed to the base class, so their queries
     * all target the same entity path.
     */
    private static final QTestDemoDO QDO = QTestDemoDO.testDemoDO;

    public TestDemoRepoProc() {
        super(QDO);
    }


    /**
     * Delegates to the base class exists helper, matching the username column against the given
     * value.
     */
    public boolean existsUsername(final String username) {
        return exists(QDO.username, username);
    }

    /**
     * The number of rows of each type; rows without a type are not counted (a JSON key cannot be
     * null).
     */
    public Map<String, Long> queryGroupBy(ComSearchParam searchParam) {
        // LinkedHashMap keeps the types in the order the database returns the groups.
        Map<String, Long> result = new LinkedHashMap<>();
        jpaQueryFactory.select(QDO.type, QDO.id.count())
                .from(QDO)
                .where(QDO.type.isNotNull())
                .groupBy(QDO.type)
                .fetch()
                .forEach(row -> result.put(row.get(QDO.type), row.get(QDO.id.count())));
        return result;
    }
}
