/*
 * Reads and deletes business-operation rows with QueryDSL over QSysBusinessOperationDO, on top of
 * the BaseRepoProc helpers. The BO list methods share one pattern: first they fetch rows through
 * the qBeanSimpleBO projection, then fillOperationBo edits those same objects in place, adding the
 * permission-reference display name and the business-object and app names through extra queries.
 * predicateForPermission defines a permission-controlled operation, and the permission counts and
 * the permissionOnly list variants reuse it. The predicate given to fillOperationBo decides which
 * operations can supply permissionRef names, so each caller's choice of predicate affects which
 * names get resolved. Map-building methods keep the first row when two rows share a key.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.convert.BusinessObjectConvert;
import com.dradanex.cloudt.system.model.bo.BusinessOperationBO;
import com.dradanex.cloudt.system.model.bo.OperationRequestInfoBO;
import com.dradanex.cloudt.system.model.vo.query.businessobject.BusinessOperationPageQueryVO;
import com.dradanex.cloudt.system.service.common.constant.OpenApiSourceEnum;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessObjectDO;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessOperationDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessOperationDO;
import com.google.common.base.Functions;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 系统架构-资源定义-操作定义表 Repo操作
 *
 */
@Repository
public class BusinessOperationRepoProc extends BaseRepoProc<SysBusinessOperationDO> {

    /**
     * Static query root shared by every query here and passed to the base constructor.
     */
    private final static QSysBusinessOperationDO QDO = QSysBusinessOperationDO.sysBusinessOperationDO;

    public BusinessOperationRepoProc() {
        // Lets inherited helpers such as delete, getList, getValueByValue and queryByPage work on
        // the operation table.
        super(QDO);
    }

    /**
     * 根据openApiCode删除采集来源的数据
     *
     * @param openApiCode openAPI编码
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteForGatherByOpenApiCode(@NotBlank String openApiCode) {
        // Deletes only rows whose dataSource is one of the two gather enum names; other rows under
        // the same open API code are kept.
        Predicate predicate = QDO.openApiCode.eq(openApiCode)
                .and(QDO.dataSource.in(OpenApiSourceEnum.GATHER_PULL.name(), OpenApiSourceEnum.GATHER_PUSH.name()));
        super.delete(predicate);
    }

    /**
     * 根据open_api_code和op_code删除指定数据
     *
     * @param openApiCode    open api code
     * @param operationCodes 操作编码
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByCodes(@NotBlank String openApiCode, @NotEmpty Collection<String> operationCodes) {
        // Operation codes are scoped to one open API code, so equal codes under another open API
        // survive.
        super.delete(QDO.operationCode.in(operationCodes).and(QDO.openApiCode.eq(openApiCode)));
    }

    /**
     * 根据业务对象ID删除数据
     *
     * @param businessObjectId 业务对象ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByBusinessObjectId(long businessObjectId) {
        // Removes every operation belonging to a single business object id.
        super.delete(QDO.businessObjectId.eq(businessObjectId));
    }

    /**
     * 根据业务对象ID集合删除数据
     *
     * @param businessObjectIds BO ID列表
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByBusinessObjectId(Collection<Long> businessObjectIds) {
        // Same deletion as above, for several business object ids in one statement.
        super.delete(QDO.businessObjectId.in(businessObjectIds));
    }

    /**
     * 根据操作code，获取对用权限code
     *
     * @param operationCode 操作编码
     * @return 权限编码
     */
    public String getPermissionRefByOperationCode(@NotBlank String operationCode) {
        // Reads the permissionRef column of the operation matched by operationCode.
        return super.getValueByValue(QDO.permissionRef, QDO.operationCode, operationCode);
    }

    /**
     * 根据操作code，获取对象code
     *
     * @param operationCode 操作编码
     * @return 业务对象编码
     */
    public String getBusinessObjectCodeByOperationCode(@NotBlank String operationCode) {
        // Reads the businessObjectCode column of the operation matched by operationCode.
        return super.getValueByValue(QDO.businessObjectCode, QDO.operationCode, operationCode);
    }

