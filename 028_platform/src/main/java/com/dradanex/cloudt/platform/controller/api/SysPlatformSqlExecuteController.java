/*
 * Exposes HTTP endpoints under /sys/platform/sqlexecute for stored SQL records: paging, create,
 * update, lookup by id, delete, running a record by id, and Excel import. Each handler except
 * import passes its input straight to SysPlatformSqlExecuteService and returns that service's
 * ApiResult unchanged. Import first parses the uploaded workbook in the controller and checks
 * every row, then hands the whole row list to the service in one call.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.alibaba.excel.EasyExcel;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformSqlExecuteDO;
import com.dradanex.cloudt.platform.model.params.sql.SysPlatformSqlExecuteParam;
import com.dradanex.cloudt.platform.model.vo.SqlExecuteDataVo;
import com.dradanex.cloudt.platform.service.SysPlatformSqlExecuteService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(value = "平台通用sql执行", tags = "平台通用sql执行")
@RequestMapping("/sys/platform/sqlexecute")
public class SysPlatformSqlExecuteController {

    private static final Logger log = LoggerFactory.getLogger(SysPlatformSqlExecuteController.class);

    /**
     * Injected through the constructor and shared by every handler; the controller keeps no other
     * state.
     */
    private final SysPlatformSqlExecuteService sqlExecuteService;

    public SysPlatformSqlExecuteController(SysPlatformSqlExecuteService sqlExecuteService) {
        this.sqlExecuteService = sqlExecuteService;
    }


    /**
     * Filter and paging settings arrive as a JSON body, which is why this query is a POST.
     */
    @ApiOperation("分页查询记录")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    public ApiResult<PagingVO<SysPlatformSqlExecuteDO>> page(@RequestBody SysPlatformSqlExecuteParam queryVO) {
        return sqlExecuteService.page(queryVO);
    }

    @PostMapping("/add")
    @ApiOperation(value = "添加", notes = "")
    public ApiResult<Long> add(@RequestBody @Valid SysPlatformSqlExecuteParam addParam) {
        return sqlExecuteService.add(addParam);
    }

    @PutMapping("/update/{id}")
    @ApiOperation(value = "更新")
    public ApiResult<Boolean> update(@PathVariable Long id, @RequestBody SysPlatformSqlExecuteParam updateParam) {
        return sqlExecuteService.update(id, updateParam);
    }

    @GetMapping("/getById/{id}")
    @ApiOperation(value = "id查询")
    public ApiResult<SysPlatformSqlExecuteDO> findById(@PathVariable Long id) {
        return sqlExecuteService.findById(id);
    }

    /**
     * The ids arrive as a JSON array body, for example [3,7].
     */
    @PutMapping("/delete")
    @ApiOperation(value = "删除", notes = "删除")
    public ApiResult<Boolean> deleteByIds(@RequestBody List<Long> ids) {
        return sqlExecuteService.deleteByIds(ids);
    }

    /**
     * 执行sql命令
     * @param id 记录id
     * @return 结果
     */
    @PostMapping(value = "/execute/{id}")
    public ApiResult<SysPlatformSqlExecuteDO> executeQuery (@PathVariable Long id) {
        // Only the record id is sent; the service looks up the stored record and returns it as the
        // result.
        return sqlExecuteService.executeQuery(id);
    }


    /**
     * 导入sql执行数据
     *
     * @param file excel表格
     */
    @PostMapping(value = "/import")
    public ApiResult<String> importData(@RequestParam("file") MultipartFile file) {

        // The try block covers opening the stream, parsing, the row check and the service call, so
        // any exception from these turns into a fail result instead of propagating.
        try {
            //同步读取，表头占2行，之后为业务数据
            List<SqlExecuteDataVo> dataList = EasyExcel.read(file.getInputStream())
                    .headRowNumber(2)
                    .head(SqlExecuteDataVo.class)
                    .sheet(0)
                    .doReadSync();

            //判空
            for (SqlExecuteDataVo data : dataList) {
                // One row without sqlCode aborts the import before the service is called, so no
                // row from the file reaches it.
                if (data.getSqlCode() == null) {
                    throw new RuntimeException("编码为空错误：" + data.getSqlName());
                }
            }

            //持久化数据
            return sqlExecuteService.importData(dataList);

        } catch (Exception e) {
            // The stack trace goes to standard error, not to the class logger.
            e.printStackTrace();
            // For example, a row named X with an empty code yields the message
            // excel读取失败异常：编码为空错误：X.
            return ApiResult.fail("excel读取失败异常：" + e.getMessage());
        }
    }


}
