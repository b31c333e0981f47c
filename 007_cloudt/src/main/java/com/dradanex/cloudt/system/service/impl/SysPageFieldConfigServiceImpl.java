/*
 * Maintains page field configurations: a header row keyed by config code, and detail rows that
 * point to the header by that code and carry copies of its app code, app name, config code and
 * config name. Create, update and import all pass details through fillHead, so those copies match
 * the header as written. Updates replace all details of a config, imports upsert one detail
 * matched by field code, and reads either page over details with optional filters or return one
 * header with its details sorted by field order.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.convert.SysPageFiledConfigConvert;
import com.dradanex.cloudt.system.model.entity.QSysPageFieldConfigDtlDO;
import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDO;
import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDtlDO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlParam;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigQueryVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigDtlSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigDtlUpdateVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.SysPageFieldConfigUpdateVO;
import com.dradanex.cloudt.system.provider.imports.param.PageFieldImportBO;
import com.dradanex.cloudt.system.service.SysPageFieldConfigService;
import com.dradanex.cloudt.system.service.repo.SysPageFieldConfigDtlRepo;
import com.dradanex.cloudt.system.service.repo.SysPageFieldConfigRepo;
import com.dradanex.cloudt.system.service.repo.SysPageFieldConfigRepoProc;
import com.querydsl.core.BooleanBuilder;
import lombok.RequiredArgsConstructor;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 页面字段配置服务：配置头按配置编码唯一，字段明细按配置编码挂在配置头下。
 */
@Service
@RequiredArgsConstructor
public class SysPageFieldConfigServiceImpl implements SysPageFieldConfigService {

    /**
     * Querydsl path for the detail entity, used to build the filter predicate of the detail page
     * query.
     */
    private static final QSysPageFieldConfigDtlDO QDTL = QSysPageFieldConfigDtlDO.sysPageFieldConfigDtlDO;

    private final SysPageFieldConfigRepo repo;
    private final SysPageFieldConfigRepoProc repoProc;
    private final SysPageFieldConfigDtlRepo dtlRepo;

