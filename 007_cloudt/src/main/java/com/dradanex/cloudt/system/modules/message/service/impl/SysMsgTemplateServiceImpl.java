/*
 * Manages message templates, each with one config per send type and, per config, a list of default
 * receivers (users, roles or employees) kept in a separate receiver table. Saving or updating
 * writes the template row first, then `sysMsgTemplateConfigSaveAll` clears the template's
 * receivers and inserts the new configs and receivers. Reads rebuild configs with receivers
 * resolved to names through the user, role and employee query services. `queryDefaultReceivers`
 * expands a template's enabled configs to concrete user ids. `testSendMsg` builds a send object
 * from the request, records the send, then sends once per enabled send type and times each
 * attempt.
 */
package com.dradanex.cloudt.system.modules.message.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.common.param.IdNameParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantOrgDataIsolateProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.common.MsgTemplateReceiverEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.constant.MsgTypeEnum;
import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;
import com.dradanex.cloudt.system.model.vo.resp.message.MsgTestRespVO;
import com.dradanex.cloudt.system.model.vo.save.message.MsgTestSaveVO;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.modules.message.bo.MsgTemplateReceiverBO;
import com.dradanex.cloudt.system.modules.message.bo.SendTempLateMsgBO;
import com.dradanex.cloudt.system.modules.message.convert.SysMsgTemplateConfigConvert;
import com.dradanex.cloudt.system.modules.message.convert.SysMsgTemplateConvert;
import com.dradanex.cloudt.system.modules.message.entity.QSysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.entity.QSysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateReceiverDO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateConfigRepoProc;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateConfigRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateReceiverRepoProc;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateRepoProc;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateRepository;
import com.dradanex.cloudt.system.modules.message.service.SysMsgTemplateService;
import com.dradanex.cloudt.system.modules.message.vo.request.DefaultReceiverVO;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgTemplateQueryVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateAndConfigSaveVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateAndConfigUpdateVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateConfigSaveVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateDeleteVO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplatePageRespVO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateRespVO;
import com.dradanex.cloudt.system.provider.dto.SysMsgTmplDTO;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.service.EmployeeQueryService;
import com.dradanex.cloudt.system.service.RoleQueryService;
import com.dradanex.cloudt.system.service.UserQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;
import com.dradanex.cloudt.system.vo.SysUdcVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.Expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 消息模板配置 服务实现类
 * </p>
 */
@Service
@RequiredArgsConstructor
public class SysMsgTemplateServiceImpl implements SysMsgTemplateService {
    private static final Logger log = LoggerFactory.getLogger(SysMsgTemplateServiceImpl.class);

    /**
     * Used only to turn EMPLOYEE receiver ids into user ids in getTemplateReceiverUserIds.
     */
    private final EmployeeRepoProc employeeRepoProc;

    /**
     * Used only to turn ROLE receiver ids into the user ids holding those roles in
     * getTemplateReceiverUserIds.
     */
    private final UserRoleRepoProc userRoleRepoProc;
    private final SysMsgTemplateRepository sysMsgTemplateRepository;

    private final SysMsgTemplateRepoProc sysMsgTemplateRepoProc;

    private final SysMsgTemplateConfigRepository sysMsgTemplateConfigRepository;

    private final SysMsgTemplateConfigRepoProc sysMsgTemplateConfigRepoProc;

    private final SysMsgTemplateReceiverRepoProc sysMsgTemplateReceiverRepoProc;

    /**
     * Shared send logic: records sends, sends batches, groups config rows by send type and looks
     * up employees for user ids.
     */
    private final SysMsgSendCommonService sysMsgSendCommonService;

    private final UserQueryService userQueryService;

    private final RoleQueryService roleQueryService;

    private final EmployeeQueryService employeeQueryService;

    /**
     * Lets convertMsgBO run its template and config lookup through byNoTenantOrg instead of a
     * direct call.
     */
    private final TenantOrgDataIsolateProvider tenantOrgDataIsolateProvider;
    @Override
    public ApiResult<List<SysUdcVO>> getSysMsgSendType() {
        // The options come from the MsgSendTypeEnum enum, not from the database.
        List<SysUdcVO> sysUdcVOList = MsgSendTypeEnum.getSysUdcVOList();
        return ApiResult.ok(sysUdcVOList);
    }

