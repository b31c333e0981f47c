/*
 * Exposes the management REST API under /mng/dynamicConfigurator for building a function module:
 * the module itself, its data models and their fields, form and list-page configuration, approval
 * design, and deployment. Every endpoint except the field-type list hands its already-validated
 * arguments to one injected DynamicConfigurationMngService and returns that service's ApiResult
 * unchanged. The controller keeps no state of its own beyond that service reference. The
 * class-level @Validated turns on method validation, so @NotNull and @NotBlank on plain parameters
 * are checked before a handler body runs, while @Valid on request bodies validates the bound
 * objects.
 */
package com.dradanex.cloudt.lowcode.dynamic.controller;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.query.DynamicConfiguratorPageQueryVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorApprovalRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoFieldDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoFieldListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoModelDetailListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoModelDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoModelListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorPageRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicDeployInfoRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoFieldSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoModelSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorApprovalSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorFormSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorListPageSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorPublishSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicConfigurationMngService;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.WorkflowStatus;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 功能模块 前端控制器
 * </p>
 *
 */
@Api(tags = "功能模块管理")
@RestController
@RequestMapping(value = "/mng/dynamicConfigurator", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class DynamicConfiguratorMngController {

    private DynamicConfigurationMngService mngService;

    @ApiOperation("保存功能模块信息")
    @ApiOperationSupport(order = 1)
    @PostMapping("/save")
    public ApiResult<Long> saveDynamicConfigurator(@Valid @RequestBody DynamicConfiguratorSaveVO saveVO) {
        // The body is bean-validated before this line runs, so the service only receives save
        // objects that passed their constraints; the returned Long is whatever id the service
        // reports.
        return mngService.saveDynamicConfigurator(saveVO);
    }

    @ApiOperation("分页查询管理")
    @ApiOperationSupport(order = 2)
    @PostMapping("/page")
    public ApiResult<PagingVO<DynamicConfiguratorPageRespVO>> pageQuery(@RequestBody DynamicConfiguratorPageQueryVO queryVO) {
        // The query object carries no @Valid, so no bean validation runs on it here and any paging
        // or filter checks are left to the service.
        return mngService.pageQuery(queryVO);
    }

    @ApiOperation("获取功能模块详细信息")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @GetMapping("/detail")
    public ApiResult<DynamicConfiguratorDetailRespVO> getDynamicConfigurator(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // The id comes from the query string; @NotNull is enforced through method validation
        // enabled by the class-level @Validated, and the rejection carries the given message
        // instead of reaching the service with null.
        return mngService.getDynamicConfigurator(id);
    }

    @ApiOperation("发布功能模块")
    @ApiOperationSupport(order = 4)
    @PostMapping("/publish")
    public ApiResult<Long> publishDynamicConfigurator(@RequestBody @Valid DynamicConfiguratorPublishSaveVO saveVO) {
        // Publishing takes a validated body rather than a bare id, so whatever extra publish data
        // the VO declares is checked before delegation.
        return mngService.publishDynamicConfigurator(saveVO);
    }

    @ApiOperation("取消发布功能模块")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @PostMapping("/revokePublish")
    public ApiResult<Long> revokePublishDynamicConfigurator(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // Only the module id is needed to revoke publication; the service decides what state the
        // module must be in.
        return mngService.revokePublishDynamicConfigurator(id);
    }

    @ApiOperation("删除功能模块")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @DeleteMapping("/delete")
    public ApiResult<Long> deletePublishDynamicConfigurator(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // Removes the module through deleteDynamicConfigurator, the same service call regardless
        // of the handler's name, and returns the service's Long result.
        return mngService.deleteDynamicConfigurator(id);
    }

    // Model相关
    @ApiOperation("获取功能模块下的数据模型列表")
    @ApiOperationSupport(order = 11)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @GetMapping("/boModel/list")
    public ApiResult<List<DynamicConfiguratorBoModelListRespVO>> listBoModel(
            @RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // Both model-list endpoints take the module id and share documentation order 11; this one
        // returns the summary list VO, the next one the detail list VO.
        return mngService.listBoModel(id);
    }

    @ApiOperation("获取功能模块下的数据模型详细列表")
    @ApiOperationSupport(order = 11)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @GetMapping("/boModel/listDetail")
    public ApiResult<List<DynamicConfiguratorBoModelDetailListRespVO>> listBoModelDetail(
            @RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // Same input as the summary list, but the service builds the detail list type for the same
        // module.
        return mngService.listBoModelDetail(id);
    }

    @ApiOperation("保存数据模型")
    @ApiOperationSupport(order = 12)
    @PostMapping("/boModel/save")
    public ApiResult<Long> saveBoModel(@RequestBody @Valid DynamicBoModelSaveVO saveVO) {
        return mngService.saveBoModel(saveVO);
    }

    @ApiOperation("获取数据模型信息")
    @ApiOperationSupport(order = 13)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "boModelId", value = "数据模型的ID", dataType = "long", required = true)
    })
    @GetMapping("/boModel/detail")
    public ApiResult<DynamicConfiguratorBoModelDetailRespVO> getBoModel(
            @RequestParam(name = "id") @NotNull(message = "ID为空") Long id,
            @RequestParam(name = "boModelId") @NotNull(message = "数据模型ID为空") Long boModelId) {
        // Both the module id and the model id are passed, so the service can look up the model
        // within the given module rather than by model id alone.
        return mngService.getBoModel(id, boModelId);
    }

    @ApiOperation("删除数据模型")
    @ApiOperationSupport(order = 14)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "boModelId", value = "数据模型的ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "deleteModel", value = "是否同时删除模型", dataType = "boolean", defaultValue = "true")
    })
    @DeleteMapping("/boModel/delete")
    public ApiResult<Long> deleteBoModel(
            @RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id,
            @RequestParam(name = "boModelId") @NotNull(message = "数据模型ID为空") Long boModelId,
            @RequestParam(name = "deleteModel", required = false, defaultValue = "true") Boolean deleteModel) {
        // deleteModel is optional and defaults to true, so a request with only id and boModelId
        // passes true; sending deleteModel=false passes false and lets the service keep the model
        // while removing its link to the module, as the parameter description indicates.
        return mngService.deleteBoModel(id, boModelId, deleteModel);
    }

    // Field相关
    @ApiOperation("获取模型的字段列表")
    @ApiOperationSupport(order = 21)
    @ApiImplicitParams({
            // The trailing comma inside the annotation array is legal Java and leaves a single
            // parameter entry.
            @ApiImplicitParam(name = "boModelId", value = "数据模型的ID", dataType = "long", required = true),
    })
    @GetMapping("/boModel/field/list")
    public ApiResult<List<DynamicConfiguratorBoFieldListRespVO>> getBoFieldList(
            @RequestParam(name = "boModelId") @NotNull(message = "数据模型ID为空") Long boModelId) {
        // Fields are listed by model id alone; no module id is required for field operations.
        return mngService.getBoFieldList(boModelId);
    }

    @ApiOperation("新增模型字段")
    @ApiOperationSupport(order = 22)
    @ApiImplicitParam(name = "boModelId", value = "数据模型的ID", dataType = "long", required = true)
    @PostMapping("/boModel/field/add")
    public ApiResult<Long> addBoModelField(
            @RequestParam(name = "boModelId") @NotNull(message = "数据模型ID为空") Long boModelId,
            @RequestBody @Valid DynamicBoFieldSaveVO fieldSaveVO) {
        // The owning model id comes from the query string and the field definition from the
        // validated body, so the same field VO can be reused for any model.
        return mngService.addBoModelField(boModelId, fieldSaveVO);
    }

    @ApiOperation("删除模型字段")
    @ApiOperationSupport(order = 23)
    @ApiImplicitParam(name = "boFieldId", value = "字段ID", dataType = "long", required = true)
    @DeleteMapping("/boModel/field/delete")
    public ApiResult<Long> deleteBoModelField(
            @RequestParam(name = "boFieldId") @NotNull(message = "字段ID为空") Long boFieldId) {
        // A field is addressed only by its own id, without the model id.
        return mngService.deleteBoModelField(boFieldId);
    }

    @ApiOperation("保存字段列表")
    @ApiOperationSupport(order = 24)
    @ApiImplicitParam(name = "boModelId", value = "数据模型的ID", dataType = "long", required = true)
    @PostMapping("/boModel/field/save")
    public ApiResult<Long> saveBoModelFields(
            @RequestParam(name = "boModelId") @NotNull(message = "数据模型ID为空") Long boModelId,
            @RequestBody @Valid List<DynamicBoFieldSaveVO> fieldSaveList) {
        // Sends the whole list of field definitions for one model in a single call, in contrast to
        // the one-field add endpoint above.
        return mngService.saveBoModelFields(boModelId, fieldSaveList);
    }

    @ApiOperation("获取字段详情")
    @ApiOperationSupport(order = 25)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "boFieldId", value = "字段ID", dataType = "long", required = true),
    })
    @GetMapping("/boModel/field/detail")
    public ApiResult<DynamicConfiguratorBoFieldDetailRespVO> getBoFieldDetail(
            @RequestParam(name = "boFieldId") @NotNull(message = "字段ID为空") Long boFieldId) {
        // Detail lookup is keyed by field id, matching the delete endpoint.
        return mngService.getBoFieldDetail(boFieldId);
    }

    @ApiOperation("获取字段类型列表")
    @ApiOperationSupport(order = 26)
    @GetMapping("/boModel/field/enum/dataType")
    public ApiResult<List<CodeNameParam>> getFieldTypeList() {
        // Builds the options from the enum constants in declaration order: each constant becomes a
        // CodeNameParam whose code is the constant's name() and whose name is its
        // getValueDescription(), so a constant named X yields code "X" with its description text.
        List<CodeNameParam> valueList = Arrays
                .stream(BoModelFieldTypeEnum.values())
                .map(t -> new CodeNameParam(t.name(), t.getValueDescription())).collect(Collectors.toList());
        // Unlike the other handlers this result is built here and wrapped with ApiResult.ok, so it
        // never goes through the service and always succeeds.
        return ApiResult.ok(valueList);
    }

    @ApiOperation("获取表单配置")
    @ApiOperationSupport(order = 31)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true),
    })
    @GetMapping("/formCfg")
    public ApiResult<Map<String, Object>> getFormCfg(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // Form configuration is returned as an untyped map, so its keys and nesting are whatever
        // the service stored for the module.
        return mngService.getFormCfg(id);
    }

    @ApiOperation("保存表单配置")
    @ApiOperationSupport(order = 32)
    @PostMapping("/formCfg")
    public ApiResult<Long> saveFormCfg(@RequestBody @Valid DynamicConfiguratorFormSaveVO formSaveVO) {
        // Saving uses a typed, validated VO even though reading returns a plain map.
        return mngService.saveFormCfg(formSaveVO);
    }

    @ApiOperation("获取列表配置")
    @ApiOperationSupport(order = 33)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true),
    })
    @GetMapping("/listPageCfg")
    public ApiResult<Map<String, Object>> getListPageCfg(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // List-page configuration also comes back as an untyped map keyed by module id.
        return mngService.getListPageCfg(id);
    }

    @ApiOperation("保存列表配置")
    @ApiOperationSupport(order = 34)
    @PostMapping("/listPageCfg")
    public ApiResult<Long> saveListPageCfg(@RequestBody @Valid DynamicConfiguratorListPageSaveVO listPageSaveVO) {
        // The validated list-page VO is handed to the service unchanged.
        return mngService.saveListPageCfg(listPageSaveVO);
    }

    // 审批相关
    @ApiOperation("获取审批设计信息")
    @ApiOperationSupport(order = 41)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @GetMapping("/approval/info")
    public ApiResult<DynamicConfiguratorApprovalRespVO> getApprovalInfo(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // Approval design is looked up by module id.
        return mngService.getApprovalInfo(id);
    }

    @ApiOperation("获取工作流引擎列表")
    @ApiOperationSupport(order = 42)
    @GetMapping("/approval/engine/list")
    public ApiResult<List<CodeNameParam>> getApprovalEngineList() {
        // Takes no input; the available engines come entirely from the service as code/name pairs.
        return mngService.getApprovalEngineList();
    }

    @ApiOperation("获取工作流引擎状态")
    @ApiOperationSupport(order = 43)
    @ApiImplicitParam(name = "engineType", value = "工作流引擎类型", required = true)
    @GetMapping("/approval/engine/status")
    public ApiResult<WorkflowStatus> getApprovalEngineStatus(@NotBlank(message = "工作流引擎类型为空") String engineType) {
        // engineType has no @RequestParam, so Spring binds it from the query parameter of the same
        // name and a missing one arrives as null; @NotBlank then rejects null, empty and
        // whitespace-only values before the service is called.
        return mngService.getApprovalEngineStatus(engineType);
    }

    @ApiOperation("保存审批设计信息")
    @ApiOperationSupport(order = 44)
    @PostMapping("/approval/save")
    public ApiResult<Long> saveApproval(@RequestBody @Valid DynamicConfiguratorApprovalSaveVO saveVO) {
        // The approval design is saved from a validated body, separately from deploying it below.
        return mngService.saveApproval(saveVO);
    }

    @ApiOperation("部署审批流程")
    @ApiOperationSupport(order = 45)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @PostMapping("/approval/deploy")
    public ApiResult<Long> deployApproval(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // Deploys the approval process of the given module by id only.
        return mngService.deployApproval(id);
    }

    @ApiOperation("删除审批流程")
    @ApiOperationSupport(order = 46)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @DeleteMapping("/approval")
    public ApiResult<Long> deleteApproval(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // Deletes the module's approval process, addressed by module id.
        return mngService.deleteApproval(id);
    }

    // 部署相关
    @ApiOperation("部署功能模块")
    @ApiOperationSupport(order = 51)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @PostMapping("/deploy")
    public ApiResult<Long> deploy(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // Deployment endpoints all take only the module id; deploy, redeploy and cancel are
        // separate service calls, so the service decides which states each is allowed from.
        return mngService.deploy(id);
    }

    @ApiOperation("重新部署功能模块")
    @ApiOperationSupport(order = 52)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @PostMapping("/redeploy")
    public ApiResult<Long> redeploy(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // Shares documentation order 52 with cancelDeploy, so those two have no fixed relative
        // order in the generated docs.
        return mngService.redeploy(id);
    }

    @ApiOperation("取消部署功能模块")
    @ApiOperationSupport(order = 52)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @PostMapping("/cancelDeploy")
    public ApiResult<Long> cancelDeploy(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // Cancels deployment for the module through the service.
        return mngService.cancelDeploy(id);
    }

    @ApiOperation("获取部署信息")
    @ApiOperationSupport(order = 53)
    @ApiImplicitParam(name = "id", value = "功能模块的ID", dataType = "long", required = true)
    @GetMapping("/deploy/info")
    public ApiResult<DynamicDeployInfoRespVO> getDeployInfo(@RequestParam(name = "id") @NotNull(message = "功能模块ID为空") Long id) {
        // Returns the deployment information VO the service builds for the module.
        return mngService.getDeployInfo(id);
    }

    @Autowired
    public void setMngService(DynamicConfigurationMngService mngService) {
        // Setter injection is the only place mngService is assigned; Spring calls it once while
        // building the controller bean.
        this.mngService = mngService;
    }
}