    /**
     * 根据open api code获取业务操作id、编码
     *
     * @param openApiCode OPENAPI编码
     * @return 映射关系[operationCode, id]
     */
    public Map<String, Long> getIdAndCodeByOpenApiCode(@NotBlank String openApiCode) {
        // Map is operationCode to id; when codes repeat within an open API code, the first fetched
        // row wins, and the order is unspecified.
        List<Tuple> result = super.jpaQueryFactory.select(QDO.id, QDO.operationCode)
                .from(QDO)
                .where(QDO.openApiCode.eq(openApiCode))
                .fetch();

        return result.stream()
                .collect(Collectors.toMap(t -> t.get(QDO.operationCode),
                        t -> t.get(QDO.id), (t1, t2) -> t1));
    }

    /**
     * 统计业务对象对应的操作数量
     *
     * @param businessObjectIds 业务对象ID
     * @return 映射关系[businessObjectId, op size]
     */
    public Map<Long, Long> countByBusinessObject(Collection<Long> businessObjectIds) {
        // Counts operations per businessObjectId; ids without operations are missing from the map
        // rather than mapped to zero.
        List<Tuple> result = super.jpaQueryFactory
                .select(QDO.businessObjectId, QDO.businessObjectId.count())
                .from(QDO)
                .where(QDO.businessObjectId.in(businessObjectIds))
                .groupBy(QDO.businessObjectId)
                .fetch();

        return result.stream()
                .collect(Collectors.toMap(t -> t.get(QDO.businessObjectId), t -> t.get(QDO.businessObjectId.count()), (t1, t2) -> t1));
    }

    /**
     * 获取已经提供权限的业务对象，及其对应的操作数量
     * <p>
     * businessObjectId : op size
     *
     * @return 业务对象 -> 操作数量 映射关系
     */
    public Map<Long, Long> countBusinessObjectOfPermissionEnabled() {
        // Only rows that pass predicateForPermission are grouped, so a business object with no
        // permission-controlled operations does not appear.
        List<Tuple> result = super.jpaQueryFactory
                .select(QDO.businessObjectId, QDO.businessObjectId.count())
                .from(QDO)
                .where(predicateForPermission())
                .groupBy(QDO.businessObjectId)
                .fetch();

        return result.stream()
                .collect(Collectors.toMap(t -> t.get(QDO.businessObjectId), t -> t.get(QDO.businessObjectId.count()), (t1, t2) -> t1));
    }

    /**
     * 根据code获取操作详情
     *
     * @param operationCode 操作编码
     * @return OPERATION_BO
     */
    public BusinessOperationBO getSimpleBO(@NotBlank String operationCode) {
        // limit(1) before fetchOne means several matching rows produce one arbitrary row instead
        // of a non-unique error; no match gives null.
        return super.jpaQueryFactory
                .select(qBeanSimpleBO())
                .from(QDO)
                .where(QDO.operationCode.eq(operationCode))
                .limit(1L)
                .fetchOne();
    }

    /**
     * 根据openApiCode返回获取操作对象
     *
     * @param openApiCode open_api编码
     * @return 业务操作对象
     */
    public List<SysBusinessOperationDO> listByOpenApiCode(@NotBlank String openApiCode) {
        // Returns full entities, not the simple BO projection.
        return super.getList(QDO.openApiCode.eq(openApiCode));
    }

    /**
     * 根据业务对象编码返回获取操作对象
     *
     * @param businessObjectCode 业务对象code
     * @return 业务操作对象
     */
    public List<SysBusinessOperationDO> listByBusinessObjectCode(@NotBlank String businessObjectCode) {
        // Matches on the businessObjectCode column through the base helper.
        return super.getListByValue(QDO.businessObjectCode, businessObjectCode);
    }

