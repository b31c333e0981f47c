/*
 * Serves administrative-area lookups: lists and trees filtered by parent id or code, code-to-name
 * maps, lookups by code sets or by parent code, and matching of code-or-name paths. Every lookup
 * except existsCode and queryAll runs its query inside areaManager.areaTemplate, and list and tree
 * results get their names replaced through languageProvider. queryListByNames works in stages:
 * queryTreeData loads the areas that match any term and builds a forest by parent code,
 * obtainCandidateTreeData groups nodes under the first path element they match, and fillTreeData
 * walks each candidate depth-first, filling codes and names into the response and undoing them on
 * branches that fail.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.core.base.LanguageProvider;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.util.CollectionUtil;
import com.dradanex.cloudt.context.util.TreeDataUtil;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.platform.model.constant.SysLanguageLangFeatureEnum;
import com.dradanex.cloudt.system.convert.AreaConvert;
import com.dradanex.cloudt.system.dto.req.SysAreaNamesQueryDTO;
import com.dradanex.cloudt.system.dto.req.SysAreaQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaNamesRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.service.AreaQueryService;
import com.dradanex.cloudt.system.service.manager.AreaManager;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaQueryVO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaTreeQueryVO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaTreeRespVO;
import com.dradanex.cloudt.system.service.repo.AreaRepoProc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 行政区域查询服务实现类
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class AreaQueryServiceImpl extends BaseServiceImpl implements AreaQueryService {

    /**
     * Shared mapper that the list methods use to turn repository rows into SysAreaRespDTO.
     */
    private static final AreaConvert CONVERT = AreaConvert.INSTANCE;

    @Autowired
    private AreaRepoProc areaRepoProc;
    @Autowired
    private AreaManager areaManager;

    @Autowired
    private LanguageProvider languageProvider;

    @Override
    public ApiResult<List<CommonAreaTreeRespVO>> listArea(CommonAreaQueryVO queryVO) {
        // With no parent id and pcode, name and areaType all blank, a default root is written into
        // the caller's queryVO: for example {cn=true} becomes {pcode="CN"}, and {cn=null} becomes
        // {pid=-1}.
        if (queryVO.getPid() == null && CharSequenceUtil.isAllBlank(queryVO.getPcode(), queryVO.getName(), queryVO.getAreaType())) {
            if (Boolean.TRUE.equals(queryVO.getCn())) {
                queryVO.setPcode("CN");
            } else {
                queryVO.setPid(-1L);
            }
        }
        List<CommonAreaTreeRespVO> dataList = areaManager.areaTemplate(() -> areaRepoProc.queryList(queryVO));
        // The translation key is "cloudt-system." plus the area feature code plus "." plus the
        // area code, and the stored name is passed as the fallback.
        dataList.forEach(t -> t.setName(languageProvider.translate("cloudt-system."
                + SysLanguageLangFeatureEnum.AREA.getCode() + "." + t.getCode(), t.getName())));
        return ApiResult.ok(dataList);
    }

    @Override
    public ApiResult<List<CommonAreaTreeRespVO>> treeArea(CommonAreaTreeQueryVO queryVO) {
        // Same defaulting as listArea, but only pcode counts as a filter here; name and areaType
        // are not checked.
        if (queryVO.getPid() == null && CharSequenceUtil.isAllBlank(queryVO.getPcode())) {
            if (Boolean.TRUE.equals(queryVO.getCn())) {
                queryVO.setPcode("CN");
            } else {
                queryVO.setPid(-1L);
            }
        }

        // A null tree flag is passed to listTree as true.
        List<CommonAreaTreeRespVO> dataList = areaManager.areaTemplate(()
                -> areaManager.listTree(queryVO.getPid(), queryVO.getPcode(), ObjUtil.defaultIfNull(queryVO.getTree(), true)));

        // The predicate translates the name of each node it is given and returns true for every
        // one.
        dataList = CollectionUtil.filterChildrenForTree(
                dataList,
                CommonAreaTreeRespVO::getChildren,
                CommonAreaTreeRespVO::setChildren,
                t -> {
                    t.setName(languageProvider.translate("cloudt-system."
                            + SysLanguageLangFeatureEnum.AREA.getCode() + "." + t.getCode(), t.getName()));
                    return true;
                });
        return ApiResult.ok(dataList);
    }

    @Override
    public ApiResult<Map<String, String>> queryNamesByAreaCode(Collection<String> areaCodes) {
        // Null codes are dropped and duplicates collapse in the Set; if nothing remains, an empty
        // map is returned without querying.
        Set<String> codes = areaCodes.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        if (codes.isEmpty()) {
            return ApiResult.ok(Collections.emptyMap());
        }

        Map<String, String> nameMap = areaManager.areaTemplate(() -> areaRepoProc.getCodeAndName(codes));
        return ApiResult.ok(nameMap);
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> listByAreaCodes(Set<String> areaCodes) {
        // Nulls and duplicates are removed as in queryNamesByAreaCode; an empty set returns an
        // empty list without a query.
        Set<String> codes = areaCodes.stream().filter(Objects::nonNull).collect(Collectors.toSet());
        if (codes.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        List<SysAreaRespDTO> areaList = areaManager.areaTemplate(() -> areaRepoProc.listByCode(codes))
                .stream().map(CONVERT::do2DTO).collect(Collectors.toList());

        return ApiResult.ok(areaList);
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> listByParentAreaCode(String areaCode) {
        // A null or blank parent code yields an empty list without querying.
        if (CharSequenceUtil.isBlank(areaCode)) {
            return ApiResult.ok(Collections.emptyList());
        }
        List<SysAreaRespDTO> areaList = areaManager.areaTemplate(() -> areaRepoProc.listByParentAreaCode(areaCode))
                .stream().map(CONVERT::do2DTO).collect(Collectors.toList());
        return ApiResult.ok(areaList);
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> queryList(SysAreaQueryDTO queryDTO) {
        // The query DTO is passed through unchanged, with none of the root defaulting done in
        // listArea.
        List<SysAreaRespDTO> areaList = areaManager.areaTemplate(() -> areaRepoProc.queryList(queryDTO))
                .stream().map(CONVERT::do2DTO).collect(Collectors.toList());
        return ApiResult.ok(areaList);
    }

    @Override
    public ApiResult<Boolean> existsCode(String code) {
        // A null or blank code makes the assertion throw instead of returning a result; unlike
        // most lookups here, the query is not wrapped in areaTemplate.
        Assert.notBlank(code, "编码为空");
        boolean exists = areaRepoProc.existsCode(code);
        return ApiResult.ok(exists);
    }

    @Override
    public ApiResult<List<SysAreaNamesRespDTO>> queryListByNames(SysAreaNamesQueryDTO queryDTO) {
        List<List<String>> codeOrNames = queryDTO.getCodeOrNames();
        boolean fuzzy = Boolean.TRUE.equals(queryDTO.getFuzzy());
        Assert.notEmpty(codeOrNames, "行政区域编码或名称为空");
        // One response per input path, in input order, preset to unmatched with empty lists, so a
        // path that never matches is still returned with matched false.
        List<SysAreaNamesRespDTO> dtoList = codeOrNames.stream().map(t -> {
            SysAreaNamesRespDTO respDTO = new SysAreaNamesRespDTO();
            respDTO.setMatched(false);
            respDTO.setCodes(new ArrayList<>(8));
            respDTO.setNames(new ArrayList<>(8));
            respDTO.setParam(t);
            return respDTO;
        }).collect(Collectors.toList());

        // If no areas load or no node matches any first element, every response is returned
        // unmatched.
        List<TreeData> treeDataList = queryTreeData(codeOrNames, fuzzy);
        if (treeDataList.isEmpty()) {
            return ApiResult.ok(dtoList);
        }
        Map<String, List<TreeData>> candidateTreeDataMap = obtainCandidateTreeData(dtoList, treeDataList, fuzzy);
        if (candidateTreeDataMap.isEmpty()) {
            return ApiResult.ok(dtoList);
        }

        for (SysAreaNamesRespDTO respDTO : dtoList) {
            if (CollUtil.isEmpty(respDTO.getParam())) {
                continue;
            }
            // Candidates are found by the path's first element only; the deeper elements are
            // checked by fillTreeData.
            List<TreeData> candidateList = candidateTreeDataMap.get(respDTO.getParam().get(0));
            if (CollUtil.isEmpty(candidateList)) {
                continue;
            }

            for (TreeData treeData : candidateList) {
                // Each candidate is tried from index 0, and the first one that matches the whole
                // path ends the search.
                boolean matched = fillTreeData(respDTO, treeData, respDTO.getParam(), 0, fuzzy);
                if (matched) {
                    break;
                }
                // 针对模糊搜索情况。[上海 浦东] [上海 徐汇] 既能匹配到上海，又能匹配到浦东和徐汇。
                respDTO.setMatched(false);
                // The reset is needed because fillTreeData sets matched to true on any level that
                // matches and does not clear it when the branch later fails; if every candidate
                // fails, the response ends unmatched with empty lists.
                respDTO.getNames().clear();
                respDTO.getCodes().clear();
            }
        }

        return ApiResult.ok(dtoList);
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> queryAll(final Boolean tree) {
        // A null flag counts as true.
        final boolean handle = tree == null || tree;
        List<SysAreaRespDTO> dataList = areaManager.allTree(handle);
        return ApiResult.ok(dataList);
    }

    /**
     * 过滤缩小范围
     *
     * @param dtoList     入参
     * @param treeDataList 行政区域名称或编码树
     * @param fuzzy        是否模糊查询  true 模糊查询  false非模糊查询
     * @return            返回过滤结果
     */
    private Map<String, List<TreeData>> obtainCandidateTreeData(List<SysAreaNamesRespDTO> dtoList,
                                                                List<TreeData> treeDataList, boolean fuzzy) {
        // For example, paths [[上海, 浦东], [CN]] give the first-level terms {上海, CN}, and each node
        // whose name or code matches one of them is listed under that term.
        if (CollUtil.isEmpty(dtoList) || CollUtil.isEmpty(treeDataList)) {
            return Collections.emptyMap();
        }
        // 搜索的首层编码或名称
        Set<String> codeOrNames = dtoList.stream()
                .map(t -> CollUtil.isEmpty(t.getParam()) ? null : t.getParam().get(0))
                .filter(StringUtils::hasText)
                .collect(Collectors.toSet());

        // Keys are the first-level search terms; a term that matches nothing gets no entry.
        Map<String, List<TreeData>> candidateTreeDataMap = new HashMap<>(codeOrNames.size());
        filterCandidateTreeData(codeOrNames, treeDataList, fuzzy, candidateTreeDataMap);

        return candidateTreeDataMap;
    }

    /**
     * 聚合并过滤
     */
    private void filterCandidateTreeData(Set<String> codeOrNames,
                                         List<TreeData> treeDataList,
                                         boolean fuzzy,
                                         Map<String, List<TreeData>> candidateTreeDataMap) {
        if (CollUtil.isEmpty(treeDataList)) {
            return;
        }
        // The whole forest is walked, so a node at any depth becomes a candidate under every term
        // it matches, not only root nodes.
        for (TreeData treeData : treeDataList) {
            SysPlatformAreaDO area = treeData.getAreaDO();
            for (String codeOrName : codeOrNames) {
                // A node matches on its name or its code: by prefix when fuzzy, by equality
                // otherwise.
                if (isMatchTreeData(area.getAreaName(), codeOrName, fuzzy)
                        || isMatchTreeData(area.getAreaCode(), codeOrName, fuzzy)) {
                    candidateTreeDataMap.computeIfAbsent(codeOrName, k -> new ArrayList<>()).add(treeData);
                }
                filterCandidateTreeData(codeOrNames, treeData.getChildren(), fuzzy, candidateTreeDataMap);
            }
        }
    }

    /**
     * 填充树节点
     *
     * @param respDTO   填充的完整的结果数据集
     * @param treeData  树节点
     * @param params    查询的内容
     * @param paramIndex  查询的内容的索引
     * @param fuzzy       是否模糊搜索
     * @return            是否已填充指定名称与编码的数据
     */
    private boolean fillTreeData(SysAreaNamesRespDTO respDTO, TreeData treeData, List<String> params,
                                 int paramIndex, boolean fuzzy) {
        SysPlatformAreaDO area = treeData.getAreaDO();
        if (paramIndex > params.size()) {
            return false;
        }
        // A blank element at this index ends the branch as unmatched.
        String param = params.get(paramIndex);
        if (CharSequenceUtil.isBlank(param)) {
            return false;
        }
        // On a match this level appends exactly one code and one name, which are removed again
        // below if no full match is found beneath it.
        if (isMatchTreeData(area.getAreaName(), param, fuzzy)
                || isMatchTreeData(area.getAreaCode(), param, fuzzy)) {
            // 匹配正确
            respDTO.setMatched(true);
            respDTO.getCodes().add(area.getAreaCode());
            respDTO.getNames().add(area.getAreaName());

            // 如果搜索参数已经迭代完毕，则算已经填充完指定名称与编码的数据了
            int nextIndex = paramIndex + 1;
            // For example, with params [a, b, c] the root matches a at index 0, a child matches b
            // at index 1, a grandchild matches c at index 2, and nextIndex 3 equals the size, so
            // true is returned with three codes and names.
            if (params.size() == nextIndex) {
                return true;
            }

            if (CollUtil.isNotEmpty(treeData.getChildren())) {
                // Children are tried in order and the first full match returns at once, leaving
                // one code and name per path element in the lists.
                for (TreeData child : treeData.getChildren()) {
                    // 这里需要注意父子节点名称重复的问题，如 [云南 昆明 市辖区]
                    // 故需要一直填充下去，直到该分支已无法再填充或collection集合无法再迭代了
                    if (fillTreeData(respDTO, child, params, nextIndex, fuzzy)) {
                        return true;
                    }
                }
            }
            // 该分支未能完整匹配，移除本层已填充的编码与名称
            respDTO.getCodes().remove(respDTO.getCodes().size() - 1);
            respDTO.getNames().remove(respDTO.getNames().size() - 1);
        }
        return false;
    }

    /**
     * 是否匹配
     */
    private boolean isMatchTreeData(final String matcher, final String target, final boolean fuzzy) {
        // Fuzzy matching is a prefix test, so "上海市" matches the term "上海"; otherwise the strings
        // must be equal.
        return fuzzy ? matcher.startsWith(target) : matcher.equals(target);
    }

    /**
     * 查询
     */
    private List<TreeData> queryTreeData(List<List<String>> codeOrNames, boolean fuzzy) {
        // All non-blank elements from every path and every level are merged into one set of terms
        // for a single query.
        Set<String> paramList = codeOrNames.stream()
                .flatMap(Collection::stream)
                .filter(StringUtils::hasText).collect(Collectors.toSet());
        if (paramList.isEmpty()) {
            return Collections.emptyList();
        }

        List<SysPlatformAreaDO> areaDoList = areaManager.areaTemplate(() -> {
            // Up to 50 distinct terms are queried by code or name, fuzzily when asked; with 51 or
            // more, all areas load and matching happens only in memory.
            if (paramList.size() <= 50) {
                return fuzzy
                        ? areaRepoProc.listByCodeOrNameFuzzily(paramList)
                        : areaRepoProc.listByCodeOrName(paramList);
            } else {
                return areaRepoProc.all();
            }
        });
        if (areaDoList.isEmpty()) {
            return Collections.emptyList();
        }
        List<TreeData> areaList = areaDoList.stream().map(TreeData::new).collect(Collectors.toList());
        // The loaded rows are linked into a forest by area code and parent area code, and its
        // roots are returned.
        return new TreeDataUtil<>(areaList, TreeData::getCode, TreeData::getParentCode, TreeData::setChildren).getRoots();
    }

    /**
     * Wraps an area row with a children list that TreeDataUtil fills in; children stays null until
     * set, and the callers check it with CollUtil before iterating.
     */
    static class TreeData {
        private final SysPlatformAreaDO areaDO;
        private List<TreeData> children;

        public TreeData(SysPlatformAreaDO areaDO) {
            this.areaDO = areaDO;
        }

        public SysPlatformAreaDO getAreaDO() {
            return areaDO;
        }

        public List<TreeData> getChildren() {
            return children;
        }

        public void setChildren(List<TreeData> children) {
            this.children = children;
        }

        public String getCode() {
            return areaDO.getAreaCode();
        }

        public String getParentCode() {
            return areaDO.getParentAreaCode();
        }
    }
}
