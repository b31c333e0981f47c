/*
 * Manages number-generator rules: create, update, paged search, delete, fetch one by id, flip the
 * enabled flag, and list the number types. Every handler except numType forwards to the rule
 * service and returns its ApiResult untouched; numType builds its list from the SysNumType enum.
 * Create and update share one parameter type and both run bean validation, while search takes its
 * body without validation. Detail lines for a rule are changed through the separate controller at
 * /sys/platform/numbering/ruledtls.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.constant.SysNumType;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleAddParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleQParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleVO;
import com.dradanex.cloudt.platform.service.ISysPlatformNumberRuleService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发号器-规则
 *
 */

@RestController
@RequestMapping("/sys/platform/numbering")
@Api(value = "发号器-规则管理", tags = "发号器-规则管理")
public class SysPlatformNumberRuleController {

    /**
     * The rule service is assigned once by the constructor and used by every handler except
     * numType.
     */
    private final ISysPlatformNumberRuleService iSysPlatformNumberRuleService;

    public SysPlatformNumberRuleController(ISysPlatformNumberRuleService sysNumberRuleService) {
        this.iSysPlatformNumberRuleService = sysNumberRuleService;
    }

    /**
     * 创建发号规则
     * @param rule VO
     * @return result
     */
    @PostMapping("/rules")
    @ApiOperation("创建发号器规则，成功则返回对应ID")
    public ApiResult<Long> create(
            @RequestBody @Valid SysPlatformNumberRuleAddParam rule
    ) {
        // The body has passed @Valid checks before this line. The service decides what the
        // returned Long holds.
        return iSysPlatformNumberRuleService.create(rule);
    }

    /**
     * 更新规则
     * @param rule rule
     * @return result
     */
    @PutMapping("/rules")
    @ApiOperation("更新发号器规则")
    public ApiResult<Long> update(
            @RequestBody @Valid SysPlatformNumberRuleAddParam rule
    ) {
        // Update reuses the create parameter type and takes no id from the path, so the service
        // must find the rule to change from the body.
        return iSysPlatformNumberRuleService.update(rule);
    }

    /**
     * 检索发号器规则
     * @param param param
     * @return result
     */
    @PostMapping("/q")
    @ApiOperation("检索发号器规则")
    public ApiResult<PagingVO<SysPlatformNumberRuleVO>> search(@RequestBody SysPlatformNumberRuleQParam param){
        // The query body has no @Valid, so its values reach the service unchecked.
        return iSysPlatformNumberRuleService.search(param);
    }

    @DeleteMapping("/rules/{id}")
    @ApiOperation("删除发号器规则")
    public ApiResult<Boolean> remove(@PathVariable("id") Long id) {
        // The id comes from the path. The Boolean in the result is whatever removeById reports.
        return iSysPlatformNumberRuleService.removeById(id);
    }

    @GetMapping("/rules/{id}")
    @ApiOperation("根据规则ID，获取规则对象，包括规则明细列表")
    public ApiResult<SysPlatformNumberRuleVO> one(@PathVariable("id") Long id) {
        // A lookup by path id goes to oneCombined, whose result is returned as is.
        return iSysPlatformNumberRuleService.oneCombined(id);
    }

    @ApiOperation(value = "更新启用状态", notes = "自动取反，如果当前是启用，则修改为禁用，反之修改为启用")
    @ApiImplicitParam(name = "id", value = "发号规则ID", required = true)
    @PatchMapping("/update/{id}/enabled")
    public ApiResult<Long> updateEnabled(@PathVariable Long id){
        // No target state is sent, unlike the sequence controller's switch endpoint. The new
        // enabled state is chosen by the service from the current one.
        return iSysPlatformNumberRuleService.updateEnabled(id);
    }

    @ApiOperation("取号类型")
    @ApiOperationSupport(order = 7)
    @GetMapping("/numType")
    public ApiResult<List<CodeNameParam>> numType() {
        // Each constant becomes a code/name pair, with name() as the code and getDescription() as
        // the name, in declaration order. For example, a constant A with description "d" yields
        // the pair ("A", "d").
        List<CodeNameParam> values = Arrays.stream(SysNumType.values())
            .map(t -> new CodeNameParam(t.name(), t.getDescription()))
            .collect(Collectors.toList());
        return ApiResult.ok(values);
    }
}
