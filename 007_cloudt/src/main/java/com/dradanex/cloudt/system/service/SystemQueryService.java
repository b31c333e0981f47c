/*
 * Declares lookups of shared system data: tenant apps, areas as lists or trees, currencies, tax
 * rates, the current exchange rate, password strategies for account creation, outer app settings,
 * data selector trees, data relations, and UDC pages with their values. Each result is wrapped in
 * ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.CommonTenantAppVO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonAppPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonDataRelationQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRateQueryVO;
import com.dradanex.cloudt.system.model.vo.query.udc.UdcPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataRelationRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataSelectorListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonTaxRateRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.OuterAppSettingRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.PwdStrategyRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcWithValuesPageRespVO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaQueryVO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaTreeQueryVO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaTreeRespVO;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @description 系统服务
 */
public interface SystemQueryService {

    /**
     * Both flags are boxed Booleans, so null can be passed as well as true and false.
     */
    ApiResult<List<CommonTenantAppVO>> listApp(Boolean enabled, Boolean systemScoped);

    /**
     * Paged form of the app list, filtered by a query object.
     */
    ApiResult<PagingVO<CommonTenantAppVO>> pageApp(CommonAppPageQueryVO queryVO);

    /**
     * listArea and treeArea both return area tree nodes and differ only in the query type they
     * take.
     */
    ApiResult<List<CommonAreaTreeRespVO>> listArea(CommonAreaQueryVO queryVO);

    ApiResult<List<CommonAreaTreeRespVO>> treeArea(CommonAreaTreeQueryVO queryVO);

    /**
     * Currencies come back as code and name pairs.
     */
    ApiResult<List<CodeNameParam>> listCurrency();

    /**
     * Filtered by reference data and tax type, both given as strings.
     */
    ApiResult<List<CommonTaxRateRespVO>> listTaxRate(String refData, String taxType);

    /**
     * The rate comes back as a Double.
     */
    ApiResult<Double> queryCurrentRate(CurrencyRateQueryVO currencyRateQuery);

    ApiResult<List<PwdStrategyRespVO>> listPwdStrategyForCreateAccount();

    ApiResult<List<OuterAppSettingRespVO>> listOuterAppSettings();

    /**
     * onlyEnabled is a boxed Boolean and may be null.
     */
    ApiResult<List<CommonDataSelectorListRespVO>> listTree(Boolean onlyEnabled);

    /**
     * Both relation queries take the same NotNull query object, and queryRelationByRefData is the
     * variant keyed by reference data.
     */
    ApiResult<List<CommonDataRelationRespVO>> queryRelation(@NotNull CommonDataRelationQueryVO queryVO);

    ApiResult<List<CommonDataRelationRespVO>> queryRelationByRefData(@NotNull CommonDataRelationQueryVO queryVO);

    /**
     * Each row carries a UDC together with its values.
     */
    ApiResult<PagingVO<UdcWithValuesPageRespVO>> pageQueryUdc(UdcPageQueryVO pageQueryVO);

}
