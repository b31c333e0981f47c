package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.datasource.DatabaseConfigDTO;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceQueryParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceSaveParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceUpParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * datasource service
 * </p>
 *
 */
public interface SysPlatformDatabaseSourceService {

	/**
	 * 查询列表
	 */
	ApiResult<List<SysPlatformDatabaseSourceVO>> query(SysPlatformDatabaseSourceQueryParam queryParam);

	/**
	 * 根据数据源ID查询有授权的密码明文
	 */
	ApiResult<String> queryPasswordById(Long id);

	/**
	 * 根据数据源ID查询
	 */
	ApiResult<SysPlatformDatabaseSourceVO> getById(@NotNull Long id);

	/**
	 * 根据数据源编码查询
	 */
    ApiResult<SysPlatformDatabaseSourceVO> getByDbsCode(@NotNull String dbsCode);

	/**
	 * 保存数据源
	 */
	ApiResult<Long> save(SysPlatformDatabaseSourceSaveParam saveParam);

	/**
	 * 修改数据源
	 */
	ApiResult<Long> update(Long id, SysPlatformDatabaseSourceUpParam upParam);

	/**
	 * 删除数据源
	 */
	ApiResult<Long> delete(@NotNull Long id);


	/**
	 * 测试数据库连接
	 *
	 * @param config 数据库配置信息
	 * @return 连接测试结果
	 */
	ApiResult<String> testConnection(DatabaseConfigDTO config);

	/**
	 * 测试数据库连接
	 *
	 * @param id 主键ID
	 * @return 连接测试结果
	 */
	ApiResult<String> testConnectionById(Long id);

}
