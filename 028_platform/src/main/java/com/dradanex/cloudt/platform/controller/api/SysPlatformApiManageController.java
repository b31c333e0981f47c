/*
 * Offers create, update, paged query and delete for API definitions under /sys/platform/apiManage,
 * plus two enum lookups. Each handler delegates to SysPlatformApiManageService and returns its
 * result as is. Every handler carries a @BusinessObjectOperation tag naming its operation type,
 * tied to the class-level @BusinessObject that binds these calls to the platform-menus business
 * type and SysPlatformMenusDO. The class is marked deprecated, and @ApiIgnore keeps it out of the
 * generated Swagger documentation while its routes stay mapped. The service is the only field;
 * handlers share no other state.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.core.dpr.beansearcher.BeanSearcherFactory;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.api.AddApiParam;
import com.dradanex.cloudt.platform.model.vo.sbean.SysApiManageQueryBean;
import com.dradanex.cloudt.platform.service.SysPlatformApiManageService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 接口管理
 *
 */

@RestController
@Api(tags = "【已弃用】接口管理")
@ApiIgnore
@RequestMapping("/sys/platform/apiManage")
@Deprecated(since = "3.3.0")
@BusinessObject(businessType = "SysPlatform_Menus:平台菜单", businessDoClass = SysPlatformMenusDO.class)
public class SysPlatformApiManageController {
    private final SysPlatformApiManageService sysPlatformApiManageService;

    /**
     * Spring resolves both constructor arguments from the context, so a BeanSearcherFactory bean
     * must exist for this controller to be created, even though only the service is kept.
     */
    public SysPlatformApiManageController(SysPlatformApiManageService sysPlatformApiManageService,
                                          BeanSearcherFactory beanSearcherFactory) {
        this.sysPlatformApiManageService = sysPlatformApiManageService;
    }

    /**
     * Of all the handlers, only this one turns on operation logging, with the arguments and the
     * result serialized as JSON per its annotation flags. The Long returned is whatever addApi
     * produces.
     */
    @PostMapping("/add")
    @ApiOperation(value = "接口管理-添加接口", notes = "接口管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD, operationDescription = "添加接口", logEnabled = true,
            argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Long> addApi(@RequestBody @Validated AddApiParam addApiParam) {
        return sysPlatformApiManageService.addApi(addApiParam);
    }

    /**
     * The record is picked by the path id, and the new values come in a body that reuses
     * AddApiParam; both are handed to updateApi together.
     */
    @PostMapping("/update/{id}")
    @ApiOperation(value = "接口管理-修改接口", notes = "接口管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "修改接口")
    public ApiResult<Boolean> updateApi(@PathVariable Long id, @RequestBody AddApiParam updateApiParam) {
        return sysPlatformApiManageService.updateApi(id, updateApiParam);
    }

    /**
     * Filters and paging arrive as a free-form map, so no key binding or validation happens here;
     * the meaning of each key is decided by the service's query.
     */
    @PostMapping("/query")
    @ApiOperation(value = "接口管理-查询接口", notes = "接口管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "查询接口")
    public ApiResult<PagingVO<SysApiManageQueryBean>> query(@RequestBody Map<String, Object> params) {
        return sysPlatformApiManageService.query(params);
    }

    /**
     * This route is mapped to HTTP PUT, not DELETE, so clients must send PUT to /delete/{id} for
     * the removal to be reached.
     */
    @PutMapping("/delete/{id}")
    @ApiOperation(value = "接口管理-删除接口", notes = "接口管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除接口")
    public ApiResult<Boolean> deleteApi(@PathVariable Long id) {
        return sysPlatformApiManageService.deleteApi(id);
    }


    /**
     * Takes no input and is tagged as a plain SELECT operation; the list of SysUdcVO options comes
     * wholly from the service.
     */
    @GetMapping("/enum/getApiRequestTypeEnum")
    @ApiOperation(value = "接口请求类型枚举", notes = "接口管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "接口请求类型枚举")
    public ApiResult<List<SysUdcVO>> getApiRequestTypeEnum() {
        return sysPlatformApiManageService.getApiRequestTypeEnum();
    }

    /**
     * Same shape as the request-type lookup, but it returns the field-type options built by
     * getApiFieldTypeEnum.
     */
    @GetMapping("/enum/getApiFieldTypeEnum")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "接口字段类型枚举")
    @ApiOperation(value = "接口字段类型枚举", notes = "接口管理")
    public ApiResult<List<SysUdcVO>> getApiFieldTypeEnum() {
        return sysPlatformApiManageService.getApiFieldTypeEnum();
    }


}
