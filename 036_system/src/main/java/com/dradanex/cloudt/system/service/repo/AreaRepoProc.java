/*
 * Reads and maintains the administrative area table, which the base tree repository treats as a
 * tree with parent id and parent code links, lft/rgt numbering and a pipe-separated codePath.
 * Methods that take both pcode and pid resolve the id from the code when only the code is given.
 * They then hand that id to the base class for subtree reads or deletes. Flat queries build
 * AND-combined filters with the builder, and the map helpers read code, name, id and path columns
 * straight into maps.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseTreeRepoProc;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.system.dto.req.SysAreaQueryDTO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAreaDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaQueryVO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaTreeRespVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.NumberExpression;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 行政区域-Repo
 */
@Repository
public class AreaRepoProc extends BaseTreeRepoProc<SysPlatformAreaDO> {

    private static final QSysPlatformAreaDO QDO = QSysPlatformAreaDO.sysPlatformAreaDO;

    public AreaRepoProc() {
        super(QDO);
    }

    /**
     * Runs as one bulk update statement, so an entity for this row already loaded in the
     * persistence context keeps the old path until it is reloaded.
     */
    public void updateCodePath(long id, @NotBlank String codePath) {
        super.jpaQueryFactory.update(QDO).set(QDO.codePath, codePath).where(QDO.id.eq(id)).execute();
    }

    /**
     * 块删除（所有子节点）
     *
     * @param pcode 问题节点code
     * @param pid   问题节点id
     */
    public void deleteChildren(String pcode, Long pid) {
        // When both are given, pid wins; the code is used only when pid is null and the code is
        // not blank.
        if (pid == null && CharSequenceUtil.isNotBlank(pcode)) {
            pid = super.getIdByValue(QDO.areaCode, pcode);
        }
        Predicate predicate = PredicateBuilder.builder()
                .and(super.predicateForChildren(pid))
                .andNe(QDO.id, pid)
                .build();
        super.delete(predicate);
    }

    public boolean existsCode(@NotBlank String code) {
        return super.exists(QDO.areaCode, code);
    }

    public boolean existsCode(@NotBlank String areaCode, Long id) {
        return super.exists(QDO.areaCode, areaCode, id);
    }

    public String getCode(long id) {
        return super.getValue(QDO.areaCode, id);
    }

    public Long getId(@NotBlank String areaCode) {
        return super.getIdByValue(QDO.areaCode, areaCode);
    }

    public String getAreaName(long id) {
        return super.getValue(QDO.areaName, id);
    }

    public String getAreaName(@NotBlank String areaCode) {
        return super.getValueByValue(QDO.areaName, QDO.areaCode, areaCode);
    }

    public String getCodePath(long id) {
        return super.getValue(QDO.codePath, id);
    }

    public String getCodePath(@NotBlank String areaCode) {
        return super.getValueByValue(QDO.codePath, QDO.areaCode, areaCode);
    }

    public List<SysPlatformAreaDO> listByCode(@NotEmpty Collection<String> codes) {
        return super.getListByValue(QDO.areaCode, codes);
    }

    public List<SysPlatformAreaDO> listByCodeOrName(@NotEmpty Collection<String> codeOrNames) {
        return super.getList(QDO.areaCode.in(codeOrNames).or(QDO.areaName.in(codeOrNames)));
    }

    public List<SysPlatformAreaDO> listByCodeOrNameFuzzily(@NotEmpty Collection<String> codeOrNames) {
        // buildOr joins the two conditions with OR, so a row matches when either its code or its
        // name matches one of the values under the builder's right-like rule.
        Predicate predicate = PredicateBuilder.builder()
                        .andRightLike(QDO.areaCode, codeOrNames)
                        .andRightLike(QDO.areaName, codeOrNames)
                        .buildOr();
        return super.getList(predicate);
    }

    public List<SysPlatformAreaDO> listByParentAreaCode(@NotBlank String parentAreaCode) {
        return super.getListByValue(QDO.parentAreaCode, parentAreaCode);
    }

