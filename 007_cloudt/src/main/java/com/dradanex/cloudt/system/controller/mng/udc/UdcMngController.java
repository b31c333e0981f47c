/*
 * Exposes UDC administration as JSON under /mng/udc: paging and reading UDCs, saving a UDC, and
 * saving, toggling and deleting its values. Each handler passes its input straight to
 * UdcMngService and returns that service's ApiResult unchanged, so all rules and errors come from
 * the service. The class-level BusinessObject annotation ties the endpoints to SysPlatformUdcDO,
 * and each handler's BusinessObjectOperation tags it with an operation type.
 */
package com.dradanex.cloudt.system.controller.mng.udc;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.udc.UdcPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.udc.UdcSaveVO;
import com.dradanex.cloudt.system.model.vo.save.udc.UdcValueSaveVO;
import com.dradanex.cloudt.system.service.UdcMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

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
* UDC管理
*/
@Api(tags="UDC管理")
@RestController
@RequestMapping(value="/mng/udc", produces = "application/json")
@Validated
@BusinessObject(businessType = "SysPlatform_Udc:平台UDC", businessDoClass = SysPlatformUdcDO.class)
public class UdcMngController {

    /**
     * Set once by the constructor, which Spring uses for injection, and shared by all requests.
     */
    private final UdcMngService udcMngService;

    public UdcMngController(UdcMngService udcMngService) {
        this.udcMngService = udcMngService;
    }

    @ApiOperation("分页查询UDC")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "分页查询UDC", dataPermissionEnabled = true)
    public ApiResult<PagingVO<UdcPageRespVO>> page(@RequestBody UdcPageQueryVO queryVO) {
        return udcMngService.page(queryVO);
    }

    /**
     * The id comes from the path. A non-numeric segment fails conversion to Long before the
     * service is reached.
     */
    @ApiOperation("获取UDC详情")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "UDC的ID", required = true, dataType = "int")
    @GetMapping("/get/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "id查询")
    public ApiResult<UdcDetailRespVO> detail(@PathVariable("id") Long id) {
        return udcMngService.detail(id);
    }

    @ApiOperation("保存UDC")
    @ApiOperationSupport(order = 3)
    @PostMapping("/save")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存UDC",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> save(@Valid @RequestBody UdcSaveVO saveVO) {
        return udcMngService.save(saveVO);
    }

    /**
     * The path id names the parent UDC and the body carries the value. Both are handed to the
     * service together.
     */
    @ApiOperation("保存UDC的值")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "UDC的ID", required = true, dataType = "int")
    @PostMapping("/save/{id}/value")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存UDC值",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> saveValue(@PathVariable Long id, @Valid @RequestBody UdcValueSaveVO saveVO) {
        return udcMngService.saveValue(id, saveVO);
    }

    /**
     * Takes the id of a UDC value, not of a UDC, and has no body. The request names no target
     * state, so the new enabled state is decided by the service.
     */
    @ApiOperation("切换启用状态")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "UDC值的ID", required = true, dataType = "int")
    @PatchMapping("/switch/value/{id}/enabled")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用状态",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> updateValueEnabled(@PathVariable Long id) {
        return udcMngService.updateValueEnabled(id);
    }

    /**
     * Also keyed by a UDC value id. No handler here deletes the UDC itself.
     */
    @ApiOperation("删除UDC的值")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "id", value = "UDC值的ID", required = true, dataType = "int")
    @DeleteMapping("/delete/value/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除UDC的值",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> deleteValue(@PathVariable Long id) {
        return udcMngService.deleteValue(id);
    }

}
