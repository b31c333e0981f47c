/*
 * Spring service for business-unit trees, their detail rows and the employees bound to tree nodes.
 * The tree, detail and version operations pass their input to OrgBuTreeDDomainService and map the
 * returned DTOs to view objects through OrgTreeConvert. Employee bindings are read and written
 * directly as OrgBuTreeEmployeeDO rows, filtered by QueryDSL predicates on node ID, tree ID and
 * employee ID. To find where an employee sits in a tree given the tree's code, the code resolves
 * the tree, loads the employee's bindings, fetches the full node tree and walks it recursively
 * with findNodeById.
 */
package com.dradanex.cloudt.system.modules.orgtree.service.impl;

import com.dradanex.boot.jpa.common.JpaPredicateBuilder;
import com.dradanex.cloudt.common.annotation.SysCodeProc;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.EmpOrgTreeOrgDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.modules.orgtree.convert.OrgTreeConvert;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeAndTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreedAllDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeEmployeeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.QOrgBuTreeEmployeeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.BuTreeNodeDeleteEmployeeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.BuTreeNodeEmployeeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.BuTreeNodeQueryEmployeeParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeDSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVListParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeAndTreeDVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDDetailVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreedAllVO;
import com.dradanex.cloudt.system.modules.orgtree.service.MultiOrgTreeQueryService;
import com.dradanex.cloudt.system.modules.orgtree.service.OrgBuTreeDDomainService;
import com.dradanex.cloudt.system.modules.orgtree.service.OrgBuTreeDService;
import com.dradanex.cloudt.system.modules.orgtree.service.OrgBuTreeService;
import com.dradanex.cloudt.system.modules.orgtree.service.repo.MultiOrgTreeRepoProc;
import com.dradanex.cloudt.system.modules.orgtree.service.repo.OrgBuTreeEmployeeDoRepo;
import com.dradanex.cloudt.system.param.SearchByOrgTreeCodeAndEmpIdParam;
import com.dradanex.cloudt.system.service.EmployeeMngService;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.querydsl.core.types.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
@AllArgsConstructor
public class OrgBuTreeDServiceImpl implements OrgBuTreeDService {

