/*
 * Provides a shared endpoint at /platform/common/queryApp for paged application lookup, with JSON
 * declared as the response type. The query body is validated with @Valid and then handed to the
 * application service, and the service's paged result is returned unchanged.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.app.QueryAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.platform.service.SysPlatformAppService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "通用接口")
@RestController
@RequestMapping(value = "/platform/common", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysPlatformCommonController {

    /**
     * Unlike the other controllers here, the service is field-injected by Spring rather than
     * passed to a constructor.
     */
    @Autowired
    private SysPlatformAppService appService;

    @PostMapping(value = "/queryApp")
    @ApiOperation(value = "分页查询应用")
    public ApiResult<PagingVO<SysPlatformAppVO>> queryApp(@RequestBody @Valid QueryAppParam queryAppParam) {
        // Paging and filtering are handled by queryByPage, and its result is returned without
        // change.
        return appService.queryByPage(queryAppParam);
    }
}
