/*
 * Converts organization business-unit tree data from the entity into transfer objects and from
 * transfer objects into view objects by copying each field through getters and setters. The public
 * list methods return null for a null list and hand each element to a protected single-item
 * helper. Null elements come back as null entries in the same positions. The two detail converters
 * and the node helper reuse treeDDtoToVo for their nested node lists, so node trees convert
 * recursively, depth first. The class keeps no state, so its methods can be called in any order
 * and from any thread.
 */
package com.dradanex.cloudt.system.modules.orgtree.convert;

import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeAndTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeComPagingDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreePagingDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreedAllDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeAndTreeDVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeComPagingVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDDetailVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDetailVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreePagingVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeVO;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreedAllVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Only fields named on both sides are copied, so a field added to a source type stays unset on the
 * target until a setter call is added here.
 */
public class OrgTreeConvertImpl implements OrgTreeConvert {

    /**
     * Builds an OrgBuTreeDTO from the persisted row. buTreeTypeName and buTreeStatusName are not
     * read from the entity, so they stay at the DTO's defaults for a caller to fill in later.
     */
    @Override
    public OrgBuTreeDTO doToDTO(OrgBuTreeDO buTreeDO) {
        if ( buTreeDO == null ) {
            return null;
        }

        // A fresh target per call, so changing the returned DTO never changes the entity's own
        // fields.
        OrgBuTreeDTO orgBuTreeDTO = new OrgBuTreeDTO();

        orgBuTreeDTO.setId( buTreeDO.getId() );
        orgBuTreeDTO.setBuTreeType( buTreeDO.getBuTreeType() );
        orgBuTreeDTO.setBuTreeCode( buTreeDO.getBuTreeCode() );
        orgBuTreeDTO.setBuTreeName( buTreeDO.getBuTreeName() );
        orgBuTreeDTO.setBuTreeStatus( buTreeDO.getBuTreeStatus() );
        orgBuTreeDTO.setNowVersion( buTreeDO.getNowVersion() );
        orgBuTreeDTO.setCreateTime( buTreeDO.getCreateTime() );
        orgBuTreeDTO.setCreator( buTreeDO.getCreator() );
        orgBuTreeDTO.setReleaseTime( buTreeDO.getReleaseTime() );
        orgBuTreeDTO.setIsNowVersion( buTreeDO.getIsNowVersion() );
        orgBuTreeDTO.setDisableTime( buTreeDO.getDisableTime() );
        orgBuTreeDTO.setReleaseUser( buTreeDO.getReleaseUser() );
        orgBuTreeDTO.setVersionInstruction( buTreeDO.getVersionInstruction() );

        return orgBuTreeDTO;
    }

    /**
     * Maps node detail rows one to one and keeps their order. For example, [a, null, b] becomes
     * [voA, null, voB], since the helper returns null for a null element. An empty list gives an
     * empty list, not null.
     */
    @Override
    public List<OrgBuTreeDDetailVO> treeDDDtoToVo(List<OrgBuTreeDDetailDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        // Sizing the list to the input avoids regrowth, because the output always has exactly
        // dto.size() entries.
        List<OrgBuTreeDDetailVO> list = new ArrayList<OrgBuTreeDDetailVO>( dto.size() );
        for ( OrgBuTreeDDetailDTO orgBuTreeDDetailDTO : dto ) {
            list.add( orgBuTreeDDetailDTOToOrgBuTreeDDetailVO( orgBuTreeDDetailDTO ) );
        }

        return list;
    }

    /**
     * Converts a level of tree nodes. It is also the recursive entry point: each node's helper
     * calls back here for its treeNodes, so one call converts the whole subtree under every node
     * in the list.
     */
    @Override
    public List<OrgBuTreeDVO> treeDDtoToVo(List<OrgBuTreeDDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<OrgBuTreeDVO> list = new ArrayList<OrgBuTreeDVO>( dto.size() );
        for ( OrgBuTreeDDTO orgBuTreeDDTO : dto ) {
            list.add( orgBuTreeDDTOToOrgBuTreeDVO( orgBuTreeDDTO ) );
        }

        return list;
    }

