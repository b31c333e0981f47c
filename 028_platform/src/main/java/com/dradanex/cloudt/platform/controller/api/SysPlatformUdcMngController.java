/*
 * Serves the platform UDC administration endpoints under /sys/platform/udc/mng. Each endpoint is a
 * POST that hands its request body to SysPlatformUdcMngService and wraps what the service returns
 * with ApiResult.ok. Both queryUdcValueList and export read paged values through getUdcValuePage,
 * so the list and the exported file filter rows the same way. Only export catches exceptions; the
 * other handlers let them propagate.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.core.service.ExportExcelService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.udc.QueryUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.QueryUdcValueParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueMngVO;
import com.dradanex.cloudt.platform.service.SysPlatformUdcMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 字典管理
 */
@RestController
@Api(value = "平台udc", tags = "平台udc")
@RequestMapping("/sys/platform/udc/mng")
@BusinessObject(businessType = "SysPlatform_Udc:平台UDC", businessDoClass = SysPlatformUdcValueDO.class)
public class SysPlatformUdcMngController {

    /**
     * Used only by export, to record the stack trace of a failed export.
     */
    private static final Logger log = LoggerFactory.getLogger(SysPlatformUdcMngController.class);

    @Autowired
    private SysPlatformUdcMngService sysPlatformUdcMngService;

    /**
     * This field is not final because the setter below fills it. Its generic arguments match what
     * getUdcValuePage takes (QueryUdcValueParam) and returns (SysPlatformUdcValueMngVO).
     */
    private ExportExcelService<QueryUdcValueParam, SysPlatformUdcValueMngVO, Serializable> exportExcelService;

    @PostMapping("/queryUdc")
    @ApiOperation(value = "分页查询UDC", notes = "平台udc")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询UDC")
    public ApiResult<PagingVO<SysPlatformUdcVO>> queryUdc(@RequestBody @Valid QueryUdcParam queryUdcParam) {
        // @Valid runs bean validation on the body before this line, so the service only receives a
        // QueryUdcParam that passed its constraints.
        PagingVO<SysPlatformUdcVO> page = sysPlatformUdcMngService.queryUdc(queryUdcParam);
        return ApiResult.ok(page);
    }

    @PostMapping("/queryUdcValue")
    @ApiOperation(value = "查询UDC值", notes = "平台udc")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "查询UDC值")
    public ApiResult<List<SysPlatformUdcValueMngVO>> queryUdcValue(@RequestBody HashMap<String, Object> param) {
        // The body binds to a raw map with no validation, so every key the client sends reaches
        // the service as is.
        return ApiResult.ok(sysPlatformUdcMngService.queryUdcValue(param));
    }

    @PostMapping("/queryUdcValueList")
    @ApiOperation(value = "分页查询UDC值列表", notes = "平台udc")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询UDC值")
    public ApiResult<PagingVO<SysPlatformUdcValueMngVO>> queryUdcValueList(@RequestBody @Valid QueryUdcValueParam param) {
        PagingVO<SysPlatformUdcValueMngVO> page = sysPlatformUdcMngService.getUdcValuePage(param);
        return ApiResult.ok(page);
    }

    @PostMapping(value = "/export", produces = "application/octet-stream")
    @ApiOperation("导出数据")
    @BusinessObjectOperation(operationType = OperationTypeEnum.EXPORT, operationDescription = "导出数据")
    public ApiResult<Boolean> export(HttpServletResponse response, @RequestBody QueryUdcValueParam queryVO) {
        try {
            // The lambda gives the export service getUdcValuePage as its page source. Calling
            // get() on the returned value waits for the outcome, so an error raised there still
            // lands in the catch below.
            exportExcelService
                    .export(queryVO, response, param -> sysPlatformUdcMngService.getUdcValuePage(param)).get();
        } catch (Exception e) {
            log.error("导出失败：", e);
            // The failure text ends with the exception message, which reads "null" when the
            // exception has none.
            return ApiResult.fail("导出失败：" + e.getMessage());
        }

        // After a successful export no ApiResult is built; the method yields null, and the
        // response object has already been handed to the export service.
        return null;
    }
    /**
     * Setter injection; Spring matches the bean by the full generic type of the parameter.
     */
    @Autowired
    public void setExportExcelService(ExportExcelService<QueryUdcValueParam, SysPlatformUdcValueMngVO, Serializable> exportExcelService) {
        this.exportExcelService = exportExcelService;
    }
}