    /**
     * All collaborators are final and injected through the constructor that Lombok's
     * AllArgsConstructor generates.
     */
    private final OrgBuTreeDDomainService orgBuTreeDDomainService;
    private final OrgBuTreeEmployeeDoRepo orgBuTreeEmployeeDoRepo;
    private final EmployeeRepoProc employeeRepoProc;
    private final MultiOrgTreeRepoProc multiOrgTreeRepoProc;
    private final EmployeeMngService employeeMngService;
    private final OrgBuTreeService orgBuTreeService;
    private final MultiOrgTreeQueryService multiOrgTreeQueryService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<OrgBuTreeDDetailVO> orgBuTreeDCreate(List<OrgBuTreeDSaveParam> paramList) {

        // With rollbackFor = Exception.class, a checked exception thrown while creating any
        // element of paramList also rolls back rows already written for earlier elements in this
        // call.
        List<OrgBuTreeDDetailDTO> orgBuTreeDDetailDTOList = orgBuTreeDDomainService.orgBuTreeDCreate(paramList);
        return OrgTreeConvert.INSTANCE.treeDDDtoToVo(orgBuTreeDDetailDTOList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteTreeDetail(Long id, Long buTreeId) {

        // Rolls back on any exception thrown by the domain service, checked or unchecked.
        orgBuTreeDDomainService.deleteTreeDetail(id, buTreeId);
    }

    @Override
    @SysCodeProc
    public List<OrgBuTreedAllVO> orgBuTreedAllSearch(Long id, String searchType, Long buTreeId) {
        List<OrgBuTreedAllDTO> orgBuTreedAllDTOS = orgBuTreeDDomainService.orgBuTreedAllSearch(id, searchType, buTreeId);
        return OrgTreeConvert.INSTANCE.treeDAllDtoToVo(orgBuTreedAllDTOS);
    }

    @Override
    public List<OrgBuTreeDVO> orgBuTreeDSearchTree(Long buTreeId, String searchType, Long buTreeDId) {

        List<OrgBuTreeDDTO> orgBuTreeDDTOS = orgBuTreeDDomainService.orgBuTreeDSearchTree(buTreeId, searchType, buTreeDId);

        return OrgTreeConvert.INSTANCE.treeDDtoToVo(orgBuTreeDDTOS);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveBuTreeDV(OrgBuTreeVSaveParam param) {

        // Runs in a transaction that rolls back on any exception, so a partly applied version save
        // is not committed.
        orgBuTreeDDomainService.saveBuTreeDV(param);
    }

    @Override
    public List<String> getBuTreeVersionByBuTreeCode(String buTreeCode) {

        return orgBuTreeDDomainService.getBuTreeVersionByBuTreeCode(buTreeCode);
    }

    @Override
    public List<OrgBuTreeVO> getBuTreeListByParam(OrgBuTreeVListParam param) {

        List<OrgBuTreeDTO> buTreeListByParam = orgBuTreeDDomainService.getBuTreeListByParam(param);
        return OrgTreeConvert.INSTANCE.treeDtoToVo(buTreeListByParam);
    }

    @Override
    @SysCodeProc
    public OrgBuTreeAndTreeDVO getBuTreeDListByParam(OrgBuTreeVListParam param) {

        OrgBuTreeAndTreeDDTO buTreeDListByBuTreeCode = orgBuTreeDDomainService.getBuTreeDListByBuTreeCode(param);
        return OrgTreeConvert.INSTANCE.dtoToVo(buTreeDListByBuTreeCode);
    }

    @Override
    public void releaseBuTreeVersion(Long id) {

        orgBuTreeDDomainService.releaseBuTreeVersion(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> buTreeNodeSaveEmployee(BuTreeNodeEmployeeParam param) {

        // Replace semantics: every existing binding of this node in this tree is deleted before
        // the new list is inserted. Because the method is transactional, an exception in saveAll
        // also undoes this delete. An empty employee list leaves the node with no bindings, and
        // IDs repeated in the list are inserted as separate rows because nothing here removes
        // duplicates.
        orgBuTreeEmployeeDoRepo.deleteByBuIdAndBuTreeId(param.getBuId(), param.getBuTreeId());
        List<OrgBuTreeEmployeeDO> buTreeEmployee = new ArrayList<>();

        for(Long employeeId : param.getEmployeeId()){
            OrgBuTreeEmployeeDO orgBuTreeEmployeeDo = new OrgBuTreeEmployeeDO();
            orgBuTreeEmployeeDo.setBuTreeId(param.getBuTreeId());
            orgBuTreeEmployeeDo.setBuId(param.getBuId());
            orgBuTreeEmployeeDo.setBuCode(param.getBuCode());
            orgBuTreeEmployeeDo.setEmployeeId(employeeId);

            buTreeEmployee.add(orgBuTreeEmployeeDo);
        }

        orgBuTreeEmployeeDoRepo.saveAll(buTreeEmployee);
        return ApiResult.ok();
    }

    @Override
    @Transactional
    public ApiResult<String> buTreeNodeDeleteEmployee(BuTreeNodeDeleteEmployeeParam param) {

        QOrgBuTreeEmployeeDO qdo = QOrgBuTreeEmployeeDO.orgBuTreeEmployeeDO;
        // Matches only rows of this node and tree whose employee ID is in the request list.
        Predicate predicate = JpaPredicateBuilder.builder()
                .and(qdo.buId::eq, param.getBuId())
                .and(qdo.buTreeId::eq, param.getBuTreeId())
                .and(qdo.employeeId::in, param.getEmployeeId())
                .getPredicate();

        // Each matching row is loaded and deleted one by one. Requested employees that are not
        // bound are skipped without error, so the call returns ok even when nothing was removed.
        orgBuTreeEmployeeDoRepo.findAll(predicate)
                .iterator().forEachRemaining(orgBuTreeEmployeeDO -> {orgBuTreeEmployeeDoRepo.delete(orgBuTreeEmployeeDO);});

        return ApiResult.ok();
    }

    @Override
    public ApiResult<List<EmployeePagedRespVO>> buTreeNodeQueryEmployee(BuTreeNodeQueryEmployeeParam param) {

        // Spring's Assert throws IllegalArgumentException with the given message when either ID is
        // null, before any query is run.
        Assert.notNull(param.getBuTreeId(), "树ID为空");
        Assert.notNull(param.getBuId(), "BuId为空");

        // When the node has no bound employees, an empty list is returned at once and the employee
        // listing query is never run.
        final List<Long> employeeIds = multiOrgTreeRepoProc.queryBoundEmployeeIds(param);
        if(employeeIds.isEmpty()){
            return ApiResult.ok(Collections.emptyList());
        }
        // 构建管理端分页查询VO
        List<EmployeePagedRespVO> employeeList = employeeRepoProc.listMngOfPage(employeeIds);
        // The list returned to the caller is the same list that was passed to fillPage.
        employeeMngService.fillPage(employeeList, null, null);
        return ApiResult.ok(employeeList);
    }

    @Override
    @Transactional
    public ApiResult<String> buTreeNodeAddEmployee(BuTreeNodeEmployeeParam param) {

        QOrgBuTreeEmployeeDO qdo = QOrgBuTreeEmployeeDO.orgBuTreeEmployeeDO;
        // Same filter as the delete: bindings of this node and tree restricted to the requested
        // employee IDs, so the result holds only the requested employees that are already bound.
        Predicate predicate = JpaPredicateBuilder.builder()
                .and(qdo.buId::eq, param.getBuId())
                .and(qdo.buTreeId::eq, param.getBuTreeId())
                .and(qdo.employeeId::in, param.getEmployeeId())
                .getPredicate();

        //重组织树中 判断员工是否已存在
        List<Long> boundEmployeeIds = new ArrayList<>();

        orgBuTreeEmployeeDoRepo.findAll(predicate)
                .iterator().forEachRemaining(orgBuTreeEmployeeDO -> {boundEmployeeIds.add(orgBuTreeEmployeeDO.getEmployeeId());});

        List<OrgBuTreeEmployeeDO> buTreeEmployee = new ArrayList<>();

        // All or nothing. The first requested employee that is already bound, taken in request
        // order, ends the method with a failure before saveAll, so none of the request is stored.
        // For example, with request [5, 7] where 7 is already bound, the result is a failure
        // naming 7 and no row is saved. The check is made against the database only, so an ID
        // repeated within the same request is not caught.
        for(Long employeeId : param.getEmployeeId()){
            if(boundEmployeeIds.contains(employeeId)){
                return ApiResult.fail("员工已绑定:" + employeeId);
            }
            OrgBuTreeEmployeeDO orgBuTreeEmployeeDo = new OrgBuTreeEmployeeDO();
            orgBuTreeEmployeeDo.setBuTreeId(param.getBuTreeId());
            orgBuTreeEmployeeDo.setBuId(param.getBuId());
            orgBuTreeEmployeeDo.setBuCode(param.getBuCode());
            orgBuTreeEmployeeDo.setEmployeeId(employeeId);
            buTreeEmployee.add(orgBuTreeEmployeeDo);
        }

        orgBuTreeEmployeeDoRepo.saveAll(buTreeEmployee);
        return ApiResult.ok();
    }

    @Override
    public ApiResult<List<EmpOrgTreeOrgDTO>> searchOrgByOrgTreeCodeAndEmpId(SearchByOrgTreeCodeAndEmpIdParam param) {

        // The tree code is resolved to the tree record first. Its ID scopes the binding query, and
        // its type, code, name and current version are copied into each result.
        OrgBuTreeDO orgBuTreeDO = orgBuTreeService.getOrgBuTreeDetailByCode(param.getOrgTreeCode());
        if(orgBuTreeDO == null)	return ApiResult.fail("没有找到对应的编码组织树" + param.getOrgTreeCode());

        QOrgBuTreeEmployeeDO qdo = QOrgBuTreeEmployeeDO.orgBuTreeEmployeeDO;
        // The employee can be bound to several nodes of one tree, and each matching row stands for
        // one such node.
        Predicate predicate = JpaPredicateBuilder.builder()
                .and(qdo.buTreeId::eq, orgBuTreeDO.getId())
                .and(qdo.employeeId::eq, param.getEmpId())
                .getPredicate();

        //重组织树中 判断员工是否已存在
        List<OrgBuTreeEmployeeDO> orgBuTreeEmployeeDOS = new ArrayList<>();

        orgBuTreeEmployeeDoRepo.findAll(predicate)
                .iterator().forEachRemaining(orgBuTreeEmployeeDO1 -> {orgBuTreeEmployeeDOS.add(orgBuTreeEmployeeDO1);});

        // A tree that exists but has no bindings for this employee is reported as a failure, not
        // as an empty success.
        if(orgBuTreeEmployeeDOS.size() == 0)	return ApiResult.fail("当组织树（" + param.getOrgTreeCode() + "）和员工("+ param.getEmpId() +")没有找到员工所在组织数据");
        ApiResult<List<OrgTreeNodeRespVO>> apiResult = multiOrgTreeQueryService.getTree(orgBuTreeDO.getId(), true, false, true);

        if(!apiResult.isSuccess())	return ApiResult.fail(apiResult.getErrorMsg());
        List<EmpOrgTreeOrgDTO> empOrgTreeOrgVos = new ArrayList<>();
        List<OrgTreeNodeRespVO> data = apiResult.getData();
        // When the tree has no nodes, the call succeeds with no data, even though bindings exist.
        if(data == null || data.size() == 0){
            return ApiResult.ok();
        }else if(data.size() > 1){
            return ApiResult.fail("数据异常，组织树有多个根节点（编码" + param.getOrgTreeCode() + " ID"+ orgBuTreeDO.getId() + " 名称"+ orgBuTreeDO.getBuTreeName() +")");
        }

        OrgTreeNodeRespVO orgTreeNodeRespVO = data.get(0);
        // One result entry per binding. For example, an employee bound to nodes 11 and 12 gets two
        // entries that share the tree fields and differ only in their node. A binding whose buId
        // is not present in the fetched tree gets a null node.
        for (OrgBuTreeEmployeeDO orgBuTreeEmployeeDO : orgBuTreeEmployeeDOS){
            EmpOrgTreeOrgDTO empOrgTreeOrgVo = new EmpOrgTreeOrgDTO();
            empOrgTreeOrgVo.setEmpId(param.getEmpId());
            empOrgTreeOrgVo.setBuTreeId(orgBuTreeDO.getId());
            empOrgTreeOrgVo.setBuTreeType(orgBuTreeDO.getBuTreeType());
            empOrgTreeOrgVo.setBuTreeCode(orgBuTreeDO.getBuTreeCode());
            empOrgTreeOrgVo.setBuTreeName(orgBuTreeDO.getBuTreeName());
            empOrgTreeOrgVo.setNowVersion(orgBuTreeDO.getNowVersion());
            OrgTreeNodeRespVO presentTreeNodeRespVO = findNodeById(orgTreeNodeRespVO, orgBuTreeEmployeeDO.getBuId());
            empOrgTreeOrgVo.setOrgTreeNodeRespVO(presentTreeNodeRespVO);
            empOrgTreeOrgVos.add(empOrgTreeOrgVo);
        }

        return ApiResult.ok(empOrgTreeOrgVos);
    }

    /**
     * Depth-first, pre-order search: the root is tested before its children, children are visited
     * in list order, and the first match is returned. It returns null when no node in the subtree
     * has the ID. The root and its ID must be non-null, because equals is called on that ID.
     */
    public static OrgTreeNodeRespVO findNodeById(OrgTreeNodeRespVO root, Long targetId) {
        if(root.getId().equals(targetId))	return root;
        if(root.getChildren() == null || root.getChildren().isEmpty()){
            return null;
        }
        else{
            for (OrgTreeNodeRespVO child : root.getChildren()) {
                OrgTreeNodeRespVO found = findNodeById(child, targetId);
                if (found != null)	return found;
            }
            return null;
        }
    }

    /**
     * Same depth-first search as findNodeById, but it matches on the node code, so the root's code
     * must be non-null. It returns the first node whose code equals targetCode, or null when no
     * node matches.
     */
    public static OrgTreeNodeRespVO findNodeByCode(OrgTreeNodeRespVO root, String targetCode) {
        if(root.getCode().equals(targetCode))	return root;
        if(root.getChildren() == null || root.getChildren().isEmpty()){
            return null;
        }
        else{
            for (OrgTreeNodeRespVO child : root.getChildren()) {
                OrgTreeNodeRespVO found = findNodeByCode(child, targetCode);
                if (found != null)	return found;
            }
            return null;
        }
    }
}
