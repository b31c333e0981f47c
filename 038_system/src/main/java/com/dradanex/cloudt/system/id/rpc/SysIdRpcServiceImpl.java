/*
 * Serves ID generation over HTTP as JSON: each call draws new long IDs from IdFactory and wraps
 * them in an ApiResult.
 */
package com.dradanex.cloudt.system.id.rpc;

import com.dradanex.boot.provider.IdFactory;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.SysIdRpcService;

import java.util.List;
import java.util.stream.Stream;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>ID生成器Feign接口</p >
 *
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/id", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysIdRpcServiceImpl implements SysIdRpcService {

    @Override
    public ApiResult<Long> generateId() {
        return ApiResult.ok(IdFactory.generateLong());
    }

    @Override
    public ApiResult<List<Long>> generateIds(Integer num) {
        // A null, zero or negative count falls back to one, so the caller always gets at least one
        // ID; for example num = -3 yields a one-element list.
        if (num == null || num < 1) {
            num = 1;
        }
        List<Long> ids = Stream.generate(IdFactory::generateLong).limit(num).toList();
        return ApiResult.ok(ids);
    }
}
