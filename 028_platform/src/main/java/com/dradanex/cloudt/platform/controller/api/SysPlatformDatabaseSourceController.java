/*
 * Exposes create, read, update and delete for platform database source records under
 * /api/platform/datasource. It adds lookups by id or code, a password lookup by id, and two
 * connection tests. Every handler forwards its input to SysPlatformDatabaseSourceService and
 * returns that ApiResult unchanged, so all storage and connection logic sits behind that one
 * service. Class-level @Validated enables the @NotNull checks on path and query parameters, and
 * @Valid enables checks inside request bodies. Two handlers share the Java name
 * testDatabaseConnection; Spring tells them apart by route, one taking a full DatabaseConfigDTO
 * and the other a saved record's id.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.service.SysPlatformDatabaseSourceService;
import com.dradanex.cloudt.system.datasource.DatabaseConfigDTO;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceQueryParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceSaveParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceUpParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 平台数据库源表控制器
 */
@Api(tags = "平台数据库源管理")
@RestController
@RequestMapping("/api/platform/datasource")
@Validated
public class SysPlatformDatabaseSourceController {

    @Autowired
    private SysPlatformDatabaseSourceService sysPlatformDatabaseSourceService;

    @ApiOperation("查询平台数据库源信息")
    @PostMapping("/query")
    public ApiResult<List<SysPlatformDatabaseSourceVO>> queryDatabaseSources(
            @ApiParam(value = "查询参数对象", required = true)
            @Valid @RequestBody SysPlatformDatabaseSourceQueryParam queryParam) {

        // Uses POST so the criteria travel in a JSON body; the result is a full list rather than a
        // PagingVO page.
        return sysPlatformDatabaseSourceService.query(queryParam);
    }

    @ApiOperation("根据ID获取数据库源信息")
    @GetMapping("/getById/{id}")
    public ApiResult<SysPlatformDatabaseSourceVO> getDatabaseSourceById(
            @ApiParam(value = "数据库源的ID", required = true)
            @PathVariable("id") Long id) {

        // The id is bound from the path and passed as is to getById.
        return sysPlatformDatabaseSourceService.getById(id);
    }

    @ApiOperation("根据ID获取数据库源密码")
    @GetMapping("/queryPasswordById/{id}")
    public ApiResult<String> queryPasswordById(
            @ApiParam(value = "根据ID获取数据库源密码", required = true)
            @PathVariable("id") Long id) {

        // The password is fetched through its own route as a bare String, separate from the VO
        // that getById returns.
        return sysPlatformDatabaseSourceService.queryPasswordById(id);
    }

    @ApiOperation("根据数据库源代码获取信息")
    @GetMapping("/getByDbsCode")
    public ApiResult<SysPlatformDatabaseSourceVO> getDatabaseSourceByDbsCode(
            @ApiParam(value = "数据库源的代码", required = true)
            @RequestParam("dbsCode") @NotNull String dbsCode) {

        // A missing dbsCode already fails binding as a required parameter. An empty value is not
        // null, so it passes @NotNull and reaches getByDbsCode.
        return sysPlatformDatabaseSourceService.getByDbsCode(dbsCode);
    }

    @ApiOperation("保存新的数据库源信息")
    @PostMapping("/save")
    public ApiResult<Long> saveDatabaseSource(
            @ApiParam(value = "包含要保存的数据库源信息的参数对象", required = true)
            @Valid @RequestBody SysPlatformDatabaseSourceSaveParam saveParam) {

        // The body is validated with @Valid before save runs; the Long in the result comes from
        // the service.
        return sysPlatformDatabaseSourceService.save(saveParam);
    }

    @ApiOperation("更新现有的数据库源信息")
    @PutMapping("/update/{id}")
    public ApiResult<Long> updateDatabaseSource(
            @ApiParam(value = "要更新的数据库源ID", required = true)
            @PathVariable("id") @NotNull Long id,
            @ApiParam(value = "包含更新内容的参数对象", required = true)
            @Valid @RequestBody SysPlatformDatabaseSourceUpParam upParam) {

        // The target id comes from the path and the new values from the body. Both are checked
        // first, then handed to update together.
        return sysPlatformDatabaseSourceService.update(id, upParam);
    }

    @ApiOperation("根据ID删除数据库源信息")
    @DeleteMapping("/delete/{id}")
    public ApiResult<Long> deleteDatabaseSource(
            @ApiParam(value = "要删除的数据库源ID", required = true)
            @PathVariable("id") @NotNull Long id) {
            // Mapped to HTTP DELETE; the Long in the result is whatever delete returns.
            return sysPlatformDatabaseSourceService.delete(id);

    }

    @ApiOperation("测试数据库连接配置的可用性")
    @PostMapping("/testConnection")
    public ApiResult<String> testDatabaseConnection(
            @ApiParam(value = "包含数据库连接配置信息的对象", required = true)
            @Valid @RequestBody DatabaseConfigDTO config) {
        // Tests a configuration supplied whole in the body, so no saved record is needed; the
        // String result carries the service's outcome.
        return sysPlatformDatabaseSourceService.testConnection(config);
    }

    @ApiOperation("测试数据库连接配置的可用性")
    @PostMapping("/testConnectionById/{dsId}")
    public ApiResult<String> testDatabaseConnection(
            @PathVariable("dsId") @NotNull Long dsId) {
        // Tests the stored configuration of the record named by dsId. Its separate
        // /testConnectionById/{dsId} path keeps it apart from the body-based test of the same Java
        // name.
        return sysPlatformDatabaseSourceService.testConnectionById(dsId);
    }
}
