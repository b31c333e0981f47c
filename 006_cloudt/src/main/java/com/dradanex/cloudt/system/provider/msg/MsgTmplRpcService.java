/*
 * Feign client that fetches a message template configuration from cloudt-system by template code,
 * with an optional default template code. Both codes are sent as query parameters. The @NotBlank
 * rule on tmplCode takes effect only where Spring method validation applies to this @Validated
 * interface.
 */
package com.dradanex.cloudt.system.provider.msg;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysMsgTmplDTO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 基础-消息模板模块<br/>
 */
@FeignClient(name = "cloudt-system", path = MsgTmplRpcService.URI)
@Validated
public interface MsgTmplRpcService {

    /**
     * Base path joined with the method mapping, so the call goes to
     * "/rpc/cloudt/system/msgTmpl/getSysMsgTmpl". defTmplCode is declared optional, so callers may
     * pass null for it.
     */
    String URI = "/rpc/cloudt/system/msgTmpl";

    /**
     * 获取消息模板配置
     *
     * @param tmplCode    模板编码
     * @param defTmplCode 默认模板编码
     * @return 消息模板详细信息
     */
    @ApiOperation("获取消息模板配置")
    @ApiImplicitParams({@ApiImplicitParam(name = "tmplCode", value = "模板编码", required = true, paramType = "query"),
            @ApiImplicitParam(name = "defTmplCode", value = "默认模板编码", paramType = "query")})
    @GetMapping("/getSysMsgTmpl")
    ApiResult<SysMsgTmplDTO> getSysMsgTmpl(@RequestParam(name = "tmplCode")
                                           @NotBlank(message = "模板编码为空") String tmplCode,
                                           @RequestParam(name = "defTmplCode", required = false)
                                                   String defTmplCode);

}