    /**
     * Converts the flat node rows, which carry pid and level but no child list. The result has no
     * nesting, and any hierarchy must be rebuilt from pid.
     */
    @Override
    public List<OrgBuTreedAllVO> treeDAllDtoToVo(List<OrgBuTreedAllDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<OrgBuTreedAllVO> list = new ArrayList<OrgBuTreedAllVO>( dto.size() );
        for ( OrgBuTreedAllDTO orgBuTreedAllDTO : dto ) {
            list.add( orgBuTreedAllDTOToOrgBuTreedAllVO( orgBuTreedAllDTO ) );
        }

        return list;
    }

    /**
     * Converts tree header DTOs for display, including the type and status name fields that
     * doToDTO does not set.
     */
    @Override
    public List<OrgBuTreeVO> treeDtoToVo(List<OrgBuTreeDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<OrgBuTreeVO> list = new ArrayList<OrgBuTreeVO>( dto.size() );
        for ( OrgBuTreeDTO orgBuTreeDTO : dto ) {
            list.add( orgBuTreeDTOToOrgBuTreeVO( orgBuTreeDTO ) );
        }

        return list;
    }

    /**
     * Converts paging rows one to one. Unlike the header mapping, each row carries updater and
     * modifyTime rather than the release and disable fields.
     */
    @Override
    public List<OrgBuTreePagingVO> treePDtoToVo(List<OrgBuTreePagingDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<OrgBuTreePagingVO> list = new ArrayList<OrgBuTreePagingVO>( dto.size() );
        for ( OrgBuTreePagingDTO orgBuTreePagingDTO : dto ) {
            list.add( orgBuTreePagingDTOToOrgBuTreePagingVO( orgBuTreePagingDTO ) );
        }

        return list;
    }

    /**
     * Builds the detail view of one tree: header fields plus its node list. A null DTO gives null,
     * and a null node list gives a null orgBuTreeDVOList rather than an empty one.
     */
    @Override
    public OrgBuTreeDetailVO dtoToVo(OrgBuTreeDetailDTO dto) {
        if ( dto == null ) {
            return null;
        }

        OrgBuTreeDetailVO orgBuTreeDetailVO = new OrgBuTreeDetailVO();

        orgBuTreeDetailVO.setId( dto.getId() );
        orgBuTreeDetailVO.setBuTreeType( dto.getBuTreeType() );
        orgBuTreeDetailVO.setBuTreeStatus( dto.getBuTreeStatus() );
        orgBuTreeDetailVO.setBuTreeStatusName( dto.getBuTreeStatusName() );
        orgBuTreeDetailVO.setBuTreeCode( dto.getBuTreeCode() );
        orgBuTreeDetailVO.setBuTreeName( dto.getBuTreeName() );
        orgBuTreeDetailVO.setBuTreeVersion( dto.getBuTreeVersion() );
        orgBuTreeDetailVO.setNowVersion( dto.getNowVersion() );
        orgBuTreeDetailVO.setVersionInstruction( dto.getVersionInstruction() );
        // The nested nodes go through treeDDtoToVo, so children under each node are converted too,
        // not just the top level.
        orgBuTreeDetailVO.setOrgBuTreeDVOList( treeDDtoToVo( dto.getOrgBuTreeDVOList() ) );

        return orgBuTreeDetailVO;
    }

    /**
     * Same pattern as the detail overload, chosen by the argument type. It carries buTreeTypeName
     * but no status, version or nowVersion fields.
     */
    @Override
    public OrgBuTreeAndTreeDVO dtoToVo(OrgBuTreeAndTreeDDTO dto) {
        if ( dto == null ) {
            return null;
        }

        OrgBuTreeAndTreeDVO orgBuTreeAndTreeDVO = new OrgBuTreeAndTreeDVO();

        orgBuTreeAndTreeDVO.setId( dto.getId() );
        orgBuTreeAndTreeDVO.setBuTreeType( dto.getBuTreeType() );
        orgBuTreeAndTreeDVO.setBuTreeTypeName( dto.getBuTreeTypeName() );
        orgBuTreeAndTreeDVO.setBuTreeCode( dto.getBuTreeCode() );
        orgBuTreeAndTreeDVO.setBuTreeName( dto.getBuTreeName() );
        orgBuTreeAndTreeDVO.setVersionInstruction( dto.getVersionInstruction() );
        // Shares the recursive node conversion with the detail view, so both views show identical
        // node shapes for the same input.
        orgBuTreeAndTreeDVO.setOrgBuTreeDVOList( treeDDtoToVo( dto.getOrgBuTreeDVOList() ) );

        return orgBuTreeAndTreeDVO;
    }

