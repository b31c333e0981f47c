/*
 * Feign client for the cloudt-system service under /rpc/cloudt/system/outsidePush. Each method
 * POSTs a PushRecordDTO as the JSON request body and receives an ApiResult wrapper.
 */
package com.dradanex.cloudt.outlog.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.outlog.param.PushRecordDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "cloudt-system", path = "/rpc/cloudt/system/outsidePush")
@Validated
public interface OutsidePushRecordRepository {

    String PATH = "/outsidePush";

    /**
     * Gives back a Boolean inside the ApiResult. savePushRecord below gives back a Long instead.
     */
    @PostMapping(value = "/saveFailRecord")
    ApiResult<Boolean> saveFailRecord(@RequestBody PushRecordDTO pushRecord);

    @PostMapping(value = "/savePushRecord")
    ApiResult<Long> savePushRecord(@RequestBody PushRecordDTO pushRecord);

}
