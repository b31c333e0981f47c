/*
 * Serves the data-modify-log repository: page turns the filled-in filters into a Querydsl
 * predicate and maps each row by hand to the page VO, findById converts through a DTO, save
 * inserts or updates, and deleteByIds removes in bulk. save and deleteByIds each run in a
 * transaction rolled back on any exception.
 */
package com.dradanex.cloudt.datadiff.log.service.impl;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.datadiff.log.domain.SysDataModifyLogConvert;
import com.dradanex.cloudt.datadiff.log.domain.SysDataModifyLogRepo;
import com.dradanex.cloudt.datadiff.log.entity.QSysDataModifyLogDO;
import com.dradanex.cloudt.datadiff.log.entity.SysDataModifyLogDO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogPageParamVO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogSaveVO;
import com.dradanex.cloudt.datadiff.log.resp.SysDataModifyLogPageRespVO;
import com.dradanex.cloudt.datadiff.log.resp.SysDataModifyLogRespVO;
import com.dradanex.cloudt.datadiff.log.service.SysDataModifyLogService;
import com.querydsl.core.BooleanBuilder;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 数据修改日志：保存、按条件分页查询、按ID查询和删除
 */
@Service
public class SysDataModifyLogServiceImpl implements SysDataModifyLogService {

    private static final QSysDataModifyLogDO QDO = QSysDataModifyLogDO.sysDataModifyLogDO;

    private final SysDataModifyLogRepo repo;

    public SysDataModifyLogServiceImpl(SysDataModifyLogRepo repo) {
        this.repo = repo;
    }

    @Override
    public PagingVO<SysDataModifyLogPageRespVO> page(SysDataModifyLogPageParamVO pageParam) {
        // Starts empty, so with no filter set the page covers every log row; each filled-in filter
        // is and-ed on.
        BooleanBuilder predicate = new BooleanBuilder();
        // Text filters are skipped when null, empty or whitespace only; id filters are skipped
        // only when null.
        if (StringUtils.hasText(pageParam.getMasType())) {
            predicate.and(QDO.masType.eq(pageParam.getMasType()));
        }
        if (pageParam.getMasId() != null) {
            predicate.and(QDO.masId.eq(pageParam.getMasId()));
        }
        if (pageParam.getDataId() != null) {
            predicate.and(QDO.dataId.eq(pageParam.getDataId()));
        }
        if (StringUtils.hasText(pageParam.getDataCode())) {
            predicate.and(QDO.dataCode.eq(pageParam.getDataCode()));
        }
        if (pageParam.getModifyPersonId() != null) {
            predicate.and(QDO.modifyPersonId.eq(pageParam.getModifyPersonId()));
        }
        if (StringUtils.hasText(pageParam.getModifyPerson())) {
            // Only the modifier name is matched as a substring; the other filters match exactly.
            predicate.and(QDO.modifyPerson.like("%" + pageParam.getModifyPerson() + "%"));
        }
        Page<SysDataModifyLogDO> page = repo.findAll(predicate, pageParam.getPageRequest());
        List<SysDataModifyLogPageRespVO> records = page.getContent().stream().map(t -> {
            SysDataModifyLogPageRespVO respVO = new SysDataModifyLogPageRespVO();
            respVO.setMasType(t.getMasType());
            respVO.setMasId(t.getMasId());
            respVO.setDataId(t.getDataId());
            respVO.setDataCode(t.getDataCode());
            respVO.setModifyPersonId(t.getModifyPersonId());
            respVO.setModifyPerson(t.getModifyPerson());
            respVO.setModifyDate(t.getModifyDate());
            respVO.setModifyContentJson(t.getModifyContentJson());
            return respVO;
        }).collect(Collectors.toList());
        // The total counts all matches, while records holds only the requested page's rows.
        return new PagingVO<>(page.getTotalElements(), records);
    }

    @Override
    public Optional<SysDataModifyLogRespVO> findById(Long id) {
        // Two conversion steps, DO to DTO to response VO; an unknown id gives an empty Optional.
        return repo.findById(id).map(t -> SysDataModifyLogConvert.INSTANCE.dtoToRespVO(SysDataModifyLogConvert.INSTANCE.doToDto(t)));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(SysDataModifyLogSaveVO saveVO) {
        // Without an id the save VO is converted into a new entity; with an id the stored row is
        // loaded and overwritten, and if no row has that id the values are copied onto a fresh
        // empty entity instead of failing.
        SysDataModifyLogDO logDO = saveVO.getId() == null ? SysDataModifyLogConvert.INSTANCE.saveVoToDO(saveVO)
                : repo.findById(saveVO.getId()).orElseGet(SysDataModifyLogDO::new);
        if (saveVO.getId() != null) {
            SysDataModifyLogConvert.INSTANCE.copySaveParamToDo(saveVO, logDO);
        }
        // Returns the id of the saved row, new or existing.
        return repo.save(logDO).getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<Long> ids) {
        // Inside the transaction, a failure on one id also rolls back the deletions done before
        // it.
        repo.deleteAllById(ids);
    }
}
