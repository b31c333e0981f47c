/*
 * Exposes administrative-organisation management over HTTP under /mng/org, with each handler
 * passing its input to the injected OrgMngService and returning that service's ApiResult
 * unchanged. Requests arrive as path variables, query parameters, JSON bodies or a multipart file.
 * The controller adds no logic of its own except in queryLanguage, which reduces a detail result
 * to its language JSON. The class-level BusinessObject annotation ties the endpoints to SysOrgDO.
 * On the BusinessObjectOperation annotations, the tree and detail reads set logging and both JSON
 * flags to false, while save, delete, switch and rebuild set them to true. No state is shared
 * beyond the service reference, so the endpoints need no particular call order.
 */
package com.dradanex.cloudt.system.controller.mng.org;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.model.vo.query.org.OrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OrgSaveVO;
import com.dradanex.cloudt.system.service.OrgMngService;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 行政组织管理接口
 *
 */
@Api(tags = "组织管理")
@RestController
@RequestMapping(value = "/mng/org", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_Org:组织", businessDoClass = SysOrgDO.class)
public class OrgMngController {

    /**
     * Sole collaborator, set once through the constructor so Spring can inject it; every endpoint
     * forwards to it.
     */
    private final OrgMngService orgMngService;

    public OrgMngController(OrgMngService orgMngService) {
        this.orgMngService = orgMngService;
    }

    /**
     * When the tree query parameter is absent, Spring binds its default of true; sending
     * tree=false forwards false, and the shape of the returned list is left to the service.
     */
    @ApiOperation("获取行政组织树")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean", defaultValue = "true")
    @GetMapping("/tree/get")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,
            operationDescription = "获取行政组织树",
            logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<List<OrgTreeNodeRespVO>> getTree(@RequestParam(name = "tree", defaultValue = "true") Boolean tree) {
        return orgMngService.getOrgTree(tree);
    }

    /**
     * withParentType is optional and reaches the service as null when omitted; queryLanguage
     * relies on the same behaviour by passing null itself.
     */
    @ApiOperation("获取组织详情")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "组织ID", required = true, dataType = "int"),
            @ApiImplicitParam(name = "withParentType", value = "指定的上级类型，[UDC]cloudt-system:orgType")
    })
    @GetMapping("/get/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,
            operationDescription = "获取组织详情",
            logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<OrgDetailRespVO> get(@PathVariable("id") Long id,
                                          @RequestParam(name = "withParentType", required = false) String withParentType) {
        return orgMngService.getDetail(id, withParentType);
    }

    @ApiOperation("保存组织")
    @ApiOperationSupport(order = 3)
    @PostMapping("/save")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE,
            operationDescription = "保存组织",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid OrgSaveVO saveVO) {
        return orgMngService.upsert(saveVO);
    }

    /**
     * The service's ApiResult is returned as is, so whether the delete counts as success or
     * failure is decided entirely by the service.
     */
    @ApiOperation("删除组织")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "组织ID", required = true, dataType = "int")
    @DeleteMapping("/del/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE,
            operationDescription = "删除组织",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id")Long id) {
        return orgMngService.delete(id);
    }

    @ApiOperation("分页查询组织")
    @ApiOperationSupport(order = 5)
    @PostMapping("/page")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "分页查询组织",
            dataPermissionEnabled = true)
    public ApiResult<PagingVO<OrgPagedRespVO>> queryByPage(@RequestBody OrgPageQueryVO queryVO) {
        return orgMngService.queryByPage(queryVO);
    }

    /**
     * Carries no BusinessObjectOperation annotation and reuses getDetail with no parent type. When
     * the detail payload is null it answers fail(); otherwise it returns the raw langJson string.
     * For example, an id with no detail data gives a failed result rather than an ok carrying
     * null.
     */
    @ApiOperation("查询国际化信息")
    @GetMapping("/language/{id}")
    public ApiResult<String> queryLanguage(@PathVariable("id") Long id) {
        ApiResult<OrgDetailRespVO> detail = orgMngService.getDetail(id, null);
        if (detail.getData() == null) {
            return ApiResult.fail();
        }
        return ApiResult.ok(detail.getData().getLangJson());
    }

    @ApiOperation("保存国际化信息")
    @PostMapping("/language/save")
    public ApiResult<OrgSaveVO> saveLanguage(@RequestBody OrgSaveVO saveVO) {
        return orgMngService.saveLanguage(saveVO);
    }

    /**
     * No target state is sent, only the id, so the resulting enabled state is decided by the
     * service.
     */
    @PatchMapping("/switch/{id}/enabled")
    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "id", value = "组织ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,
            operationDescription = "切换启用禁用",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable(name = "id") Long id) {
        return orgMngService.updateEnabled(id);
    }

    /**
     * rootOrgId is optional; when it is omitted, null is forwarded and the scope of the rebuild is
     * left to the service.
     */
    @PutMapping("/tree/rebuild")
    @ApiOperation(value = "重构行政组织域树")
    @ApiOperationSupport(order = 7)
    @ApiImplicitParam(name = "rootOrgId", value = "根节点ID", paramType = "query")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,
            operationDescription = "重构行政组织域树",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> treeRebuild(@RequestParam(value = "rootOrgId", required = false) Long rootOrgId) {
        return orgMngService.updateTreeRebuild(rootOrgId);
    }

    /**
     * Returns void because the service is handed the servlet response directly, so the content of
     * the response body can only come from the service.
     */
    @PostMapping("/export")
    @ApiOperation("多语言维护-导出数据")
    public void export(HttpServletResponse response, @RequestBody OrgPageQueryVO param) {
        orgMngService.export(response, param);
    }

    /**
     * The uploaded part must be named file; a request without it fails parameter binding before
     * the service is reached.
     */
    @PostMapping("/importLanguage")
    @ApiOperation("多语言维护-导入数据")
    public ApiResult<Boolean> importLanguage(@RequestParam("file") MultipartFile file) {
        return orgMngService.importLanguage(file);
    }
}
