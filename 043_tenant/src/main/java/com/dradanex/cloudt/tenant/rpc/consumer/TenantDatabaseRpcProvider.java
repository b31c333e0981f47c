package com.dradanex.cloudt.tenant.rpc.consumer;

import com.dradanex.cloudt.common.base.ApiResult;

import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 租户数据库操作相关的远程接口
 */
@Validated
public interface TenantDatabaseRpcProvider {

    /**
     * 创建租户schema
     *
     * @param schema schema名称
     * @return 结果
     */
    @GetMapping(value = "/schemaCreate")
    ApiResult<Boolean> schemaCreate(@RequestParam(value = "schema") @NotBlank(message = "schema为空") String schema);

    /**
     * 删除租户schema
     * <p>
     * defaultSchema不为空时，会拼接defaultSchema作为前缀
     *
     * @param schema schema名称
     * @return 结果
     */
    @GetMapping(value = "/schemaDrop")
    ApiResult<Boolean> schemaDrop(@RequestParam(value = "schema") @NotBlank(message = "schema为空") String schema);

}
