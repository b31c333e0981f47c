/*
 * Serves the password security strategy under /mng/system. Handlers read the current
 * configuration, read the default one, and save a list of strategy entries, each delegating
 * directly to SystemMngService. Spring validates the saved list before the service runs, and the
 * autowired setter sets the single service reference once.
 */
package com.dradanex.cloudt.system.controller.mng.sys;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.sys.PwdStrategyConfigRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.PwdStrategySaveVO;
import com.dradanex.cloudt.system.service.SystemMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 系统管理
 *
 */
@Api(tags = "系统管理")
@RestController
@RequestMapping(value = "/mng/system", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SystemMngController {

    /**
     * Null until setService runs; shared by all three handlers.
     */
    private SystemMngService service;

    @ApiOperation(value = "获取密码安全策略配置")
    @ApiOperationSupport(order = 1)
    @GetMapping("/pwdStrategy")
    public ApiResult<PwdStrategyConfigRespVO> getPwdStrategy() {
        return service.getPwdStrategy();
    }

    @ApiOperation(value = "获取默认的密码安全策略")
    @ApiOperationSupport(order = 2)
    @GetMapping("/pwdStrategy/default")
    public ApiResult<PwdStrategyConfigRespVO> getDefault() {
        return service.getDefaultPwdStrategy();
    }

    @ApiOperation(value = "保存密码安全策略配置")
    @ApiOperationSupport(order = 3)
    @PostMapping("/pwdStrategy")
    public ApiResult<Boolean> savePwdStrategy(@Valid @RequestBody List<PwdStrategySaveVO> saveVO) {
        // @Valid, together with the class-level @Validated, cascades validation into the list's
        // elements, so entries that break their constraints stop the request before saving. The
        // whole list goes to the service in one call.
        return service.save(saveVO);
    }

    @Autowired
    public void setService(SystemMngService service) {
        this.service = service;
    }
}
