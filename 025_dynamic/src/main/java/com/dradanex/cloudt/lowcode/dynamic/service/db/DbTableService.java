/*
 * Declares storage operations for DbTableDo entities keyed by Long id, a by-name lookup that
 * returns a single DbTableVo, and a bulk metadata store driven by a DbTableParam.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.db;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbTableDo;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DbTableParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbTableVo;

import java.util.List;

public interface DbTableService {


    DbTableVo findByTableName(String tableName);

    List<DbTableDo> findAll();

    DbTableDo findById(Long id);

    DbTableDo save(DbTableDo dbTable);

    void delete(Long id);

    ApiResult<String> storeTablesAndFieldsMetadata(DbTableParam dbTableParam);
}
