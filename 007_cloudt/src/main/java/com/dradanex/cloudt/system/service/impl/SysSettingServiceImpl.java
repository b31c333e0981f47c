/*
 * Serves the system settings with search, lookup, create, update and delete. Search builds a
 * QueryDSL predicate from the filled filter fields and pages through the repository, and each
 * entity goes through the shared converter to a VO. Create and update check the setting number
 * against stored rows before saving. Update copies the chosen fields onto the entity it loaded
 * rather than saving the converted VO.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.convert.SysSettingConvert;
import com.dradanex.cloudt.system.model.entity.QSysSettingDO;
import com.dradanex.cloudt.system.model.entity.SysSettingDO;
import com.dradanex.cloudt.system.param.SysSettingQParam;
import com.dradanex.cloudt.system.service.ISysSettingService;
import com.dradanex.cloudt.system.service.dto.SysSettingDTO;
import com.dradanex.cloudt.system.service.repo.SysSettingRepo;
import com.dradanex.cloudt.system.vo.SysSettingVO;
import com.querydsl.core.BooleanBuilder;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * System settings over their repository; a setting number is unique.
 */
@Service
public class SysSettingServiceImpl implements ISysSettingService {

    private static final SysSettingConvert CONVERT = SysSettingConvert.INSTANCE;
    /**
     * QueryDSL path root that search and findSettingsBySettingNo build their predicates from.
     */
    private static final QSysSettingDO QDO = QSysSettingDO.sysSettingDO;

    @Autowired
    private SysSettingRepo sysSettingRepo;

    @Override
    public PagingVO<SysSettingVO> search(SysSettingQParam param) {
        // An empty builder adds no condition, so a param with every filter blank pages through all
        // settings.
        BooleanBuilder where = new BooleanBuilder();
        // hasText skips null, empty and whitespace-only values. Number and name match as
        // substrings, so "01" finds "S010", while type and status must match exactly.
        if (StringUtils.hasText(param.getSettingNo())) {
            where.and(QDO.settingNo.like("%" + param.getSettingNo() + "%"));
        }
        if (StringUtils.hasText(param.getSettingName())) {
            where.and(QDO.settingName.like("%" + param.getSettingName() + "%"));
        }
        if (StringUtils.hasText(param.getSettingType())) {
            where.and(QDO.settingType.eq(param.getSettingType()));
        }
        if (StringUtils.hasText(param.getSettingStatus())) {
            where.and(QDO.settingStatus.eq(param.getSettingStatus()));
        }
        // The total comes from the page count query and does not depend on how many rows this page
        // holds.
        Page<SysSettingDO> page = sysSettingRepo.findAll(where, param.getPageRequest());
        return new PagingVO<>(page.getTotalElements(),
                page.getContent().stream().map(CONVERT::doToVO).collect(Collectors.toList()));
    }

    @Override
    public List<SysSettingVO> all() {
        return sysSettingRepo.findAll().stream().map(CONVERT::doToVO).collect(Collectors.toList());
    }

    @Override
    public SysSettingVO oneById(Long id) {
        // A missing id gives null rather than an exception, and oneByNo does the same.
        return sysSettingRepo.findById(id).map(CONVERT::doToVO).orElse(null);
    }

    @Override
    public SysSettingVO oneByNo(String no) {
        return sysSettingRepo.findBySettingNo(no).map(CONVERT::doToVO).orElse(null);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long create(SysSettingVO sysSetting) {
        // The number is checked before the insert, so a taken number fails here and nothing is
        // written.
        if (sysSettingRepo.findBySettingNo(sysSetting.getSettingNo()).isPresent()) {
            throw new BusinessException("设置编号已存在：" + sysSetting.getSettingNo());
        }
        SysSettingDO settingDO = CONVERT.voToDO(sysSetting);
        // The id is cleared so save always inserts a new row, even if the caller sent an id. The
        // generated id is returned.
        settingDO.setId(null);
        return sysSettingRepo.save(settingDO).getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(SysSettingVO sysSetting) {
        // The row must exist; the loaded entity is the one later saved.
        SysSettingDO settingDO = sysSettingRepo.findById(sysSetting.getId())
                .orElseThrow(() -> new BusinessException("设置不存在"));
        // The row being edited is left out of the check, so keeping its own number passes.
        // Updating id 5 to "S01" fails only if a row other than 5 holds "S01".
        if (sysSettingRepo.findByIdNotAndSettingNo(sysSetting.getId(), sysSetting.getSettingNo()).isPresent()) {
            throw new BusinessException("设置编号已存在：" + sysSetting.getSettingNo());
        }
        // The VO is converted only to read its values. Copying the listed fields onto the loaded
        // entity keeps its id and every field not listed.
        SysSettingDO changed = CONVERT.voToDO(sysSetting);
        settingDO.setSettingNo(changed.getSettingNo())
                .setSettingName(changed.getSettingName())
                .setSettingType(changed.getSettingType())
                .setSettingType2(changed.getSettingType2())
                .setEmail(changed.getEmail())
                .setSettingStatus(changed.getSettingStatus())
                .setSettingDesc(changed.getSettingDesc())
                .setSettingVal(changed.getSettingVal())
                .setDefaultValue(changed.getDefaultValue())
                .setSortNo(changed.getSortNo());
        sysSettingRepo.save(settingDO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByIds(List<Long> ids) {
        // A null or empty list returns without calling the repository; removeByNos does the same.
        if (!CollectionUtils.isEmpty(ids)) {
            sysSettingRepo.deleteAllByIdIn(ids);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeByNos(List<String> nos) {
        if (!CollectionUtils.isEmpty(nos)) {
            sysSettingRepo.deleteAllBySettingNoIn(nos);
        }
    }

    @Override
    public List<SysSettingDTO> findSettingsBySettingNo(String settingNo) {
        // findAll with a predicate returns an Iterable, so StreamSupport wraps it in a sequential
        // stream. Each entity is copied into a DTO by matching property names.
        return StreamSupport.stream(sysSettingRepo.findAll(QDO.settingNo.eq(settingNo)).spliterator(), false)
                .map(t -> {
                    SysSettingDTO dto = new SysSettingDTO();
                    BeanUtils.copyProperties(t, dto);
                    return dto;
                }).collect(Collectors.toList());
    }
}
