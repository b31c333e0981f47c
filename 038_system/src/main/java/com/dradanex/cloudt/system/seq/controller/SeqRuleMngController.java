/*
 * Exposes REST endpoints under /mng/seq/rule for numbering rules. Each endpoint forwards its path
 * id, body or runtime values to SeqRuleMngService and returns the service result unchanged. This
 * controller offers paging, enable toggling, detail lookup, update, sample generation and a type
 * list, but no create or delete. Updating needs both a path id and a validated SeqRuleSaveVO body.
 * /numType is the only endpoint answered locally, by listing SysNumType constants as code–name
 * pairs.
 */
package com.dradanex.cloudt.system.seq.controller;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqRulePageQueryVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRuleDetailsRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRulePageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqRuleSaveVO;
import com.dradanex.cloudt.system.seq.service.SeqRuleMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发号规则管理-API接口
 */
@Api(tags = "发号规则管理")
@RestController
@RequestMapping(value = "/mng/seq/rule", produces = "application/json")
@Validated
@BusinessObject(businessType = "Sys_SeqRule:租户发号器", businessDoClass = SysPlatformNumberRuleDO.class)
public class SeqRuleMngController {

    /**
     * Injected once through the constructor and used by every endpoint, so the controller holds no
     * other state.
     */
    private final SeqRuleMngService seqRuleMngService;

    public SeqRuleMngController(SeqRuleMngService seqRuleMngService) {
        // Spring supplies the service through this single constructor.
        this.seqRuleMngService = seqRuleMngService;
    }

    @ApiOperation(value = "分页查询记录")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询")
    public ApiResult<PagingVO<SeqRulePageRespVO>> page(@RequestBody SeqRulePageQueryVO queryVO) {
        // The query body is not validated here, so it is passed on exactly as the client sent it.
        return seqRuleMngService.pageMng(queryVO);
    }

    @ApiOperation(value = "切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "int")
    @PatchMapping("/switch/enabled/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        // Only the path id is sent, so the service decides the new enabled state from the stored
        // record.
        return seqRuleMngService.updateEnabled(id);
    }

    @ApiOperation(value = "获取记录详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "int")
    @GetMapping("/get/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取记录详情")
    public ApiResult<SeqRuleDetailsRespVO> get(@PathVariable("id") Long id) {
        // The detail is returned as a SeqRuleDetailsRespVO, built by the service.
        return seqRuleMngService.get(id);
    }

    @ApiOperation(value = "修改记录")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "int")
    @PutMapping("/update/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "修改记录", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> update(@PathVariable("id") Long id, @RequestBody @Valid SeqRuleSaveVO saveVO) {
        // The rule to change comes from the path id, and the body must pass SeqRuleSaveVO's
        // validation before update is called.
        return seqRuleMngService.update(id, saveVO);
    }

    @ApiOperation(value = "生成示例代码")
    @ApiOperationSupport(order = 7)
    @ApiImplicitParams({
            // Both parameters are declared together here so the API docs show the path id next to
            // the body array.
            @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "int"),
            @ApiImplicitParam(name = "runtimeValues", value = "运行时参数", paramType = "body"),
    })
    @PostMapping("/get/{id}/sample")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "生成示例代码")
    public ApiResult<String> getSampleCode(@PathVariable("id") Long id, @RequestBody List<String> runtimeValues) {
        // The body must be a JSON array of strings, because @RequestBody is required by default
        // and a missing body is rejected before this runs. The values keep the order they were
        // sent in when passed to getSample.
        return seqRuleMngService.getSample(id, runtimeValues);
    }

    //静态数据
    @ApiOperation(value = "取号类型")
    @ApiOperationSupport(order = 21)
    @GetMapping("/numType")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "取号类型")
    public ApiResult<List<CodeNameParam>> numType() {
        // Each SysNumType constant maps to a CodeNameParam, with name() as the code and
        // getDescription() as the label, kept in the enum's declaration order.
        List<CodeNameParam> values = Arrays.stream(SysNumType.values()).map(
                t -> new CodeNameParam(t.name(), t.getDescription())
        ).collect(Collectors.toList());
        // The list is wrapped in a successful ApiResult, and it is empty only if the enum declares
        // no constants.
        return ApiResult.ok(values);
    }

}