    /**
     * 根据业务对象ID返回获取操作对象列表（id、code、name）
     *
     * @param businessObjectId 业务对象ID
     * @return 业务操作对象
     */
    public List<IdCodeNameParam> listByBusinessObjectId(long businessObjectId) {
        // The name slot is customName when it is not blank, otherwise operationDescription; the id
        // and operationCode go in unchanged.
        return super.jpaQueryFactory
                .select(QDO.id, QDO.operationCode, QDO.operationDescription, QDO.customName)
                .from(QDO)
                .where(QDO.businessObjectId.eq(businessObjectId))
                .fetch()
                .stream()
                .map(t -> new IdCodeNameParam(t.get(QDO.id)
                        , t.get(QDO.operationCode)
                        , CharSequenceUtil.blankToDefault(t.get(QDO.customName), t.get(QDO.operationDescription))))
                .collect(Collectors.toList());
    }

    /**
     * 分页条件查询API
     *
     * @param queryVO 查询VO
     * @return 分页API
     */
    public PagingVO<SysBusinessOperationDO> pageMng(BusinessOperationPageQueryVO queryVO) {
        // Only businessObjectId and permissionEnabled are matched exactly; code, description and
        // URL use andLike. No sort order is passed.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.businessObjectId, queryVO.getBusinessObjectId())
                .andLike(QDO.operationCode, queryVO.getOperationCode())
                .andLike(QDO.operationDescription, queryVO.getOperationDescription())
                .andLike(QDO.apiUrl, queryVO.getApiUrl())
                .andEq(QDO.permissionEnabled, queryVO.getPermissionEnabled())
                .build();

        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    /**
     * 根据应用返回操作定义集合
     *
     * @param appCodes       应用编码集合
     * @param enabled        操作定义可用性
     * @param permissionOnly 是否仅查询启用权限的操作
     * @return 操作定义集合
     */
    public List<BusinessOperationBO> listSimpleByAppCode(@NotEmpty Collection<String> appCodes, Boolean enabled, boolean permissionOnly) {
        // The supplier for predicateForPermission is added only when permissionOnly is true.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.appCode, appCodes)
                .and(permissionOnly, this::predicateForPermission)
                .andEq(QDO.enabled, enabled)
                .build();

        List<BusinessOperationBO> dataList = super.jpaQueryFactory
                .select(qBeanSimpleBO())
                .from(QDO)
                .where(predicate)
                .fetch();

        // The same predicate limits the name lookup, so a permissionRef resolves only when the
        // referenced operation also passes these app, enabled and permission filters; for example,
        // a reference to an operation in another app gets a null permissionRefName.
        fillOperationBo(dataList, predicate);

        return dataList;
    }

    /**
     * 获取所有选择权限的业务操作定义
     * PermissionRef -> 权限引用的操作编码集合
     *
     * @param operationCodes 权限引用的操作编码集合
     * @param enabled        业务操作定义可用性
     * @return 操作定义集合
     */
    public List<BusinessOperationBO> listSimple(@NotEmpty Collection<String> operationCodes, Boolean enabled) {
        // Rows are matched on permissionRef, not operationCode, so this returns the operations
        // that refer to the given codes.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.permissionRef, operationCodes)
                .andEq(QDO.enabled, enabled)
                .build();

        List<BusinessOperationBO> dataList = super.getList(qBeanSimpleBO(), predicate);

        // The name lookup matches referenced operations by their operationCode among the given
        // codes.
        fillOperationBo(dataList, QDO.operationCode.in(operationCodes));

        return dataList;
    }

    /**
     * 根据操作编码集合返回关键的请求信息
     *
     * @param operationCodes 操作编码集合
     * @param enabled 可用性
     * @return 操作定义集合
     */
    public List<OperationRequestInfoBO> listRequestInfo(@NotEmpty Collection<String> operationCodes, Boolean enabled) {
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.operationCode, operationCodes)
                .andEq(QDO.enabled, enabled)
                .build();

        // Projects only the four request fields through qBeanRequestInfoBO, with no name
        // enrichment.
        return jpaQueryFactory
                .select(qBeanRequestInfoBO())
                .from(QDO)
                .where(predicate)
                .fetch();
    }

