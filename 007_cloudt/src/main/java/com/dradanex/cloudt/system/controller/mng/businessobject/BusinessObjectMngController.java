/*
 * Manages business objects, their operations and the parameters of those operations under
 * /mng/businessObject. It also creates business objects from an OpenAPI definition. Each handler
 * binds and validates its input, then returns the ApiResult of BusinessObjectMngService unchanged.
 * The service arrives through setService after construction, so every handler depends on Spring
 * having made that call before any request. The two pageMng methods and the three save methods are
 * Java overloads that differ by body type; Spring tells them apart by their separate paths, not by
 * their names.
 */
package com.dradanex.cloudt.system.controller.mng.businessobject;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.bo.BusinessOperationParamBO;
import com.dradanex.cloudt.system.model.vo.query.businessobject.BusinessObjectPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.businessobject.BusinessOperationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.businessobject.QueryBusinessOperationParam;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessOperationRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessPermissionParamRespVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.BusinessObjectSaveVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.BusinessOperationSaveVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.UpdateFieldPermissionFilterParam;
import com.dradanex.cloudt.system.service.BusinessObjectMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 业务对象管理 前端控制器
 * </p>
 */
@Api(tags = "业务对象管理")
@RestController
@RequestMapping(value = "/mng/businessObject", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class BusinessObjectMngController {

    /**
     * Not final and not set in a constructor. It stays null until setService runs, and every
     * handler dereferences it.
     */
    private BusinessObjectMngService service;

    @ApiOperation("查询业务对象操作操作的参数")
    @PostMapping("/businessOperationParam/queryByOpenApiCode")
    public ApiResult<List<BusinessOperationParamBO>> queryBusinessOperationParam(@RequestBody QueryBusinessOperationParam queryBusinessOperationParam){
        // Only openApiCode and paramInEnum are taken from the body. The body has no @Valid, so
        // nulls in either field reach the service unchecked.
        ApiResult<List<BusinessOperationParamBO>> paramBOList = service.queryBusinessOperationParam(queryBusinessOperationParam.getOpenApiCode(),queryBusinessOperationParam.getParamInEnum());
        return paramBOList;
    }

    @ApiOperation("修改业务对象操作参数 是否权限过滤")
    @PutMapping("/businessOperationParam/updateFieldPermissionFilter")
    public ApiResult<Boolean> updateFieldPermissionFilter(@RequestBody UpdateFieldPermissionFilterParam param){
        // The whole body is passed through unvalidated; the service decides what an incomplete
        // UpdateFieldPermissionFilterParam means.
        ApiResult<Boolean> result = service.updateBusinessOperationFieldPermissionFilter(param);
        return result;
    }

    @ApiOperation("【测试】测试OpenApi转BusinessObject")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParams({
            // Only openApiId is required. If openApiOperationId is omitted it arrives as null, and
            // if save is omitted it arrives as false.
            @ApiImplicitParam(name = "openApiId", value = "openApiId"),
            @ApiImplicitParam(name = "openApiOperationId", value = "操作ID"),
            @ApiImplicitParam(name = "save", value = "是否保存")
    })
    @GetMapping("/testAnalyze")
    public ApiResult<Boolean> testAnalyze(@RequestParam(name = "openApiId") Long openApiId,
                                          @RequestParam(name = "openApiOperationId", required = false) Long openApiOperationId,
                                          @RequestParam(name = "save",required = false, defaultValue = "false") Boolean save) throws Exception {
        // Any checked exception from the service propagates out of the handler to Spring's
        // exception handling, since the method declares throws Exception.
        return service.testAnalyzeOpenApi(openApiId, openApiOperationId, save);
    }

    @ApiOperation("根据OpenApiId生成")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "openApiId", value = "openApiId", required = true)
    @PostMapping("/generateByOpenApi")
    public ApiResult<Long> generateByOpenApi(@RequestParam(name = "openApiId") @NotNull(message = "OpenApiId") Long openApiId){
        // The @NotNull message is just the parameter name. A missing openApiId is already rejected
        // by the required @RequestParam binding before @NotNull is evaluated.
        return service.generateByOpenApi(openApiId);
    }

    @ApiOperation("分页查询业务对象")
    @ApiOperationSupport(order = 3)
    @PostMapping("/pageBusinessObject")
    public ApiResult<PagingVO<BusinessObjectPageRespVO>> pageMng(@RequestBody BusinessObjectPageQueryVO queryVO){
        // Unlike the save endpoints, the query body has no @Valid, so paging and filter fields
        // reach the service unchecked.
        return service.pageObject(queryVO);
    }

    @ApiOperation("保存业务对象信息")
    @ApiOperationSupport(order = 4)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid BusinessObjectSaveVO saveVO){
        // @Valid runs bean validation on the body first, so a BusinessObjectSaveVO that breaks its
        // constraints never reaches saveBusinessObject.
        return service.saveBusinessObject(saveVO);
    }

    @ApiOperation("获取业务对象信息")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "业务对象ID", required = true, dataType = "long")
    @GetMapping("/detail")
    public ApiResult<BusinessObjectDetailRespVO> getDetail(
            @RequestParam(name = "id") @NotNull(message = "ID为空") Long id){
        // @NotNull is enforced because of the class-level @Validated, and it adds the "ID为空"
        // message to the required-parameter check.
        return service.getDetail(id);
    }

    @ApiOperation("获取业务操作信息")
    @ApiOperationSupport(order = 11)
    @ApiImplicitParam(name = "operationId", value = "业务对象的操作ID", required = true, dataType = "long")
    @GetMapping("/operation")
    public ApiResult<BusinessOperationRespVO> getBusinessOperation(
            @RequestParam(name = "operationId") @NotNull(message = "操作ID为空") Long operationId){
        return service.getBusinessOperation(operationId);
    }
    @ApiOperation("分页查询业务操作")
    @ApiOperationSupport(order = 12)
    @PostMapping("/pageBusinessOperation")
    public ApiResult<PagingVO<BusinessOperationPageRespVO>> pageMng(@RequestBody BusinessOperationPageQueryVO queryVO){
        // Shares its Java name with the business-object page handler; only the path and the body
        // type separate them.
        return service.pageOperation(queryVO);
    }

    @ApiOperation("保存业务操作信息")
    @ApiOperationSupport(order = 13)
    @PostMapping("/operation/save")
    public ApiResult<Long> save(@RequestBody @Valid BusinessOperationSaveVO saveVO){
        // Saves one operation and returns a single Long, whereas the batch endpoint below returns
        // a Set.
        return service.saveBusinessOperation(saveVO);
    }

    @ApiOperation("批量保存业务操作信息")
    @ApiOperationSupport(order = 13)
    @PostMapping("/operation/save/batch")
    public ApiResult<Set<Long>> save(@RequestBody @Valid List<BusinessOperationSaveVO> saveVO){
        // @Valid on the list, together with the class-level @Validated, checks each element; one
        // invalid element rejects the whole batch before the service runs. The result is a Set, so
        // equal Longs from the service collapse, and the set can be smaller than the input list.
        return service.saveBusinessOperation(saveVO);
    }


    @ApiOperation("获取业务对象的权限字段")
    @ApiOperationSupport(order = 21)
    @ApiImplicitParam(name = "id", value = "业务对象ID", required = true, dataType = "long")
    @GetMapping("/permissionField")
    public ApiResult<List<BusinessPermissionParamRespVO>> getPermissionField(
            @RequestParam(name = "id") @NotNull(message = "业务对象ID为空") Long id){
        // Looks up permission fields by business-object id, while the next handler does the same
        // by operation id; the two ids are not interchangeable.
        return service.listPermissionFields(id);
    }

    @ApiOperation("获取业务操作的权限字段")
    @ApiOperationSupport(order = 22)
    @ApiImplicitParam(name = "operationId", value = "业务对象的操作ID", required = true, dataType = "long")
    @GetMapping("/operation/permissionField")
    public ApiResult<List<BusinessPermissionParamRespVO>> getOperationPermissionField(
            @RequestParam(name = "operationId") @NotNull(message = "操作ID为空") Long operationId){
        return service.listOperationPermissionFields(operationId);
    }

    @ApiOperation("修改权限字段的是否支持数据权限")
    @ApiOperationSupport(order = 31)
    @ApiImplicitParams({
            // enabled defaults to false. For example, PATCH /param/dataPermission?paramId=5 with
            // no enabled value sends (5, false), which switches data permission off rather than
            // leaving it unchanged.
            @ApiImplicitParam(name = "paramId", value = "业务参数ID", required = true, dataType = "long"),
            @ApiImplicitParam(name = "enabled", value = "是否启用", dataType = "boolean")
    })
    @PatchMapping("/param/dataPermission")
    public ApiResult<Long> updateParamDataPermission(
            @RequestParam(name = "paramId") @NotNull(message = "参数ID为空") Long paramId,
            @RequestParam(name = "enabled", required = false, defaultValue = "false") Boolean enabled){
        // Always passes a non-null enabled value, because the default fills in false.
        return service.updateDataPermissionEnabledOfParam(paramId, enabled);
    }

    @ApiOperation("修改权限字段的是否支持字段权限")
    @ApiOperationSupport(order = 33)
    @ApiImplicitParams({
            // The same default applies here: omitting enabled sends false for field permission.
            @ApiImplicitParam(name = "paramId", value = "业务参数ID", required = true, dataType = "long"),
            @ApiImplicitParam(name = "enabled", value = "是否启用", dataType = "boolean")
    })
    @PatchMapping("/param/fieldPermission")
    public ApiResult<Long> updateParamFieldPermission(
            @RequestParam(name = "paramId") @NotNull(message = "参数ID为空") Long paramId,
            @RequestParam(name = "enabled", required = false, defaultValue = "false") Boolean enabled){
        // Uses the same parameter shape as the data-permission handler but calls a separate
        // service method, so the two flags are stored independently.
        return service.updateFieldPermissionEnabledOfParam(paramId, enabled);
    }

    /**
     * Setter injection: Spring calls this once after building the controller, and it fills the
     * field every handler reads.
     */
    @Autowired
    public void setService(BusinessObjectMngService service) {
        this.service = service;
    }
}
