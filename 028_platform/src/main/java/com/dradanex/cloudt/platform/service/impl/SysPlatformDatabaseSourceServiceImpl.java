/*
 * Provides create, read, update and delete operations for stored database connection definitions,
 * and tests connectivity for them. Lookups build a Querydsl predicate through the repository and
 * map each entity to a view object with the shared converter. Save and update fill in a default
 * driver class when none is given. Connection tests turn either a supplied config or a stored
 * record into a non-pooled `DataSource` and run a trivial query.
 */
package com.dradanex.cloudt.platform.service.impl;

import cn.hutool.core.lang.UUID;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.convert.SysPlatformDataSourceConvert;
import com.dradanex.cloudt.platform.model.entity.SysPlatformDatabaseSourceDO;
import com.dradanex.cloudt.platform.service.SysPlatformDatabaseSourceService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformDatabaseSourceRepo;
import com.dradanex.cloudt.system.datasource.DatabaseConfigDTO;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceQueryParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceSaveParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceUpParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;
import com.querydsl.core.types.Predicate;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SysPlatformDatabaseSourceServiceImpl implements SysPlatformDatabaseSourceService {
    /**
     * Default JDBC driver used by save, update and createDataSource when the driver class is null.
     * A blank string is not replaced.
     */
    String mysqlDriver = "com.mysql.cj.jdbc.Driver";
    private final SysPlatformDatabaseSourceRepo sysPlatformDatabaseSourceRepo;

    public SysPlatformDatabaseSourceServiceImpl(SysPlatformDatabaseSourceRepo sysPlatformDatabaseSourceRepo) {
        this.sysPlatformDatabaseSourceRepo = sysPlatformDatabaseSourceRepo;
    }

    @Override
    public ApiResult<List<SysPlatformDatabaseSourceVO>> query(SysPlatformDatabaseSourceQueryParam param) {
        // The repository turns the query parameters into a predicate. Every matching entity is
        // converted in iteration order into a new list.
        Predicate predicate = sysPlatformDatabaseSourceRepo.getPredicate(param);
        List<SysPlatformDatabaseSourceVO> sysPlatformDatabaseSourceVOS = new ArrayList<>();
        sysPlatformDatabaseSourceRepo.findAll(predicate).iterator().forEachRemaining(sourceDo -> {
            SysPlatformDatabaseSourceVO vo = SysPlatformDataSourceConvert.INSTANCE.DoToVo(sourceDo);
            sysPlatformDatabaseSourceVOS.add(vo);
        });
        return ApiResult.ok(sysPlatformDatabaseSourceVOS);
    }

    @Override
    public ApiResult<String> queryPasswordById(Long id) {
        SysPlatformDatabaseSourceDO dsDo = sysPlatformDatabaseSourceRepo.findById(id).orElse(null);
        // `StringUtils.isEmpty(Object)` is true for null, so an unknown id produces a failure
        // result instead of a NullPointerException.
        if (StringUtils.isEmpty(dsDo)) {
            return ApiResult.fail("数据源不存在");
        }
        return ApiResult.ok(dsDo.getDbsPassword());
    }

    @Override
    public ApiResult<SysPlatformDatabaseSourceVO> getById(Long id) {
        SysPlatformDatabaseSourceDO dsDo = sysPlatformDatabaseSourceRepo.findById(id).orElse(null);
        if (dsDo == null) {
            return ApiResult.fail("数据源不存在");
        }
        SysPlatformDatabaseSourceVO vo = SysPlatformDataSourceConvert.INSTANCE.DoToVo(dsDo);
        return ApiResult.ok(vo);
    }

    @Override
    public ApiResult<SysPlatformDatabaseSourceVO> getByDbsCode(String dbsCode) {
        // The parameter object carries only the code, so the predicate filters on that field
        // alone. `findOne` expects at most one match.
        SysPlatformDatabaseSourceQueryParam param = new SysPlatformDatabaseSourceQueryParam();
        param.setDbsCode(dbsCode);
        Predicate predicate = sysPlatformDatabaseSourceRepo.getPredicate(param);
        SysPlatformDatabaseSourceDO dbDo = sysPlatformDatabaseSourceRepo.findOne(predicate).orElse(null);
        if (dbDo != null) {
            SysPlatformDatabaseSourceVO vo = SysPlatformDataSourceConvert.INSTANCE.DoToVo(dbDo);
            return ApiResult.ok(vo);
        }
        return ApiResult.fail("数据源不存在");
    }

    @Override
    public ApiResult<Long> save(SysPlatformDatabaseSourceSaveParam saveVO) {
        // A null or blank code is replaced with a random UUID string, which skips the duplicate
        // check. A caller-supplied code that already exists is rejected before anything is
        // written.
        if (saveVO.getDbsCode() == null || saveVO.getDbsCode().isBlank()) {
            saveVO.setDbsCode(UUID.randomUUID().toString());
        } else {
            SysPlatformDatabaseSourceDO dbDo = sysPlatformDatabaseSourceRepo.findByDbsCode(saveVO.getDbsCode());
            if (dbDo != null) {
                return ApiResult.fail("数据源编码已存在");
            }
        }
        SysPlatformDatabaseSourceDO dbDo = SysPlatformDataSourceConvert.INSTANCE.saveVOToDo(saveVO);
        // Only a null driver is defaulted. For example, a save param with no driver class is
        // stored with `mysqlDriver`.
        if (dbDo.getDbsDriverClass() == null){
            dbDo.setDbsDriverClass(mysqlDriver);
        }
        sysPlatformDatabaseSourceRepo.save(dbDo);
        // The id is read from the same entity instance after the repository save.
        return ApiResult.ok(dbDo.getId());
    }

    @Override
    public ApiResult<Long> update(Long id, SysPlatformDatabaseSourceUpParam saveVO) {
        SysPlatformDatabaseSourceDO dbDo = sysPlatformDatabaseSourceRepo.findById(id).orElse(null);

        if (dbDo != null) {
            // A null or blank password means "keep the current one". It is copied into the param
            // before mapping so the converter writes the stored value back.
            if (saveVO.getDbsPassword() == null || saveVO.getDbsPassword().isBlank()){
                saveVO.setDbsPassword(dbDo.getDbsPassword());
            }
            // Maps the param onto the loaded entity in place, so fields the mapper does not set
            // keep their stored values.
            SysPlatformDataSourceConvert.INSTANCE.saveVOToDo(saveVO,dbDo);
            if (dbDo.getDbsDriverClass() == null){
                dbDo.setDbsDriverClass(mysqlDriver);
            }
            sysPlatformDatabaseSourceRepo.save(dbDo);
            return ApiResult.ok(dbDo.getId());
        }
        return ApiResult.fail("数据源不存在");
    }

    @Override
    public ApiResult<Long> delete(Long id) {
        // Returns success with the given id without checking that a record existed.
        sysPlatformDatabaseSourceRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<String> testConnection(DatabaseConfigDTO config) {
        try {
            DataSource dataSource = createDataSource(config);
            JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
            // `JdbcTemplate` obtains a connection, runs the statement and releases the connection.
            // Any failure, including a bad URL, credentials or driver class, is caught and its
            // message is returned in the failure result.
            jdbcTemplate.execute("SELECT 1");
            return ApiResult.ok("测试成功");
        } catch (Exception e) {
            return ApiResult.fail("链接异常:" + e.getMessage());
        }
    }

    @Override
    public ApiResult<String> testConnectionById(Long dbDataSourceId) {
        try {
            SysPlatformDatabaseSourceDO dsDo = sysPlatformDatabaseSourceRepo.findById(dbDataSourceId).orElse(null);
            if (dsDo != null) {
                // Copies the stored connection fields into a config so the stored record goes
                // through the same createDataSource path as an ad hoc test.
                DatabaseConfigDTO config = new DatabaseConfigDTO();
                config.setUrl(dsDo.getDbsUrl());
                config.setUsername(dsDo.getDbsUsername());
                config.setPassword(dsDo.getDbsPassword());
                config.setDriverClass(dsDo.getDbsDriverClass());
                DataSource dataSource = createDataSource(config);
                JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
                jdbcTemplate.execute("SELECT 1");
                return ApiResult.ok("测试成功");

            }
            // An unknown id is reported as a failure that includes the id, not as an exception.
            return ApiResult.fail("没有找到数据源:"+dbDataSourceId);
        } catch (Exception e) {
            return ApiResult.fail("链接异常:" + e.getMessage());
        }
    }

    /**
     * Builds a `DriverManagerDataSource`, which opens a new physical connection on each request.
     * `setDriverClassName` loads the class immediately, so a missing driver throws here, inside
     * the callers' try blocks.
     */
    private DataSource createDataSource(DatabaseConfigDTO config) {
        DriverManagerDataSource dataSource = new DriverManagerDataSource();
        dataSource.setUrl(config.getUrl());
        dataSource.setUsername(config.getUsername());
        dataSource.setPassword(config.getPassword());
        if (config.getDriverClass() == null){
            dataSource.setDriverClassName(mysqlDriver);
        }else {
            dataSource.setDriverClassName(config.getDriverClass());
        }
        return dataSource;
    }
}