    /**
     * 获取所有选择权限的业务操作定义
     * PermissionRef -> 权限引用的操作编码集合
     *
     * @param operationCodes 权限引用的操作编码集合
     * @return 操作定义集合
     */
    public List<BusinessOperationBO> listSimpleByRef(@NotEmpty Collection<String> operationCodes) {
        // Both enabled and permissionEnabled are fixed to true, whatever the caller passes.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.permissionRef, operationCodes)
                .andEq(QDO.enabled, true)
                .andEq(QDO.permissionEnabled, true)
                .build();

        List<BusinessOperationBO> dataList = super.getList(qBeanSimpleBO(), predicate);

        // Referenced names come from operations whose own code is in the input, with no enabled or
        // permission filter on those referenced rows.
        fillOperationBo(dataList, QDO.operationCode.in(operationCodes));

        return dataList;
    }

    /**
     * 获取所有操作定义
     * PermissionRef -> 权限引用的操作编码集合
     *
     * @param permissionOnly 是否仅查询启用权限的操作
     */
    public List<BusinessOperationBO> listSimpleByType(boolean permissionOnly) {
        // When permissionOnly is false, nothing is added to the builder before build().
        Predicate predicate = PredicateBuilder.builder()
                .and(permissionOnly, this::predicateForPermission)
                .build();

        List<BusinessOperationBO> dataList = super.getList(qBeanSimpleBO(), predicate);

        // Reuses the list predicate, so with permissionOnly true only permission-controlled
        // operations can supply permissionRef names.
        fillOperationBo(dataList, predicate);

        return dataList;
    }

    /**
     * 返回所有的操作定义列表
     *
     * @param enabled 操作定义可用性
     */
    public List<SysBusinessOperationDTO> allDtoList(Boolean enabled) {
        // Loads every operation row through all() and filters in memory instead of adding a
        // database condition.
        return super.all().stream()
                .filter(t -> {
                    // A null enabled keeps every row.
                    if (enabled == null) {
                        return true;
                    }
                    return t.getEnabled() == enabled;
                })
                .map(t -> {
                    SysBusinessOperationDTO operationDTO = BusinessObjectConvert.INSTANCE.do2Dto(t);
                    // After conversion, operationDescription is replaced by customName whenever
                    // customName is not blank.
                    operationDTO.setOperationDescription(CharSequenceUtil.blankToDefault(t.getCustomName(), t.getOperationDescription()));

                    return operationDTO;
                }).collect(Collectors.toList());
    }

