/*
 * Exposes three POST endpoints that page employees through EmployeeMngService, each running the
 * same query against a different data source choice. Two handlers pin a named data source with the
 * dynamic-datasource @DS annotation. The third leaves selection to the library's routing.
 */
package com.dradanex.cloudt.system.controller.mng;

import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmployeePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.service.EmployeeMngService;

import io.swagger.annotations.Api;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  租户维度数据源访问 接口
 * </p>
 */
@Api(tags = "账号管理数据源测试")
@RestController
@RequestMapping(value = "/mng/datasource/user", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class UserMngDataSouresController {

    /**
     * Every handler returns this service's paging result unchanged, so the response shape comes
     * entirely from it.
     */
    private final EmployeeMngService employeeMngService;

    @Autowired
    DataSource dataSource;

    @Value("${spring.application.name}")
    private final String appName = null;

    public UserMngDataSouresController(EmployeeMngService employeeMngService) {
        this.employeeMngService = employeeMngService;
    }


    @PostMapping("/tanant1/page")
    @DS("cloudt-system_yuyuan")
    public ApiResult<PagingVO<EmployeePagedRespVO>> page1(@RequestBody EmployeePageQueryVO queryVO) {
        // The cast throws ClassCastException unless the injected DataSource bean is the dynamic
        // routing one.
        DynamicRoutingDataSource ds = (DynamicRoutingDataSource) dataSource;

        return employeeMngService.page(queryVO);
    }


    @PostMapping("/tanant2/page")
    @DS("cloudt-system_1009")
    public ApiResult<PagingVO<EmployeePagedRespVO>> page2(@RequestBody EmployeePageQueryVO queryVO) {
        DynamicRoutingDataSource ds = (DynamicRoutingDataSource) dataSource;
        return employeeMngService.page(queryVO);
    }


    @PostMapping("/automation/tanant1/page")
    public ApiResult<PagingVO<EmployeePagedRespVO>> automation(@RequestBody EmployeePageQueryVO queryVO) {

        DynamicRoutingDataSource ds = (DynamicRoutingDataSource) dataSource;

        return employeeMngService.page(queryVO);
    }

}
