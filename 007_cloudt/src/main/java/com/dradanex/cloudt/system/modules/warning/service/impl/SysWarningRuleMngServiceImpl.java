/*
 * Creates, edits, lists, enables, deletes and shows warning rules, and adds app codes to the rules
 * of given scenes. A save builds or loads the rule entity in checkAndConvertRule, which checks the
 * time and notice sections, then saves it and replaces its scene conditions, all in one
 * transaction. List-valued settings are stored on the rule as comma-joined strings, and condition
 * values as JSON; enums are stored by name. The read paths reverse this, turning names back into
 * enums and looking up display names from UDC maps, roles and users.
 */
package com.dradanex.cloudt.system.modules.warning.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.common.param.IdNameParam;
import com.dradanex.cloudt.core.seq.SeqNumProvider;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.save.SysWarningAppSaveDTO;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateRepoProc;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningNoticeRateEnum;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningOprEnum;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningRelEnum;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningTimeEnum;
import com.dradanex.cloudt.system.modules.warning.service.SysWarningRuleMngService;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRuleDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningSceneCondDO;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningRuleRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningScendCondRepoProc;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.query.SysWarningRulePageQueryVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRuleDetailRespVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRulePageRespVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.save.SysWarningRuleSaveVO;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Day-of-week, day-of-month and display conversions of execution times come from the inherited
 * AbstractSysWarningService helpers.
 */
@Service
public class SysWarningRuleMngServiceImpl extends AbstractSysWarningService implements SysWarningRuleMngService {

    @Autowired
    private SysWarningRuleRepoProc warningRuleRepoProc;

    @Autowired
    private SysWarningScendCondRepoProc warningScendCondRepoProc;

    @Autowired
    private SysMsgTemplateRepoProc msgTemplateRepoProc;

    @Autowired
    private RoleRepoProc roleRepoProc;

    @Autowired
    private UserRepoProc userRepoProc;

    /**
     * Used only to wrap the user-name lookup that builds the detail notice section.
     */
    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    @Autowired
    private SeqNumProvider seqNumProvider;

    /**
     * Supplies code-to-name maps for the WARNING_SCENE and WARNING_CONDITION codes under
     * "cloudt-system".
     */
    @Autowired
    private UdcProvider udcProvider;