    /**
     * A duplicate config code is rejected before anything is written. The header is saved first so
     * its id is set for the result, then each detail is mapped and stamped with the header's codes
     * and names. A null detail list saves the header alone, and enabled defaults to true when not
     * given.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> savePageFieldConfig(SysPageFieldConfigSaveVO saveVO) {
        if (repoProc.existsConfigCode(saveVO.getConfigCode())) {
            return ApiResult.fail("配置编码已存在：" + saveVO.getConfigCode());
        }
        SysPageFieldConfigDO config = SysPageFiledConfigConvert.INSTANCE.voTodo(saveVO);
        if (config.getEnabled() == null) {
            config.setEnabled(true);
        }
        repo.save(config);
        List<SysPageFieldConfigDtlDO> dtls = new ArrayList<>();
        if (saveVO.getDtlVO() != null) {
            for (SysPageFieldConfigDtlSaveVO dtlVO : saveVO.getDtlVO()) {
                dtls.add(fillHead(SysPageFiledConfigConvert.INSTANCE.voTodo(dtlVO), config));
            }
        }
        dtlRepo.saveAll(dtls);
        return ApiResult.ok(String.valueOf(config.getId()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updatePageFieldConfig(Long id, SysPageFieldConfigUpdateVO updateVO) {
        SysPageFieldConfigDO config = repo.findById(id).orElse(null);
        if (config == null) {
            return ApiResult.fail("页面字段配置不存在");
        }
        // The config code is not taken from the VO, so the details deleted and rewritten below
        // keep the same code. App code, app name, config name and remark are overwritten even with
        // nulls; only enabled keeps its old value when the VO's is null.
        config.setAppCode(updateVO.getAppCode());
        config.setAppName(updateVO.getAppName());
        config.setConfigName(updateVO.getConfigName());
        config.setRemark(updateVO.getRemark());
        if (updateVO.getEnabled() != null) {
            config.setEnabled(updateVO.getEnabled());
        }
        repo.save(config);
        // 明细整体替换
        dtlRepo.deleteAllByConfigCode(config.getConfigCode());
        // Old details are all deleted and the VO's list is written fresh, so a null list leaves
        // the config with no details. The new rows copy the header fields as just updated, keeping
        // them in step with the header.
        List<SysPageFieldConfigDtlDO> dtls = new ArrayList<>();
        if (updateVO.getDtlVO() != null) {
            for (SysPageFieldConfigDtlUpdateVO dtlVO : updateVO.getDtlVO()) {
                dtls.add(fillHead(SysPageFiledConfigConvert.INSTANCE.voTodo(dtlVO), config));
            }
        }
        dtlRepo.saveAll(dtls);
        return ApiResult.ok(true);
    }

    /**
     * Imports one field row. It finds the header by config code and creates an enabled one from
     * the row's app and config fields when none exists. Otherwise it uses the first match without
     * updating its names, so if several headers share the code only the first is used.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(PageFieldImportBO importBO) {
        List<SysPageFieldConfigDO> configs = repo.findByConfigCode(importBO.getConfigCode());
        SysPageFieldConfigDO config;
        if (configs.isEmpty()) {
            config = new SysPageFieldConfigDO();
            config.setAppCode(importBO.getAppCode());
            config.setAppName(importBO.getAppName());
            config.setConfigCode(importBO.getConfigCode());
            config.setConfigName(importBO.getConfigName());
            config.setEnabled(true);
            repo.save(config);
        } else {
            config = configs.get(0);
        }
        // 同一配置下字段编码相同的明细被覆盖
        SysPageFieldConfigDtlDO dtl = dtlRepo.findAllByConfigCode(config.getConfigCode()).stream()
                .filter(t -> CharSequenceUtil.equals(t.getFieldCode(), importBO.getFieldCode()))
                .findFirst().orElseGet(SysPageFieldConfigDtlDO::new);
        // Every field is overwritten from the row, nulls included, whether the detail is new or
        // the one matched by field code. Example: importing field code A twice into config C
        // leaves one detail for A holding the second row's values.
        dtl.setFieldCode(importBO.getFieldCode());
        dtl.setFieldName(importBO.getFieldName());
        dtl.setFieldRequired(importBO.getFieldRequired());
        dtl.setFieldAlias(importBO.getFieldAlias());
        dtl.setFieldOrder(importBO.getFieldOrder());
        dtl.setFieldHidden(importBO.getFieldHidden());
        dtl.setFieldEdit(importBO.getFieldEdit());
        dtl.setFieldDefaultValue(importBO.getFieldDefaultValue());
        dtl.setFieldWidth(importBO.getFieldWidth());
        dtl.setFieldDescription(importBO.getFieldDescription());
        dtl.setFieldStyle(importBO.getFieldStyle());
        // The id returned is read from the detail after it is saved.
        dtlRepo.save(fillHead(dtl, config));
        return ApiResult.ok(dtl.getId());
    }

    @Override
    public ApiResult<PagingVO<SysPageFieldConfigDtlQueryVO>> queryPageFieldConfigDtl(SysPageFieldConfigDtlParam param) {
        // An AND of the filters that are present. App code, config code and field code match
        // exactly; config name, field name and alias match as substrings, so configName "user"
        // becomes like %user%. fieldRequired applies only when non-null. With no filters every
        // detail is paged.
        BooleanBuilder predicate = new BooleanBuilder();
        if (CharSequenceUtil.isNotBlank(param.getAppCode())) {
            predicate.and(QDTL.appCode.eq(param.getAppCode()));
        }
        if (CharSequenceUtil.isNotBlank(param.getConfigCode())) {
            predicate.and(QDTL.configCode.eq(param.getConfigCode()));
        }
        if (CharSequenceUtil.isNotBlank(param.getConfigName())) {
            predicate.and(QDTL.configName.like("%" + param.getConfigName() + "%"));
        }
        if (CharSequenceUtil.isNotBlank(param.getFieldCode())) {
            predicate.and(QDTL.fieldCode.eq(param.getFieldCode()));
        }
        if (CharSequenceUtil.isNotBlank(param.getFieldName())) {
            predicate.and(QDTL.fieldName.like("%" + param.getFieldName() + "%"));
        }
        if (CharSequenceUtil.isNotBlank(param.getFieldAlias())) {
            predicate.and(QDTL.fieldAlias.like("%" + param.getFieldAlias() + "%"));
        }
        if (param.getFieldRequired() != null) {
            predicate.and(QDTL.fieldRequired.eq(param.getFieldRequired()));
        }
        // Paging and sorting come from the param's page request, and the result pairs the total
        // element count with the mapped rows.
        Page<SysPageFieldConfigDtlDO> page = dtlRepo.findAll(predicate, param.getPageRequest());
        List<SysPageFieldConfigDtlQueryVO> records = page.getContent().stream()
                .map(SysPageFiledConfigConvert.INSTANCE::doToVo).collect(Collectors.toList());
        return ApiResult.ok(new PagingVO<>(page.getTotalElements(), records));
    }

    @Override
    public ApiResult<SysPageFieldConfigQueryVO> getPageFieldConfig(String funcCode) {
        // funcCode is used as the config code; a missing config returns success with null data
        // instead of a failure.
        List<SysPageFieldConfigDO> configs = repo.findByConfigCode(funcCode);
        if (configs.isEmpty()) {
            return ApiResult.ok(null);
        }
        SysPageFieldConfigQueryVO vo = SysPageFiledConfigConvert.INSTANCE.doToVo(configs.get(0));
        // Details are sorted by field order ascending with null orders last; for example orders 2,
        // null, 1 come back as 1, 2, null.
        vo.setDtlVO(dtlRepo.findAllByConfigCode(funcCode).stream()
                .sorted(Comparator.comparing(SysPageFieldConfigDtlDO::getFieldOrder, Comparator.nullsLast(Comparator.naturalOrder())))
                .map(SysPageFiledConfigConvert.INSTANCE::doToVo)
                .collect(Collectors.toList()));
        return ApiResult.ok(vo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deletePageFieldConfig(Long pageFieldConfigId) {
        // A missing id returns false instead of failing. The header is loaded first because its
        // config code is needed to delete the details before the header itself.
        SysPageFieldConfigDO config = repo.findById(pageFieldConfigId).orElse(null);
        if (config == null) {
            return ApiResult.ok(false);
        }
        dtlRepo.deleteAllByConfigCode(config.getConfigCode());
        repo.delete(config);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deletePageFieldConfigDtl(Long fieldConfigId) {
        // An unknown detail id yields false; deleting one detail leaves its header and the other
        // details untouched.
        if (!dtlRepo.existsById(fieldConfigId)) {
            return ApiResult.ok(false);
        }
        dtlRepo.deleteById(fieldConfigId);
        return ApiResult.ok(true);
    }

    /**
     * Copies the header's app code, app name, config code and config name onto the detail and
     * returns the same detail, so it can be used inline in add and save calls. The detail's own
     * field values are left unchanged.
     */
    private static SysPageFieldConfigDtlDO fillHead(SysPageFieldConfigDtlDO dtl, SysPageFieldConfigDO config) {
        dtl.setAppCode(config.getAppCode());
        dtl.setAppName(config.getAppName());
        dtl.setConfigCode(config.getConfigCode());
        dtl.setConfigName(config.getConfigName());
        return dtl;
    }
}
