/*
 * Answers a POST callback at /yongHong/callBack. It decodes the token request parameter with
 * JwtUtil and returns a YongHongUserInfoBo whose result is SUCCESS and whose userId is the token's
 * yst_un entry.
 */
package com.dradanex.cloudt.bi.controller;

import com.dradanex.boot.util.JwtUtil;
import com.dradanex.cloudt.bi.bo.YongHongUserInfoBo;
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

@RestController
@RequestMapping("/yongHong")
@Api(tags = "永洪BI接口")
public class YongHongController {

    private static final Logger log = LoggerFactory.getLogger(YongHongController.class);

    public static final String SUCCESS = "success";

    @PostMapping("/callBack")
    @ApiOperation("回调用户信息接口")
    @ApiOperationSupport(order = 1)
    public YongHongUserInfoBo sendAsyncOperationLogMqMessage(@RequestParam("token") String token) {
        log.info("永洪BI回调接口");
        YongHongUserInfoBo result = new YongHongUserInfoBo();
        result.setResult(SUCCESS);
        // Only yst_un is read from the decoded map; the whole map is otherwise just logged.
        Map<String,Object> tenantMap = JwtUtil.decode(token);
        log.info("永洪BI回调接口：token：{}",tenantMap);
        // Map.get returns null for a missing key, so a token without yst_un makes toString throw
        // NullPointerException.
        result.setUserId(tenantMap.get("yst_un").toString());
        log.info("tenantMap:{}",tenantMap);
        return result;
    }
}