    @Override
    public ApiResult<PagingVO<SysMsgTemplatePageRespVO>> getSysMsgTemplateList(SysMsgTemplateQueryVO queryVO) {
        QSysMsgTemplateDO qSysMsgTemplateDO = QSysMsgTemplateDO.sysMsgTemplateDO;
        // Always-true seed, so each optional filter below can be ANDed onto it the same way
        // whether or not an earlier filter was added.
        Predicate predicate = Expressions.booleanTemplate("1=1");
        // Name and code filters are exact matches, and a blank value drops the filter. For
        // example, a query with only code filled searches `1=1 AND templateCode = code`.
        predicate =  StringUtils.isBlank(queryVO.getTemplateName()) ?
                predicate: ExpressionUtils.and(predicate,qSysMsgTemplateDO.templateName.eq(queryVO.getTemplateName()));
        predicate = StringUtils.isBlank(queryVO.getTemplateCode()) ?
                predicate: ExpressionUtils.and(predicate,qSysMsgTemplateDO.templateCode.eq(queryVO.getTemplateCode()));

        Page<SysMsgTemplateDO> page = sysMsgTemplateRepository.findAll(predicate,queryVO.getPageRequest());

        //查询模板配置信息
        if (queryVO.getQueryTemplateConfigFlag()) {
            QSysMsgTemplateConfigDO configQDO =QSysMsgTemplateConfigDO.sysMsgTemplateConfigDO;
            // Only the codes of the current page are used, so configs are loaded just for the rows
            // being returned.
            List<String> tCodes = page.get().map(SysMsgTemplateDO::getTemplateCode).collect(Collectors.toList());
            List<SysMsgTemplateConfigVO> configVoList = new ArrayList<>();
            // Only config rows with deleteFlag 0 are attached.
            sysMsgTemplateConfigRepository
                    .findAll(configQDO.deleteFlag.eq(0).and(configQDO.templateCode.in(tCodes)))
                    .forEach(configDo ->
                        configVoList.add(SysMsgTemplateConfigConvert.INSTANCE.doToVo(configDo))
                    );
            // Grouping by template code lets each page row pick up its configs with one map
            // lookup.
            Map<String, List<SysMsgTemplateConfigVO>> configMapGroup =
                    configVoList.stream().collect(Collectors.groupingBy(SysMsgTemplateConfigVO::getTemplateCode));

            List<SysMsgTemplatePageRespVO> pageVo = page.get().map(msgTemplateDO -> {
                SysMsgTemplatePageRespVO vo = SysMsgTemplateConvert.INSTANCE.doToSysMsgTemplatePageRespVO(msgTemplateDO);
                // A template with no matching configs gets null from the map, so its
                // templateConfigs is null rather than an empty list.
                vo.setTemplateConfigs(configMapGroup.get(vo.getTemplateCode()));
                return vo;
            }).collect(Collectors.toList());

            // The total is the count over all pages, while the records are only the current page.
            PagingVO<SysMsgTemplatePageRespVO> pagingVo= PagingVO.<SysMsgTemplatePageRespVO>builder()
                    .total(page.getTotalElements()).setRecords(pageVo);
            return ApiResult.ok(pagingVo);
        }

        // Without the flag, each row is converted directly and no config query runs.
        PagingVO<SysMsgTemplatePageRespVO> pagingVo= PagingVO.<SysMsgTemplatePageRespVO>builder()
                .total(page.getTotalElements())
                .setRecords(page.get().map(SysMsgTemplateConvert.INSTANCE::doToSysMsgTemplatePageRespVO).collect(Collectors.toList()));
        return ApiResult.ok(pagingVo);
    }

