/*
 * Converts organization-tree node data between save parameters, the stored entity OrgBuTreeDDO,
 * and several DTO and remote VO shapes. Every public method returns null for a null argument. Each
 * list method sizes a new ArrayList to the input and maps elements one by one, so a null element
 * gives a null entry in the same position. The remote-VO path is recursive: dtoToRemoteVo maps
 * each node through orgBuTreeDDTOToOrgBuTreeDRemoteVO, which calls dtoToRemoteVo again on that
 * node's treeNodes, so a whole subtree is copied. Fields a method does not name stay at the
 * target's defaults.
 */
package com.dradanex.cloudt.system.modules.orgtree.convert;

import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDDetailDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreedAllDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDDO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeDSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVDSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.vo.OrgBuTreeDRemoteVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构树-明细转化
 */
public class OrgBuTreeDConvertImpl implements OrgBuTreeDConvert {

    @Override
    public OrgBuTreeDDO saveParamToDo(OrgBuTreeDSaveParam param) {
        if ( param == null ) {
            return null;
        }

        OrgBuTreeDDO orgBuTreeDDO = new OrgBuTreeDDO();

        // Each string id is checked for null first because Long.parseLong rejects null with
        // NumberFormatException; a null id just leaves the target field unset.
        if ( param.getPid() != null ) {
            orgBuTreeDDO.setPid( Long.parseLong( param.getPid() ) );
        }
        orgBuTreeDDO.setLevel( param.getLevel() );
        if ( param.getBuTreeId() != null ) {
            orgBuTreeDDO.setBuTreeId( Long.parseLong( param.getBuTreeId() ) );
        }
        if ( param.getBuId() != null ) {
            orgBuTreeDDO.setBuId( Long.parseLong( param.getBuId() ) );
        }
        orgBuTreeDDO.setBuCode( param.getBuCode() );

        return orgBuTreeDDO;
    }

    @Override
    public OrgBuTreeDDetailDTO doToDto(OrgBuTreeDDO orgBuTreeDDO) {
        if ( orgBuTreeDDO == null ) {
            return null;
        }

        OrgBuTreeDDetailDTO orgBuTreeDDetailDTO = new OrgBuTreeDDetailDTO();

        orgBuTreeDDetailDTO.setId( orgBuTreeDDO.getId() );
        orgBuTreeDDetailDTO.setBuTreeId( orgBuTreeDDO.getBuTreeId() );
        orgBuTreeDDetailDTO.setBuId( orgBuTreeDDO.getBuId() );
        orgBuTreeDDetailDTO.setPid( orgBuTreeDDO.getPid() );
        orgBuTreeDDetailDTO.setLevel( orgBuTreeDDO.getLevel() );

        return orgBuTreeDDetailDTO;
    }

    @Override
    public List<OrgBuTreeDDetailDTO> doToDto(List<OrgBuTreeDDO> orgBuTreeDDO) {
        if ( orgBuTreeDDO == null ) {
            return null;
        }

        List<OrgBuTreeDDetailDTO> list = new ArrayList<OrgBuTreeDDetailDTO>( orgBuTreeDDO.size() );
        for ( OrgBuTreeDDO orgBuTreeDDO1 : orgBuTreeDDO ) {
            list.add( doToDto( orgBuTreeDDO1 ) );
        }

        return list;
    }

    @Override
    public OrgBuTreedAllDTO doToAllDto(OrgBuTreeDDO orgBuTreeDDO) {
        if ( orgBuTreeDDO == null ) {
            return null;
        }

        OrgBuTreedAllDTO orgBuTreedAllDTO = new OrgBuTreedAllDTO();

        orgBuTreedAllDTO.setId( orgBuTreeDDO.getId() );
        orgBuTreedAllDTO.setBuCode( orgBuTreeDDO.getBuCode() );
        orgBuTreedAllDTO.setBuId( orgBuTreeDDO.getBuId() );
        orgBuTreedAllDTO.setPid( orgBuTreeDDO.getPid() );
        orgBuTreedAllDTO.setLevel( orgBuTreeDDO.getLevel() );
        orgBuTreedAllDTO.setSortNo( orgBuTreeDDO.getSortNo() );

        return orgBuTreedAllDTO;
    }

    @Override
    public List<OrgBuTreeDRemoteVO> dtoToRemoteVo(List<OrgBuTreeDDTO> orgBuTreeDVOList) {
        if ( orgBuTreeDVOList == null ) {
            return null;
        }

        List<OrgBuTreeDRemoteVO> list = new ArrayList<OrgBuTreeDRemoteVO>( orgBuTreeDVOList.size() );
        for ( OrgBuTreeDDTO orgBuTreeDDTO : orgBuTreeDVOList ) {
            list.add( orgBuTreeDDTOToOrgBuTreeDRemoteVO( orgBuTreeDDTO ) );
        }

        return list;
    }

    @Override
    public List<OrgBuTreeDDO> saveListToDoList(List<OrgBuTreeVDSaveParam> params) {
        if ( params == null ) {
            return null;
        }

        List<OrgBuTreeDDO> list = new ArrayList<OrgBuTreeDDO>( params.size() );
        for ( OrgBuTreeVDSaveParam orgBuTreeVDSaveParam : params ) {
            list.add( orgBuTreeVDSaveParamToOrgBuTreeDDO( orgBuTreeVDSaveParam ) );
        }

        return list;
    }

