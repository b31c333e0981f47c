package com.dradanex.boot.core.support.common;

import com.dradanex.boot.core.support.common.param.UnifyQueryParam;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 统一查询的执行接口
 * <p>
 * 各服务在路径/secRpc/cloudt/unifyQuery下提供，系统服务按应用编码动态调用，在业务数据所在的服务执行查询。
 */
public interface UnifyQueryClient {

    /**
     * 执行查询
     *
     * @param param 查询参数
     * @return 查询结果，每行为字段到值的映射
     */
    @PostMapping("/query")
    ApiResult<List<Map<String, Object>>> query(@RequestBody UnifyQueryParam param);
}
