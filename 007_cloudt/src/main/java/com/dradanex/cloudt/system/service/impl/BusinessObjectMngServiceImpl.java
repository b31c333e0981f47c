/*
 * Manages the business objects, operations and parameters generated from the business-object JSON
 * stored with each OpenApi. Generation binds each entry of that JSON to a BusinessObjectConvertBO,
 * then upserts objects, object parameters, operations and flattened operation parameters by code.
 * The writes run in one programmatic transaction and keep the permission switches already stored,
 * and full runs delete records that no longer appear. Around a full generation, the OpenApi's
 * business-object status goes to UPDATING and then to FINISHED or FAILED. The other methods let
 * the admin console rename, toggle permission flags, page and view details, with parameters
 * rebuilt into a tree from their dotted paths.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.BusinessObjectConvert;
import com.dradanex.cloudt.system.model.bo.BusinessObjectConvertBO;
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
import com.dradanex.cloudt.system.service.BusinessObjectMngService;
import com.dradanex.cloudt.system.service.common.constant.BusinessObjectParamInEnum;
import com.dradanex.cloudt.system.service.common.constant.OpenApiSourceEnum;
import com.dradanex.cloudt.system.service.common.constant.OpenApiStatusEnum;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessObjectDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessOperationDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessOperationParamDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessParamDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiInfoDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiOperationDO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessOperationParamRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessOperationRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessParamRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiInfoRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiOperationRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiResourceRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 业务对象管理
 * <p>
 * 业务对象、业务操作及其参数由OpenApi的扩展信息（x-BusinessObjects）生成，管理端可修改名称与权限开关。
 */
