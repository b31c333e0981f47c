/*
 * Stores and returns front-end table configuration, per user or global, under /mng/frontTable/cfg.
 * The user and global routes call the same two FrontTableCfgService methods, saveCfg and getCfg,
 * and differ only in the boolean passed: false for the user routes, true for the global ones.
 * Reads take a table code and return the stored configuration as a String. Unlike its sibling
 * controllers, this one receives its service through an autowired setter rather than the
 * constructor.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.entity.SysFrontTableCfgDO;
import com.dradanex.cloudt.system.model.vo.save.extend.FrontTableCfgSaveVO;
import com.dradanex.cloudt.system.service.FrontTableCfgService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "前端表格配置")
@RestController
@RequestMapping(value = "/mng/frontTable/cfg", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_FrontTableCfg:页面表格配置", businessDoClass = SysFrontTableCfgDO.class)
public class FrontTableCfgController {

    /**
     * Not final because setService fills it after construction; it stays null until Spring
     * performs that injection.
     */
    private FrontTableCfgService service;

    @ApiOperation("保存用户配置")
    @ApiOperationSupport(order = 1)
    @PostMapping("/save/user")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存用户配置", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> saveUserConfig(@RequestBody @Valid FrontTableCfgSaveVO saveVO) {
        return service.saveCfg(saveVO, false);
    }

    @ApiOperation("获取用户配置")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "tableCode", value = "表格编码", required = true, paramType = "query")
    @GetMapping("/get/user")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取用户配置")
    public ApiResult<String> getUserConfig(@RequestParam("tableCode") @NotBlank(message = "tableCode") String tableCode) {
        return service.getCfg(tableCode, false);
    }

    @ApiOperation("保存全局配置")
    @ApiOperationSupport(order = 3)
    @PostMapping("/save/global")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存全局配置", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> saveGlobalConfig(@RequestBody @Valid FrontTableCfgSaveVO saveVO) {
        // Same body type and validation as the user save; only the true flag tells saveCfg to
        // treat it as global.
        return service.saveCfg(saveVO, true);
    }

    @ApiOperation("获取全局配置")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "tableCode", value = "表格编码", required = true, paramType = "query")
    @GetMapping("/get/global")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取全局配置")
    public ApiResult<String> getGlobalConfig(@RequestParam("tableCode") @NotBlank(message = "tableCode") String tableCode) {
        // Same tableCode checks as getUserConfig; true selects the global configuration.
        return service.getCfg(tableCode, true);
    }

    @Autowired
    public void setService(FrontTableCfgService service) {
        this.service = service;
    }
}
