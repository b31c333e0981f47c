/*
 * Feign client for the cloudt-system service that stores a record of a third-party API call and
 * returns its ID, and that pages through stored records by query conditions. Only the save body
 * carries @Valid, so constraints declared on ThirdApiLogDTO fields are marked for checking there.
 * The query body has no such marker.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.dto.req.ThirdApiLogQueryDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 第三方接口日志服务
 */
@FeignClient(name = "cloudt-system",
        path = SysThirdApiLogRpcService.URI)
@Validated
public interface SysThirdApiLogRpcService {

    /**
     * Base path; saving goes to /rpc/cloudt/system/thirdApiLog/save and paging to
     * /rpc/cloudt/system/thirdApiLog/queryByPage, both as POST requests with JSON bodies.
     */
    String URI = "/rpc/cloudt/system/thirdApiLog";

    /**
     * 记录第三方接口日志信息
     *
     * @param logInfo 日志信息
     * @return 第三方接口日志ID
     */
    @PostMapping("/save")
    ApiResult<Long> saveLog(@RequestBody @Valid ThirdApiLogDTO logInfo);

    /**
     * 根据条件查询接口调用记录
     *
     * @param thirdApiLogQueryDTO 查询条件
     * @return 分页的第三方接口调用记录
     */
    @PostMapping("/queryByPage")
    ApiResult<PagingVO<ThirdApiLogDTO>> queryByPage(@RequestBody ThirdApiLogQueryDTO thirdApiLogQueryDTO);

}
