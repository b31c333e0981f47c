/*
 * Declares management of stored SQL records: bulk import, paging, add, update, lookup by id, batch
 * delete, and running the query stored under an id. Every method except getSqlByReplaceAll wraps
 * its outcome in ApiResult.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformSqlExecuteDO;
import com.dradanex.cloudt.platform.model.params.sql.SysPlatformSqlExecuteParam;
import com.dradanex.cloudt.platform.model.vo.SqlExecuteDataVo;

import java.util.List;

public interface SysPlatformSqlExecuteService {

    ApiResult<String> importData(List<SqlExecuteDataVo> dataList);

    /**
     * 将SQL当中的{}替换为空格
     */
    String getSqlByReplaceAll(String sql);

    ApiResult<PagingVO<SysPlatformSqlExecuteDO>> page(SysPlatformSqlExecuteParam param);

    ApiResult<Long> add(SysPlatformSqlExecuteParam param);

    ApiResult<Boolean> update(Long id, SysPlatformSqlExecuteParam param);

    ApiResult<SysPlatformSqlExecuteDO> findById(Long id);

    /**
     * Deletes a batch in one call, keyed by the list of record ids.
     */
    ApiResult<Boolean> deleteByIds(List<Long> ids);

    /**
     * Runs the SQL by stored record id rather than taking SQL text, and returns the record type
     * itself.
     */
    ApiResult<SysPlatformSqlExecuteDO> executeQuery(Long id);
}
