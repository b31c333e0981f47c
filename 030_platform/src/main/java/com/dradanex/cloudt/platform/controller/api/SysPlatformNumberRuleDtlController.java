/*
 * Handles batch edits to number-rule detail lines under /sys/platform/numbering/ruledtls. A POST
 * creates or replaces a list of lines, and a DELETE removes lines by a list of ids. Both read
 * their lists from the request body and delegate to the detail service.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;
import com.dradanex.cloudt.platform.service.ISysPlatformNumberRuleDtlService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发号器-规则明细
 *
 */
@RestController
@RequestMapping("/sys/platform/numbering/ruledtls")
@Api(value = "发号器-发号器规则明细管理", tags = "发号器-发号器规则明细管理")
public class SysPlatformNumberRuleDtlController {
    private final ISysPlatformNumberRuleDtlService sysNumberRuleDtlService;

    public SysPlatformNumberRuleDtlController(ISysPlatformNumberRuleDtlService sysNumberRuleDtlService) {
        this.sysNumberRuleDtlService = sysNumberRuleDtlService;
    }

    @PostMapping
    @ApiOperation("批量创建或更换规则明细")
    public ApiResult<Long> updateInBatch(@RequestBody @Valid List<SysPlatformNumberRuleDtlVO> details) {
        // The list is passed to the service whole, and the service's result is returned unchanged.
        return sysNumberRuleDtlService.updateInBatch(details);
    }

    @DeleteMapping
    @ApiOperation("根据规则明细ID列表，批量删除规则明细")
    public ApiResult<Object> removeInBatch(@RequestBody List<Long> ids) {
        // Whatever removeByIds returns is not inspected. When the call completes without throwing,
        // an empty success result is sent back.
        sysNumberRuleDtlService.removeByIds(ids);
        return ApiResult.ok();
    }
}
