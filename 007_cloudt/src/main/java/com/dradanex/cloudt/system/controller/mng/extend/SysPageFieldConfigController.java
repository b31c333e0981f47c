/*
 * Serves page field configuration endpoints under /mng/page/field/config, and each method forwards
 * its input to SysPageFieldConfigService and returns that service's ApiResult as is. Update and
 * whole deletion address a configuration by numeric id, and lookup addresses it by a string
 * configCode. A single field entry is removed by its own id through /delete/dtl/{id}. The
 * class-level @BusinessObject ties the endpoints to the business type string and
 * SysPageFieldConfigDO. Each method carries a @BusinessObjectOperation naming its kind. The four
 * write operations also set logEnabled, argsJsonEnabled and resultJsonEnabled, while the two reads
 * set only a type and description.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlParam;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigQueryVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigUpdateVO;
import com.dradanex.cloudt.system.service.SysPageFieldConfigService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc: 页面字段配置
 */
@Api(tags = "页面字段配置")
@RestController
@RequestMapping(value = "/mng/page/field/config", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_PageFieldConfig:页面字段配置", businessDoClass = SysPageFieldConfigDO.class)

public class SysPageFieldConfigController {
    /**
     * The single final dependency, supplied by the constructor. The parameter is named differently
     * from the field but is the same instance.
     */
    private final SysPageFieldConfigService service;

    public SysPageFieldConfigController(SysPageFieldConfigService sysPageFieldConfigService) {
        this.service = sysPageFieldConfigService;
    }

    /**
     * 添加页面字段配置信息
     *
     * @param saveVO 保存信息
     * @return 配置信息
     */
    @ApiOperation("添加页面字段配置信息")
    @ApiOperationSupport(order = 1)
    @PostMapping("/save")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE
            , operationDescription = "保存配置信息"
            , logEnabled = true
            , resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<String> savePageFieldConfig(@RequestBody @Valid SysPageFieldConfigSaveVO saveVO) {
        // The @Valid body is checked against the constraints declared on SysPageFieldConfigSaveVO
        // before this call runs. The String result is whatever the service returns for the saved
        // configuration.
        return service.savePageFieldConfig(saveVO);
    }

    /**
     * 更新页面字段配置信息
     *
     * @param updateVO 更新信息
     * @return 配置信息
     */
    @ApiOperation("更新页面字段配置信息")
    @ApiOperationSupport(order = 2)
    @PostMapping("/update/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE
            , operationDescription = "更新配置"
            , logEnabled = true
            , resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> updatePageFieldConfig(@PathVariable Long id,@RequestBody @Valid SysPageFieldConfigUpdateVO updateVO) {
        // The target id comes from the path and the new values come from the body, so the id is
        // not read from updateVO. Both go to the service together, and it reports the outcome as a
        // Boolean.
        return service.updatePageFieldConfig(id,updateVO);
    }

    /**
     * 分页查询页面字段配置信息
     *
     * @param param 参数
     * @return 配置信息
     */
    @ApiOperation("分页查询页面字段配置信息")
    @ApiOperationSupport(order = 3)
    @PostMapping("/queryPageFieldConfigDtl")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE
            , operationDescription = "分页查询配置")
    public ApiResult<PagingVO<SysPageFieldConfigDtlQueryVO>> queryPageFieldConfigDtl(@RequestBody @Valid SysPageFieldConfigDtlParam param) {
        // This is a read, but it is mapped to POST so that the paging and filter parameters can
        // arrive as a validated JSON body. The page holds detail rows of type
        // SysPageFieldConfigDtlQueryVO.
        return service.queryPageFieldConfigDtl(param);
    }

    /**
     * 根据配置编码查询页面字段配置信息
     *
     * @param configCode 参数
     * @return 配置信息
     */
    @ApiOperation("根据配置编码查询页面字段配置信息")
    @ApiOperationSupport(order = 4)
    @GetMapping("/select/{configCode}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT
            , operationDescription = "查询配置信息")
    public ApiResult<SysPageFieldConfigQueryVO> getPageFieldConfig(@PathVariable String configCode) {
        // Looks up by configCode, taken from a single path segment, rather than by numeric id.
        // This is the only endpoint here keyed by code.
        return service.getPageFieldConfig(configCode);
    }

    /**
     * 根据配置ID删除页面字段配置信息包括全部字段
     *
     * @param id 配置ID
     * @return 删除结果
     */
    @ApiOperation("删除页面字段配置信息包括全部字段")
    @ApiOperationSupport(order = 5)
    @DeleteMapping("/delete/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE
            , operationDescription = "删除页面字段配置"
            , logEnabled = true
            , resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> deletePageFieldConfig(@PathVariable Long id) {
        // Takes a configuration id and removes the whole configuration. /delete/dtl/{id} below
        // takes the id of one field entry instead. The two templates do not overlap because the
        // extra dtl segment gives the second one more segments.
        return service.deletePageFieldConfig(id);
    }

    /**
     * 根据配置ID删除页面字段配置中的一个字段配置
     *
     * @param id 配置ID
     * @return 删除结果
     */
    @ApiOperation("删除页面字段配置中的一个字段配置")
    @ApiOperationSupport(order = 6)
    @DeleteMapping("/delete/dtl/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE
            , operationDescription = "删除页面字段"
            , logEnabled = true
            , resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> deletePageFieldConfigDtl(@PathVariable Long id) {
        // The id here belongs to one field entry inside a configuration, not to the configuration.
        // Passing a configuration id would therefore target a different record.
        return service.deletePageFieldConfigDtl(id);
    }
}
