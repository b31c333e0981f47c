/*
 * Handles the BI callback. A POST carrying a token is decoded by JwtUtil into a claim map, and the
 * reply is filled with a fixed "success" result and the user id read from the "yst_un" claim.
 */
package com.dradanex.cloudt.system.modules.bi.controller;

import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.system.modules.bi.bo.YongHongUserInfoBo;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
* 永洪回调接口
*/
@RestController
@RequestMapping("/yongHong")
@Api(tags = "永洪BI接口")
public class YongHongController {

    private static final Logger log = LoggerFactory.getLogger(YongHongController.class);

    /**
     * 接口成功返回
     */
    public static final String SUCCESS = "success";

    /**
     * 回调用户接口
     *
     * @param token 接口信息
     * @return 返回用户信息
     */
    @PostMapping("/callBack")
    @ApiOperation("回调用户信息接口")
    @ApiOperationSupport(order = 1)
    public YongHongUserInfoBo sendAsyncOperationLogMqMessage(@RequestParam("token") String token) {
        log.info("永洪BI回调接口");
        YongHongUserInfoBo yongHongUserInfoBo = new YongHongUserInfoBo();
        // The result is set before the token is decoded. An exception from decoding or from
        // reading the claim still propagates, so a caller only receives "success" together with a
        // user id.
        yongHongUserInfoBo.setResult(SUCCESS);
        // 解析token
        Map<String, Object> tenantMap = JwtUtil.decode(token);
        log.info("永洪BI回调接口：token：{}", tenantMap);
        // 获取用户id
        Object userId = tenantMap.get("yst_un");
        // The claim value is turned into text whatever its type, so a numeric 42 becomes "42". A
        // missing claim leaves userId null, and toString then throws.
        yongHongUserInfoBo.setUserId(userId.toString());
        log.info("tenantMap:{}", tenantMap);

        return yongHongUserInfoBo;
    }

}
