/*
 * Answers a GET under the devops path with a fixed failure result carrying the bad-request code.
 */
package com.dradanex.cloudt.system.controller.devops;

import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 针对DevOps的操作接口
 */
@RestController
@RequestMapping("/devops/")
public class DevOpsController {

    /**
     * Reads no request data, so every call gets the same response.
     */
    @GetMapping("/tt")
    public ApiResult<String> test() {
        // Success is set false alongside the code, so clients checking either field see a refusal.
        ApiResult<String> build = ApiResult.<String>builder()
                .code(ApiCode.BAD_REQUEST.getCode())
                .success(false)
                .msg("疑似恶意攻击，拒绝访问")
                .build();
        return build;
    }

}