@Slf4j
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class BusinessObjectMngServiceImpl implements BusinessObjectMngService {

    @Autowired
    private BusinessObjectRepoProc businessObjectRepoProc;
    @Autowired
    private BusinessOperationRepoProc businessOperationRepoProc;
    @Autowired
    private BusinessParamRepoProc businessParamRepoProc;
    @Autowired
    private BusinessOperationParamRepoProc operationParamRepoProc;
    @Autowired
    private OpenApiInfoRepoProc openApiInfoRepoProc;
    @Autowired
    private OpenApiOperationRepoProc openApiOperationRepoProc;
    @Autowired
    private OpenApiResourceRepoProc openApiResourceRepoProc;
    @Autowired
    private AppRepoProc appRepoProc;
    /**
     * Used for the generation writes; the status updates in generateByOpenApi are made outside
     * this template call.
     */
    @Autowired
    private TransactionTemplate transactionTemplate;

    /**
     * Analyses without saving unless value is true. A non-null objectId is an OpenApi operation
     * id, and only business objects that contain its operation code are kept. Stale records are
     * deleted only when there is no filter; a filtered list would otherwise delete every object
     * outside it.
     */
    @Override
    public ApiResult<Boolean> testAnalyzeOpenApi(Long apiId, Long objectId, Boolean value) {
        SysOpenApiInfoDO openApiInfo = apiId == null ? null : openApiInfoRepoProc.get(apiId);
        if (openApiInfo == null) {
            return ApiResult.fail("OpenApi不存在");
        }
        String operationCode = null;
        if (objectId != null) {
            SysOpenApiOperationDO openApiOperation = openApiOperationRepoProc.get(objectId);
            if (openApiOperation == null) {
                return ApiResult.fail("OpenApi的操作不存在");
            }
            operationCode = openApiOperation.getOperationCode();
        }
        List<BusinessObjectConvertBO> businessObjects = analyze(openApiInfo, operationCode);
        log.info("OpenApi[{}]解析得到业务对象：{}", openApiInfo.getOpenApiCode(),
                businessObjects.stream().map(BusinessObjectConvertBO::getCode).collect(Collectors.toList()));
        if (Boolean.TRUE.equals(value)) {
            boolean removeOthers = objectId == null;
            transactionTemplate.executeWithoutResult(s -> saveBusinessObjects(openApiInfo, businessObjects, removeOthers));
        }
        // True means at least one business object was found, whether or not it was saved.
        return ApiResult.ok(!businessObjects.isEmpty());
    }

    @Override
    public ApiResult<List<BusinessOperationParamBO>> queryBusinessOperationParam(String _funcCode, BusinessObjectParamInEnum param) {
        if (CharSequenceUtil.isBlank(_funcCode)) {
            return ApiResult.fail("OpenApi编码为空");
        }
        // A null location is passed on as null; otherwise the enum's constant name is passed, for
        // example "BODY".
        List<BusinessOperationParamBO> boList = operationParamRepoProc.listByOpenApiCode(_funcCode, param == null ? null : param.name())
                .stream().map(this::do2Bo).collect(Collectors.toList());
        return ApiResult.ok(boList);
    }

    @Override
    public ApiResult<Long> generateByOpenApi(Long openApiId) {
        SysOpenApiInfoDO openApiInfo = openApiId == null ? null : openApiInfoRepoProc.get(openApiId);
        if (openApiInfo == null) {
            return ApiResult.fail("OpenApi不存在");
        }
        // Refuses while the OpenApi itself or its business objects are marked as being updated.
        if (OpenApiStatusEnum.UPDATING == openApiInfoRepoProc.getState(openApiId)) {
            return ApiResult.fail("OpenApi正在更新中，请稍后再试");
        }
        if (OpenApiStatusEnum.UPDATING == openApiInfoRepoProc.getBusinessObjectState(openApiId)) {
            return ApiResult.fail("业务对象正在更新中，请稍后再试");
        }
        // Marks the objects UPDATING first; the catch then records FAILED with the message, and
        // normal completion records FINISHED.
        openApiInfoRepoProc.updateBusinessObjectStatus(openApiId, OpenApiStatusEnum.UPDATING, null);
        try {
            List<BusinessObjectConvertBO> businessObjects = analyze(openApiInfo, null);
            // Full generation: removeOthers true deletes records whose codes are gone from the
            // resource.
            transactionTemplate.executeWithoutResult(s -> saveBusinessObjects(openApiInfo, businessObjects, true));
        } catch (RuntimeException e) {
            log.error("生成业务对象异常：", e);
            openApiInfoRepoProc.updateBusinessObjectStatus(openApiId, OpenApiStatusEnum.FAILED, e.getMessage());
            return ApiResult.fail("生成业务对象失败：" + e.getMessage());
        }
        openApiInfoRepoProc.updateBusinessObjectStatus(openApiId, OpenApiStatusEnum.FINISHED, null);
        return ApiResult.ok(openApiId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveBusinessObject(BusinessObjectSaveVO vo) {
        SysBusinessObjectDO businessObjectDO = vo.getId() == null ? null : businessObjectRepoProc.get(vo.getId());
        if (businessObjectDO == null) {
            return ApiResult.fail("业务对象不存在");
        }
        // Only the custom name changes; the gathered name stays, and the views show the custom
        // name when it is not blank.
        businessObjectDO.setCustomName(vo.getName());
        businessObjectRepoProc.save(businessObjectDO);
        return ApiResult.ok(businessObjectDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveBusinessOperation(BusinessOperationSaveVO vo) {
        SysBusinessOperationDO operationDO = vo.getId() == null ? null : businessOperationRepoProc.get(vo.getId());
        if (operationDO == null) {
            return ApiResult.fail("业务操作不存在");
        }
        // Copies the editable fields of the VO onto the loaded entity; the converter decides which
        // fields these are.
        BusinessObjectConvert.INSTANCE.copySaveVO(vo, operationDO);
        businessOperationRepoProc.save(operationDO);
        return ApiResult.ok(operationDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Set<Long>> saveBusinessOperation(List<BusinessOperationSaveVO> voList) {
        Set<Long> ids = new LinkedHashSet<>();
        for (BusinessOperationSaveVO vo : voList) {
            ApiResult<Long> result = saveBusinessOperation(vo);
            if (result.isFailed()) {
                // A failure returned as a result rather than thrown would otherwise let the
                // earlier saves commit; marking the transaction rollback-only undoes them. The
                // inner calls go to this and bypass the proxy, so they run in this method's
                // transaction.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return ApiResult.fail(result.getMsg());
            }
            ids.add(result.getData());
        }
        return ApiResult.ok(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateDataPermissionEnabledOfParam(Long paramId, Boolean enabled) {
        if (!businessParamRepoProc.exists(paramId)) {
            return ApiResult.fail("业务参数不存在");
        }
        // A null flag is stored as false; the next method does the same.
        businessParamRepoProc.updateDataPermissionEnabled(paramId, Boolean.TRUE.equals(enabled));
        return ApiResult.ok(paramId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateFieldPermissionEnabledOfParam(Long paramId, Boolean enabled) {
        if (!businessParamRepoProc.exists(paramId)) {
            return ApiResult.fail("业务参数不存在");
        }
        businessParamRepoProc.updateFieldPermissionEnabled(paramId, Boolean.TRUE.equals(enabled));
        return ApiResult.ok(paramId);
    }

    @Override
    public ApiResult<PagingVO<BusinessObjectPageRespVO>> pageObject(BusinessObjectPageQueryVO queryVO) {
        PagingVO<BusinessObjectPageRespVO> pageData = businessObjectRepoProc.pageMng(queryVO)
                .map(t -> {
                    BusinessObjectPageRespVO respVO = BusinessObjectConvert.INSTANCE.do2PageRespVO(t);
                    // The display name is the custom name, or the gathered name when that is
                    // blank.
                    respVO.setName(CharSequenceUtil.blankToDefault(t.getCustomName(), t.getName()));
                    return respVO;
                });
        // An empty page returns early, skipping the count and app queries.
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData);
        }
        List<Long> ids = pageData.stream().map(BusinessObjectPageRespVO::getId).collect(Collectors.toList());
        // One grouped count for the ids on the page; objects without operations show 0.
        Map<Long, Long> operationNumMap = businessOperationRepoProc.countByBusinessObject(ids);
        // Loads every app to map code to name; an unknown app code leaves the name null.
        Map<String, String> appNames = appNames();
        pageData.each(t -> {
            t.setOperationNum(operationNumMap.getOrDefault(t.getId(), 0L));
            t.setAppName(appNames.get(t.getAppCode()));
        });
        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<BusinessObjectDetailRespVO> getDetail(Long id) {
        SysBusinessObjectDO businessObjectDO = businessObjectRepoProc.get(id);
        if (businessObjectDO == null) {
            return ApiResult.fail("业务对象不存在");
        }
        BusinessObjectDetailRespVO respVO = BusinessObjectConvert.INSTANCE.do2DetailVO(businessObjectDO);
        respVO.setName(CharSequenceUtil.blankToDefault(businessObjectDO.getCustomName(), businessObjectDO.getName()));
        if (CharSequenceUtil.isNotBlank(businessObjectDO.getAppCode())) {
            respVO.setAppName(appRepoProc.getNameByCode(businessObjectDO.getAppCode()));
        }
        // Only object-level parameters, in sortNo order.
        respVO.setParamList(listObjectParams(id).stream()
                .map(BusinessObjectConvert.INSTANCE::do2DetailVO)
                .collect(Collectors.toList()));
        respVO.setOperationList(businessOperationRepoProc.listByBusinessObjectId(id));
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<BusinessOperationRespVO> getBusinessOperation(Long id) {
        SysBusinessOperationDO operationDO = businessOperationRepoProc.get(id);
        if (operationDO == null) {
            return ApiResult.fail("业务操作不存在");
        }
        BusinessOperationRespVO respVO = BusinessObjectConvert.INSTANCE.do2DetailVO(operationDO);
        // defaultName is always the gathered description, while operationName prefers the custom
        // name.
        respVO.setDefaultName(operationDO.getOperationDescription());
        respVO.setOperationName(CharSequenceUtil.blankToDefault(operationDO.getCustomName(), operationDO.getOperationDescription()));

        // Parameters are rebuilt into a tree by path before they are split into request and
        // response lists.
        List<BusinessOperationParamBO> paramTree = toTree(operationParamRepoProc.listByBusinessOperationId(id)
                .stream().map(this::do2Bo).collect(Collectors.toList()));
        // A request flag of true or null counts as a request parameter; only an explicit false
        // goes to the response list.
        respVO.setRequestParams(paramTree.stream().filter(t -> !Boolean.FALSE.equals(t.getRequest()))
                .map(this::bo2DetailVO).collect(Collectors.toList()));
        respVO.setResponseParams(paramTree.stream().filter(t -> Boolean.FALSE.equals(t.getRequest()))
                .map(this::bo2DetailVO).collect(Collectors.toList()));
        // Also returns the object-level parameters of the operation's business object.
        respVO.setBusinessParamList(listObjectParams(operationDO.getBusinessObjectId()).stream()
                .map(BusinessObjectConvert.INSTANCE::do2DetailVO)
                .collect(Collectors.toList()));
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<PagingVO<BusinessOperationPageRespVO>> pageOperation(BusinessOperationPageQueryVO queryVO) {
        PagingVO<BusinessOperationPageRespVO> pageData = businessOperationRepoProc.pageMng(queryVO)
                .map(t -> {
                    BusinessOperationPageRespVO respVO = BusinessObjectConvert.INSTANCE.do2PageRespVO(t);
                    respVO.setDefaultName(t.getOperationDescription());
                    respVO.setOperationName(CharSequenceUtil.blankToDefault(t.getCustomName(), t.getOperationDescription()));
                    return respVO;
                });
        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<List<BusinessPermissionParamRespVO>> listPermissionFields(Long id) {
        // id is a business object id; only its object-level parameters are listed.
        List<BusinessPermissionParamRespVO> respVoList = listObjectParams(id).stream()
                .map(BusinessObjectConvert.INSTANCE::do2PermissionVO)
                .collect(Collectors.toList());
        return ApiResult.ok(respVoList);
    }

    @Override
    public ApiResult<List<BusinessPermissionParamRespVO>> listOperationPermissionFields(Long objectId) {
        // objectId is looked up as a business operation id, and the fields of its business object
        // are returned.
        SysBusinessOperationDO operationDO = businessOperationRepoProc.get(objectId);
        if (operationDO == null) {
            return ApiResult.fail("业务操作不存在");
        }
        return listPermissionFields(operationDO.getBusinessObjectId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateBusinessOperationFieldPermissionFilter(UpdateFieldPermissionFilterParam filterParam) {
        if (filterParam == null || filterParam.getBusinessOperationParamId() == null) {
            return ApiResult.fail("业务操作参数ID为空");
        }
        // A null flag is stored as false; the repository's boolean tells whether a row matched.
        boolean updated = operationParamRepoProc.updateFieldPermissionFilter(filterParam.getBusinessOperationParamId(),
                Boolean.TRUE.equals(filterParam.getFieldPermissionFilterEnabled()));
        return updated ? ApiResult.ok(true) : ApiResult.fail("业务操作参数不存在");
    }

    // ------------------------------
    // 私有方法
    // ------------------------------

    /**
     * 业务对象自身的参数（不属于某个操作），按顺序号
     */
    private List<SysBusinessParamDO> listObjectParams(long businessObjectId) {
        // Object-level parameters have no operation id or the DEFAULT_ID marker that
        // saveBusinessObjects writes; a null sortNo sorts as 0.
        return businessParamRepoProc.listByBusinessObjectId(businessObjectId).stream()
                .filter(t -> t.getBusinessOperationId() == null || t.getBusinessOperationId() == SysBusinessParamDO.DEFAULT_ID)
                .sorted((a, b) -> Integer.compare(a.getSortNo() == null ? 0 : a.getSortNo(), b.getSortNo() == null ? 0 : b.getSortNo()))
                .collect(Collectors.toList());
    }

    private Map<String, String> appNames() {
        // Null app names become empty strings because toMap rejects null values; for a duplicate
        // code the first name is kept.
        return appRepoProc.allBO(null).stream()
                .collect(Collectors.toMap(t -> t.getAppCode(), t -> CharSequenceUtil.nullToEmpty(t.getAppName()), (t1, t2) -> t1));
    }

    /**
     * 读取OpenApi保存的业务对象信息（x-BusinessObjects），转为业务对象；指定操作编码时仅保留包含该操作的业务对象
     */
    @SuppressWarnings("rawtypes")
    private List<BusinessObjectConvertBO> analyze(SysOpenApiInfoDO openApiInfo, String operationCode) {
        // A missing resource id, missing or empty bytes, or an empty map all yield an empty list
        // rather than an error.
        if (openApiInfo.getBusinessResourceId() == null) {
            return Collections.emptyList();
        }
        byte[] bytes = openApiResourceRepoProc.getResourceBytes(openApiInfo.getBusinessResourceId());
        if (bytes == null || bytes.length == 0) {
            return Collections.emptyList();
        }
        // The resource is a JSON object keyed by business object code; the LinkedHashMap keeps its
        // order.
        Map<String, Map> businessObjectMap = JSONUtil.json2Obj(new String(bytes, StandardCharsets.UTF_8), new TypeReference<LinkedHashMap<String, Map>>() {
        });
        if (CollUtil.isEmpty(businessObjectMap)) {
            return Collections.emptyList();
        }
        List<BusinessObjectConvertBO> result = new ArrayList<>(businessObjectMap.size());
        for (Map.Entry<String, Map> entry : businessObjectMap.entrySet()) {
            // Each entry is serialised and parsed again to bind it to the BO type.
            BusinessObjectConvertBO bo = JSONUtil.json2Obj(JSONUtil.toJsonString(entry.getValue()), BusinessObjectConvertBO.class, true);
            // A missing code falls back to the map key; for example key "order" with no code gives
            // code "order".
            if (CharSequenceUtil.isBlank(bo.getCode())) {
                bo.setCode(entry.getKey());
            }
            bo.setOpenApiCode(openApiInfo.getOpenApiCode());
            // The app code defaults to the OpenApi's own, and enabled defaults to true.
            if (CharSequenceUtil.isBlank(bo.getAppCode())) {
                bo.setAppCode(openApiInfo.getAppCode());
            }
            if (bo.getEnabled() == null) {
                bo.setEnabled(true);
            }
            // With an operation filter, an object without an operation of that code is skipped.
            if (operationCode != null && (bo.getOperationMap() == null || bo.getOperationMap().values().stream()
                    .noneMatch(t -> operationCode.equals(t.getOperationCode())))) {
                continue;
            }
            result.add(bo);
        }
        return result;
    }

    /**
     * 保存业务对象、业务对象参数、业务操作及操作参数；已有记录按编码更新，保留自定义名称和权限开关
     *
     * @param removeOthers 是否移除本次未出现的采集数据
     */
    private void saveBusinessObjects(SysOpenApiInfoDO openApiInfo, List<BusinessObjectConvertBO> businessObjects, boolean removeOthers) {
        String openApiCode = openApiInfo.getOpenApiCode();
        // Objects and operations are marked GATHER_PULL, and operation parameters copy their
        // operation's source.
        String source = OpenApiSourceEnum.GATHER_PULL.name();
        // Existing records for this OpenApi are indexed by code; for duplicate codes the first
        // record is kept.
        Map<String, SysBusinessObjectDO> existsObjects = businessObjectRepoProc.listByOpenApiCode(openApiCode).stream()
                .collect(Collectors.toMap(SysBusinessObjectDO::getCode, Function.identity(), (t1, t2) -> t1));
        Map<String, SysBusinessOperationDO> existsOperations = businessOperationRepoProc.listByOpenApiCode(openApiCode).stream()
                .collect(Collectors.toMap(SysBusinessOperationDO::getOperationCode, Function.identity(), (t1, t2) -> t1));
        // Object-level parameters are keyed as objectCode:fieldName, for example order:status.
        Map<String, SysBusinessParamDO> existsParams = businessParamRepoProc.listByOpenApiCode(openApiCode).stream()
                .filter(t -> t.getBusinessOperationId() == null || t.getBusinessOperationId() == SysBusinessParamDO.DEFAULT_ID)
                .collect(Collectors.toMap(t -> t.getBusinessObjectCode() + ":" + t.getFieldName(), Function.identity(), (t1, t2) -> t1));

        Set<String> objectCodes = new LinkedHashSet<>();
        Set<String> operationCodes = new LinkedHashSet<>();
        List<Long> savedParamIds = new ArrayList<>();
        List<Long> operationIds = new ArrayList<>();
        for (BusinessObjectConvertBO bo : businessObjects) {
            // Maps onto the existing entity for the code, or onto a new one.
            SysBusinessObjectDO objectDO = BusinessObjectConvert.INSTANCE.bo2Do(bo, existsObjects.getOrDefault(bo.getCode(), new SysBusinessObjectDO()));
            objectDO.setDataSource(source);
            // Saved before its parameters and operations, which read objectDO.getId().
            businessObjectRepoProc.save(objectDO);
            objectCodes.add(bo.getCode());

            if (bo.getBusinessParamMap() != null) {
                // sortNo restarts at 0 for each object and follows the map's order.
                int sortNo = 0;
                for (Map.Entry<String, BusinessObjectConvertBO.BusinessParam> paramEntry : bo.getBusinessParamMap().entrySet()) {
                    BusinessObjectConvertBO.BusinessParam param = paramEntry.getValue();
                    if (CharSequenceUtil.isBlank(param.getFieldName())) {
                        param.setFieldName(paramEntry.getKey());
                    }
                    param.setOpenApiCode(openApiCode);
                    param.setBusinessObjectCode(bo.getCode());
                    SysBusinessParamDO existsParam = existsParams.get(bo.getCode() + ":" + param.getFieldName());
                    SysBusinessParamDO paramDO = BusinessObjectConvert.INSTANCE.bo2Do(param, existsParam == null ? new SysBusinessParamDO() : existsParam);
                    // Permission switches belong to the admin console, so the stored values
                    // replace whatever the converter copied from the gathered data.
                    if (existsParam != null) {
                        // 权限开关由管理端维护
                        paramDO.setDataPermissionEnabled(existsParam.getDataPermissionEnabled());
                        paramDO.setFieldPermissionEnabled(existsParam.getFieldPermissionEnabled());
                    }
                    paramDO.setBusinessObjectId(objectDO.getId());
                    // DEFAULT_ID marks an object-level parameter, matching the filters above and
                    // in listObjectParams.
                    paramDO.setBusinessOperationId(SysBusinessParamDO.DEFAULT_ID);
                    paramDO.setSortNo(sortNo++);
                    // Allowed values are kept as a JSON string, or null when there are none.
                    paramDO.setValuesJson(param.getValues() == null ? null : JSONUtil.toJsonString(param.getValues()));
                    if (paramDO.getEnabled() == null) {
                        paramDO.setEnabled(true);
                    }
                    businessParamRepoProc.save(paramDO);
                    // These ids decide which existing parameters are deleted below.
                    savedParamIds.add(paramDO.getId());
                }
            }

            // An object without operations goes straight to the next object.
            if (bo.getOperationMap() == null) {
                continue;
            }
            for (Map.Entry<String, BusinessObjectConvertBO.Operation> operationEntry : bo.getOperationMap().entrySet()) {
                BusinessObjectConvertBO.Operation operation = operationEntry.getValue();
                // A missing operation code falls back to the map key.
                if (CharSequenceUtil.isBlank(operation.getOperationCode())) {
                    operation.setOperationCode(operationEntry.getKey());
                }
                operation.setOpenApiCode(openApiCode);
                operation.setBusinessObjectCode(bo.getCode());
                operation.setAppCode(bo.getAppCode());
                if (operation.getEnabled() == null) {
                    operation.setEnabled(true);
                }
                // Operations are matched by operation code across the whole OpenApi, so a code
                // found under another object updates that record and moves it here.
                SysBusinessOperationDO existsOperation = existsOperations.get(operation.getOperationCode());
                SysBusinessOperationDO operationDO = BusinessObjectConvert.INSTANCE.bo2Do(operation, existsOperation == null ? new SysBusinessOperationDO() : existsOperation);
                if (existsOperation != null) {
                    // Keeps the permission switch already stored.
                    operationDO.setPermissionEnabled(existsOperation.getPermissionEnabled());
                }
                operationDO.setBusinessObjectId(objectDO.getId());
                operationDO.setDataSource(source);
                businessOperationRepoProc.save(operationDO);
                operationCodes.add(operation.getOperationCode());
                operationIds.add(operationDO.getId());
                // This operation's parameters are replaced as a whole.
                saveOperationParams(objectDO, operationDO, operation.getParamList());
            }
        }

        // Filtered runs stop here, so objects outside the filter are kept.
        if (!removeOthers) {
            return;
        }
        // 本次未出现的采集数据移除
        List<String> removedObjects = existsObjects.keySet().stream().filter(t -> !objectCodes.contains(t)).collect(Collectors.toList());
        if (!removedObjects.isEmpty()) {
            businessObjectRepoProc.deleteByCodes(openApiCode, removedObjects);
        }
        List<String> removedOperations = existsOperations.keySet().stream().filter(t -> !operationCodes.contains(t)).collect(Collectors.toList());
        if (!removedOperations.isEmpty()) {
            // The removed operations' parameters are deleted by operation id before the operations
            // themselves.
            List<Long> removedOperationIds = removedOperations.stream().map(t -> existsOperations.get(t).getId()).collect(Collectors.toList());
            operationParamRepoProc.deleteByBusinessOperationId(removedOperationIds);
            businessOperationRepoProc.deleteByCodes(openApiCode, removedOperations);
        }
        // Any stored object-level parameter that was not saved again in this run is deleted,
        // including those of removed objects.
        List<Long> removedParams = existsParams.values().stream().map(SysBusinessParamDO::getId)
                .filter(t -> !savedParamIds.contains(t)).collect(Collectors.toList());
        if (!removedParams.isEmpty()) {
            businessParamRepoProc.delete(removedParams);
        }
    }

    /**
     * 操作参数整体替换，子参数（itemList）按深度平铺保存
     */
    private void saveOperationParams(SysBusinessObjectDO objectDO, SysBusinessOperationDO operationDO, List<BusinessObjectConvertBO.OperationParam> paramList) {
        // Existing parameters are deleted first, so an empty list leaves the operation with none.
        operationParamRepoProc.deleteByBusinessOperationId(List.of(operationDO.getId()));
        if (CollUtil.isEmpty(paramList)) {
            return;
        }
        List<SysBusinessOperationParamDO> paramDoList = new ArrayList<>();
        // Top-level parameters start at depth 1 with no parent path.
        flattenParams(objectDO, operationDO, paramList, 1, null, paramDoList);
        operationParamRepoProc.save(paramDoList);
    }

    private void flattenParams(SysBusinessObjectDO objectDO, SysBusinessOperationDO operationDO, List<BusinessObjectConvertBO.OperationParam> paramList,
                               int depth, String parentPath, List<SysBusinessOperationParamDO> result) {
        for (BusinessObjectConvertBO.OperationParam param : paramList) {
            param.setOpenApiCode(objectDO.getOpenApiCode());
            param.setBusinessObjectCode(objectDO.getCode());
            param.setBusinessOperationCode(operationDO.getOperationCode());
            // Depth and path given in the source are kept; only missing ones are derived.
            if (param.getDepth() == null) {
                param.setDepth(depth);
            }
            if (CharSequenceUtil.isBlank(param.getParamPath())) {
                // Example: field id under parent path items gives items.id; a top-level field uses
                // its own name.
                param.setParamPath(parentPath == null ? param.getFieldName() : parentPath + "." + param.getFieldName());
            }
            if (param.getEnabled() == null) {
                param.setEnabled(true);
            }
            // Always a new entity, since saveOperationParams deleted the old ones.
            SysBusinessOperationParamDO paramDO = BusinessObjectConvert.INSTANCE.bo2Do(param, new SysBusinessOperationParamDO());
            paramDO.setBusinessObjectId(objectDO.getId());
            paramDO.setBusinessOperationId(operationDO.getId());
            paramDO.setDataSource(operationDO.getDataSource());
            result.add(paramDO);
            if (CollUtil.isNotEmpty(param.getItemList())) {
                // Children get the parent's depth plus one and its path; the order is pre-order,
                // so each parent precedes its children in the result.
                flattenParams(objectDO, operationDO, param.getItemList(), param.getDepth() + 1, param.getParamPath(), result);
            }
        }
    }

    /**
     * 按参数路径组装成树：路径"a.b"的参数挂在路径"a"的参数下
     */
    private List<BusinessOperationParamBO> toTree(List<BusinessOperationParamBO> boList) {
        // Parents must come before their children in the input; a child whose parent has not yet
        // been seen becomes a root.
        Map<String, BusinessOperationParamBO> pathMap = new LinkedHashMap<>();
        List<BusinessOperationParamBO> roots = new ArrayList<>();
        for (BusinessOperationParamBO bo : boList) {
            // Starts each node with a fresh children list, replacing any earlier one.
            bo.setChildrenParams(new ArrayList<>());
            String path = bo.getParamPath();
            int index = path == null ? -1 : path.lastIndexOf('.');
            // Keys include the request flag so request and response parameters never link across;
            // for example true:a is the parent of true:a.b.
            BusinessOperationParamBO parent = index < 0 ? null : pathMap.get((bo.getRequest() + ":") + path.substring(0, index));
            if (parent == null) {
                roots.add(bo);
            } else {
                parent.getChildrenParams().add(bo);
            }
            if (path != null) {
                pathMap.put((bo.getRequest() + ":") + path, bo);
            }
        }
        return roots;
    }

    /**
     * Converts the subtree recursively; a node without children gets an empty list.
     */
    private BusinessOperationRespVO.OperationParam bo2DetailVO(BusinessOperationParamBO bo) {
        BusinessOperationRespVO.OperationParam vo = BusinessObjectConvert.INSTANCE.bo2DetailVO(bo);
        vo.setChildren(bo.getChildrenParams() == null ? Collections.emptyList()
                : bo.getChildrenParams().stream().map(this::bo2DetailVO).collect(Collectors.toList()));
        return vo;
    }

    /**
     * Field-by-field copy of the stored parameter into the BO used by the query API and by tree
     * building.
     */
    private BusinessOperationParamBO do2Bo(SysBusinessOperationParamDO paramDO) {
        BusinessOperationParamBO bo = new BusinessOperationParamBO();
        bo.setId(paramDO.getId());
        bo.setBusinessOperationCode(paramDO.getBusinessOperationCode());
        bo.setFieldName(paramDO.getFieldName());
        bo.setFieldDescription(paramDO.getFieldDescription());
        bo.setFieldType(paramDO.getFieldType());
        bo.setFieldJavaType(paramDO.getFieldJavaType());
        bo.setRequest(paramDO.getRequest());
        bo.setRef(paramDO.getRef());
        bo.setRefValue(paramDO.getRefValue());
        bo.setDepth(paramDO.getDepth());
        bo.setParamPath(paramDO.getParamPath());
        bo.setApiResult(paramDO.getApiResult());
        bo.setPagingResult(paramDO.getPagingResult());
        bo.setFieldPermissionFilter(paramDO.getFieldPermissionFilter());
        bo.setParamIn(paramDO.getParamIn());
        bo.setRequired(paramDO.getRequired());
        bo.setDeprecated(paramDO.getDeprecated());
        bo.setSingle(paramDO.getSingle());
        bo.setEnabled(paramDO.getEnabled());
        return bo;
    }
}
