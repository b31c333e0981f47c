/*
 * Serves read requests for demo records by code or by a condition DTO, converting repository
 * entities to DTOs through DemoConvert. It also forwards username lookups to the system user RPC
 * service. Results are wrapped in ApiResult.ok, except that the user lookup returns noData when no
 * user comes back.
 */
package com.dradanex.cloudt.basic.service.impl;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.basic.convert.DemoConvert;
import com.dradanex.cloudt.basic.model.entity.YstDemoDO;
import com.dradanex.cloudt.basic.provider.rmi.ystsystem.RmiSysUserRpcService;
import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;
import com.dradanex.cloudt.basic.rpc.param.query.YstDemoQueryDTO;
import com.dradanex.cloudt.basic.service.DemoQueryService;
import com.dradanex.cloudt.basic.service.repo.YstDemoRepoProc;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;

@Service
public class DemoQueryServiceImpl extends BaseServiceImpl implements DemoQueryService {
    private static final Logger log = LogManager.getLogger(DemoQueryServiceImpl.class);
    private static final DemoConvert CONVERT = DemoConvert.INSTANCE;

    @Autowired
    private YstDemoRepoProc demoRepoProc;

    @Autowired
    private RmiSysUserRpcService sysUserRpcService;

    /**
     * 根据code查询
     */
    @Override
    public ApiResult<YstDemoDTO> getByCode(String code) {
        // There is no noData branch here: whatever the repository returns goes straight through
        // the converter and is wrapped as ok.
        YstDemoDO demoDO = demoRepoProc.getByCode(code); // 查询数据库
        YstDemoDTO demoDTO = CONVERT.do2Dto(demoDO); // 实体转dto
        return ApiResult.ok(demoDTO); // 成功方式返回
    }

    /**
     * 条件查询
     */
    @Override
    public ApiResult<List<YstDemoDTO>> query(YstDemoQueryDTO queryDTO) {
        // queryList always adds enabled = true, so disabled records never appear; no match gives
        // an ok result with an empty list.
        List<YstDemoDTO> demoDTOList = demoRepoProc.queryList(queryDTO).stream()
                .map(CONVERT::do2Dto)
                .collect(Collectors.toList());
        return ApiResult.ok(demoDTOList); // 成功方式返回
    }

    /**
     * hello
     */
    @Override
    public ApiResult<String> sayHello(@NonNull String username) {
        String data = "hello, " + username;
        return ApiResult.ok(data);
    }

    /**
     * 根据用户名查询
     */
    @Override
    public ApiResult<SysUserBasicDTO> getUserByUsername(@NonNull String username) {
        // The remote call yields an Optional, and an empty one becomes ApiResult.noData().
        return sysUserRpcService.getUserByUsername(username)
                .map(ApiResult::ok)
                .orElse(ApiResult.noData());
    }

}
