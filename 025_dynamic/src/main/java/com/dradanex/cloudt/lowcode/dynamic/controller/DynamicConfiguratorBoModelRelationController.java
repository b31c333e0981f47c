/*
 * Exposes REST endpoints under /dynamic/configurator/boModel that link business object models to
 * configurator records. Each handler delegates to DynamicConfiguratorBoModelRelationService and
 * returns that service's ApiResult unchanged. The exception is deleteConfigurator, which ignores
 * what the service returns and answers true. The create, link, unlink and query endpoints run
 * @Valid on their JSON bodies before delegating.
 */
package com.dradanex.cloudt.lowcode.dynamic.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelAndConfiguratorRelation;
import com.dradanex.cloudt.lowcode.dynamic.model.param.ConfiguratorDeleteParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.ConfiguratorRelationBoModelParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.ConfiguratorRelationBoModelVO;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicConfiguratorBoModelRelationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 配置与Bo关系
 * </p>
 *
 */
@RestController
@RequestMapping("/dynamic/configurator/boModel")
@Api(value = "配置能力-配置与Bo关系", tags = {"配置能力-配置与Bo关系"})
public class DynamicConfiguratorBoModelRelationController {


    // Injected by field, and all five handlers share this one service instance.
    @Autowired
    private DynamicConfiguratorBoModelRelationService service;

    @PostMapping("/createBoModelAndConfigurator")
    @ApiOperation(value = "创建业务对象并和配置能力维护关系", notes = "创建业务对象并和配置能力维护关系")
    public ApiResult<Long> createBoModelAndConfigurator(@RequestBody @Valid BoModelAndConfiguratorRelation boModelParam){
        return service.createBoModelAndConfigurator(boModelParam);
    }

    // Takes the same body type as createBoModelAndConfigurator and
    // removeBoModelAndConfiguratorRelation, so these three endpoints differ only in which service
    // method receives the body.
    @PostMapping("/boModelAndConfiguratorRelation")
    @ApiOperation(value = "创建业务对象和配置能力关系维护", notes = "创建业务对象和配置能力关系维护")
    public ApiResult<String> boModelAndConfiguratorRelation(@RequestBody @Valid BoModelAndConfiguratorRelation boModelParam){
        return service.boModelAndConfiguratorRelation(boModelParam);
    }

    @PostMapping("/removeBoModelAndConfiguratorRelation")
    @ApiOperation(value = "移除关系", notes = "移除关系")
    public ApiResult<String> removeBoModelAndConfiguratorRelation(@RequestBody @Valid BoModelAndConfiguratorRelation boModelParam){
        return service.removeBoModelAndConfiguratorRelation(boModelParam);
    }

    @DeleteMapping("/deleteConfigurator")
    @ApiOperation(value = "删除配置信息并级联关系和模块与字段", notes = "删除配置信息并级联关系和模块与字段")
    public ApiResult<Boolean> deleteConfigurator(@RequestBody ConfiguratorDeleteParam configuratorDeleteParam){
        // Only the configurator id is read from the body, and it is passed on without bean
        // validation.
        service.deleteConfigurator(configuratorDeleteParam.getConfiguratorId());
        // Reports true whenever the service call returns normally; if the service throws, the
        // exception propagates instead of producing a false result.
        return  ApiResult.ok(true);
    }
    @PostMapping("/getConfiguratorRelationBoModel")
    @ApiOperation(value = "返回配置模块和关系的业务模型数据", notes = "返回配置模块和关系的业务模型数据")
    public ApiResult<ConfiguratorRelationBoModelVO> getConfiguratorRelationBoModel(@RequestBody @Valid ConfiguratorRelationBoModelParam param){
        return service.getConfiguratorRelationBoModel(param);
    }
}
