/*
 * Management REST endpoints under /mng/demo for demo records. Save, single delete, batch fake
 * delete, detail, paged query and the enabled-state updates delegate to DemoMngService. Export
 * runs that same paged query through ExportExcelService. Import only parses an uploaded Excel file
 * into save VOs and returns them without storing anything. Both services are set through
 * @Autowired setters, so they are null until Spring calls them.
 */
package com.dradanex.cloudt.basic.controller.mng;

import com.dradanex.cloudt.core.service.ExportExcelService;
import com.dradanex.cloudt.core.util.ExcelImportUtil;
import com.dradanex.cloudt.basic.model.vo.query.YstDemoQueryVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoDetailVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoPageRespVO;
import com.dradanex.cloudt.basic.model.vo.save.YstDemoSaveVO;
import com.dradanex.cloudt.basic.service.DemoMngService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * DEMO Controller
 *
 */
@RestController
@RequestMapping(value = "/mng/demo", produces = "application/json")
@Validated
@Api(value = "DEMO示例", tags = {"DEMO"})
public class DemoMngController {
    private static final Logger log = LogManager.getLogger(DemoMngController.class);
    private DemoMngService demoService;
    // Typed by the query VO, the exported row VO and Serializable, matching the callback given in
    // export.
    private ExportExcelService<YstDemoQueryVO, YstDemoPageRespVO, Serializable> exportExcelService;

    @ApiOperation(value = "保存数据", notes = "新增或修改数据")
    @ApiOperationSupport(order = 1)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid YstDemoSaveVO saveVO) {
        // @Valid checks the body's constraints before the call. The service decides between insert
        // and update and returns a Long.
        return demoService.upsert(saveVO);
    }

    @DeleteMapping("/del/{id}")
    @ApiOperation(value = "删除数据")
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // Calls the service's delete, while the batch endpoint below calls deleteFake.
        return demoService.delete(id);
    }

    @DeleteMapping("/delBatch")
    @ApiOperation(value = "批量伪删除数据")
    public ApiResult<Set<Long>> deleteFake(@RequestBody @NotEmpty(message = "请选择删除的记录") Set<Long> ids) {
        // @NotEmpty, through the class-level @Validated, rejects an empty set. Because the body is
        // a Set, duplicate IDs in the body reach the service only once.
        return demoService.deleteFake(ids);
    }

    @GetMapping("/detail/{id}")
    @ApiOperation(value = "获取数据详细信息")
    public ApiResult<YstDemoDetailVO> get(@PathVariable("id") Long id) {
        return demoService.get(id);
    }

    @PostMapping("/page")
    @ApiOperation(value = "分页查询数据")
    public ApiResult<PagingVO<YstDemoPageRespVO>> pageQuery(@RequestBody YstDemoQueryVO queryVO) {
        return demoService.pageQuery(queryVO);
    }

    @PostMapping(value = "/export", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperation(value = "导出数据")
    public ApiResult<Boolean> export(HttpServletResponse response, @RequestBody YstDemoQueryVO queryVO) {
        try {
            // The callback lets the export service run the normal page query for each parameter
            // object and unwrap the PagingVO. The call then waits on what export returns, so any
            // exception thrown along the way lands in the catch below and becomes a failed
            // ApiResult.
            exportExcelService.export(queryVO, response, (param) -> {
                // 处理导出的自定义查询方法
                ApiResult<PagingVO<YstDemoPageRespVO>> queryResult = demoService.pageQuery(param);
                return queryResult.getData();
            }).get();
        } catch (Exception e) {
            log.error("导出失败：", e);
            return ApiResult.fail("导出失败：" + e.getMessage());
        }
        // On success no ApiResult body is returned. The export call was given the servlet response
        // object as its output target.
        return null;
    }

    @PostMapping("/import")
    @ApiOperation(value = "导入数据")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "file", value = "导入数据的文件", required = true)
    })
    public ApiResult<List<YstDemoSaveVO>> importData(MultipartFile file) {
        // A missing or empty upload fails before any parsing starts.
        if (file == null || file.isEmpty()) {
            return ApiResult.fail("请选择导入文件");
        }
        // The header row is row 2, and the same row number is given to dataType for binding
        // YstDemoSaveVO. All rows are then read synchronously into one list.
        int headRow = 2; // 列头开始行号
        int dataTypeRow = headRow;
		List<YstDemoSaveVO> dataList = null;
        try {
            // 同步读取方式
            dataList = ExcelImportUtil.instance(file.getInputStream())
                    .headRow(headRow)
                    .dataType(YstDemoSaveVO.class, dataTypeRow)
                    .readAllSync();
        } catch (Exception e) {
            log.error("导入失败：", e);
            return ApiResult.fail("导入失败：" + e.getMessage());
        }
        // The parsed rows are returned as they are; nothing is saved here.
        return ApiResult.ok(dataList);
    }

    @PatchMapping("/update/enabled/{id}/{enabled}")
    @ApiOperation(value = "更新启用状态")
    public ApiResult<Long> updateEnabled(@PathVariable("id") Long id, @PathVariable("enabled") Boolean enabled) {
        // Looks the record up by id, and the result carries a Long.
        return demoService.updateEnabled(id, enabled);
    }

    @PatchMapping("/update/enabled/byCode")
    @ApiOperation(value = "更新启用状态")
    public ApiResult<String> updateEnabledByCode(@RequestParam("code") String code, @RequestParam("enabled") Boolean enabled) {
        // An overload of updateEnabled keyed by code, whose result carries a String.
        return demoService.updateEnabled(code, enabled);
    }

    @Autowired
    public void setDemoService(DemoMngService demoService) {
        this.demoService = demoService;
    }

    @Autowired
    public void setExportExcelService(ExportExcelService<YstDemoQueryVO, YstDemoPageRespVO, Serializable> exportExcelService) {
        this.exportExcelService = exportExcelService;
    }

}