    /**
     * One-to-one mapping of the company paging rows. An empty input gives an empty list, and a
     * null input gives null.
     */
    @Override
    public List<OrgBuTreeComPagingVO> orgBuTreeComPagingDtoToVo(List<OrgBuTreeComPagingDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<OrgBuTreeComPagingVO> list = new ArrayList<OrgBuTreeComPagingVO>( dto.size() );
        for ( OrgBuTreeComPagingDTO orgBuTreeComPagingDTO : dto ) {
            list.add( orgBuTreeComPagingDTOToOrgBuTreeComPagingVO( orgBuTreeComPagingDTO ) );
        }

        return list;
    }

    /**
     * Copies only identity and placement: id, buTreeId, buId, pid and level. BU names and codes
     * are not part of this row type.
     */
    protected OrgBuTreeDDetailVO orgBuTreeDDetailDTOToOrgBuTreeDDetailVO(OrgBuTreeDDetailDTO orgBuTreeDDetailDTO) {
        if ( orgBuTreeDDetailDTO == null ) {
            return null;
        }

        OrgBuTreeDDetailVO orgBuTreeDDetailVO = new OrgBuTreeDDetailVO();

        orgBuTreeDDetailVO.setId( orgBuTreeDDetailDTO.getId() );
        orgBuTreeDDetailVO.setBuTreeId( orgBuTreeDDetailDTO.getBuTreeId() );
        orgBuTreeDDetailVO.setBuId( orgBuTreeDDetailDTO.getBuId() );
        orgBuTreeDDetailVO.setPid( orgBuTreeDDetailDTO.getPid() );
        orgBuTreeDDetailVO.setLevel( orgBuTreeDDetailDTO.getLevel() );

        return orgBuTreeDDetailVO;
    }

    /**
     * Converts one node and then its children. For example, a root with two children whose
     * treeNodes are null becomes a VO root whose treeNodes holds two VOs, each with treeNodes
     * null. Recursion depth equals tree depth, and nothing tracks visited nodes, so the node graph
     * must be acyclic.
     */
    protected OrgBuTreeDVO orgBuTreeDDTOToOrgBuTreeDVO(OrgBuTreeDDTO orgBuTreeDDTO) {
        if ( orgBuTreeDDTO == null ) {
            return null;
        }

        OrgBuTreeDVO orgBuTreeDVO = new OrgBuTreeDVO();

        orgBuTreeDVO.setId( orgBuTreeDDTO.getId() );
        orgBuTreeDVO.setBuTreeId( orgBuTreeDDTO.getBuTreeId() );
        orgBuTreeDVO.setBuId( orgBuTreeDDTO.getBuId() );
        orgBuTreeDVO.setBuCode( orgBuTreeDDTO.getBuCode() );
        orgBuTreeDVO.setBuName( orgBuTreeDDTO.getBuName() );
        orgBuTreeDVO.setBuAbbr( orgBuTreeDDTO.getBuAbbr() );
        orgBuTreeDVO.setBuType( orgBuTreeDDTO.getBuType() );
        orgBuTreeDVO.setBuTypeName( orgBuTreeDDTO.getBuTypeName() );
        orgBuTreeDVO.setBuStatus( orgBuTreeDDTO.getBuStatus() );
        orgBuTreeDVO.setBuStatusName( orgBuTreeDDTO.getBuStatusName() );
        orgBuTreeDVO.setPid( orgBuTreeDDTO.getPid() );
        orgBuTreeDVO.setLevel( orgBuTreeDDTO.getLevel() );
        orgBuTreeDVO.setSortNo( orgBuTreeDDTO.getSortNo() );
        orgBuTreeDVO.setIsLeaf( orgBuTreeDDTO.getIsLeaf() );
        // This call makes the helper recursive. Scalar fields are set first, so an exception deep
        // in the subtree leaves no partly returned object visible to the caller.
        orgBuTreeDVO.setTreeNodes( treeDDtoToVo( orgBuTreeDDTO.getTreeNodes() ) );

        return orgBuTreeDVO;
    }

