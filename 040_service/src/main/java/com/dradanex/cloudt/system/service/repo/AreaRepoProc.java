/*
 * Queries the platform area tree table: code lookups, lists filtered by code, name or parent, a
 * filter driven by a query DTO, and two ways to return display nodes. One node listing reads
 * enabled rows directly and derives each node's descendant count from its left and right values.
 * The other resolves a parent code to an id when needed and lets the base tree helper build
 * enabled nodes.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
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

@Repository
public class AreaRepoProc extends BaseTreeRepoProc<SysPlatformAreaDO> {
    private static final QSysPlatformAreaDO QDO = QSysPlatformAreaDO.sysPlatformAreaDO;

    public AreaRepoProc() {
        super(QDO);
    }

    public boolean existsCode(@NotBlank String code) {
        return super.exists(QDO.areaCode, code);
    }

    public String getCode(long id) {
        return super.getValue(QDO.areaCode, id);
    }

    public List<SysPlatformAreaDO> listByCode(@NotEmpty Collection<String> codes) {
        return super.getListByValue(QDO.areaCode, codes);
    }

    /**
     * A row matches when its code or its name is in the collection, so one mixed list of codes and
     * names can be passed.
     */
    public List<SysPlatformAreaDO> listByCodeOrName(@NotEmpty Collection<String> codeOrNames) {
        return super.getList(QDO.areaCode.in(codeOrNames).or(QDO.areaName.in(codeOrNames)));
    }

    public List<SysPlatformAreaDO> listByCodeOrNameFuzzily(@NotEmpty Collection<String> codeOrNames) {
        // buildOr joins the code and name conditions with OR instead of AND, so a row matching
        // either column is returned.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andRightLike(QDO.areaCode, codeOrNames)
                .andRightLike(QDO.areaName, codeOrNames)
                .buildOr();
        return super.getList(predicate);
    }

    public List<SysPlatformAreaDO> listByParentAreaCode(@NotBlank String parentAreaCode) {
        return super.getListByValue(QDO.parentAreaCode, parentAreaCode);
    }

    public List<SysPlatformAreaDO> queryList(@NotNull SysAreaQueryDTO queryDTO) {
        // Blank entries are dropped and duplicates collapse; e.g. ["", "110000", "110000"] becomes
        // {"110000"}, and an all-blank list leaves the set empty so the code-or-name condition is
        // skipped.
        Set<String> codeOrNames = CollUtil.isEmpty(queryDTO.getCodeOrNames()) ? Collections.emptySet() :
                queryDTO.getCodeOrNames().stream().filter(StringUtils::hasText).collect(Collectors.toSet());
        // The code-or-name pieces are passed as suppliers, so their OR expressions are built only
        // when the flag before them holds, which keeps blank input out of the query.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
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
        // Only enabled rows are listed whatever the query holds, and the name filter uses like
        // matching rather than equality.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.pId, queryVO.getPid())
                .andEq(QDO.parentAreaCode, queryVO.getPcode())
                .andEq(QDO.areaType, queryVO.getAreaType())
                .andLike(QDO.areaName, queryVO.getName())
                .andEq(true, QDO.enabled, true)
                .build();
        // Counts descendants from the left and right values: lft 1 and rgt 8 give (8 - 2) / 2 = 3,
        // a leaf with rgt = lft + 1 gives 0; the alias lets the bean projection set childrenNum.
        NumberExpression<Integer> pathChildrenNum = QDO.rgt.subtract(QDO.lft.add(1)).divide(2).as("childrenNum");
        return super.jpaQueryFactory.select(Projections.bean(CommonAreaTreeRespVO.class,
                        QDO.id, QDO.areaCode.as("code"), QDO.areaName.as("name"), QDO.sortNo, QDO.pId.as("parentId"), QDO.parentAreaCode.as("parentCode"), pathChildrenNum))
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.sortNo.asc())
                .fetch();
    }

    public List<CommonAreaTreeRespVO> queryList(String pcode, Long pid) {
        // An explicit pid wins; the code is looked up only when no id is given.
        if (pid == null && CharSequenceUtil.isNotBlank(pcode)) {
            pid = getIdByValue(QDO.areaCode, pcode);
        }
        // Nodes whose enabled flag is not exactly true, null included, are left out before
        // mapping.
        return super.getTree(pid, null, t -> Boolean.TRUE.equals(t.getEnabled()),
                t -> {
                    CommonAreaTreeRespVO respVO = new CommonAreaTreeRespVO();
                    respVO.setId(t.getId());
                    respVO.setCode(t.getAreaCode());
                    // Prefers the short name and falls back to the full name when the short one is
                    // blank.
                    respVO.setName(CharSequenceUtil.blankToDefault(t.getShortName(), t.getAreaName()));
                    // A missing sort number becomes 0 rather than null.
                    respVO.setSortNo(ObjUtil.defaultIfNull(t.getSortNo(), 0));
                    respVO.setParentId(t.getPId());
                    respVO.setParentCode(t.getParentAreaCode());
                    return respVO;
                });
    }

    public Map<String, String> getCodeAndName(@NotEmpty Collection<String> areaCodes) {
        // When two rows share a code, the merge function keeps the first name fetched instead of
        // throwing on the duplicate key.
        return super.jpaQueryFactory.select(QDO.areaCode, QDO.areaName)
                .from(QDO)
                .where(QDO.areaCode.in(areaCodes))
                .fetch().stream()
                .collect(Collectors.toMap(t -> t.get(QDO.areaCode), t -> t.get(QDO.areaName), (t1, t2) -> t1));
    }

}
