/*
 * Exposes the database-source RPC service as a JSON REST controller under a fixed RPC path,
 * passing each call straight to the injected SysPlatformDatabaseSourceService. No method adds
 * checks, mapping or error handling of its own, so the ApiResult, its status and any exception
 * come from that service unchanged. Tenant-organisation handling is switched off for the whole
 * class through @TenantOrgTransaction(useTenantOrg = false).
 */
package com.dradanex.cloudt.platform.controller.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.platform.service.SysPlatformDatabaseSourceService;
import com.dradanex.cloudt.system.datasource.DatabaseConfigDTO;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceQueryParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceSaveParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceUpParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;
import com.dradanex.cloudt.system.datasource.service.SysPlatformDatabaseSourceRpcService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* 微服务接口实现类
**/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/databaseSource", produces = MediaType.APPLICATION_JSON_VALUE)
@TenantOrgTransaction(useTenantOrg = false)
 class SysPlatformDataBaseSourceRpcServiceImpl implements SysPlatformDatabaseSourceRpcService {

    private static final Logger log = LoggerFactory.getLogger(SysPlatformDataBaseSourceRpcServiceImpl.class);

    /**
     * The only collaborator: every endpoint delegates to it, so any change in behaviour belongs in
     * the service rather than in this controller.
     */
    private final SysPlatformDatabaseSourceService sysPlatformDatabaseSourceService;

    /**
     * Constructor injection sets the final field once, so the controller needs no setter and the
     * service cannot be swapped after construction.
     */
    SysPlatformDataBaseSourceRpcServiceImpl(SysPlatformDatabaseSourceService sysPlatformDatabaseSourceService) {
        this.sysPlatformDatabaseSourceService = sysPlatformDatabaseSourceService;
    }

    @Override
    public ApiResult<List<SysPlatformDatabaseSourceVO>> query(SysPlatformDatabaseSourceQueryParam queryParam) {
        return sysPlatformDatabaseSourceService.query(queryParam);
    }

    @Override
    public ApiResult<String> queryPasswordById(Long id) {
        return sysPlatformDatabaseSourceService.queryPasswordById(id);
    }

    @Override
    public ApiResult<SysPlatformDatabaseSourceVO> getById(Long id) {
        return sysPlatformDatabaseSourceService.getById(id);
    }

    @Override
    public ApiResult<SysPlatformDatabaseSourceVO> getByDbsCode(String dbsCode) {
        return sysPlatformDatabaseSourceService.getByDbsCode(dbsCode);
    }

    @Override
    public ApiResult<Long> save(SysPlatformDatabaseSourceSaveParam saveParam) {
        return sysPlatformDatabaseSourceService.save(saveParam);
    }

    /**
     * The id and the update payload travel to the service as separate arguments, so the record
     * being changed is named by the id rather than by anything inside upParam.
     */
    @Override
    public ApiResult<Long> update(Long id, SysPlatformDatabaseSourceUpParam upParam) {
        return sysPlatformDatabaseSourceService.update(id, upParam);
    }

    @Override
    public ApiResult<Long> delete(Long id) {
        return sysPlatformDatabaseSourceService.delete(id);
    }

    /**
     * The caller supplies all connection details in the DTO itself, unlike testConnectionById,
     * which passes only an id and leaves loading the details to the service.
     */
    @Override
    public ApiResult<String> testConnection(DatabaseConfigDTO config) {
        return sysPlatformDatabaseSourceService.testConnection(config);
    }

    @Override
    public ApiResult<String> testConnectionById(Long id) {
        return sysPlatformDatabaseSourceService.testConnectionById(id);
    }
}
