/*
 * Exposes three data-relation instance endpoints under /mng/boDataInst that validate input and
 * pass it to DataRelationInstMngService, returning the service's ApiResult unchanged. The config
 * endpoint serves the configuration for a relation code. The two value endpoints save configured
 * values and read them back.
 */
package com.dradanex.cloudt.system.controller.mng.datarelation;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationInstEditQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationConfigRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationInstEditRespVO;
import com.dradanex.cloudt.system.model.vo.save.datarelation.DataRelationInstSaveVO;
import com.dradanex.cloudt.system.service.DataRelationInstMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

@Api(tags = "数据关系配置")
@RestController
@RequestMapping(value = "/mng/boDataInst", produces = APPLICATION_JSON_VALUE)
@Validated
public class DataRelationInstMngController {
    /**
     * setService fills this once at startup, and every handler calls through it. It stays null if
     * the class is built outside Spring and the setter is never called.
     */
    private DataRelationInstMngService service;

    @ApiOperation("获取数据关系配置")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "drCode", value = "数据关系编码", required = true)
    @GetMapping("/config")
    public ApiResult<DataRelationConfigRespVO> getConfig(@NotBlank(message = "数据关系编码为空") String drCode) {
        return service.getConfig(drCode);
    }

    @ApiOperation("保存配置的值")
    @ApiOperationSupport(order = 2)
    @PostMapping(value = "/value/save")
    public ApiResult<Boolean> saveValues(@RequestBody @Valid DataRelationInstSaveVO saveVO) {
        return service.saveValues(saveVO);
    }

    @ApiOperation("获取已配置的值")
    @ApiOperationSupport(order = 3)
    @PostMapping(value = "/value/get")
    public ApiResult<DataRelationInstEditRespVO> getValues(@RequestBody @Valid DataRelationInstEditQueryVO queryVO) {
        return service.getValues(queryVO);
    }


    /**
     * Setter injection: Spring calls this after construction to supply the service that all
     * handlers use.
     */
    @Autowired
    public void setService(DataRelationInstMngService service) {
        this.service = service;
    }
}
