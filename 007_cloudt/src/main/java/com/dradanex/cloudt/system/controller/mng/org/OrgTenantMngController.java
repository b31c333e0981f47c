/*
 * Exposes tenant-organisation management over HTTP under /mng/tenantOrg, each handler passing its
 * path variables or JSON body to the injected TenantOrgMngService and returning that service's
 * ApiResult untouched. Unlike the organisation controller, the class has no BusinessObject
 * annotation and none of its handlers carries BusinessObjectOperation. Only the save endpoint
 * validates its body, and no state is shared beyond the service reference.
 */
package com.dradanex.cloudt.system.controller.mng.org;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.TenantOrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.TenantOrgDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.TenantOrgRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OrgTenantSaveVO;
import com.dradanex.cloudt.system.service.TenantOrgMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 租户组织管理接口
 *
 */
@Api(tags = "租户组织管理")
@RestController
@RequestMapping(value = "/mng/tenantOrg", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class OrgTenantMngController {

    /**
     * The only collaborator, injected through the constructor; no per-request state is kept in the
     * controller.
     */
    private final TenantOrgMngService tenantOrgMngService;

    public OrgTenantMngController(TenantOrgMngService tenantOrgMngService) {
        this.tenantOrgMngService = tenantOrgMngService;
    }

    /**
     * Returns the full list without paging; getPage below uses the same Swagger order value of 1,
     * so documentation ordering between the two is not fixed by this setting.
     */
    @ApiOperation("获取租户组织列表")
    @ApiOperationSupport(order = 1)
    @GetMapping("/list")
    public ApiResult<List<TenantOrgRespVO>> getList(){
        return tenantOrgMngService.getList();
    }

    @ApiOperation("获取租户组织分页列表")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    public ApiResult<PagingVO<TenantOrgRespVO>> getPage(@RequestBody TenantOrgPageQueryVO queryVO){
        return tenantOrgMngService.pageQuery(queryVO);
    }

    /**
     * This path puts enabled before the id, the reverse of /mng/org/switch/{id}/enabled, so
     * clients of the two controllers must build these URLs differently.
     */
    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "租户组织ID", required = true, dataType = "int")
    @PatchMapping("/switch/enabled/{id}")
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id){
        return tenantOrgMngService.updateEnabled(id);
    }

    @ApiOperation("保存租户组织")
    @ApiOperationSupport(order = 3)
    @PostMapping("/save")
    public ApiResult<Long> saveTenantOrg(@RequestBody @Valid OrgTenantSaveVO saveVO){
        return tenantOrgMngService.saveTenantOrg(saveVO);
    }

    @ApiOperation("获取详细信息")
    @ApiOperationSupport(order = 4)
    @GetMapping("/get/{id}")
    public ApiResult<TenantOrgDetailRespVO> getDetail(@PathVariable("id") Long id){
        return tenantOrgMngService.getDetail(id);
    }

    /**
     * Delegates outright, so any check that the tenant organisation exists or may be removed
     * happens in the service.
     */
    @ApiOperation("删除租户组织")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "租户组织ID", required = true, dataType = "int")
    @DeleteMapping("/del/{id}")
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        return tenantOrgMngService.delete(id);
    }

    /**
     * Both ids are required path segments, so a URL without adminId does not match this mapping at
     * all. The pair is passed to updateAdmin as the tenant organisation id first, then the admin
     * id.
     */
    @ApiOperation("分配租户组织管理员")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "租户组织ID", required = true, dataType = "int"),
            @ApiImplicitParam(name = "adminId", value = "管理员ID", required = true, dataType = "int")
    })
    @PatchMapping("/assign/admin/{id}/{adminId}")
    public ApiResult<Long> assignAdmin(@PathVariable("id") Long id,
                                       @PathVariable("adminId") Long adminId) {
        return tenantOrgMngService.updateAdmin(id, adminId);
    }

}
