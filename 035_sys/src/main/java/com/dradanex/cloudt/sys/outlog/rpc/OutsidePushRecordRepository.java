/*
 * Declares a Spring Cloud OpenFeign client for the "cloudt-system" service under
 * /rpc/cloudt/system/outsidePush, which saves push records and push failure records sent as JSON
 * bodies and returns ApiResult responses.
 */
package com.dradanex.cloudt.sys.outlog.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.outlog.param.PushRecordDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 外推记录
 */
@FeignClient(name = "cloudt-system",path = "/rpc/cloudt/system/outsidePush")
@Validated
public interface OutsidePushRecordRepository {

    /**
     * As an interface field this is implicitly public static final; requests use the annotation's
     * path instead.
     */
    String PATH = "/outsidePush";

    /**
     * 保存外推记录
     */
    @PostMapping(value = "/savePushRecord")
    ApiResult<Long> savePushRecord(@RequestBody PushRecordDTO dto);

    /**
     * 保存外推失败记录
     */
    @PostMapping(value = "/saveFailRecord")
    ApiResult<Boolean> saveFailRecord(@RequestBody PushRecordDTO dto);
}
