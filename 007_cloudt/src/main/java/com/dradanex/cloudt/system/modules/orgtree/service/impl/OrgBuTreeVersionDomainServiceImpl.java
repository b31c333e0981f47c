/*
 * Resolves which version of an organization tree a system setting points at. It also saves the
 * node list of a tree version and reads the nodes back as a nested tree refreshed with current
 * organization data. Version lookup reads a setting value of the form code or code-version, falls
 * back to the single active version, and validates the choice with checkBuTreeVersionStatus.
 * Saving rejects duplicate org codes, derives each node's code path and level from its parent
 * chain, then saves twice so parent ids can be rewritten to the ids the database assigned. Reads
 * go through a Redis entry per tree and start node, filled from getOrgBuTreeDFromSystem on a miss.
 */
package com.dradanex.cloudt.system.modules.orgtree.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.modules.orgtree.common.ConvertUtil;
import com.dradanex.cloudt.system.modules.orgtree.common.OrgUdcEnum;
import com.dradanex.cloudt.system.modules.orgtree.common.UserUtil;
import com.dradanex.cloudt.system.modules.orgtree.convert.OrgBuTreeDConvert;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.SystemBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDDO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVDSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVListParam;
import com.dradanex.cloudt.system.modules.orgtree.service.OrgBuTreeVersionDomainService;
import com.dradanex.cloudt.system.modules.orgtree.service.repo.OrgBuTreeDRepo;
import com.dradanex.cloudt.system.modules.orgtree.service.repo.OrgBuTreeDRepoProc;
import com.dradanex.cloudt.system.modules.orgtree.service.repo.OrgBuTreeRepoProc;
import com.dradanex.cloudt.system.param.SysOrgQueryDTO;
import com.dradanex.cloudt.system.service.ISysSettingService;
import com.dradanex.cloudt.system.service.OrgQueryService;
import com.dradanex.cloudt.system.vo.SysSettingVO;
import com.dradanex.cloudt.ucenter.utils.TreeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.redisson.api.RedissonClient;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.stereotype.Service;

