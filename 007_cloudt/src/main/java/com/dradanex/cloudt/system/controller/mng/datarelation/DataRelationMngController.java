/*
 * Serves the data-relation admin endpoints under /mng/boData: paged listing, save, lookup by ID,
 * batch delete and enable/disable. Each handler checks its input with Bean Validation where it is
 * annotated, then forwards to DataRelationMngService and returns that ApiResult as is. The service
 * field is filled by setter injection, so every handler depends on setService having run first.
 */
package com.dradanex.cloudt.system.controller.mng.datarelation;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.datarelation.DataRelationSaveVO;
import com.dradanex.cloudt.system.service.DataRelationMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * <p>
 * 数据关系管理
 * </p>

 */

@Api(tags = "数据关系管理")
@RestController
@RequestMapping(value = "/mng/boData", produces = APPLICATION_JSON_VALUE)
@Validated
public class DataRelationMngController {
    /**
     * Injected through setService and shared by all five handlers.
     */
    private DataRelationMngService service;

    @ApiOperation("分页查询数据关系")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    public ApiResult<PagingVO<DataRelationPagedRespVO>> page(@RequestBody DataRelationPageQueryVO queryVO) {
        return service.page(queryVO);
    }

    @ApiOperation("保存数据关系")
    @ApiOperationSupport(order = 2)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid DataRelationSaveVO saveVO) {
        return service.save(saveVO);
    }

    @ApiOperation("根据ID获取数据关系")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "ID", required = true, dataType = "long")
    @GetMapping("/get")
    public ApiResult<DataRelationEditRespVO> get(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        return service.get(id);
    }

    @ApiOperation("根据ID批量删除数据关系")
    @ApiOperationSupport(order = 4)
    @PostMapping("/deleteBatch")
    public ApiResult<List<Long>> delete(@RequestBody @NotEmpty(message = "ID为空") List<Long> ids) {
        return service.delete(ids);
    }

    @ApiOperation("修改数据关系的状态")
    @ApiOperationSupport(order = 5)
    @PatchMapping("/enabled")
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        return service.updateEnabled(id, enabled);
    }

    @Autowired
    public void setService(DataRelationMngService service) {
        this.service = service;
    }
}
