/*
 * Exposes batch save and batch delete of numbering rule details under
 * /sys/platform/numbering/ruledtls, delegating both to the detail service. The class is marked
 * @Validated and the save body is annotated @Valid; the delete body is a plain list of IDs.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;
import com.dradanex.cloudt.platform.service.ISysPlatformNumberRuleDtlService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Validated
@RequestMapping({"/sys/platform/numbering/ruledtls"})
@Api(value="发号器-发号器规则明细管理", tags = "发号器-发号器规则明细管理")
@BusinessObject(businessType = "SysPlatform_NumberRule:平台发号规则", businessDoClass = SysPlatformNumberRuleDO.class)
public class SysPlatformNumberRuleDtlController {
    // Only collaborator; both endpoints delegate to it.
    private final ISysPlatformNumberRuleDtlService sysNumberRuleDtlService;

    public SysPlatformNumberRuleDtlController(ISysPlatformNumberRuleDtlService sysNumberRuleDtlService) {
        this.sysNumberRuleDtlService = sysNumberRuleDtlService;
    }

    @PostMapping
    @ApiOperation("批量创建或更换规则明细")
    @BusinessObjectOperation(
            operationType = OperationTypeEnum.SAVE,
            operationDescription = "批量创建或更换规则明细",
            logEnabled = true,
            argsJsonEnabled = true,
            resultJsonEnabled = true
    )
    public ApiResult<Long> updateInBatch(@RequestBody @Valid List<SysPlatformNumberRuleDtlVO> details) {
        // The whole list goes to the service in one call, which per its operation text creates new
        // details or replaces existing ones.
        return this.sysNumberRuleDtlService.updateInBatch(details);
    }

    @DeleteMapping
    @ApiOperation("根据规则明细ID列表，批量删除规则明细")
    @BusinessObjectOperation(
            operationType = OperationTypeEnum.DELETE,
            operationDescription = "删除规则明细",
            logEnabled = true,
            argsJsonEnabled = true,
            resultJsonEnabled = true
    )
    public ApiResult<Object> removeInBatch(@RequestBody List<Long> ids) {
        // Any return value of removeByIds is discarded, so the reply is an empty ok unless the
        // call throws.
        this.sysNumberRuleDtlService.removeByIds(ids);
        return ApiResult.ok();
    }

}
