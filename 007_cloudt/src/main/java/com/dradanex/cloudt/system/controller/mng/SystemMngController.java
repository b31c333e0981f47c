/*
 * Serves a GET endpoint under /mng/sys that returns the password strategy list as JSON by passing
 * the call straight to the query service.
 */
package com.dradanex.cloudt.system.controller.mng;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.system.PwdStrategyRespVO;
import com.dradanex.cloudt.system.service.SystemQueryService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "主页用户相关接口")
@RestController
@RequestMapping(value = "/mng/sys", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SystemMngController {

    /**
     * Spring sets this both by field injection and through the autowired setter below.
     */
    @Autowired
    private SystemQueryService queryService;

    @ApiOperation("获取密码策略")
    @ApiOperationSupport(order = 1)
    @GetMapping("/pwdStrategy")
    public ApiResult<List<PwdStrategyRespVO>> listStrategy() {
        // The service's ApiResult is returned unchanged, so its status and messages come from the
        // query service, which supplies the strategies used when creating an account.
        return queryService.listPwdStrategyForCreateAccount();
    }

    @Autowired
    public void setQueryService(SystemQueryService queryService) {
        this.queryService = queryService;
    }
}
