/*
 * Exposes one GET endpoint at /lowcode/xingyunzuo/auth that returns a token wrapped in ApiResult,
 * and leaves all token work to XingyunzuoService.
 */
package com.dradanex.cloudt.system.modules.xingyunzuo.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.modules.xingyunzuo.service.XingyunzuoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 星云座验证控制器
 */
@RestController
@RequestMapping("/lowcode/xingyunzuo")
public class XingyunzuoController {

    @Autowired
    private XingyunzuoService xingyunzuoService;

    /**
     * 接入验证
     *
     * @return 令牌
     */
    @GetMapping("/auth")
    public ApiResult<String> generateToken() {
        // The service's ApiResult is returned as is, so whatever result the service builds reaches
        // the caller without extra handling.
        return xingyunzuoService.generateToken();
    }

}