    @Override
    public List<OrgBuTreeDDTO> doToTreeDto(List<OrgBuTreeDDO> orgBuTreeDDOS) {
        if ( orgBuTreeDDOS == null ) {
            return null;
        }

        List<OrgBuTreeDDTO> list = new ArrayList<OrgBuTreeDDTO>( orgBuTreeDDOS.size() );
        for ( OrgBuTreeDDO orgBuTreeDDO : orgBuTreeDDOS ) {
            list.add( orgBuTreeDDOToOrgBuTreeDDTO( orgBuTreeDDO ) );
        }

        return list;
    }

    protected OrgBuTreeDRemoteVO orgBuTreeDDTOToOrgBuTreeDRemoteVO(OrgBuTreeDDTO orgBuTreeDDTO) {
        if ( orgBuTreeDDTO == null ) {
            return null;
        }

        OrgBuTreeDRemoteVO orgBuTreeDRemoteVO = new OrgBuTreeDRemoteVO();

        orgBuTreeDRemoteVO.setId( orgBuTreeDDTO.getId() );
        orgBuTreeDRemoteVO.setBuTreeId( orgBuTreeDDTO.getBuTreeId() );
        orgBuTreeDRemoteVO.setBuId( orgBuTreeDDTO.getBuId() );
        orgBuTreeDRemoteVO.setBuCode( orgBuTreeDDTO.getBuCode() );
        orgBuTreeDRemoteVO.setBuName( orgBuTreeDDTO.getBuName() );
        orgBuTreeDRemoteVO.setBuAbbr( orgBuTreeDDTO.getBuAbbr() );
        orgBuTreeDRemoteVO.setBuType( orgBuTreeDDTO.getBuType() );
        orgBuTreeDRemoteVO.setBuTypeName( orgBuTreeDDTO.getBuTypeName() );
        orgBuTreeDRemoteVO.setBuStatus( orgBuTreeDDTO.getBuStatus() );
        orgBuTreeDRemoteVO.setBuStatusName( orgBuTreeDDTO.getBuStatusName() );
        orgBuTreeDRemoteVO.setPid( orgBuTreeDDTO.getPid() );
        orgBuTreeDRemoteVO.setLevel( orgBuTreeDDTO.getLevel() );
        orgBuTreeDRemoteVO.setSortNo( orgBuTreeDDTO.getSortNo() );
        orgBuTreeDRemoteVO.setIsLeaf( orgBuTreeDDTO.getIsLeaf() );
        // Calling back into dtoToRemoteVo is what descends into the children; a node whose
        // treeNodes is null gets null treeNodes rather than an empty list.
        orgBuTreeDRemoteVO.setTreeNodes( dtoToRemoteVo( orgBuTreeDDTO.getTreeNodes() ) );

        return orgBuTreeDRemoteVO;
    }

    /**
     * Converts one element for saveListToDoList; id is copied here, unlike saveParamToDo, so the
     * resulting entity can refer to an existing node.
     */
    protected OrgBuTreeDDO orgBuTreeVDSaveParamToOrgBuTreeDDO(OrgBuTreeVDSaveParam orgBuTreeVDSaveParam) {
        if ( orgBuTreeVDSaveParam == null ) {
            return null;
        }

        OrgBuTreeDDO orgBuTreeDDO = new OrgBuTreeDDO();

        orgBuTreeDDO.setId( orgBuTreeVDSaveParam.getId() );
        orgBuTreeDDO.setPid( orgBuTreeVDSaveParam.getPid() );
        orgBuTreeDDO.setSortNo( orgBuTreeVDSaveParam.getSortNo() );
        orgBuTreeDDO.setLevel( orgBuTreeVDSaveParam.getLevel() );
        orgBuTreeDDO.setBuId( orgBuTreeVDSaveParam.getBuId() );
        orgBuTreeDDO.setBuCode( orgBuTreeVDSaveParam.getBuCode() );

        return orgBuTreeDDO;
    }

    /**
     * Converts one element for doToTreeDto; pid and level are copied, so a caller can rebuild the
     * hierarchy from the flat list.
     */
    protected OrgBuTreeDDTO orgBuTreeDDOToOrgBuTreeDDTO(OrgBuTreeDDO orgBuTreeDDO) {
        if ( orgBuTreeDDO == null ) {
            return null;
        }

        OrgBuTreeDDTO orgBuTreeDDTO = new OrgBuTreeDDTO();

        orgBuTreeDDTO.setId( orgBuTreeDDO.getId() );
        orgBuTreeDDTO.setBuTreeId( orgBuTreeDDO.getBuTreeId() );
        orgBuTreeDDTO.setBuId( orgBuTreeDDO.getBuId() );
        orgBuTreeDDTO.setBuCode( orgBuTreeDDO.getBuCode() );
        orgBuTreeDDTO.setPid( orgBuTreeDDO.getPid() );
        orgBuTreeDDTO.setLevel( orgBuTreeDDO.getLevel() );
        orgBuTreeDDTO.setSortNo( orgBuTreeDDO.getSortNo() );
        orgBuTreeDDTO.setCodePath( orgBuTreeDDO.getCodePath() );

        return orgBuTreeDDTO;
    }
}
