/*
 * Exposes two JSON endpoints under /mng/oauth2/client that pass OAuth2 client records to the
 * management service: a POST that saves a validated client and a GET that looks one up by client
 * ID. Each method returns the service's ApiResult unchanged, so success, failure and message shape
 * are all decided by the service, not here.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.controller.mng;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.vo.resp.OAuth2ClientRespVO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.model.vo.save.OAuth2ClientSaveVO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.OAuth2ClientMngService;
import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>OAuth2客户端管理
 */
@ResponseBody
@RequestMapping(value = "/mng/oauth2/client", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(tags = "OAuth2客户端管理")
public class OAuth2ClientMngController {
    /**
     * Injected through the constructor and final; both endpoints delegate to it, and the
     * controller keeps no state of its own.
     */
    private final OAuth2ClientMngService clientMngService;

    public OAuth2ClientMngController(OAuth2ClientMngService clientMngService) {
        this.clientMngService = clientMngService;
    }

    /**
     * 保存客户端
     *
     * @param vo 保存客户端信息
     */
    @ApiOperation("保存客户端")
    @PostMapping("/save")
    public ApiResult<String> save(@RequestBody @Valid OAuth2ClientSaveVO vo) {
        // @Valid checks the body before this runs, so an invalid payload never reaches upsert;
        // upsert covers both creating and updating, and the String in the result comes from the
        // service.
        return clientMngService.upsert(vo);
    }

    /**
     * 根据客户端ID获取客户端信息
     *
     * @param clientId 客户端ID
     * @return 客户端信息
     */
    @ApiOperation("根据客户端ID获取客户端信息")
    @GetMapping("/getByClientId")
    public ApiResult<OAuth2ClientRespVO> get(@RequestParam(name = "clientId")String clientId) {
        // clientId is a required query parameter, so a request without it fails binding before
        // this call; the lookup uses the client ID, not the entity's primary key.
        return clientMngService.get(clientId);
    }
}