    /**
     * The transaction rolls back on any exception, so a scene condition that fails its checks
     * after the rule row is saved also undoes that rule save. The id returned is read from ruleDO
     * after the save call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(SysWarningRuleSaveVO saveVO) {
        SysWarningRuleDO ruleDO = checkAndConvertRule(saveVO);
        warningRuleRepoProc.save(ruleDO);

        // Conditions are keyed by the rule code taken from ruleDO, not from the request, so a
        // generated code is used when the request left it blank.
        List<SysWarningSceneCondDO> sceneCondDOList = checkAndConvertScene(ruleDO.getRuleCode(), saveVO.getSceneConditionList());
        // Deleting before inserting makes each save a full replacement: editing a rule with an
        // empty condition list leaves it with no conditions.
        warningScendCondRepoProc.deleteByRuleCode(ruleDO.getRuleCode());
        if (!sceneCondDOList.isEmpty()) {
            warningScendCondRepoProc.save(sceneCondDOList);
        }
        return ApiResult.ok(ruleDO.getId());
    }

    /**
     * Fills display fields on each row of the page the repository returns.
     */
    @Override
    public ApiResult<PagingVO<SysWarningRulePageRespVO>> pageMng(SysWarningRulePageQueryVO queryVO) {
        PagingVO<SysWarningRulePageRespVO> pageData = warningRuleRepoProc.pageMng(queryVO);
        // An empty page is returned at once, skipping the UDC lookup.
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData);
        }

        // The scene map is fetched once per page, not once per row; a scene code missing from it
        // gives a null scene name.
        Map<String, String> udcSceneMap = udcProvider.getValueMapByUdcCode("cloudt-system", "WARNING_SCENE");
        pageData.each(respVO -> {
            respVO.setSceneName(udcSceneMap.get(respVO.getScene()));

            // An unknown execution-time type gives a null name, and that null enum is still passed
            // to convertPrettyExecType.
            SysWarningTimeEnum execTimeType = SysWarningTimeEnum.getByValue(respVO.getExecTimeType());
            respVO.setExecTimeTypeName(execTimeType == null ? null : execTimeType.getDescription());

            respVO.setExecTimePretty(convertPrettyExecType(execTimeType, respVO.getExecTimeValues(), respVO.getExecStartTime()));
            SysWarningNoticeRateEnum noticeRate = SysWarningNoticeRateEnum.getByValue(respVO.getNoticeRateValue());
            respVO.setNoticeRateValueName(noticeRate == null ? null : noticeRate.getDescription());

            // sendTypes holds comma-joined enum names; the list set last holds their descriptions,
            // and a token that MsgSendTypeEnum.parse cannot resolve becomes a null entry rather
            // than being dropped.
            if (StrUtil.isNotBlank(respVO.getSendTypes())) {
                respVO.setSendTypeList(Arrays.stream(respVO.getSendTypes().split(",")).toList());
                respVO.setSendTypeList(Arrays.stream(respVO.getSendTypes().split(",")).map(t -> {
                    MsgSendTypeEnum sendType = MsgSendTypeEnum.parse(t);
                    return sendType == null ? null : sendType.getDescription();
                }).toList());
            }
        });

        return ApiResult.ok(pageData);
    }

    /**
     * The app code is added to the rules of each scene, once; rules of other scenes are left as
     * they are.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> saveApp(SysWarningAppSaveDTO saveDTO) {
        // A blank app code throws an IllegalArgumentException from the hutool Assert, which rolls
        // the transaction back.
        Assert.notBlank(saveDTO.getAppCode(), "所属应用编码为空");
        // With no scenes given, no rule is read or changed.
        if (CollUtil.isEmpty(saveDTO.getScene())) {
            return ApiResult.ok(saveDTO.getAppCode());
        }
        for (SysWarningRuleDO ruleDO : warningRuleRepoProc.listByScenes(saveDTO.getScene())) {
            // belongApp is a comma-joined list; for example "a,b" with app code "c" becomes
            // "a,b,c". A rule that already lists the code is not saved again.
            List<String> apps = StrUtil.isBlank(ruleDO.getBelongApp()) ? new ArrayList<>()
                    : new ArrayList<>(Arrays.asList(ruleDO.getBelongApp().split(",")));
            if (!apps.contains(saveDTO.getAppCode())) {
                apps.add(saveDTO.getAppCode());
                ruleDO.setBelongApp(String.join(",", apps));
                warningRuleRepoProc.save(ruleDO);
            }
        }
        return ApiResult.ok(saveDTO.getAppCode());
    }

    /**
     * A null enabled flag is treated as false, so the rules are disabled.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateEnabled(List<Long> ids, Boolean enabled) {
        // An empty or null id list is echoed back without touching the repository.
        if (CollUtil.isEmpty(ids)) {
            return ApiResult.ok(ids);
        }
        warningRuleRepoProc.updateEnabled(ids, ObjUtil.defaultIfNull(enabled, false));
        return ApiResult.ok(ids);
    }

    /**
     * Conditions are removed by rule id before the rules themselves, inside the same transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> delete(List<Long> ids) {
        if (CollUtil.isEmpty(ids)) {
            return ApiResult.ok(ids);
        }
        warningScendCondRepoProc.deleteByRuleIds(ids);
        warningRuleRepoProc.delete(ids);
        return ApiResult.ok(ids);
    }

    @Override
    public ApiResult<SysWarningRuleDetailRespVO> getDetail(Long id) {
        // Only a null id is a failure; an id with no matching rule returns a successful result
        // with no data.
        if (id == null) {
            return ApiResult.fail("ID为空");
        }

        SysWarningRuleDO ruleDO = warningRuleRepoProc.get(id);
        if (ruleDO == null) {
            return ApiResult.ok();
        }

        SysWarningRuleDetailRespVO respVO = new SysWarningRuleDetailRespVO();
        respVO.setId(ruleDO.getId());
        respVO.setRuleCode(ruleDO.getRuleCode());
        respVO.setRuleName(ruleDO.getRuleName());
        respVO.setEnabled(ruleDO.getEnabled());
        respVO.setDescription(ruleDO.getDescription());

        // The scene name is null when the stored scene code is not in the UDC map.
        Map<String, String> sceneMap = udcProvider.getValueMapByUdcCode("cloudt-system", "WARNING_SCENE");
        respVO.setScene(ruleDO.getScene());
        respVO.setSceneName(sceneMap.get(ruleDO.getScene()));

        // 场景监控的条件
        respVO.setSceneConditionList(getSceneConditionList(id));

        // 执行条件
        respVO.setTimeCondition(getTimeConditionList(ruleDO));

        // 消息通知
        respVO.setNotice(getNoticeMsg(ruleDO));

        return ApiResult.ok(respVO);
    }


    /**
     * 获取消息通知
     * @param ruleDO 规则
     * @return 返回详情
     */
    private SysWarningRuleDetailRespVO.NoticeMsg getNoticeMsg(SysWarningRuleDO ruleDO) {
        SysWarningRuleDetailRespVO.NoticeMsg noticeMsg = new SysWarningRuleDetailRespVO.NoticeMsg();
        // The template code is only exposed when a template name was found for it, so an unknown
        // code shows as no template.
        noticeMsg.setTmplName(StrUtil.isBlank(ruleDO.getNoticeTmplCode())? null : msgTemplateRepoProc.getNameByTemplateCode(ruleDO.getNoticeTmplCode()));
        if (noticeMsg.getTmplName() != null) {
            noticeMsg.setTmplCode(ruleDO.getNoticeTmplCode());
        }

        if (StrUtil.isBlank(ruleDO.getSendTypes())) {
            noticeMsg.setSendTypeList(Collections.emptyList());
            noticeMsg.setSendTypeNameList(Collections.emptyList());
        } else  {
            // Unresolved send-type tokens are filtered out here, so the name list built next
            // always has the same length and order as the code list.
            noticeMsg.setSendTypeList(Arrays.stream(ruleDO.getSendTypes().split(",")).map(MsgSendTypeEnum::parse).filter(Objects::nonNull).toList());
            noticeMsg.setSendTypeNameList(noticeMsg.getSendTypeList().stream().map(MsgSendTypeEnum::getDescription).toList());
        }

        noticeMsg.setEnabledRecvByRole(ruleDO.getEnabledRecvByRole());
        List<String> roleCodes = StrUtil.isBlank(ruleDO.getRecvRoleCodes()) ? Collections.emptyList() : Arrays.stream(ruleDO.getRecvRoleCodes().split(",")).toList();
        if (roleCodes.isEmpty()) {
            noticeMsg.setRecvRoleCodes(Collections.emptyList());
            noticeMsg.setRecvRoleNames(Collections.emptyList());
        } else {
            // Both lists come from the roles the repository returns, so a stored code with no
            // matching role drops out of codes and names alike.
            List<IdCodeNameParam> roles = roleRepoProc.queryIdCodeNamesByCode(roleCodes);
            noticeMsg.setRecvRoleCodes(roles.stream().map(IdCodeNameParam::getCode).toList());
            noticeMsg.setRecvRoleNames(roles.stream().map(IdCodeNameParam::getName).toList());
        }

        noticeMsg.setOnlyPushWarningObj(ruleDO.getOnlyPushWarningObj());
        noticeMsg.setEnabledRecvByUser(ruleDO.getEnabledRecvByUser());
        // Stored ids such as "12,34" become [12, 34]; a non-numeric token makes Long.parseLong
        // throw NumberFormatException.
        List<Long> userIds = StrUtil.isBlank(ruleDO.getRecvUserIds()) ? Collections.emptyList() : Arrays.stream(ruleDO.getRecvUserIds().split(",")).map(Long::parseLong).toList();
        if (userIds.isEmpty()) {
            noticeMsg.setRecvUserIds(Collections.emptyList());
            noticeMsg.setRecvUserNames(Collections.emptyList());
        } else {
            // Unlike the role lookup, this query runs inside
            // tenantDataIsolateProvider.byDefaultDirectly; as with roles, ids with no matching
            // user drop out of both lists.
            List<IdNameParam> users = tenantDataIsolateProvider.byDefaultDirectly(() -> userRepoProc.queryUserName(userIds));
            noticeMsg.setRecvUserIds(users.stream().map(IdNameParam::getId).toList());
            noticeMsg.setRecvUserNames(users.stream().map(IdNameParam::getName).toList());
        }

        return noticeMsg;
    }

    /**
     * 执行条件
     *
     * @param ruleDO 规则
     * @return 返回详情
     */
    private SysWarningRuleDetailRespVO.ExecTime getTimeConditionList(SysWarningRuleDO ruleDO) {
        SysWarningRuleDetailRespVO.ExecTime execTime = new SysWarningRuleDetailRespVO.ExecTime();
        SysWarningTimeEnum timeType = SysWarningTimeEnum.getByValue(ruleDO.getExecTimeType());
        execTime.setTimeType(timeType);
        execTime.setTimeTypeName(timeType == null ? null : timeType.getDescription());

        execTime.setValueList(convertExecType(timeType, ruleDO.getExecTimeValues()));

        execTime.setStartTime(ruleDO.getExecStartTime());
        execTime.setExcludedWorkday(ruleDO.getExcludedWorkday());
        execTime.setWorkdayStartTime(ruleDO.getWorkdayStartTime());
        execTime.setWorkdayEndTime(ruleDO.getWorkdayEndTime());
        execTime.setExcludedHolidays(ruleDO.getExcludedHolidays());

        SysWarningNoticeRateEnum noticeRate = SysWarningNoticeRateEnum.getByValue(ruleDO.getNoticeRateValue());
        execTime.setNoticeRate(noticeRate);
        execTime.setNoticeRateName(noticeRate == null ? null : noticeRate.getDescription());
        // Field names cross over here: the rule's noticeRateValue holds the enum name, while its
        // customNoticeRate is what the response exposes as noticeRateValue.
        execTime.setNoticeRateValue(ruleDO.getCustomNoticeRate());

        return execTime;
    }

    /**
     * 获取场景条件详情
     * @param ruleId ruleId
     * @return 返回详情
     */
    private List<SysWarningRuleDetailRespVO.SceneCondition> getSceneConditionList(Long ruleId){
        // Conditions are read by rule id, in the order the repository returns them.
        List<SysWarningSceneCondDO> sceneCondList = warningScendCondRepoProc.listByRuleId(ruleId);
        if (sceneCondList.isEmpty()) {
            return Collections.emptyList();
        }

        // A condition term missing from this map gets a null term name.
        Map<String, String> termMap = udcProvider.getValueMapByUdcCode("cloudt-system", "WARNING_CONDITION");
        return sceneCondList.stream().map(t -> {
            SysWarningRuleDetailRespVO.SceneCondition cond = new SysWarningRuleDetailRespVO.SceneCondition();
            cond.setCondTerm(t.getCondTerm());
            cond.setCondTermName(termMap.get(t.getCondTerm()));
            SysWarningOprEnum opr = SysWarningOprEnum.getByValue(t.getOprValue());
            cond.setOpr(opr);
            cond.setOprName(opr == null ? null : opr.getDescription());
            // Reverses the JSON written at save time, giving back the value list as strings.
            cond.setValueList(JSONUtil.json2Obj(t.getValueListJson(), new TypeReference<List<String>>(){}));
            SysWarningRelEnum rel = SysWarningRelEnum.getByValue(t.getRelValue());
            cond.setRel(rel);
            cond.setRelName(rel == null ? null : rel.getDescription());

            return cond;
        }).toList();
    }

    /**
     * 验证并转换场景监控条件
     * @param ruleCode ruleCode
     * @param sceneConditionList 场景条件
     * @return 返回结果
     */
    private List<SysWarningSceneCondDO> checkAndConvertScene(String ruleCode ,List<SysWarningRuleSaveVO.SceneCondition> sceneConditionList){
        if (CollUtil.isEmpty(sceneConditionList)) {
            return Collections.emptyList();
        }

        // A counter object is needed because the lambda cannot change a local int; conditions get
        // sortNo 1, 2, 3 in input order.
        AtomicInteger seqNum = new AtomicInteger(0);
        return sceneConditionList.stream().map(t -> {
            SysWarningSceneCondDO sceneCondDO = new SysWarningSceneCondDO();
            sceneCondDO.setRuleCode(ruleCode);
            sceneCondDO.setCondTerm(t.getCondTerm());

            // The operator is required, but the relation is optional and is stored as null when
            // absent.
            Assert.notNull(t.getOpr(), "条件值不能为空");
            sceneCondDO.setOprValue(t.getOpr().name());

            // A null value list fails, but an empty one passes and is stored as the JSON text of
            // an empty array.
            Assert.notNull(t.getValueList(), "数据范围为空");
            sceneCondDO.setValueListJson(JSONUtil.toJsonString(t.getValueList()));
            sceneCondDO.setRelValue(t.getRel() == null ? null : t.getRel().name());
            sceneCondDO.setSortNo(seqNum.incrementAndGet());

            return sceneCondDO;
        }).collect(Collectors.toList());

    }


    /**
     * 检查并转换规则
     * @param saveVO saveVO
     * @return 返回规则
     */
    private SysWarningRuleDO checkAndConvertRule(SysWarningRuleSaveVO saveVO){
        // For an edit the stored rule is loaded by id; a missing rule comes back null and is
        // rejected below.
        SysWarningRuleDO ruleDO = saveVO.getId() == null ? new SysWarningRuleDO() : warningRuleRepoProc.get(saveVO.getId());
        boolean isNew = saveVO.getId() == null;
        if (isNew) {
            if (CharSequenceUtil.isBlank(saveVO.getRuleCode())) {
                // A blank code on a new rule is replaced by the next code from the
                // sys_warning_rule_code sequence.
                String ruleCode = seqNumProvider.generateCode("cloudt-system", "sys_warning_rule_code", null);
                Assert.notBlank(ruleCode, "");
                ruleDO.setRuleCode(ruleCode);
            } else {
                ruleDO.setRuleCode(saveVO.getRuleCode());
            }

            // Uniqueness is checked only for new rules, whether the code was generated or
            // supplied; on an edit the request's rule code is ignored and the stored one is kept.
            Assert.isFalse(warningRuleRepoProc.existsRuleCode(ruleDO.getRuleCode()), "编码已存在");
        } else {
            Assert.notNull(ruleDO, "修改的数据不存在");
        }
        ruleDO.setRuleName(saveVO.getRuleName());

        // A null enabled flag saves the rule as disabled.
        ruleDO.setEnabled(ObjectUtil.defaultIfNull(saveVO.getEnabled(), false));
        ruleDO.setDescription(saveVO.getDescription());

        ruleDO.setScene(saveVO.getScene());

        // 平台执行条件
        checkAndConvertExecTimeCond(ruleDO, saveVO.getTimeCondition());

        // 执行通知
        checkAndConvertExecNotice(ruleDO, saveVO.getNotice());

        return ruleDO;
    }

    /**
     * 验证并转换执行条件中的时间
     * @param ruleDO 规则对象
     * @param execTimeCond 执行时间
     */
    private void checkAndConvertExecTimeCond(SysWarningRuleDO ruleDO, SysWarningRuleSaveVO.ExecTime execTimeCond) {
        // Each check throws IllegalArgumentException through the hutool Assert, which aborts the
        // whole save.
        Assert.notNull(execTimeCond, "执行条件时间为空");

        SysWarningTimeEnum timeType = execTimeCond.getTimeType();
        Assert.notNull(timeType, "执行条件的时间类型为空");
        ruleDO.setExecTimeType(timeType.name());

        // DAY needs no value list, so only WEEK, MONTH and CUSTOM write execTimeValues.
        if (SysWarningTimeEnum.DAY != timeType) {
            if (SysWarningTimeEnum.WEEK == timeType) {
                Assert.notEmpty(execTimeCond.getValueList(), "执行时间的每周的时间为空");

                // Each entry is turned into a day number by the inherited obtainDayOfWeek and
                // joined; entries giving 1 and 3 are stored as "1,3".
                String values = execTimeCond.getValueList().stream()
                        .map(t -> super.obtainDayOfWeek(t) + "")
                        .collect(Collectors.joining(","));
                ruleDO.setExecTimeValues(values);
            } else if (SysWarningTimeEnum.MONTH == timeType) {
                Assert.notEmpty(execTimeCond.getValueList(), "执行时间的每月的时间为空");

                String values = execTimeCond.getValueList().stream()
                        .map(t -> super.obtainDayOfMonth(t) + "")
                        .collect(Collectors.joining(","));
                ruleDO.setExecTimeValues(values);
            } else if (SysWarningTimeEnum.CUSTOM == timeType) {
                // 判断日期格式是否正确
                Assert.notEmpty(execTimeCond.getValueList(), "执行时间的自定义的时间区间为空");

                // Only the first two entries, the start and end of the range, are kept and
                // checked; limit runs before peek, so a third entry is neither parsed nor stored.
                // A value that does not parse as yyyy-MM-dd fails the save.
                String values = execTimeCond.getValueList().stream().limit(2).peek(t -> {
                    try {
                        DatetimeUtil.parseLocalDate(t);
                    } catch (Exception e) {
                        throw new IllegalArgumentException("日期格式为yyyy-MM-dd");
                    }
                }).collect(Collectors.joining(","));

                ruleDO.setExecTimeValues(values);
            } else {
                // Any other time type is rejected with a BusinessException.
                throw new BusinessException("暂不支持的时间类型");
            }
        }

        // A start time is required for every time type, DAY included.
        Assert.notNull(execTimeCond.getStartTime(), "开始时间为空");
        ruleDO.setExecStartTime(execTimeCond.getStartTime());

        ruleDO.setExcludedWorkday(ObjectUtil.defaultIfNull(execTimeCond.getExcludedWorkday(), false));
        // Workday start and end times are required and copied only when excludedWorkday is true.
        if (ruleDO.getExcludedWorkday()) {
            Assert.notNull(execTimeCond.getWorkdayStartTime(), "工作日开始时间为空");
            Assert.notNull(execTimeCond.getWorkdayEndTime(), "工作日结束时间为空");
            ruleDO.setWorkdayStartTime(execTimeCond.getWorkdayStartTime());
            ruleDO.setWorkdayEndTime(execTimeCond.getWorkdayEndTime());
        }

        ruleDO.setExcludedHolidays(ObjectUtil.defaultIfNull(execTimeCond.getExcludedHolidays(), false));
        // The notice rate is stored as its enum name; the custom rate is copied as given and may
        // be null.
        Assert.notNull(execTimeCond.getNoticeRate(), "通知频率为空");
        ruleDO.setNoticeRateValue(execTimeCond.getNoticeRate().name());
        ruleDO.setCustomNoticeRate(execTimeCond.getNoticeRateValue());
    }

    private void checkAndConvertExecNotice(SysWarningRuleDO ruleDO, SysWarningRuleSaveVO.NoticeMsg noticeMsg) {
        // The template code is optional and is copied without checking that a template exists.
        Assert.notNull(noticeMsg, "消息通知为空");
        ruleDO.setNoticeTmplCode(noticeMsg.getTmplCode());

        Assert.notEmpty(noticeMsg.getSendTypeList(), "推送方式为空");
        // At least one send type is required; they are stored as comma-joined enum names, which
        // getNoticeMsg and pageMng split again.
        String sendTypes = noticeMsg.getSendTypeList().stream().map(Enum::name).collect(Collectors.joining(","));
        ruleDO.setSendTypes(sendTypes);

        ruleDO.setEnabledRecvByRole(ObjectUtil.defaultIfNull(noticeMsg.getEnabledRecvByRole(), false));
        if (ruleDO.getEnabledRecvByRole()) {
            Assert.notEmpty(noticeMsg.getRecvRoleCodes(), "推送对象角色为空");
            // Role codes are de-duplicated before joining, so ["r1", "r1", "r2"] is stored as
            // "r1,r2".
            ruleDO.setRecvRoleCodes(noticeMsg.getRecvRoleCodes().stream().distinct().collect(Collectors.joining(",")));
        }

        ruleDO.setOnlyPushWarningObj(ObjectUtil.defaultIfNull(noticeMsg.getOnlyPushWarningObj(), false));
        ruleDO.setEnabledRecvByUser(ObjectUtil.defaultIfNull(noticeMsg.getEnabledRecvByUser(), false));
        if (ruleDO.getEnabledRecvByUser()) {
            // Only null is rejected here, so an empty list stores an empty string; duplicates are
            // dropped, turning [5, 5, 7] into "5,7".
            Assert.notNull(noticeMsg.getRecvUserIds(), "推送用户不能为空");
            ruleDO.setRecvUserIds(noticeMsg.getRecvUserIds().stream().distinct().map(Object::toString).collect(Collectors.joining(",")));
        }
    }
}
