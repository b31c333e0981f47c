/*
 * Declares a Feign client that calls the demo endpoints of the cloudt-basic service over HTTP,
 * with every result wrapped in ApiResult.
 */
package com.dradanex.cloudt.basic.rpc;

import com.dradanex.cloudt.basic.Application;
import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;
import com.dradanex.cloudt.basic.rpc.param.query.YstDemoQueryDTO;
import com.dradanex.cloudt.basic.rpc.param.save.YstDemoInsertDTO;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@FeignClient(name = Application.NAME, path = DemoRpcService.URI)
public interface DemoRpcService {
    /**
     * Resolves to /rpc/cloudt/basic/demo, so getByCode becomes GET
     * /rpc/cloudt/basic/demo/getByCode?code=... on the service named by Application.NAME.
     */
    String URI = Application.URI_PREFIX + "/demo";

    @GetMapping("/isReady")
    ApiResult<Boolean> isReady();

    @PostMapping("/add")
    ApiResult<Long> add(@Valid @RequestBody YstDemoInsertDTO insertDTO);

    @GetMapping("/getByCode")
    ApiResult<YstDemoDTO> getByCode(@RequestParam(name = "code") String code);

    /**
     * The query filter travels as a JSON body, which is why this lookup uses POST rather than GET.
     */
    @PostMapping("/query")
    ApiResult<List<YstDemoDTO>> query(@RequestBody YstDemoQueryDTO queryDTO);
}
