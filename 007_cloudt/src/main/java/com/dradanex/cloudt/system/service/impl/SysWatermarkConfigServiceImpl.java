/*
 * Manages watermark configurations through one repository. The entity stores the dynamic fields as
 * a single comma-joined string. join builds that string on create and update, and toVo splits it
 * back into a list for every read, single or paged. Deletes can remove rows or only set the delete
 * flag.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.convert.SysWatermarkConfigConvert;
import com.dradanex.cloudt.system.model.entity.QSysWatermarkConfigDO;
import com.dradanex.cloudt.system.model.entity.SysWatermarkConfigDO;
import com.dradanex.cloudt.system.service.SysWatermarkConfigService;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigCreateParam;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigQueryParam;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigUpdateParam;
import com.dradanex.cloudt.system.service.repo.SysWatermarkConfigRepo;
import com.dradanex.cloudt.system.service.vo.SysWatermarkConfigVO;
import com.querydsl.core.BooleanBuilder;
import lombok.RequiredArgsConstructor;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 系统水印配置：动态文字在实体中以逗号分隔保存。
 */
@Service
@RequiredArgsConstructor
public class SysWatermarkConfigServiceImpl implements SysWatermarkConfigService {

    private static final QSysWatermarkConfigDO QDO = QSysWatermarkConfigDO.sysWatermarkConfigDO;

    /**
     * Single repository that every read and write goes through, QueryDSL predicates included.
     */
    private final SysWatermarkConfigRepo repo;

    @Override
    public Optional<SysWatermarkConfigVO> findOne() {
        // Returns an empty Optional when the repository finds nothing.
        return repo.findByOne().map(this::toVo);
    }

    @Override
    public Optional<SysWatermarkConfigVO> findIdOne(Long id) {
        return repo.findById(id).map(this::toVo);
    }

    @Override
    public Optional<SysWatermarkConfigVO> findCodeOne(String key) {
        // A one-row page limits the match on customField to its first hit, so more than one match
        // still gives one result.
        return repo.findAll(QDO.customField.eq(key), PageRequest.of(0, 1)).stream().findFirst().map(this::toVo);
    }

    @Override
    public PagingVO<SysWatermarkConfigVO> search(SysWatermarkConfigQueryParam param) {
        // Blank text and null filters are skipped. customField matches as a substring and the rest
        // match exactly. A null deleteFlag returns flagged and unflagged rows alike.
        BooleanBuilder predicate = new BooleanBuilder();
        if (CharSequenceUtil.isNotBlank(param.getCustomField())) {
            predicate.and(QDO.customField.like("%" + param.getCustomField() + "%"));
        }
        if (param.getFontSize() != null) {
            predicate.and(QDO.fontSize.eq(param.getFontSize()));
        }
        if (CharSequenceUtil.isNotBlank(param.getFontColor())) {
            predicate.and(QDO.fontColor.eq(param.getFontColor()));
        }
        if (param.getDeleteFlag() != null) {
            predicate.and(QDO.deleteFlag.eq(param.getDeleteFlag()));
        }
        Page<SysWatermarkConfigDO> page = repo.findAll(predicate, param.getPageRequest());
        return new PagingVO<>(page.getTotalElements(),
                page.getContent().stream().map(this::toVo).collect(Collectors.toList()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createOne(SysWatermarkConfigCreateParam param) {
        // The dynamic fields are joined after conversion, so ["user", "time"] is stored as
        // "user,time", and a null or empty list stores null.
        SysWatermarkConfigDO configDO = SysWatermarkConfigConvert.INSTANCE.creatParamToDo(param);
        configDO.setDynamicFont(join(param.getDynamicField()));
        return repo.save(configDO).getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> createBatch(List<SysWatermarkConfigCreateParam> list) {
        // Every item is saved inside this method's transaction, so a failure on any item rolls
        // back all rows saved before it.
        return list.stream().map(this::createOne).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(SysWatermarkConfigUpdateParam param) {
        // A missing id throws a BusinessException before anything changes.
        SysWatermarkConfigDO old = repo.findById(param.getId())
                .orElseThrow(() -> new BusinessException("水印配置不存在"));
        // Each field is set from the param as given, so a null in the param clears the stored
        // value. deleteFlag is not touched.
        old.setDynamicFont(join(param.getDynamicField()));
        old.setCustomField(param.getCustomField());
        old.setFontSize(param.getFontSize());
        old.setFontColor(param.getFontColor());
        old.setRotate(param.getRotate());
        old.setStackingDeep(param.getStackingDeep());
        old.setRemark(param.getRemark());
        repo.save(old);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteOne(Long id) {
        // Removes the row itself, whereas updateDeleteFlag only marks it.
        repo.deleteById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<Long> ids) {
        repo.deleteAllById(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDeleteFlag(Long id) {
        // An unknown id does nothing and raises no error.
        repo.findById(id).ifPresent(configDO -> {
            configDO.setDeleteFlag(1);
            repo.save(configDO);
        });
    }

    private SysWatermarkConfigVO toVo(SysWatermarkConfigDO configDO) {
        SysWatermarkConfigVO vo = SysWatermarkConfigConvert.INSTANCE.doToVO(configDO);
        // A blank string gives a null list rather than an empty one. "user,time" gives a
        // fixed-size list of ["user", "time"].
        vo.setDynamicField(CharSequenceUtil.isBlank(configDO.getDynamicFont()) ? null
                : Arrays.asList(configDO.getDynamicFont().split(",")));
        return vo;
    }

    private static String join(List<String> fields) {
        return CollUtil.isEmpty(fields) ? null : String.join(",", fields);
    }
}
