/*
 * Exposes REST endpoints for saving banks and bank branches under /mng/bank. Each endpoint
 * forwards its JSON request body unchanged to SysBankMngService and returns that service's
 * ApiResult as the response.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankSaveVO;
import com.dradanex.cloudt.system.service.SysBankMngService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>银行配置</p>
 *
 */
@Api(tags = "银行管理")
@RestController
@RequestMapping(value = "/mng/bank", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class BankMngController {

    @Autowired
    private SysBankMngService mngService;

    // ***************************************** 银行  begin ***************************************
    @ApiOperation(value = "保存银行")
    @PostMapping("/saveBank")
    public ApiResult<Long> saveBank(@RequestBody SysBankSaveVO saveVO) {
        // The body has no @Valid, so field constraints on the save object are not checked here and
        // any checking is left to the service.
        return mngService.saveBank(saveVO);
    }

    @ApiOperation(value = "保存银行支行")
    @PostMapping("/saveBankBranch")
    public ApiResult<Long> saveBankBranch(@RequestBody SysBankBranchSaveVO saveVO) {
        // Branches are saved through a separate endpoint and payload type from banks, but through
        // the same service bean.
        return mngService.saveBankBranch(saveVO);
    }
    // ***************************************** 银行  end ***************************************
}
