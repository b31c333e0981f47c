/*
 * Declares a validated item query whose web path is built by joining the shared RPC prefix with
 * this interface's own path segment.
 */
package com.dradanex.cloudt.support.item.service;

import com.dradanex.cloudt.support.Application;
import com.dradanex.cloudt.support.item.dto.ItmItemRpcDTO;
import com.dradanex.cloudt.support.item.param.ItmItemRpcDtoParam;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Validated
@Unicom(domain = "lm-support", path = Application.URI_PREFIX + ItmItemRpcService.PATH)   // 设置Web API路径前缀
public interface ItmItemRpcService {

    String PATH = "/itmItemRpc";

    /**
     * 根据参数查询商品RPC基本信息
     * @param param         查询参数
     * @return              商品RPC基本信息列表
     */
    @PostMapping(value = "/findItemRpcDto")
    List<ItmItemRpcDTO> findItemRpcDtoByParam(@RequestBody ItmItemRpcDtoParam param);
}
