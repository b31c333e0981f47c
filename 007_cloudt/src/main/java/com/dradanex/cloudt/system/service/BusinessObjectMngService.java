/*
 * Declares the management contract for business objects and their operations. It covers generating
 * them from an OpenAPI definition, saving objects and operations singly or in bulk, and switching
 * data- and field-permission flags on top-level parameters. It also covers paged and detail
 * queries, and listing and filtering permission fields. Every result is wrapped in ApiResult. Id
 * parameters are often marked @NotNull, while Boolean flags are unconstrained boxed values, so
 * null may reach implementations for those flags.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.bo.BusinessOperationParamBO;
import com.dradanex.cloudt.system.model.vo.query.businessobject.BusinessObjectPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.businessobject.BusinessOperationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessOperationRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessPermissionParamRespVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.BusinessObjectSaveVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.BusinessOperationSaveVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.UpdateFieldPermissionFilterParam;
import com.dradanex.cloudt.system.service.common.constant.BusinessObjectParamInEnum;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

public interface BusinessObjectMngService {


    /**
     * @param apiId 修改的api主键
     * @param objectId
     * @param value 需要修改的值
     * @return
     */
    ApiResult<Boolean> testAnalyzeOpenApi(@NotNull Long apiId, Long objectId, Boolean value);

    /**
     * Takes a function code and a BusinessObjectParamInEnum value; neither carries a validation
     * constraint, so nulls are not declared invalid here.
     */
    ApiResult<List<BusinessOperationParamBO>> queryBusinessOperationParam(String _funcCode, BusinessObjectParamInEnum param);

    /**
     * 从OpenApi分析，并生成业务对象/业务操作，可重复调用
     * 一般适用于测试，或特殊情况下的重新生成
     *
     * @param openApiId
     * @return 业务对象主键
     */
    ApiResult<Long> generateByOpenApi(@NotNull Long openApiId);

    /**
     * 手工添加业务对象
     *
     * @param vo
     * @return 业务对象主键
     */
    ApiResult<Long> saveBusinessObject(BusinessObjectSaveVO vo);

    /**
     * 保存业务操作
     *
     * @param vo
     * @return 业务操作主键
     */
    ApiResult<Long> saveBusinessOperation(BusinessOperationSaveVO vo);

    /**
     * Bulk overload of saveBusinessOperation returning a Set of keys. The Set type promises no
     * order matching voList, and equal keys appear only once.
     */
    ApiResult<Set<Long>> saveBusinessOperation(List<BusinessOperationSaveVO> voList);

    /**
     * 变更数据权限参数是否启用（最顶层的参数）
     *
     * @param paramId
     * @return 业务参数主键
     */
    ApiResult<Long> updateDataPermissionEnabledOfParam(@NotNull Long paramId, Boolean enabled);

    /**
     * 变更字段权限参数是否启用（最顶层的参数）
     *
     * @param paramId
     * @return 业务参数主键
     */
    ApiResult<Long> updateFieldPermissionEnabledOfParam(@NotNull Long paramId, Boolean enabled);

    /**
     * 管理端，分页查询业务对象
     *
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<BusinessObjectPageRespVO>> pageObject(BusinessObjectPageQueryVO queryVO);

    /**
     * 获取业务对象详情
     *
     * @param id
     * @return
     */
    ApiResult<BusinessObjectDetailRespVO> getDetail(@NotNull Long id);

    /**
     * 查询业务操作
     *
     * @param id
     * @return
     */
    ApiResult<BusinessOperationRespVO> getBusinessOperation(@NotNull Long id);

    /**
     * 分页查询业务操作
     *
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<BusinessOperationPageRespVO>> pageOperation(BusinessOperationPageQueryVO queryVO);

    /**
     * Takes an id without documentation; listOperationPermissionFields below names its argument
     * objectId, and both return the same BusinessPermissionParamRespVO list type.
     */
    ApiResult<List<BusinessPermissionParamRespVO>> listPermissionFields(@NotNull Long id);

    /**
     *
     * @param objectId 业务对象Id
     * @return
     */
    ApiResult<List<BusinessPermissionParamRespVO>> listOperationPermissionFields(@NotNull Long objectId);

    /**
     * 更新业务操作字段权限过滤器
     * @param filterParam 字段权限过滤器参数VO
     * @return ApiResult<Boolean>
     */
    ApiResult<Boolean> updateBusinessOperationFieldPermissionFilter(UpdateFieldPermissionFilterParam filterParam);
}