    /**
     * Same field set as the node helper minus isLeaf and treeNodes, so the result stays flat even
     * when the rows describe a hierarchy.
     */
    protected OrgBuTreedAllVO orgBuTreedAllDTOToOrgBuTreedAllVO(OrgBuTreedAllDTO orgBuTreedAllDTO) {
        if ( orgBuTreedAllDTO == null ) {
            return null;
        }

        OrgBuTreedAllVO orgBuTreedAllVO = new OrgBuTreedAllVO();

        orgBuTreedAllVO.setId( orgBuTreedAllDTO.getId() );
        orgBuTreedAllVO.setBuCode( orgBuTreedAllDTO.getBuCode() );
        orgBuTreedAllVO.setBuId( orgBuTreedAllDTO.getBuId() );
        orgBuTreedAllVO.setBuName( orgBuTreedAllDTO.getBuName() );
        orgBuTreedAllVO.setBuAbbr( orgBuTreedAllDTO.getBuAbbr() );
        orgBuTreedAllVO.setBuType( orgBuTreedAllDTO.getBuType() );
        orgBuTreedAllVO.setBuTypeName( orgBuTreedAllDTO.getBuTypeName() );
        orgBuTreedAllVO.setBuStatus( orgBuTreedAllDTO.getBuStatus() );
        orgBuTreedAllVO.setBuStatusName( orgBuTreedAllDTO.getBuStatusName() );
        orgBuTreedAllVO.setPid( orgBuTreedAllDTO.getPid() );
        orgBuTreedAllVO.setLevel( orgBuTreedAllDTO.getLevel() );
        orgBuTreedAllVO.setSortNo( orgBuTreedAllDTO.getSortNo() );

        return orgBuTreedAllVO;
    }

    /**
     * Copies all header fields, including the two display names and the version metadata (release,
     * disable, releaseUser, isNowVersion).
     */
    protected OrgBuTreeVO orgBuTreeDTOToOrgBuTreeVO(OrgBuTreeDTO orgBuTreeDTO) {
        if ( orgBuTreeDTO == null ) {
            return null;
        }

        OrgBuTreeVO orgBuTreeVO = new OrgBuTreeVO();

        orgBuTreeVO.setId( orgBuTreeDTO.getId() );
        orgBuTreeVO.setBuTreeType( orgBuTreeDTO.getBuTreeType() );
        orgBuTreeVO.setBuTreeTypeName( orgBuTreeDTO.getBuTreeTypeName() );
        orgBuTreeVO.setBuTreeCode( orgBuTreeDTO.getBuTreeCode() );
        orgBuTreeVO.setBuTreeName( orgBuTreeDTO.getBuTreeName() );
        orgBuTreeVO.setBuTreeStatus( orgBuTreeDTO.getBuTreeStatus() );
        orgBuTreeVO.setBuTreeStatusName( orgBuTreeDTO.getBuTreeStatusName() );
        orgBuTreeVO.setNowVersion( orgBuTreeDTO.getNowVersion() );
        orgBuTreeVO.setCreateTime( orgBuTreeDTO.getCreateTime() );
        orgBuTreeVO.setCreator( orgBuTreeDTO.getCreator() );
        orgBuTreeVO.setReleaseTime( orgBuTreeDTO.getReleaseTime() );
        orgBuTreeVO.setIsNowVersion( orgBuTreeDTO.getIsNowVersion() );
        orgBuTreeVO.setDisableTime( orgBuTreeDTO.getDisableTime() );
        orgBuTreeVO.setReleaseUser( orgBuTreeDTO.getReleaseUser() );
        orgBuTreeVO.setVersionInstruction( orgBuTreeDTO.getVersionInstruction() );

        return orgBuTreeVO;
    }

