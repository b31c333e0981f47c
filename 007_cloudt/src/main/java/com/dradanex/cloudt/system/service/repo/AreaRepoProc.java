/*
 * Reads administrative area rows through a tree repository base class that is given the area's
 * Querydsl Q-type. Most methods turn a code, a name or a set of them into a predicate and pass it
 * to the inherited list lookups. Two methods query jpaQueryFactory directly. The tree query
 * projects rows into CommonAreaTreeRespVO nodes ordered by sortNo, and it computes each node's
 * count from its lft/rgt bounds.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseTreeRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformAreaDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformAreaDO;
import com.dradanex.cloudt.system.dto.req.SysAreaQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonAreaQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonAreaTreeRespVO;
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
 * 行政区划查询对象
 *
 */
@Repository
public class AreaRepoProc extends BaseTreeRepoProc<SysPlatformAreaDO> {

    private static final QSysPlatformAreaDO QDO = QSysPlatformAreaDO.sysPlatformAreaDO;

    public AreaRepoProc() {
        super(QDO);
    }

    public boolean existsCode(@NotBlank String code) {
        return super.exists(QDO.areaCode, code);
    }

    public List<SysPlatformAreaDO> listByCode(@NotEmpty Collection<String> codes) {
        return super.getListByValue(QDO.areaCode, codes);
    }

    public List<SysPlatformAreaDO> listByCodeOrName(@NotEmpty Collection<String> codeOrNames) {
        return super.getList(QDO.areaCode.in(codeOrNames).or(QDO.areaName.in(codeOrNames)));
    }

    /**
     * buildOr joins the prefix condition on code and the one on name with OR, so a row that
     * matches either is returned.
     */
    public List<SysPlatformAreaDO> listByCodeOrNameFuzzily(@NotEmpty Collection<String> codeOrNames) {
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
        // Blank entries are dropped and duplicates collapse in the Set, so a list holding only
        // blanks adds no condition. A null or empty list becomes an empty set.
        Set<String> codeOrNames = CollUtil.isEmpty(queryDTO.getCodeOrNames()) ? Collections.emptySet()
                : queryDTO.getCodeOrNames().stream().filter(StringUtils::hasText).collect(Collectors.toSet());
        // The two and(condition, supplier) steps build their OR clauses only when the condition
        // holds. The codeOrName step needs an exact match on either the code or the name.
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
                .and(StringUtils.hasText(queryDTO.getCodeOrName()), () -> QDO.areaCode.eq(queryDTO.getCodeOrName()).or(QDO.areaName.eq(queryDTO.getCodeOrName())))
                .and(CollUtil.isNotEmpty(codeOrNames), () -> QDO.areaCode.in(codeOrNames).or(QDO.areaName.in(codeOrNames)))
                .build();
        return super.getList(predicate);
    }

    public List<CommonAreaTreeRespVO> queryList(@NotNull CommonAreaQueryVO queryVO) {
        // If pid, pcode and areaType are all blank, pId = -1 is added, so a call with no filters
        // returns only rows whose pId is -1. andEq(true, QDO.enabled, true) always keeps only
        // enabled rows.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.pId, queryVO.getPid())
                .andEq(QDO.parentAreaCode, queryVO.getPcode())
                .andEq(QDO.areaType, queryVO.getAreaType())
                .andEq(queryVO.getPid() == null && CharSequenceUtil.isBlank(queryVO.getPcode()) && CharSequenceUtil.isBlank(queryVO.getAreaType()),
                        QDO.pId, -1L)
                .andLike(QDO.areaName, queryVO.getName())
                .andEq(true, QDO.enabled, true)
                .build();
        // (rgt - (lft + 1)) / 2 uses integer division. For example, lft 3 and rgt 10 give (10 - 4)
        // / 2 = 3, and a row with rgt = lft + 1 gives 0. Under nested-set numbering this counts
        // every descendant, not only direct children.
        NumberExpression<Integer> pathChildrenNum = QDO.rgt
                .subtract(QDO.lft.add(1))
                .divide(2)
                .as("childrenNum");
        // Projections.bean matches columns to CommonAreaTreeRespVO properties by alias, which is
        // why code, name, parentId, parentCode and childrenNum are renamed.
        return super.jpaQueryFactory.select(Projections.bean(CommonAreaTreeRespVO.class,
                        QDO.id, QDO.areaCode.as("code"), QDO.areaName.as("name"), QDO.sortNo,
                        QDO.pId.as("parentId"), QDO.parentAreaCode.as("parentCode"), pathChildrenNum
                )).from(QDO)
                .where(predicate)
                .orderBy(QDO.sortNo.asc())
                .fetch();
    }

    /**
     * When a code appears more than once, the merge function keeps the first name fetched, so
     * toMap does not throw. Codes with no row are simply missing from the map.
     */
    public Map<String, String> getCodeAndName(@NotEmpty Collection<String> areaCodes) {
        return super.jpaQueryFactory
                .select(QDO.areaCode, QDO.areaName)
                .from(QDO)
                .where(QDO.areaCode.in(areaCodes))
                .fetch()
                .stream().collect(Collectors.toMap(
                        t -> t.get(QDO.areaCode),
                        t -> t.get(QDO.areaName),
                        (t1, t2) -> t1
                ));
    }

}
