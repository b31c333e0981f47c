/*
 * Encrypts and decrypts strings with an optional TextEncryptor bean, marking ciphertext with a
 * {cipher} prefix. encrypt adds the prefix and decrypt accepts values with or without it, so the
 * output of one can be fed to the other. When no encryptor bean exists, both endpoints return a
 * failure instead of throwing.
 */
package com.dradanex.cloudt.system.rest;

import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.encrypt.TextEncryptor;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统支持
 *
 */
@RestController
@RequestMapping(value = "/mng/sys/support", produces = {"application/json"})
@Validated
@Api(tags = "系统安全")
public class SystemSupportController {

    private static final String ENCRYPTOR_PREFIX = "{cipher}";

    // Optional injection leaves this null when the context has no TextEncryptor, which is why both
    // endpoints check it first.
    @Autowired(required = false)
    private TextEncryptor textEncryptor;

    @GetMapping("/encrypt")
    @ApiImplicitParam(name = "plainText", value = "加密内容", required = true)
    @ApiOperation("加密字符串")
    public ApiResult<String> encrypt(@NotBlank(message = "加密内容不能为空") @RequestParam(name = "plainText") String plainText) {
        if (textEncryptor == null) {
            return ApiResult.fail("加密失败，请联系管理员");
        }

        String ciphertext = textEncryptor.encrypt(plainText);

        return ApiResult.ok(ENCRYPTOR_PREFIX + ciphertext);
    }

    @ApiOperation("解密字符串")
    @PostMapping("/decrypt")
    public ApiResult<String> decrypt(@RequestBody String ciphertext) {
        if (textEncryptor == null) {
            return ApiResult.fail("解密失败，请联系管理员");
        }

        // Strips one leading prefix, so {cipher}abc becomes abc; a value without the prefix is
        // decrypted as given.
        if (ciphertext.startsWith(ENCRYPTOR_PREFIX)) {
            ciphertext = ciphertext.substring(ENCRYPTOR_PREFIX.length());
        }
        String plainText = textEncryptor.decrypt(ciphertext);
        return ApiResult.ok(plainText);
    }


}
