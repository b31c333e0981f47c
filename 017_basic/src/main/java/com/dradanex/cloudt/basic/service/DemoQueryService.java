/*
 * Declares the read side for demo records, which covers lookup by code and filtered listing as
 * DTOs. It also declares a greeting and a user lookup by username, and every result is wrapped in
 * ApiResult.
 */
package com.dradanex.cloudt.basic.service;

import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;
import com.dradanex.cloudt.basic.rpc.param.query.YstDemoQueryDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

public interface DemoQueryService {

    /**
     * 根据code查询
     */
    ApiResult<YstDemoDTO> getByCode(@NotBlank String code);

    /**
     * 条件查询
     */
    ApiResult<List<YstDemoDTO>> query(YstDemoQueryDTO queryDTO);

    /**
     * hello
     */
    ApiResult<String> sayHello(@NotBlank String username);

    /**
     * 根据用户名查询
     */
    ApiResult<SysUserBasicDTO> getUserByUsername(@NotBlank String username);

}