/**
 * @类描述：组织树明细
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class OrgBuTreeVersionDomainServiceImpl implements OrgBuTreeVersionDomainService {

    private final ISysSettingService settingService;
    private final OrgBuTreeRepoProc orgBuTreeRepoProc;
    private final OrgBuTreeDRepoProc orgBuTreeDRepoProc;
    private final OrgBuTreeDRepo orgBuTreeDRepo;
    private final UdcProvider sysUdcService;
    private final RedissonClient redissonClient;
    private final RedisUtils redisUtils;
    /**
     * Source of current organization code, name, type, short name and enabled flag, used to
     * refresh stored node fields on every uncached read.
     */
    private final OrgQueryService rmiOrgOuService;

    @Override
    public SystemBuTreeDTO findActiveVersionByBuTreeCode(String systemCode) {
        log.debug("获取组织树当前版本-参数："+systemCode);
        SysSettingVO sysSettingByNo = settingService.oneByNo(systemCode);
        log.debug("获取组织树当前版本-获取系统域配置："+sysSettingByNo);
        // A missing setting is an error; there is no default tree to fall back to.
        if(null==sysSettingByNo){
            log.debug("获取组织树当前版本-系统参数中并未配置参数："+systemCode);
            throw new BusinessException("获取组织树当前版本-系统参数中并未配置参数："+systemCode);
        }
        String settingVal = sysSettingByNo.getSettingVal();
        // Example: "T01-3" gives tree code T01 and configured version 3; "T01" gives only the
        // code, so the active version is used; "T01-3-x" has three parts and is rejected below.
        List<String> strings = Arrays.asList(settingVal.split("-"));
        String buTreeCode = null;
        String configVersion = null;
        if(strings.size()==2){
            buTreeCode = strings.get(0);
            configVersion = strings.get(1);
        }else if(strings.size()==1){
            buTreeCode = strings.get(0);
        }else {
            log.debug("获取组织树当前版本-参数格式配置错误，请检查系统设置："+systemCode+";");
            throw new BusinessException("参数格式配置错误，请检查系统设置："+systemCode+";");
        }
        OrgBuTreeVListParam listParam = OrgBuTreeVListParam.builder().buTreeCode(buTreeCode).build();
        List<OrgBuTreeDTO> buTreeListByParam = orgBuTreeRepoProc.getBuTreeListByBuTreeCode(listParam);
        if(CollectionUtils.isEmpty(buTreeListByParam)){
            log.debug("获取组织树当前版本-组织树编码："+buTreeCode+"不存在");
            throw new BusinessException("组织树编码："+buTreeCode+"不存在");
        }
        // Candidate versions are those whose tree status is active or closed; a configured version
        // outside this list is skipped silently and the current active version is used instead.
        List<String> versionList = buTreeListByParam.stream().filter(
                        param -> {
                            String buTreeStatus = param.getBuTreeStatus();
                            return OrgUdcEnum.ORG_BUTREE_STATUS_ACTIVE.getUdcVal().equals(buTreeStatus) ||
                                    OrgUdcEnum.ORG_BUTREE_STATUS_CLOSED.getUdcVal().equals(buTreeStatus);
                        })
                .map(OrgBuTreeDTO::getNowVersion)
                .collect(Collectors.toList());
        if(StringUtils.isNotBlank(configVersion)){
            if(versionList.contains(configVersion)){
                SystemBuTreeDTO configuredTree = SystemBuTreeDTO.builder().buTreeCode(buTreeCode).version(configVersion).build();
                log.debug("获取组织树当前版本-系统域配置的信息："+configuredTree);
                // Even when listed, the configured version must pass the check with isSystem true,
                // so a closed configured version throws the system-setting error instead of
                // falling back.
                checkBuTreeVersionStatus(buTreeCode,configVersion, true);
                return configuredTree;
            }
        }
        // Fallback when no version is configured or the configured one is not a candidate.
        String nowBuTreeVersion = getNowBuTreeVersion(buTreeCode);
        SystemBuTreeDTO currentTree = SystemBuTreeDTO.builder().buTreeCode(buTreeCode).version(nowBuTreeVersion).build();
        log.debug("获取组织树当前版本-支撑域当前生效配置："+currentTree);
        checkBuTreeVersionStatus(buTreeCode,nowBuTreeVersion, false);
        return currentTree;
    }


    @Override
    @CacheEvict(cacheNames = "ORG_BU_TREE", allEntries = true, condition = "#buTreeId != null")
    public void saveBuTreeDV(List<OrgBuTreeVDSaveParam> buTreeDList, Long buTreeId, Boolean updateFlag) {
        // An update first removes every stored node of the tree, so an update with an empty list
        // leaves the tree with no nodes.
        if (updateFlag) {
            orgBuTreeDRepo.deleteByBuTreeId(buTreeId);
        }
        if (CollectionUtils.isEmpty(buTreeDList)) {
            return;
        }
        List<OrgBuTreeVDSaveParam> treeToList = new ArrayList<>();
        // Node ids and pids at this point are the caller's ids; 0L is passed as the root parent
        // id.
        TreeUtils.treeToList(buTreeDList, treeToList, 0L);
        List<OrgBuTreeDDO> orgBuTreeDDOS = OrgBuTreeDConvert.INSTANCE.saveListToDoList(treeToList);
        // Counts nodes per buCode and keeps codes seen more than once; codes A, B, A yield {A},
        // and the save aborts before any node is saved.
        Set<String> duplicateCodes = orgBuTreeDDOS.stream().collect(
                Collectors.collectingAndThen(
                        Collectors.groupingBy(OrgBuTreeDDO::getBuCode, Collectors.counting())
                        ,
                        map -> map.entrySet()
                                .stream()
                                .filter(maps -> maps.getValue() > 1)
                                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue))
                )
        ).keySet();
        if (CollectionUtils.isNotEmpty(duplicateCodes)) {
            throw new BusinessException("组织编码重复：" + String.join(",", duplicateCodes));
        }
        // Collectors.toMap throws IllegalStateException on a repeated id, so input ids must be
        // unique.
        Map<Long, OrgBuTreeDDO> idMap = orgBuTreeDDOS.stream().collect(Collectors.toMap(OrgBuTreeDDO::getId, t -> t));
        orgBuTreeDDOS.forEach(treeD -> {
            treeD.setBuTreeId(buTreeId);
            List<String> codePaths = new ArrayList<>();
            // Example: root A whose pid is not in idMap, B under A, C under B; for C the walk
            // collects [B, A], which is reversed and joined to "A/B".
            recursionStart(idMap, treeD.getPid(), codePaths);
            Collections.reverse(codePaths);
            String parentPath = String.join("/", codePaths);
            // A blank parent path means the pid matched no node, so the node is a root with path
            // "A" and level 1.
            if (StringUtils.isBlank(parentPath)) {
                treeD.setCodePath(String.valueOf(treeD.getBuCode()));
                treeD.setLevel(1);
            } else {
                treeD.setCodePath(parentPath + "/" + treeD.getBuCode());
                // Level equals the number of path segments, so "A/B/C" gives level 3.
                treeD.setLevel(treeD.getCodePath().split("/").length);
            }

        });
        // The copies keep the caller's ids, because ids are cleared on orgBuTreeDDOS next and
        // saving may write new ids into those same objects.
        List<OrgBuTreeDDO> tempList = new ArrayList<>();
        try {
            for (OrgBuTreeDDO orgBuTreeDDO : orgBuTreeDDOS) {
                tempList.add(orgBuTreeDDO.clone());
            }
        } catch (CloneNotSupportedException e) {
            throw new BusinessException("深克隆对象失败");
        }
        // Null ids make saveAll insert new rows instead of matching existing ones.
        orgBuTreeDDOS.forEach(dos -> dos.setId(null));
        List<OrgBuTreeDDO> newTreeDDOs = orgBuTreeDRepo.saveAll(orgBuTreeDDOS);
        // Maps each caller id to the id the database assigned, used to rewrite parent links.
        Map<Long, Long> connectMap = connect(tempList, newTreeDDOs);
        newTreeDDOs.forEach(b -> {
            Long pid = connectMap.get(b.getPid());
            // A pid with no mapping, such as the root's parent, is kept unchanged.
            if (null != pid) {
                b.setPid(pid);
            }
        });
        // Second save persists the rewritten pids, which the first save could not know.
        orgBuTreeDRepo.saveAll(newTreeDDOs);

    }

    /**
     * 按位置将原ID映射为保存后的新ID
     */
    private Map<Long, Long> connect(List<OrgBuTreeDDO> from, List<OrgBuTreeDDO> to) {
        Map<Long, Long> map = new HashMap<>(16);
        int size = from.size();
        // Pairs entries by index, so it relies on saveAll returning entities in input order;
        // original ids 11, 12 saved as 101, 102 give 11→101 and 12→102.
        for (int i = 0; i < size; i++) {
            map.put(from.get(i).getId(), to.get(i).getId());
        }
        return map;
    }

    /**
     * Adds the parent's code and climbs to its parent until a pid is not in the map, so codePaths
     * runs from nearest parent up to the root.
     */
    private void recursionStart(Map<Long, OrgBuTreeDDO> collect, Long pid, List<String> codePaths) {
        OrgBuTreeDDO treeClass = collect.get(pid);
        if (null != treeClass) {
            codePaths.add(String.valueOf(treeClass.getBuCode()));
            recursionStart(collect, treeClass.getPid(), codePaths);
        }
    }

    /**
     * @param buTreeCode 组织树编码
     * @return java.lang.String
     * @description 获取组织树当前生效版本
     */
    private String getNowBuTreeVersion(String buTreeCode) {
        UserUtil.getNowUser();
        List<String> activeVersionByBuTreeCode = orgBuTreeRepoProc.findActiveVersionByBuTreeCode(buTreeCode);
        if (CollectionUtils.isNotEmpty(activeVersionByBuTreeCode)) {
            // Exactly one active version is required; none and several are both errors.
            if (activeVersionByBuTreeCode.size() > 1) {
                throw new BusinessException("组织树:" + buTreeCode + ",存在多个生效版本");
            } else {
                return activeVersionByBuTreeCode.get(0);
            }
        } else {
            throw new BusinessException("组织中心商品经营目录树" + buTreeCode + "无生效版本，请检查组织树状态。");
        }
    }

    /**
     * @param buTreeCode 组织树编码
     * @param version 版本
     * @param isSystem 是否为系统配置的版本
     * @description 校验组织签版本状态
     */
    public void checkBuTreeVersionStatus(String buTreeCode, String version, boolean isSystem) {
        OrgBuTreeParam queryParam = OrgBuTreeParam.builder().buTreeCode(buTreeCode).nowVersion(version).build();
        List<OrgBuTreeDTO> orgBuTreeVoByParam = orgBuTreeRepoProc.findOrgBuTreeVoByParam(queryParam);
        // The query is by code and version, so more than one row means duplicated version data.
        if (CollectionUtils.isNotEmpty(orgBuTreeVoByParam)) {
            if (orgBuTreeVoByParam.size() > 1) {
                throw new BusinessException("组织树:" + buTreeCode + ",存在多个版本：V" + version);
            }
            OrgBuTreeDTO orgBuTreeVO = orgBuTreeVoByParam.get(0);
            // A version passes only if its status is active and it is flagged as the current
            // version.
            if (OrgUdcEnum.ORG_BUTREE_STATUS_ACTIVE.getUdcVal().equals(orgBuTreeVO.getBuTreeStatus()) && orgBuTreeVO.getIsNowVersion()) {
                return;
            }
            // The message says whether the failing version came from the system setting or from
            // the active-version lookup.
            if (isSystem) {
                throw new BusinessException("系统配置参数为:组织树" + buTreeCode + "版本V" + version + "，该版本为已停用状态，请检查系统配置参数。");
            }
            throw new BusinessException("组织中心商品经营目录树" + buTreeCode + "无生效版本，请检查组织树状态。");
        } else {
            // No row at all for this code and version.
            throw new BusinessException("组织树：" + buTreeCode + "版本V" + version + ",不存在，请检查数据");
        }
    }

    @Override
    public List<OrgBuTreeDDTO> getOrgBuTreeDByCache(Long buTreeId, String searchType, Long buTreeDId) {
        // The key holds buTreeId and the starting node buTreeDId; searchType is not used to build
        // the tree. saveBuTreeDV evicts every entry of the ORG_BU_TREE cache, these included.
        String redisKey = "ORG_BU_TREEBU_TREE_ID_" + buTreeId + "_" + buTreeDId;
        Object result = redisUtils.get(redisKey);
        if (null != result) {
            // A hit is returned as stored, without refreshing organization data.
            return ConvertUtil.castList(result, OrgBuTreeDDTO.class);
        }
        List<OrgBuTreeDDTO> treeVos = getOrgBuTreeDFromSystem(buTreeId, searchType, buTreeDId);
        // Empty results are not cached, so a tree with no nodes is read from the database on every
        // call.
        if (CollectionUtils.isNotEmpty(treeVos)) {
            List<OrgBuTreeDDTO> orgBuTreeDVOS = TreeUtils.buildTree(buTreeDId, true, treeVos);
            // Entries expire after one day unless evicted by a save.
            redisUtils.set(redisKey, orgBuTreeDVOS, 1L, TimeUnit.DAYS);
            return orgBuTreeDVOS;
        }
        return Collections.emptyList();
    }

    @Override
    public List<OrgBuTreeDDTO> getOrgBuTreeDFromSystem(Long buTreeId, String searchType, Long buTreeDId) {
        Optional<List<OrgBuTreeDDO>> byBuTreeId = orgBuTreeDRepo.findByBuTreeId(buTreeId);
        // No stored nodes for the tree yields an empty list.
        if (byBuTreeId.isEmpty()) {
            return Collections.emptyList();
        }
        List<OrgBuTreeDDO> orgBuTreeDDOS = byBuTreeId.get();
        List<OrgBuTreeDDTO> treeDtos = OrgBuTreeDConvert.INSTANCE.doToTreeDto(orgBuTreeDDOS);
        // Keyed by buId keeping the first node on duplicates, so two nodes that reference the same
        // organization collapse into one.
        Map<Long, OrgBuTreeDDTO> buIdMap = treeDtos.stream().collect(Collectors.toMap(OrgBuTreeDDTO::getBuId, t -> t, (t1, t2) -> t1));
        Set<Long> buIdSet = buIdMap.keySet();
        SysOrgQueryDTO queryDTO = new SysOrgQueryDTO();
        queryDTO.setIds(buIdSet);
        // One query fetches organization data for all referenced ids.
        List<SysOrgBasicDTO> sysOrgBasicDTOS = rmiOrgOuService.queryList(queryDTO).computeData();
        Map<String, String> udcMap = sysUdcService.getValueMapByUdcCode("cloudt-system", "orgType");
        if (CollectionUtils.isNotEmpty(sysOrgBasicDTOS)) {
            sysOrgBasicDTOS.stream().forEach(item -> {
                if (buIdMap.containsKey(item.getId())) {
                    OrgBuTreeDDTO dto = buIdMap.get(item.getId());
                    dto.setBuCode(item.getCode());
                    dto.setBuName(item.getName());
                    dto.setBuType(item.getType());
                    dto.setBuAbbr(item.getShortName());
                    // Status is written as "true" or "false" only when the enabled flag is
                    // present; otherwise the stored status stays.
                    if (ObjectUtil.isNotNull(item.getEnabled())) {
                        dto.setBuStatus(Boolean.toString(item.getEnabled()));
                        dto.setBuStatusName(item.getEnabled() ? OrgUdcEnum.BU_STATUS_ACTIVE.getValDesc() : OrgUdcEnum.BU_STATUS_CLOSED.getValDesc());
                    }
                    // The type name comes from the orgType code map; an unmapped type gives a null
                    // name.
                    dto.setBuTypeName(udcMap.get(item.getType()));
                }
            });
        }

        // Nodes with no matching organization keep the fields stored with the tree.
        List<OrgBuTreeDDTO> treeVos = buIdMap.values().stream().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(treeVos)) {
            // The tree is built from buTreeDId as the starting node.
            List<OrgBuTreeDDTO> orgBuTreeDVOS = TreeUtils.buildTree(buTreeDId, true, treeVos);
            return orgBuTreeDVOS;
        }
        return Collections.emptyList();
    }
}