    @Override
    public ApiResult<SysMsgTemplateRespVO> getSysMsgTemplate(Long id, Boolean queryTemplateConfigFlag) {
        Assert.notNull(id,"ID为空");
        return sysMsgTemplateRepoProc.getOptional(id).map(template -> {
            SysMsgTemplateRespVO sysMsgTemplateRespVO =  SysMsgTemplateConvert.INSTANCE.doToVo(template);
            // A null or false flag returns the bare template. Configs come through
            // getTemplateConfigList, so each one carries a non-null default receiver.
            if (queryTemplateConfigFlag != null && queryTemplateConfigFlag) {
                List<SysMsgTemplateConfigVO> configVoList = getTemplateConfigList(template);
                sysMsgTemplateRespVO.setTemplateConfigs(configVoList);
            }
            return sysMsgTemplateRespVO;
        }).map(ApiResult::ok).orElseThrow(() -> new BusinessException("数据不存在"));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> templateAndConfigSave(TemplateAndConfigSaveVO vo) {
        // The code must have text, because it is the unique key that the check below and later
        // lookups rely on.
        Assert.hasText(vo.getTemplateCode(),"模板编码为空");
        //判断模板编码是否重复
        boolean existsCode = sysMsgTemplateRepoProc.existsTemplateCode(vo.getTemplateCode());
        if (existsCode) {
            // A duplicate code returns a failed result before anything is written, so there is
            // nothing to roll back.
            return ApiResult.fail("模板编号不能重复");
        }

        SysMsgTemplateDO sysMsgTemplateDO = new SysMsgTemplateDO();
        sysMsgTemplateDO.setTemplateCode(vo.getTemplateCode());
        sysMsgTemplateDO.setTemplateName(vo.getTemplateName());
        sysMsgTemplateDO.setTemplateGroup(vo.getTemplateGroup());
        sysMsgTemplateDO.setTemplateDescribe(vo.getTemplateDescribe());
        sysMsgTemplateRepoProc.save(sysMsgTemplateDO);
        // The generated id is read from the same instance passed to save, and configs and
        // receivers are linked to it.
        Long id = sysMsgTemplateDO.getId();
        //保存模板配置
        sysMsgTemplateConfigSaveAll(vo.getTemplateConfigs(),id,sysMsgTemplateDO.getTemplateCode(),sysMsgTemplateDO.getTemplateName());
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> templateAndConfigUpdate(Long id, TemplateAndConfigUpdateVO vo) {
        Assert.notNull(id,"ID为空");
        // Only name, group and description are updated, and the template code is left unchanged. A
        // missing id throws inside the transaction, which rolls it back.
        sysMsgTemplateRepoProc.getOptional(id).ifPresentOrElse(sysMsgTemplateDO -> {
            //保存消息模板基础信息
            sysMsgTemplateDO.setTemplateName(vo.getTemplateName());
            sysMsgTemplateDO.setTemplateGroup(vo.getTemplateGroup());
            sysMsgTemplateDO.setTemplateDescribe(vo.getTemplateDescribe());
            sysMsgTemplateRepoProc.save(sysMsgTemplateDO);

            // All configs are deleted and then reinserted, so config ids change on every update.
            // Receivers pointing at the old ids are cleared inside sysMsgTemplateConfigSaveAll.
            sysMsgTemplateConfigRepository.deleteByTemplateId(id);
            //保存模板配置
            sysMsgTemplateConfigSaveAll(vo.getTemplateConfigs(),id,sysMsgTemplateDO.getTemplateCode(),sysMsgTemplateDO.getTemplateName());
        }, () -> {
            throw new BusinessException("修改的数据不存在");
        });
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<Boolean> sendTypeSwitchUpdate(Long id,Boolean flag) {
        // The id here is a config id, not a template id. Only that one config's switch changes,
        // and the flag is stored exactly as given.
        sysMsgTemplateConfigRepository.findById(id).ifPresentOrElse(sysMsgTemplateConfigDO -> {
            sysMsgTemplateConfigDO.setSendTypeSwitch(flag);
            sysMsgTemplateConfigRepository.save(sysMsgTemplateConfigDO);
        }, () -> {
            throw new BusinessException("数据不存在");
        });
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteSysMsgTemplate(TemplateDeleteVO templateDeleteVO) {
        List<Long> templateIds = templateDeleteVO.getTemplateIdList();
        // Templates are deleted first, then each template's configs by template id, all in one
        // transaction.
        sysMsgTemplateRepository.deleteAllById(templateIds);
        templateIds.forEach(sysMsgTemplateConfigRepository::deleteByTemplateId);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<Map<MsgSendTypeEnum, Set<Long>>> queryDefaultReceivers(String templateCode) {
        Assert.hasText(templateCode, "模板编码为空");
        // 查询模板
        Long templateId = sysMsgTemplateRepoProc.getIdByTemplateCode(templateCode);
        if (templateId == null) {
            return ApiResult.fail("未找到模板配置，请确认模板编码正确");
        }
        // 根据模板查询配置列表
        Map<String, Long> configIdMap = sysMsgTemplateConfigRepoProc.getIdsByTemplateId(templateId, true);
        if (configIdMap.isEmpty()) {
            return ApiResult.fail("消息模板配置均未启用，请先启用消息模板");
        }
        Map<MsgSendTypeEnum, Set<Long>> result = new HashMap<>(configIdMap.size());
        for (Map.Entry<String, Long> entry : configIdMap.entrySet()) {
            // A send type code the enum cannot parse is logged and skipped, so the result can hold
            // fewer entries than configIdMap.
            MsgSendTypeEnum sendType = MsgSendTypeEnum.parse(entry.getKey());
            if (sendType == null) {
                log.warn("未知发送类型：{}", entry.getKey());
                continue;
            }
            // Each send type maps to the union of user ids from its config's receivers. For
            // example, config 5 with USER 7 and a role held by users 7 and 8 gives {7, 8}.
            result.put(sendType, getTemplateReceiverUserIds(templateId, entry.getValue()));
        }
        return ApiResult.ok(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<MsgTestRespVO>> testSendMsg(MsgTestSaveVO saveVO) {
        // A blank code is returned as a failed result rather than thrown. convertMsgBO would
        // otherwise fail its template lookup.
        if (saveVO == null || CharSequenceUtil.isBlank(saveVO.getTemplateCode())) {
            return ApiResult.fail("模板编码为空");
        }
        SendTempLateMsgBO sendBO = convertMsgBO(saveVO);
        // Records the send first and returns the target accounts per send type. The loop below
        // looks up accounts by the same send type key.
        Map<MsgSendTypeEnum, List<MessageAccountVO>> sendPathMap =
                sysMsgSendCommonService.saveSendRecordToMsgSendTypeEnumListMap(sendBO, MsgTypeEnum.TEMPLATE, false);

        List<MsgTestRespVO> resultList = new ArrayList<>();
        // 开始循环发送
        for (Map.Entry<MsgSendTypeEnum, SysMsgTemplateConfigVO> entry : sendBO.getGroupedSendMap().entrySet()) {
            long start = System.currentTimeMillis();
            // A null failMsg means success. Any other value is stored as that send type's failure
            // reason.
            String failMsg = sysMsgSendCommonService.sendBatchMsg(null, sendPathMap.get(entry.getKey()),
                    entry.getKey(), entry.getValue(), sendBO.getContentReplaceMap(), sendBO.getCarbonUserEmployeeList(),
                    sendBO.getFileCodes(), sendBO.getReceiptAccount());
            // Elapsed time is in milliseconds. For example, start 1000 and end 1250 record 250.
            resultList.add(new MsgTestRespVO(entry.getKey(), failMsg == null, failMsg, System.currentTimeMillis() - start));
        }
        return ApiResult.ok(resultList);
    }

    @Override
    public ApiResult<SysMsgTmplDTO> getSysMsgTmpl(String tmplCode, String defTmplCode) {
        Long templateId = sysMsgTemplateRepoProc.getIdByTemplateCode(tmplCode);
        // The default code is tried only when the primary code finds nothing and the default is
        // not blank.
        if (templateId == null && CharSequenceUtil.isNotBlank(defTmplCode)) {
            templateId = sysMsgTemplateRepoProc.getIdByTemplateCode(defTmplCode);
        }
        if (templateId == null) {
            // The message names the primary code, even when a default code was also tried.
            return ApiResult.fail("消息模板不存在：" + tmplCode);
        }
        SysMsgTemplateDO template = sysMsgTemplateRepoProc.get(templateId);
        SysMsgTmplDTO tmplDTO = new SysMsgTmplDTO();
        tmplDTO.setId(template.getId());
        tmplDTO.setTemplateCode(template.getTemplateCode());
        tmplDTO.setTemplateName(template.getTemplateName());
        tmplDTO.setTemplateGroup(template.getTemplateGroup());
        tmplDTO.setTemplateDescribe(template.getTemplateDescribe());

        // Each config here has a non-null default receiver with non-null lists, so the stream
        // below can call getRoles directly.
        List<SysMsgTemplateConfigVO> configVOList = getTemplateConfigList(template);
        // 角色带上编码
        Set<Long> roleIds = configVOList.stream().flatMap(t -> t.getDefaultReceiver().getRoles().stream())
                .map(IdNameParam::getId).collect(Collectors.toSet());
        // An empty set skips the remote call. If an id comes back more than once, the first entry
        // is kept.
        Map<Long, IdCodeNameParam> roleMap = roleIds.isEmpty() ? Collections.emptyMap() : roleQueryService.listCodeNamesById(roleIds)
                .computeData().stream().collect(Collectors.toMap(IdCodeNameParam::getId, t -> t, (t1, t2) -> t1));
        tmplDTO.setConfigList(configVOList.stream().map(configVO -> {
            SysMsgTmplDTO.Config config = new SysMsgTmplDTO.Config();
            config.setSendTypeCode(configVO.getSendTypeCode());
            config.setSendTypeSwitch(configVO.getSendTypeSwitch());
            config.setSendTypeName(configVO.getSendTypeName());
            config.setMesSubject(configVO.getMesSubject());
            config.setMesTitle(configVO.getMesTitle());
            config.setMesRichContentSign(configVO.getMesRichContentSign());
            config.setMesText(configVO.getMesText());
            config.setExternalTemplateId(configVO.getExternalTemplateId());
            config.setExternalSignName(configVO.getExternalSignName());
            SysMsgTmplDTO.Receiver receiver = new SysMsgTmplDTO.Receiver();
            receiver.setUsers(configVO.getDefaultReceiver().getUsers());
            // A role missing from the lookup keeps its stored name with a null code instead of
            // being dropped.
            receiver.setRoles(configVO.getDefaultReceiver().getRoles().stream()
                    .map(t -> roleMap.getOrDefault(t.getId(), new IdCodeNameParam(t.getId(), null, t.getName())))
                    .collect(Collectors.toList()));
            config.setDefaultReceiver(receiver);
            return config;
        }).collect(Collectors.toList()));
        return ApiResult.ok(tmplDTO);
    }

    /**
     * Builds the send object in this order: sender, recipients, copy recipients, the template with
     * its enabled configs, then the default receivers.
     */
    private SendTempLateMsgBO convertMsgBO(MsgTestSaveVO saveVO) {
        // 设置发送人及接收人
        MsgSendEmployeeUserDTO sendUser = obtainSender(saveVO);
        List<EmployeePagedRespBean> recipientUserEmployeeList = convertReceiver(saveVO.getReceivers());
        List<EmployeePagedRespBean> carbonUserEmployeeList = convertReceiver(saveVO.getCarbonUsers());
        SendTempLateMsgBO sendBo = new SendTempLateMsgBO(saveVO.getContentParams(),
                saveVO.getTitleParams(), saveVO.getBusinessParams(),
                null, sendUser, recipientUserEmployeeList,
                carbonUserEmployeeList, saveVO.getFileCodes(), saveVO.getTemplateCode());
        // The receipt user id is set only when a receipt account was supplied.
        if (saveVO.getReceiptAccount() != null) {
            sendBo.setReceiptUserId(saveVO.getReceiptAccount().getUserId());
        }
        // The lookup runs inside byNoTenantOrg. The lambda returns null because only its side
        // effects on sendBo matter.
        tenantOrgDataIsolateProvider.byNoTenantOrg(() -> {
            // 查询基础配置
            SysMsgTemplateDO templateDO = sysMsgTemplateRepository
                    .findByTemplateCode(sendBo.getTemplateCode());
            if (templateDO != null) {
                sendBo.setTemplateDo(templateDO);
                // 查详细配置, 并分组
                List<SysMsgTemplateConfigDO> configDoList = sysMsgTemplateConfigRepository.findAllByTemplateIdAndSendTypeSwitch(
                        sendBo.getTemplateDo().getId(), true);
                Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> configMap = configDoList.isEmpty() ?
                        Collections.emptyMap() : sysMsgSendCommonService.sysMsgTemplateConfigDoToVoGroupBySendTypeCode(configDoList);
                sendBo.setGroupedSendMap(configMap);
                // 设置默认接收人
                Map<MsgSendTypeEnum, List<EmployeePagedRespBean>> defaultReceiverMap = configDoList.isEmpty() ?
                        Collections.emptyMap() : queryDefaultReceiver(sendBo.getTemplateCode());
                sendBo.setDefaultReceiverMap(defaultReceiverMap);
            }
            return null;
        });
        // The assertion runs after the lambda, so an unknown template code surfaces as an
        // IllegalArgumentException from Spring's Assert.
        Assert.notNull(sendBo.getTemplateDo(), "模板信息不存在");
        return sendBo;
    }

    private Map<MsgSendTypeEnum, List<EmployeePagedRespBean>> queryDefaultReceiver(String templateCode) {
        // Turns per-send-type user ids into employee beans, looking up each user only once across
        // all send types.
        Map<MsgSendTypeEnum, Set<Long>> defaultReceiverMap = queryDefaultReceivers(templateCode).computeData();
        if (defaultReceiverMap.isEmpty()) {
            return Collections.emptyMap();
        }
        Set<Long> userIds = defaultReceiverMap.values().stream().flatMap(Collection::stream)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        if (userIds.isEmpty()) {
            return Collections.emptyMap();
        }
        // Keyed by user id. If a user id appears twice, the first bean is kept.
        Map<Long, EmployeePagedRespBean> employeeMap = sysMsgSendCommonService.getCheckEmployeePagedRespBeans(userIds)
                .stream().collect(Collectors.toMap(SysEmployeeDO::getUserId, t -> t, (t1, t2) -> t1));
        Map<MsgSendTypeEnum, List<EmployeePagedRespBean>> result = new HashMap<>(defaultReceiverMap.size());
        for (Map.Entry<MsgSendTypeEnum, Set<Long>> entry : defaultReceiverMap.entrySet()) {
            // Users with no employee bean are dropped. For example, {2, 3} with no bean for 3
            // becomes a one-item list.
            List<EmployeePagedRespBean> employeeList = entry.getValue().stream()
                    .map(employeeMap::get)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
            result.put(entry.getKey(), employeeList);
        }
        return result;
    }

    private List<EmployeePagedRespBean> convertReceiver(List<MsgTestSaveVO.UserAccount> userAccounts) {
        // A null or empty list gives an empty list. The account's mobile fills both the mobile and
        // the phone fields.
        return CollUtil.isEmpty(userAccounts) ? Collections.emptyList() : userAccounts.stream().map(u->{
            EmployeePagedRespBean emp = new EmployeePagedRespBean();
            emp.setUserId(u.getUserId());
            emp.setUsername(u.getUsername());
            emp.setLastName(u.getLastName());
            emp.setMobile(u.getMobile());
            emp.setPhone(u.getMobile());
            emp.setEmail(u.getEmail());
            return emp;
        }).collect(Collectors.toList());
    }

    /**
     * Sender precedence is the explicit sendUser from the request, then the logged-in user, then a
     * fixed system sender with id -1.
     */
    private MsgSendEmployeeUserDTO obtainSender(MsgTestSaveVO saveVO) {
        MsgSendEmployeeUserDTO sendUser = new MsgSendEmployeeUserDTO();
        if (saveVO.getSendUser() != null) {
            sendUser.setUserId(saveVO.getSendUser().getUserId());
            sendUser.setUserName(saveVO.getSendUser().getUsername());
            sendUser.setUserStandby(saveVO.getSendUser().getLastName());
            // For an explicit sender, the username is used as both the user name and the user
            // code.
            sendUser.setUserCode(saveVO.getSendUser().getUsername());
            return sendUser;
        }
        GeneralUserDetails currentUser = SecurityContextUtil.currentUser();
        if (currentUser != null) {
            sendUser.setUserId(currentUser.getUserId());
            sendUser.setUserName(currentUser.getUsername());
            // The logged-in user path leaves the user code unset.
            sendUser.setUserStandby(currentUser.getUser().getPrettyName());
            return sendUser;
        }
        sendUser.setUserId(-1L);
        sendUser.setUserName("系统");
        sendUser.setUserStandby("系统自动发送");
        return sendUser;
    }

    private void sysMsgTemplateConfigSaveAll(List<TemplateConfigSaveVO> configList,Long tid,String tCode,String tName) {
        //根据模板id删除配置的默认接收人信息
        sysMsgTemplateReceiverRepoProc.deleteByTemplateId(tid);
        if (CollUtil.isEmpty(configList)) {
            log.warn("模板配置为空");
            return;
        }
        SysMsgTemplateConfigDO configDO = null;
        List<SysMsgTemplateReceiverDO> receivers = null;

        for (TemplateConfigSaveVO configSaveVO : configList) {
            configDO = new SysMsgTemplateConfigDO();
            configDO.setTemplateId(tid);
            configDO.setTemplateCode(tCode);
            configDO.setTemplateName(tName);
            // The send type must be non-null. Its enum name becomes the stored code, which
            // MsgSendTypeEnum.parse later reads back.
            configDO.setSendTypeCode(configSaveVO.getSendType().name());
            configDO.setSendTypeSwitch(configSaveVO.getSendTypeSwitch());
            configDO.setSendTypeName(configSaveVO.getSendType().getDescription());
            configDO.setMesSubject(configSaveVO.getMesSubject());
            configDO.setMesTitle(configSaveVO.getMesTitle());
            configDO.setMesRichContentSign(configSaveVO.getMesRichContentSign());
            configDO.setExternalTemplateId(configSaveVO.getExternalTemplateId());
            configDO.setExternalSignName(configSaveVO.getExternalSignName());
            configDO.setMesText(configSaveVO.getMesText());
            // A null rich-content flag is stored as false.
            configDO.setMesRichContentSign(Boolean.TRUE.equals(configSaveVO.getMesRichContentSign()));
            // Each config is saved on its own so that its generated id is ready for the receivers
            // linked to it below.
            sysMsgTemplateConfigRepoProc.save(configDO);

            receivers = convertReceiver2DO(configSaveVO.getDefaultReceiver());
            if (CollUtil.isNotEmpty(receivers)) {
                for (SysMsgTemplateReceiverDO receiver : receivers) {
                    receiver.setTemplateId(tid);
                    // Each receiver is linked to both the template and this config, which lets
                    // lookups filter by template alone or by template and config.
                    receiver.setTemplateConfigId(configDO.getId());
                }
                sysMsgTemplateReceiverRepoProc.save(receivers);
            }
        }
    }

    private List<SysMsgTemplateReceiverDO> convertReceiver2DO(DefaultReceiverVO receiverVO) {
        // A null receiver object gives no rows. Only USER and ROLE rows are produced here.
        if (receiverVO == null) {
            return Collections.emptyList();
        }
        List<SysMsgTemplateReceiverDO> receivers = new ArrayList<>();
        if (CollUtil.isNotEmpty(receiverVO.getUsers())) {
            int i = 0;
            // Entries with a null id are skipped without using up a sort number. For example,
            // users [A, no id, B] get sortNo 0 and 1.
            for (IdNameParam user : receiverVO.getUsers()) {
                if (user.getId() == null) {
                    continue;
                }
                SysMsgTemplateReceiverDO receiverDO = new SysMsgTemplateReceiverDO();
                receiverDO.setReceiverType(MsgTemplateReceiverEnum.USER.name());
                receiverDO.setReceiverId(user.getId());
                receiverDO.setSortNo(i++);
                receivers.add(receiverDO);
            }
        }
        if (CollUtil.isNotEmpty(receiverVO.getRoles())) {
            // Role sort numbers restart at 0, independent of the user numbering.
            int i = 0;
            for (IdNameParam role : receiverVO.getRoles()) {
                if (role.getId() == null) {
                    continue;
                }
                SysMsgTemplateReceiverDO receiverDO = new SysMsgTemplateReceiverDO();
                receiverDO.setReceiverType(MsgTemplateReceiverEnum.ROLE.name());
                receiverDO.setReceiverId(role.getId());
                receiverDO.setSortNo(i++);
                receivers.add(receiverDO);
            }
        }
        return receivers;
    }

    private List<SysMsgTemplateConfigVO> getTemplateConfigList(SysMsgTemplateDO sysMsgTemplateDO) {
        // With no configs, the method returns before any receiver query runs.
        List<SysMsgTemplateConfigDO> configList = sysMsgTemplateConfigRepoProc.listByTemplateId(sysMsgTemplateDO.getId());
        if (configList.isEmpty()) {
            return Collections.emptyList();
        }
        // getTemplateReceiver can return the immutable Collections.emptyMap(), which rejects
        // computeIfAbsent. It is copied into a HashMap so the fill-in below works.
        HashMap<Long, DefaultReceiverVO> receiverMap = new HashMap<>(
                getTemplateReceiver(sysMsgTemplateDO.getId()));
        return configList.stream().map(t -> {
            SysMsgTemplateConfigVO config = SysMsgTemplateConfigConvert.INSTANCE.doToVo(t);
            // A config with no receiver rows gets a fresh empty receiver, so callers never see a
            // null defaultReceiver.
            config.setDefaultReceiver(receiverMap.computeIfAbsent(t.getId(), configId -> emptyDefaultReceiver()));
            return config;
        }).collect(Collectors.toList());
    }

    /**
     * Both lists are immutable empty lists. Callers that want to add receivers must replace them.
     */
    private DefaultReceiverVO emptyDefaultReceiver() {
        DefaultReceiverVO defaultReceiverVO = new DefaultReceiverVO();
        defaultReceiverVO.setUsers(Collections.emptyList());
        defaultReceiverVO.setRoles(Collections.emptyList());
        return defaultReceiverVO;
    }

    /**
     * Loads every receiver of the template at once, fetches names in one batch per receiver type,
     * and then groups the receivers by config id.
     */
    private Map<Long,DefaultReceiverVO> getTemplateReceiver(long templateId) {
        List<MsgTemplateReceiverBO> receiverDoList = sysMsgTemplateReceiverRepoProc.listByTemplateId(templateId);

        if (receiverDoList.isEmpty()) {
            return Collections.emptyMap();
        }
        // 查询对应的实际信息
        Set<Long> userIds = receiverDoList.stream()
                .filter(t -> MsgTemplateReceiverEnum.USER.name().equals(t.getReceiverType()))
                .map(MsgTemplateReceiverBO::getReceiverId)
                .collect(Collectors.toSet());
        // An empty id set skips the remote call. Otherwise the toMap result is a mutable map,
        // which computeIfAbsent below needs.
        Map<Long, IdNameParam> userMap = userIds.isEmpty() ? Collections.emptyMap() : userQueryService.queryUserName(userIds)
                .computeData()
                .stream().collect(Collectors.toMap(IdNameParam::getId, t -> t, (t1, t2) -> t1));

        Set<Long> roleIds = receiverDoList.stream()
                .filter(t -> MsgTemplateReceiverEnum.ROLE.name().equals(t.getReceiverType()))
                .map(MsgTemplateReceiverBO::getReceiverId)
                .collect(Collectors.toSet());
        // Role lookups return id, code and name. Only the id and name are kept.
        Map<Long, IdNameParam> roleMap = roleIds.isEmpty() ? Collections.emptyMap() : roleQueryService.listCodeNamesById(roleIds)
                .computeData()
                .stream()
                .map(t -> new IdNameParam(t.getId(), t.getName()))
                .collect(Collectors.toMap(IdNameParam::getId, t -> t, (t1, t2) -> t1));

        Set<Long> employeeIds = receiverDoList.stream()
                .filter(t -> MsgTemplateReceiverEnum.EMPLOYEE.name().equals(t.getReceiverType()))
                .map(MsgTemplateReceiverBO::getReceiverId)
                .collect(Collectors.toSet());
        Map<Long, IdNameParam> employeeMap = employeeIds.isEmpty() ? Collections.emptyMap() : employeeQueryService.queryCodeName(employeeIds)
                .computeData()
                .stream()
                .map(t -> new IdNameParam(t.getId(), t.getName()))
                .collect(Collectors.toMap(IdNameParam::getId, t -> t, (t1, t2) -> t1));

        return receiverDoList.stream()
                .collect(Collectors.groupingBy(MsgTemplateReceiverBO::getTemplateConfigId,
                        Collectors.collectingAndThen(Collectors.toList(), receivers -> {
                    DefaultReceiverVO defaultReceiverVO = new DefaultReceiverVO();
                    defaultReceiverVO.setUsers(new ArrayList<>());
                    defaultReceiverVO.setRoles(new ArrayList<>());
                    for (MsgTemplateReceiverBO receiverDO : receivers) {
                        if (MsgTemplateReceiverEnum.USER.name().equals(receiverDO.getReceiverType())){
                            // computeIfAbsent is reached only when USER ids exist, so userMap is
                            // the mutable map here. An id missing from the lookup gets a blank
                            // entry, which leaves its name null.
                            defaultReceiverVO.getUsers().add(new IdNameParam(receiverDO.getReceiverId(),
                                    userMap.computeIfAbsent(receiverDO.getReceiverId(), k -> new IdNameParam()).getName()));
                        }else if(MsgTemplateReceiverEnum.ROLE.name().equals(receiverDO.getReceiverType())){
                            defaultReceiverVO.getRoles().add(new IdNameParam(receiverDO.getReceiverId(),
                                    roleMap.computeIfAbsent(receiverDO.getReceiverId(), k -> new IdNameParam()).getName()));
                        }else {
                            // Types other than USER and ROLE, EMPLOYEE included, are logged and
                            // left out of the result.
                            log.error("不支持的类型：{}", receiverDO.getReceiverType());
                        }
                    }
                    return defaultReceiverVO;
                })));
    }

    /**
     * Expands one config's receivers to user ids. USER ids are used directly, while EMPLOYEE and
     * ROLE ids go through their own repositories.
     */
    private Set<Long> getTemplateReceiverUserIds(long templateId, long configId) {
        List<MsgTemplateReceiverBO> receiverDoList = sysMsgTemplateReceiverRepoProc.listByTemplateIdAndConfigId(templateId, configId);

        if (receiverDoList.isEmpty()) {
            return Collections.emptySet();
        }
        Set<Long> userIds = new HashSet<>();
        Set<Long> employeeIds = new HashSet<>();
        Set<Long> roleIds = new HashSet<>();
        for (MsgTemplateReceiverBO receiverBO : receiverDoList) {
            // Receiver types outside USER, EMPLOYEE and ROLE are ignored without a log.
            if (MsgTemplateReceiverEnum.USER.name().equals(receiverBO.getReceiverType())) {
                userIds.add(receiverBO.getReceiverId());
            } else if (MsgTemplateReceiverEnum.EMPLOYEE.name().equals(receiverBO.getReceiverType())) {
                employeeIds.add(receiverBO.getReceiverId());
            } else if (MsgTemplateReceiverEnum.ROLE.name().equals(receiverBO.getReceiverType())) {
                roleIds.add(receiverBO.getReceiverId());
            }
        }
        if (!employeeIds.isEmpty()) {
            // Only the map's values are used, which are the user ids found for those employees.
            Collection<Long> employeeUserIds = employeeRepoProc.getUserIdsIgnoreNoUser(employeeIds).values();
            userIds.addAll(employeeUserIds);
        }
        if (!roleIds.isEmpty()) {
            Set<Long> roleUserIds = userRoleRepoProc.getUserIdsByRole(roleIds);
            userIds.addAll(roleUserIds);
        }
        // Using a set removes duplicates, so a user reached both directly and through a role
        // appears once.
        return userIds;
    }
}