    public List<SysPlatformAreaDO> queryList(@NotNull SysAreaQueryDTO queryDTO) {
        // Blank entries are dropped first. If none remain, the set is empty and the code-or-name
        // IN clause below is skipped rather than built on an empty list.
        Set<String> codeOrNames = CollUtil.isEmpty(queryDTO.getCodeOrNames())
                ? Collections.emptySet()
                : queryDTO.getCodeOrNames().stream().filter(StringUtils::hasText).collect(Collectors.toSet());
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.areaCode, queryDTO.getAreaCode())
                .andIn(QDO.areaCode, queryDTO.getAreaCodes())
                .andEq(QDO.parentAreaCode, queryDTO.getParentAreaCode())
                .andEq(QDO.areaType, queryDTO.getAreaType())
                .andEq(QDO.enabled, queryDTO.getEnabled())
                .andEq(QDO.areaName, queryDTO.getAreaName())
                .andIn(QDO.areaName, queryDTO.getAreaNames())
                .andRightLike(QDO.areaName, queryDTO.getAreaNameRightLike())
                .andLike(QDO.pinyin, queryDTO.getPinyin())
                .and(StringUtils.hasText(queryDTO.getCodeOrName()), () ->
                        QDO.areaCode.eq(queryDTO.getCodeOrName()).or(QDO.areaName.eq(queryDTO.getCodeOrName())))
                .and(CollUtil.isNotEmpty(codeOrNames), () ->
                        QDO.areaCode.in(codeOrNames).or(QDO.areaName.in(codeOrNames)))
                .build();
        return super.getList(predicate);
    }


    /***
     * 查询行政区域列表
     */
    public List<CommonAreaTreeRespVO> queryList(@NotNull CommonAreaQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.pId, queryVO.getPid())
                .andEq(QDO.parentAreaCode, queryVO.getPcode())
                .andEq(QDO.areaType, queryVO.getAreaType())
                .andLike(QDO.areaName, queryVO.getName())
                .andEq(true, QDO.enabled, true)
                .build();

        // (rgt − lft − 1) / 2 counts the nodes under a row in left/right numbering, using integer
        // division. For lft 3 and rgt 10 it gives (10 − 4) / 2 = 3, and a leaf with lft 5 and rgt
        // 6 gives 0.
        NumberExpression<Integer> pathChildrenNum = QDO.rgt
                .subtract(QDO.lft.add(1))
                .divide(2).as("childrenNum");

        // The aliases match the response bean's property names, since bean projection sets values
        // by name.
        return jpaQueryFactory.select(Projections.bean(CommonAreaTreeRespVO.class, QDO.id,
                        QDO.areaCode.as("code"), QDO.areaName.as("name"), QDO.sortNo,
                        QDO.pId.as("parentId"), QDO.parentAreaCode.as("parentCode"), pathChildrenNum))
                .from(QDO).where(predicate).orderBy(QDO.sortNo.asc()).fetch();
    }

    /***
     * 查询行政区域列表
     */
    public List<CommonAreaTreeRespVO> queryList(String pcode, Long pid) {
        if (pid == null && CharSequenceUtil.isNotBlank(pcode)) {
            pid = super.getIdByValue(QDO.areaCode, pcode);
        }
        // Boolean.TRUE.equals treats a null enabled flag as disabled, so such nodes are filtered
        // out of the tree.
        return super.getTree(pid, null,
                t -> Boolean.TRUE.equals(t.getEnabled()),
                t -> {
                    CommonAreaTreeRespVO respVO = new CommonAreaTreeRespVO();
                    respVO.setId(t.getId());
                    respVO.setCode(t.getAreaCode());
                    // The short name is shown when it is not blank, otherwise the full area name;
                    // a null sortNo becomes 0.
                    respVO.setName(CharSequenceUtil.blankToDefault(t.getShortName(), t.getAreaName()));
                    respVO.setSortNo(ObjUtil.defaultIfNull(t.getSortNo(), 0));
                    respVO.setParentId(t.getPId());
                    respVO.setParentCode(t.getParentAreaCode());
                    return respVO;
                }
        );
    }

    public List<SysPlatformAreaDO> queryAllList(String pcode, Long pid) {
        if (pid == null && CharSequenceUtil.isNotBlank(pcode)) {
            pid = super.getIdByValue(QDO.areaCode, pcode);
        }
        // No filter is applied here and the mapper is the identity, so subtree nodes come back as
        // the entities themselves, enabled or not.
        return super.getTree(pid, null, null, t -> t);
    }

    public Map<String, String> getCodeAndName(@NotEmpty Collection<String> areaCodes) {
        return super.jpaQueryFactory
                .select(QDO.areaCode, QDO.areaName)
                .from(QDO)
                .where(QDO.areaCode.in(areaCodes))
                .fetch().stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.areaCode), t -> t.get(QDO.areaName), (t1, t2) -> t1));
    }

    public Map<String, Long> getIdAndCode() {
        // Loads every row of the table and keys the map by area code, not by id, keeping the first
        // id for a repeated code.
        return super.jpaQueryFactory
                .select(QDO.id, QDO.areaCode)
                .from(QDO)
                .fetch().stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.areaCode), t -> t.get(QDO.id), (t1, t2) -> t1));
    }

    public Map<Long, String> getIdAndCodePathByCodePath(@NotBlank String codePath) {
        return super.jpaQueryFactory
                .select(QDO.id, QDO.codePath)
                .from(QDO)
                .where(QDO.codePath.like(codePath + "|%"))
                .fetch().stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.id), t -> t.get(QDO.codePath), (t1, t2) -> t1));
    }
}