    /**
     * Paging variant of the header copy: it adds audit fields and drops the release and disable
     * ones.
     */
    protected OrgBuTreePagingVO orgBuTreePagingDTOToOrgBuTreePagingVO(OrgBuTreePagingDTO orgBuTreePagingDTO) {
        if ( orgBuTreePagingDTO == null ) {
            return null;
        }

        OrgBuTreePagingVO orgBuTreePagingVO = new OrgBuTreePagingVO();

        orgBuTreePagingVO.setId( orgBuTreePagingDTO.getId() );
        orgBuTreePagingVO.setBuTreeType( orgBuTreePagingDTO.getBuTreeType() );
        orgBuTreePagingVO.setBuTreeTypeName( orgBuTreePagingDTO.getBuTreeTypeName() );
        orgBuTreePagingVO.setBuTreeCode( orgBuTreePagingDTO.getBuTreeCode() );
        orgBuTreePagingVO.setBuTreeName( orgBuTreePagingDTO.getBuTreeName() );
        orgBuTreePagingVO.setBuTreeStatus( orgBuTreePagingDTO.getBuTreeStatus() );
        orgBuTreePagingVO.setBuTreeStatusName( orgBuTreePagingDTO.getBuTreeStatusName() );
        orgBuTreePagingVO.setNowVersion( orgBuTreePagingDTO.getNowVersion() );
        orgBuTreePagingVO.setCreateTime( orgBuTreePagingDTO.getCreateTime() );
        orgBuTreePagingVO.setCreator( orgBuTreePagingDTO.getCreator() );
        // updater and modifyTime are copied only in this mapping. The other header views do not
        // carry them.
        orgBuTreePagingVO.setUpdater( orgBuTreePagingDTO.getUpdater() );
        orgBuTreePagingVO.setModifyTime( orgBuTreePagingDTO.getModifyTime() );
        orgBuTreePagingVO.setVersionInstruction( orgBuTreePagingDTO.getVersionInstruction() );

        return orgBuTreePagingVO;
    }

    /**
     * The smallest header projection: it stops at creator and has no version instruction or audit
     * fields.
     */
    protected OrgBuTreeComPagingVO orgBuTreeComPagingDTOToOrgBuTreeComPagingVO(OrgBuTreeComPagingDTO orgBuTreeComPagingDTO) {
        if ( orgBuTreeComPagingDTO == null ) {
            return null;
        }

        OrgBuTreeComPagingVO orgBuTreeComPagingVO = new OrgBuTreeComPagingVO();

        orgBuTreeComPagingVO.setId( orgBuTreeComPagingDTO.getId() );
        orgBuTreeComPagingVO.setBuTreeType( orgBuTreeComPagingDTO.getBuTreeType() );
        orgBuTreeComPagingVO.setBuTreeTypeName( orgBuTreeComPagingDTO.getBuTreeTypeName() );
        orgBuTreeComPagingVO.setBuTreeCode( orgBuTreeComPagingDTO.getBuTreeCode() );
        orgBuTreeComPagingVO.setBuTreeName( orgBuTreeComPagingDTO.getBuTreeName() );
        orgBuTreeComPagingVO.setBuTreeStatus( orgBuTreeComPagingDTO.getBuTreeStatus() );
        orgBuTreeComPagingVO.setBuTreeStatusName( orgBuTreeComPagingDTO.getBuTreeStatusName() );
        orgBuTreeComPagingVO.setNowVersion( orgBuTreeComPagingDTO.getNowVersion() );
        orgBuTreeComPagingVO.setCreateTime( orgBuTreeComPagingDTO.getCreateTime() );
        orgBuTreeComPagingVO.setCreator( orgBuTreeComPagingDTO.getCreator() );

        return orgBuTreeComPagingVO;
    }
}
