/*
 * Manage endpoints for third-party API records: list query, detail by id, create-or-update, and
 * batch delete, all delegating to ThirdApiService. Each handler logs its input, calls the service
 * once and wraps the result in ApiResult.ok. Failures therefore surface only as exceptions thrown
 * by the service, never as an error ApiResult built here.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiQueryParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiSaveParamVO;
import com.dradanex.cloudt.system.service.ThirdApiService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 第三方接口对接管理
 *
 */
@Api(tags = "三方接口对接平台(对接系统)")
@RestController
@RequestMapping("/infinity/server/platform")
public class ThirdAPiMngController {

    private static final Logger log = LoggerFactory.getLogger(ThirdAPiMngController.class);

    private final ThirdApiService thirdAPiService;
    
    public ThirdAPiMngController(final ThirdApiService thirdAPiService) {
        this.thirdAPiService = thirdAPiService;
    }

    @ApiOperation("不分页查询")
    @PostMapping("/query")
    public ApiResult<List<ThirdApiRespVO>> query(@RequestBody ThirdApiQueryParamVO query) {
        log.info("[InfinityPlatform] query list param = {}", query);
        // Returns the whole matching list without paging, so the response size depends on how
        // narrowly the body's filters match.
        return ApiResult.ok(thirdAPiService.ThirdApiByParam(query));
    }

    @ApiOperation("明细查询")
    @GetMapping("/detail/{id}")
    public ApiResult<ThirdApiRespVO> detail(@PathVariable("id") Long id) {
        log.info("[InfinityPlatform] query detail by id = {}", id);
        return ApiResult.ok(thirdAPiService.ThirdApiById(id));
    }

    @ApiOperation("新增或修改")
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid ThirdApiSaveParamVO saveParam) {
        log.info("[InfinityPlatform] create/update record, saveParam = {}", saveParam);
        // @Valid makes Spring reject a body that breaks its bean constraints before this method
        // runs; the Long the service returns becomes the response data.
        return ApiResult.ok(thirdAPiService.save(saveParam));
    }
    
    @ApiOperation("批量物理删除[需要提示，请谨慎操作]")
    @DeleteMapping("/delete")
    public ApiResult<Void> delete(@RequestBody List<Long> ids) {
        log.info("[InfinityPlatform] batch physical delete by ids = {}", ids);
        // Deletes every id in the body in one service call; per the operation label the delete is
        // physical, and a successful response carries no data.
        thirdAPiService.delete(ids);
        return ApiResult.ok();
    }
}
