/*
 * Exposes POST endpoints under /dynamic/db/model for reading stored table metadata and for
 * starting a collection of table and field metadata. Each handler delegates to DbTableService; the
 * first two wrap the service's result in ApiResult.ok, and the third returns the service's own
 * ApiResult.
 */
package com.dradanex.cloudt.lowcode.dynamic.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbTableDo;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DbTableParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbTableVo;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbDataSourceMetadataService;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbTableService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.jooq.DSLContext;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/dynamic/db/model")
@Api(value = "DB元数据模型", tags = "DB元数据模型")
public class DynamicDbModelController {

    private final DSLContext dsl;
    private final DbTableService dbTableService;
    private final DbDataSourceMetadataService dbDataSourceMetadataService;

    /**
     * Dependencies arrive through the constructor, so Spring must supply all three beans before
     * any handler can run.
     */
    public DynamicDbModelController(DSLContext dsl, DbTableService dbTableService, DbDataSourceMetadataService dbDataSourceMetadataService) {
        this.dsl = dsl;
        this.dbTableService = dbTableService;
        this.dbDataSourceMetadataService = dbDataSourceMetadataService;
    }


    /**
     * The table name comes from the URL path, and lookup by that name is left entirely to
     * DbTableService.findByTableName.
     */
    @PostMapping("/{tableName}/findByTableName")
    @ApiOperation(value = "查询存储的表名的表元数据", notes = "查询存储的表名的表元数据")
    public ApiResult<DbTableVo> findByTableName(@PathVariable String tableName) {

        DbTableVo vo = dbTableService.findByTableName(tableName);
        return ApiResult.ok(vo);
    }

    @PostMapping("/findAll")
    @ApiOperation(value = "查询存储的表元数据", notes = "查询存储的表元数据")
    public ApiResult<List<DbTableDo>> findAll() {

        List<DbTableDo> vo = dbTableService.findAll();
        return ApiResult.ok(vo);
    }

    /**
     * The service builds the ApiResult itself, so the success state and message text are decided
     * there, not here.
     */
    @PostMapping("/storeTablesAndFieldsMetadata")
    @ApiOperation(value = "采集指定表和字段元数据-清空数据采集", notes = "采集指定表和字段元数据-清空数据采集")
    public ApiResult<String> storeTablesAndFieldsMetadata(@RequestBody DbTableParam dbTableParam) {
        return dbTableService.storeTablesAndFieldsMetadata(dbTableParam);
    }

}
