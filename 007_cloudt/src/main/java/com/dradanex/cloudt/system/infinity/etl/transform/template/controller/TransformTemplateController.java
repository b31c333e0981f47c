/*
 * REST endpoints under /etl/transform for paging, viewing, saving, enabling, disabling and
 * deleting transform templates. Each one delegates to TransformTemplateService and wraps the
 * result in ApiResult. The verify endpoint instead runs DataETL.transform on a template code and
 * sample data, and returns the wrapped string directly without an ApiResult envelope.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.controller;

import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.service.TransformTemplateService;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param.TemplatePagingParamVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param.TemplateSaveParamVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TemplatePagingVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TransformTemplateVO;
import com.dradanex.cloudt.system.infinity.etl.util.DataETL;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 转换模板表 前端控制器
 *
 */
@Api(tags = "ETL-转换模板表")
@RestController
@RequestMapping("/etl/transform")
public class TransformTemplateController {


    private static final Logger log = LoggerFactory.getLogger(TransformTemplateController.class);
    @ApiOperation("分页查询")
    @PostMapping("/list")
    public ApiResult<PagingVO<TemplatePagingVO>> list(@RequestBody TemplatePagingParamVO query) {
        log.info("[TransformTemplate] query paging param = {}", query);
        // The paging query arrives as a POST body rather than as URL parameters.
        return ApiResult.ok(transformTemplateService.transformTemplatePageBy(query));
    }

    @ApiOperation("明细查询")
    @GetMapping("/detail/{id}")
    public ApiResult<TransformTemplateVO> detail(@PathVariable("id") Long id) {
        log.info("[TransformTemplate] query detail by id = {}", id);
        return ApiResult.ok(transformTemplateService.transformTemplateById(id));
    }

    @ApiOperation("新增或修改")
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody TemplateSaveParamVO saveParam) {
        log.info("[TransformTemplate] create/update record, saveParam = {}", saveParam);
        // Create and update share this endpoint; the Long returned by the service is sent back as
        // the data.
        return ApiResult.ok(transformTemplateService.save(saveParam));
    }

    @ApiOperation("启用")
    @PatchMapping("/{id}/v")
    public ApiResult<Void> active(@PathVariable("id") Long id) {
        log.info("[TransformTemplate] active by id = {}", id);
        // Status 1 marks the template enabled; the disable endpoint below writes 0 through the
        // same service method.
        transformTemplateService.updateStatus(id, 1);
        return ApiResult.ok();
    }

    @ApiOperation("禁用")
    @PatchMapping("/{id}/x")
    public ApiResult<Void> inactive(@PathVariable("id") Long id) {
        log.info("[TransformTemplate] inactive by id = {}", id);
        transformTemplateService.updateStatus(id, 0);
        return ApiResult.ok();
    }

    @ApiOperation("批量物理删除")
    @DeleteMapping("/delete")
    public ApiResult<Long> delete(@RequestBody List<Long> ids) {
        log.info("[TransformTemplate] batch physical delete by ids = {}", ids);
        // The service result is boxed with Long.valueOf to fit the ApiResult<Long> type; the id
        // list is passed to the service unchanged, even when empty.
        return ApiResult.ok(Long.valueOf(transformTemplateService.delete(ids)));
    }

    @ApiOperation("测试验证数据转换结果")
    @PostMapping("/verify")
    public Object verify(String templateCode, @RequestBody Object data) {
        String result = DataETL.transform(templateCode, data);
        // The transformed string is wrapped with a default JSONConfig and returned as the raw
        // response body.
        return JSONUtil.wrap(result, new JSONConfig());
    }

    private final TransformTemplateService transformTemplateService;

    /**
     * Constructor injection supplies the service used by every endpoint except verify.
     */
    public TransformTemplateController(final TransformTemplateService transformTemplateService) {
        this.transformTemplateService = transformTemplateService;
    }
}