    /**
     * 填充“权限描述”与“业务对象描述”信息
     *
     * @param operationList 操作定义集合
     * @param predicate     查询条件
     */
    private void fillOperationBo(List<BusinessOperationBO> operationList, Predicate predicate) {
        // An empty list returns at once and skips both lookup queries.
        if (operationList.isEmpty()) {
            return;
        }

        // 判断是否存在 permissionRef
        boolean existsRef = operationList.stream()
                .map(BusinessOperationBO::getPermissionRef)
                .anyMatch(StringUtils::hasText);

        // The name query runs only if at least one operation has a non-blank permissionRef.
        if (existsRef) {
            // 查询全部操作编码
            List<Tuple> opList = super.jpaQueryFactory
                    .select(QDO.operationCode, QDO.operationDescription, QDO.customName)
                    .from(QDO)
                    .where(predicate)
                    .fetch();
            // Maps operationCode to its display name, preferring customName over
            // operationDescription; duplicate codes keep the first row.
            Map<String, String> operationCodeNameMap = opList
                    .stream()
                    .collect(Collectors.toMap(t -> t.get(QDO.operationCode),
                            t -> CharSequenceUtil.blankToDefault(t.get(QDO.customName), t.get(QDO.operationDescription)),
                            (t1, t2) -> t1));

            // Each element is changed by its own setter call while the map is only read; a
            // reference with no entry in the map sets permissionRefName to null.
            operationList.parallelStream()
                    .filter(t -> StringUtils.hasText(t.getPermissionRef()))
                    .forEach(t -> t.setPermissionRefName(operationCodeNameMap.get(t.getPermissionRef())));
        }

        // 业务对象
        Set<String> businessObjectCodes = operationList.stream()
                .map(BusinessOperationBO::getBusinessObjectCode)
                .collect(Collectors.toSet());

        // The codes are collected into a set, so the business-object query runs once for all
        // operations, whatever their count.
        if (!businessObjectCodes.isEmpty()) {
            QSysBusinessObjectDO QDO_BO = QSysBusinessObjectDO.sysBusinessObjectDO;
            // The app table is left-joined, so a business object without a matching app still
            // yields a tuple, with a null appName.
            QSysPlatformAppDO QDO_APP = QSysPlatformAppDO.sysPlatformAppDO;

            // 查询全部业务对象名称信息
            Map<String, Tuple> obMap = jpaQueryFactory
                    .select(QDO_BO.code, QDO_BO.name, QDO_BO.customName, QDO_APP.appName)
                    .from(QDO_BO)
                    .leftJoin(QDO_APP).on(QDO_APP.appCode.eq(QDO_BO.appCode))
                    .where(QDO_BO.code.in(businessObjectCodes))
                    .fetch()
                    .stream()
                    .collect(Collectors.toMap(t -> t.get(QDO_BO.code), Functions.identity(), (t1, t2) -> t1));

            // Operations whose business object code has no tuple in obMap keep their names unset.
            for (BusinessOperationBO operationBO : operationList) {
                // 设置业务对象名称、应用名称
                ObjUtil.ifNotNull(obMap.get(operationBO.getBusinessObjectCode()), tuple -> {
                    // customName wins unless blank, else name; the app name comes from the joined
                    // app row.
                    operationBO.setBusinessObjectName(CharSequenceUtil.blankToDefault(tuple.get(QDO_BO.customName), tuple.get(QDO_BO.name)));
                    operationBO.setAppName(tuple.get(QDO_APP.appName));
                });
            }
        }
    }

    /**
     * 权限控制条件过滤
     *
     * @return BooleanExpression
     */
    private Predicate predicateForPermission() {
        // An operation counts as permission-controlled when its operationType is in
        // SysBusinessOperationDO.TYPES_SELECT and permissionEnabled is true.
        return QDO.operationType.in(SysBusinessOperationDO.TYPES_SELECT)
                .and(QDO.permissionEnabled.eq(true));
    }

    private QBean<BusinessOperationBO> qBeanSimpleBO() {
        // Fourteen columns are projected; permissionRefName, businessObjectName and appName are
        // not among them and are set afterwards only by fillOperationBo.
        return Projections.bean(BusinessOperationBO.class,
                QDO.id,
                QDO.businessObjectCode,
                QDO.businessObjectId,
                QDO.operationCode,
                QDO.appCode,
                QDO.operationDescription,
                QDO.customName,
                QDO.displayOrder,
                QDO.apiName,
                QDO.apiDescription,
                QDO.apiUrl,
                QDO.apiMethod,
                QDO.enabled,
                QDO.permissionRef);
    }

    /**
     * 查询主要的请求信息
     * <p>
     * operationCode、apiMethod、apiUrl、permissionRef
     *
     * @return 请求信息
     */
    private QBean<OperationRequestInfoBO> qBeanRequestInfoBO() {
        // Carries only operationCode, apiMethod, apiUrl and permissionRef, the fields that
        // listRequestInfo returns.
        return Projections.bean(OperationRequestInfoBO.class,
                QDO.operationCode, QDO.apiMethod, QDO.apiUrl, QDO.permissionRef);
    }
}
