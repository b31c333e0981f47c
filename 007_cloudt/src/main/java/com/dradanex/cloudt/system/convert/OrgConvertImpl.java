/*
 * Converts organisation records between the inbound save forms (OrgSaveVO, OrgUpsertDTO), the
 * SysOrgSaveBO business object, the SysOrgDO entity and several response shapes by copying
 * like-named properties through getters and setters. By parameter and return types, inbound shapes
 * feed the business object, the business object feeds the entity, and the entity feeds each
 * response type. Every method treats a null source as nothing to convert: the factory methods
 * return null, and the copy methods return without touching the target. Each method builds a
 * different subset of properties, so which method a caller picks decides which fields survive. No
 * state is kept between calls, so calls need no particular order.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.req.OrgUpsertDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.dto.resp.SysOrgDetailRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysOrgPageRespDTO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OrgSaveVO;
import com.dradanex.cloudt.system.service.model.bo.SysOrgSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;

public class OrgConvertImpl implements OrgConvert {

    /**
     * Copies all 19 properties the save VO shares with the business object, including parentCode,
     * englishName, entity, sortNo, syncOuter and remark, which the upsert conversion below leaves
     * out.
     */
    @Override
    public SysOrgSaveBO saveVo2SaveBo(OrgSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysOrgSaveBO sysOrgSaveBO = new SysOrgSaveBO();

        sysOrgSaveBO.setId( saveVO.getId() );
        sysOrgSaveBO.setParentCode( saveVO.getParentCode() );
        sysOrgSaveBO.setExecutive( saveVO.getExecutive() );
        sysOrgSaveBO.setCode( saveVO.getCode() );
        sysOrgSaveBO.setOuterCode( saveVO.getOuterCode() );
        sysOrgSaveBO.setName( saveVO.getName() );
        sysOrgSaveBO.setShortName( saveVO.getShortName() );
        sysOrgSaveBO.setEnglishName( saveVO.getEnglishName() );
        sysOrgSaveBO.setType( saveVO.getType() );
        sysOrgSaveBO.setEntity( saveVO.getEntity() );
        sysOrgSaveBO.setSortNo( saveVO.getSortNo() );
        sysOrgSaveBO.setEnabled( saveVO.getEnabled() );
        sysOrgSaveBO.setSyncOuter( saveVO.getSyncOuter() );
        sysOrgSaveBO.setOuId( saveVO.getOuId() );
        sysOrgSaveBO.setRegion( saveVO.getRegion() );
        sysOrgSaveBO.setBusinessUnit( saveVO.getBusinessUnit() );
        sysOrgSaveBO.setProfitablyCenter( saveVO.getProfitablyCenter() );
        sysOrgSaveBO.setFunctionType( saveVO.getFunctionType() );
        sysOrgSaveBO.setRemark( saveVO.getRemark() );

        return sysOrgSaveBO;
    }

    /**
     * Copies only 13 properties, because parentCode, englishName, entity, sortNo, syncOuter and
     * remark are never read from the DTO. On the returned object those six keep whatever a freshly
     * constructed SysOrgSaveBO holds, so a caller that needs a parent or a sort order for an
     * upserted organisation must set them afterwards.
     */
    @Override
    public SysOrgSaveBO upsertDTO2SaveBo(OrgUpsertDTO upsertDTO) {
        if ( upsertDTO == null ) {
            return null;
        }

        SysOrgSaveBO sysOrgSaveBO = new SysOrgSaveBO();

        sysOrgSaveBO.setId( upsertDTO.getId() );
        sysOrgSaveBO.setExecutive( upsertDTO.getExecutive() );
        sysOrgSaveBO.setCode( upsertDTO.getCode() );
        sysOrgSaveBO.setOuterCode( upsertDTO.getOuterCode() );
        sysOrgSaveBO.setName( upsertDTO.getName() );
        sysOrgSaveBO.setShortName( upsertDTO.getShortName() );
        sysOrgSaveBO.setType( upsertDTO.getType() );
        sysOrgSaveBO.setEnabled( upsertDTO.getEnabled() );
        sysOrgSaveBO.setOuId( upsertDTO.getOuId() );
        sysOrgSaveBO.setRegion( upsertDTO.getRegion() );
        sysOrgSaveBO.setBusinessUnit( upsertDTO.getBusinessUnit() );
        sysOrgSaveBO.setProfitablyCenter( upsertDTO.getProfitablyCenter() );
        sysOrgSaveBO.setFunctionType( upsertDTO.getFunctionType() );

        return sysOrgSaveBO;
    }

    /**
     * Rebuilds the same 19 business-object properties from a stored entity, so calling do2SaveBo
     * and then saveBo2Do reproduces those fields. Entity data read by other methods here, such as
     * createTime, nameLocale, langJson and depth, does not survive that round trip.
     */
    @Override
    public SysOrgSaveBO do2SaveBo(SysOrgDO orgDO) {
        if ( orgDO == null ) {
            return null;
        }

        SysOrgSaveBO sysOrgSaveBO = new SysOrgSaveBO();

        sysOrgSaveBO.setId( orgDO.getId() );
        sysOrgSaveBO.setParentCode( orgDO.getParentCode() );
        sysOrgSaveBO.setExecutive( orgDO.getExecutive() );
        sysOrgSaveBO.setCode( orgDO.getCode() );
        sysOrgSaveBO.setOuterCode( orgDO.getOuterCode() );
        sysOrgSaveBO.setName( orgDO.getName() );
        sysOrgSaveBO.setShortName( orgDO.getShortName() );
        sysOrgSaveBO.setEnglishName( orgDO.getEnglishName() );
        sysOrgSaveBO.setType( orgDO.getType() );
        sysOrgSaveBO.setEntity( orgDO.getEntity() );
        sysOrgSaveBO.setSortNo( orgDO.getSortNo() );
        sysOrgSaveBO.setEnabled( orgDO.getEnabled() );
        sysOrgSaveBO.setSyncOuter( orgDO.getSyncOuter() );
        sysOrgSaveBO.setOuId( orgDO.getOuId() );
        sysOrgSaveBO.setRegion( orgDO.getRegion() );
        sysOrgSaveBO.setBusinessUnit( orgDO.getBusinessUnit() );
        sysOrgSaveBO.setProfitablyCenter( orgDO.getProfitablyCenter() );
        sysOrgSaveBO.setFunctionType( orgDO.getFunctionType() );
        sysOrgSaveBO.setRemark( orgDO.getRemark() );

        return sysOrgSaveBO;
    }

    /**
     * Page row for the VO list, with 13 properties including createTime and nameLocale. It omits
     * ouId, region, businessUnit, profitablyCenter, functionType, englishName, syncOuter and
     * remark, so a list screen cannot show them without changing this method.
     */
    @Override
    public OrgPagedRespVO do2PageRespVO(SysOrgDO orgDO) {
        if ( orgDO == null ) {
            return null;
        }

        OrgPagedRespVO orgPagedRespVO = new OrgPagedRespVO();

        orgPagedRespVO.setId( orgDO.getId() );
        orgPagedRespVO.setCode( orgDO.getCode() );
        orgPagedRespVO.setOuterCode( orgDO.getOuterCode() );
        orgPagedRespVO.setName( orgDO.getName() );
        orgPagedRespVO.setShortName( orgDO.getShortName() );
        orgPagedRespVO.setParentCode( orgDO.getParentCode() );
        orgPagedRespVO.setType( orgDO.getType() );
        orgPagedRespVO.setExecutive( orgDO.getExecutive() );
        orgPagedRespVO.setEntity( orgDO.getEntity() );
        orgPagedRespVO.setSortNo( orgDO.getSortNo() );
        orgPagedRespVO.setEnabled( orgDO.getEnabled() );
        orgPagedRespVO.setCreateTime( orgDO.getCreateTime() );
        orgPagedRespVO.setNameLocale( orgDO.getNameLocale() );

        return orgPagedRespVO;
    }

    /**
     * Slimmer page row for the DTO side, with 9 properties. It adds ouId, which the VO page row
     * lacks, and omits executive, entity, sortNo, createTime and nameLocale, which the VO page row
     * carries.
     */
    @Override
    public SysOrgPageRespDTO do2PageRespDTO(SysOrgDO orgDO) {
        if ( orgDO == null ) {
            return null;
        }

        SysOrgPageRespDTO sysOrgPageRespDTO = new SysOrgPageRespDTO();

        sysOrgPageRespDTO.setId( orgDO.getId() );
        sysOrgPageRespDTO.setCode( orgDO.getCode() );
        sysOrgPageRespDTO.setOuterCode( orgDO.getOuterCode() );
        sysOrgPageRespDTO.setName( orgDO.getName() );
        sysOrgPageRespDTO.setParentCode( orgDO.getParentCode() );
        sysOrgPageRespDTO.setShortName( orgDO.getShortName() );
        sysOrgPageRespDTO.setType( orgDO.getType() );
        sysOrgPageRespDTO.setEnabled( orgDO.getEnabled() );
        sysOrgPageRespDTO.setOuId( orgDO.getOuId() );

        return sysOrgPageRespDTO;
    }

    /**
     * Builds a new entity from the 19 business-object properties, id included. Entity properties
     * outside those 19, such as createTime, depth, langJson and nameLocale, are not set here, so
     * they hold whatever a new SysOrgDO starts with.
     */
    @Override
    public SysOrgDO saveBo2Do(SysOrgSaveBO saveBO) {
        if ( saveBO == null ) {
            return null;
        }

        SysOrgDO sysOrgDO = new SysOrgDO();

        sysOrgDO.setId( saveBO.getId() );
        sysOrgDO.setRemark( saveBO.getRemark() );
        sysOrgDO.setSortNo( saveBO.getSortNo() );
        sysOrgDO.setParentCode( saveBO.getParentCode() );
        sysOrgDO.setExecutive( saveBO.getExecutive() );
        sysOrgDO.setCode( saveBO.getCode() );
        sysOrgDO.setOuterCode( saveBO.getOuterCode() );
        sysOrgDO.setName( saveBO.getName() );
        sysOrgDO.setShortName( saveBO.getShortName() );
        sysOrgDO.setEnglishName( saveBO.getEnglishName() );
        sysOrgDO.setType( saveBO.getType() );
        sysOrgDO.setEntity( saveBO.getEntity() );
        sysOrgDO.setEnabled( saveBO.getEnabled() );
        sysOrgDO.setOuId( saveBO.getOuId() );
        sysOrgDO.setRegion( saveBO.getRegion() );
        sysOrgDO.setBusinessUnit( saveBO.getBusinessUnit() );
        sysOrgDO.setProfitablyCenter( saveBO.getProfitablyCenter() );
        sysOrgDO.setFunctionType( saveBO.getFunctionType() );
        sysOrgDO.setSyncOuter( saveBO.getSyncOuter() );

        return sysOrgDO;
    }

    /**
     * Overwrites all 19 properties on an existing business object, null values included. For
     * example, a VO whose remark is null clears a remark already on saveBO. saveBO must be
     * non-null whenever saveVO is, because the first setter call would otherwise throw
     * NullPointerException.
     */
    @Override
    public void copySaveVo2Bo(OrgSaveVO saveVO, SysOrgSaveBO saveBO) {
        if ( saveVO == null ) {
            return;
        }

        saveBO.setId( saveVO.getId() );
        saveBO.setParentCode( saveVO.getParentCode() );
        saveBO.setExecutive( saveVO.getExecutive() );
        saveBO.setCode( saveVO.getCode() );
        saveBO.setOuterCode( saveVO.getOuterCode() );
        saveBO.setName( saveVO.getName() );
        saveBO.setShortName( saveVO.getShortName() );
        saveBO.setEnglishName( saveVO.getEnglishName() );
        saveBO.setType( saveVO.getType() );
        saveBO.setEntity( saveVO.getEntity() );
        saveBO.setSortNo( saveVO.getSortNo() );
        saveBO.setEnabled( saveVO.getEnabled() );
        saveBO.setSyncOuter( saveVO.getSyncOuter() );
        saveBO.setOuId( saveVO.getOuId() );
        saveBO.setRegion( saveVO.getRegion() );
        saveBO.setBusinessUnit( saveVO.getBusinessUnit() );
        saveBO.setProfitablyCenter( saveVO.getProfitablyCenter() );
        saveBO.setFunctionType( saveVO.getFunctionType() );
        saveBO.setRemark( saveVO.getRemark() );
    }

    /**
     * Partial update: only the 13 upsert properties are written, so the parentCode, englishName,
     * entity, sortNo, syncOuter and remark already on saveBO are kept. For example, a business
     * object loaded with sortNo 5 still has sortNo 5 after an upsert DTO is copied onto it. Nulls
     * among the 13 copied properties do overwrite. saveBO must be non-null whenever upsertDTO is.
     */
    @Override
    public void copyUpsertDTO2Bo(OrgUpsertDTO upsertDTO, SysOrgSaveBO saveBO) {
        if ( upsertDTO == null ) {
            return;
        }

        saveBO.setId( upsertDTO.getId() );
        saveBO.setExecutive( upsertDTO.getExecutive() );
        saveBO.setCode( upsertDTO.getCode() );
        saveBO.setOuterCode( upsertDTO.getOuterCode() );
        saveBO.setName( upsertDTO.getName() );
        saveBO.setShortName( upsertDTO.getShortName() );
        saveBO.setType( upsertDTO.getType() );
        saveBO.setEnabled( upsertDTO.getEnabled() );
        saveBO.setOuId( upsertDTO.getOuId() );
        saveBO.setRegion( upsertDTO.getRegion() );
        saveBO.setBusinessUnit( upsertDTO.getBusinessUnit() );
        saveBO.setProfitablyCenter( upsertDTO.getProfitablyCenter() );
        saveBO.setFunctionType( upsertDTO.getFunctionType() );
    }

    /**
     * Writes the 19 business-object properties onto an existing entity, id included, so the entity
     * takes the business object's id even if it was loaded under another one. Fields outside the
     * 19, such as createTime, depth, langJson and nameLocale, keep their current values on orgDO.
     * orgDO must be non-null whenever saveBO is.
     */
    @Override
    public void copySaveBo2Do(SysOrgSaveBO saveBO, SysOrgDO orgDO) {
        if ( saveBO == null ) {
            return;
        }

        orgDO.setId( saveBO.getId() );
        orgDO.setRemark( saveBO.getRemark() );
        orgDO.setSortNo( saveBO.getSortNo() );
        orgDO.setParentCode( saveBO.getParentCode() );
        orgDO.setExecutive( saveBO.getExecutive() );
        orgDO.setCode( saveBO.getCode() );
        orgDO.setOuterCode( saveBO.getOuterCode() );
        orgDO.setName( saveBO.getName() );
        orgDO.setShortName( saveBO.getShortName() );
        orgDO.setEnglishName( saveBO.getEnglishName() );
        orgDO.setType( saveBO.getType() );
        orgDO.setEntity( saveBO.getEntity() );
        orgDO.setEnabled( saveBO.getEnabled() );
        orgDO.setOuId( saveBO.getOuId() );
        orgDO.setRegion( saveBO.getRegion() );
        orgDO.setBusinessUnit( saveBO.getBusinessUnit() );
        orgDO.setProfitablyCenter( saveBO.getProfitablyCenter() );
        orgDO.setFunctionType( saveBO.getFunctionType() );
        orgDO.setSyncOuter( saveBO.getSyncOuter() );
    }

    /**
     * A tree node carries only id, code, name, sortNo, parentCode and langJson. Nothing here links
     * nodes to one another, and parentCode is the only reference to another organisation that the
     * node carries.
     */
    @Override
    public OrgTreeNodeRespVO do2TreeNodeRespVO(SysOrgDO orgDO) {
        if ( orgDO == null ) {
            return null;
        }

        OrgTreeNodeRespVO orgTreeNodeRespVO = new OrgTreeNodeRespVO();

        orgTreeNodeRespVO.setId( orgDO.getId() );
        orgTreeNodeRespVO.setCode( orgDO.getCode() );
        orgTreeNodeRespVO.setName( orgDO.getName() );
        orgTreeNodeRespVO.setSortNo( orgDO.getSortNo() );
        orgTreeNodeRespVO.setParentCode( orgDO.getParentCode() );
        orgTreeNodeRespVO.setLangJson( orgDO.getLangJson() );

        return orgTreeNodeRespVO;
    }

    /**
     * Fullest read view: the 19 save properties plus depth and langJson, 21 properties in all.
     */
    @Override
    public OrgDetailRespVO do2DetailRespVO(SysOrgDO orgDO) {
        if ( orgDO == null ) {
            return null;
        }

        OrgDetailRespVO orgDetailRespVO = new OrgDetailRespVO();

        orgDetailRespVO.setId( orgDO.getId() );
        orgDetailRespVO.setParentCode( orgDO.getParentCode() );
        orgDetailRespVO.setExecutive( orgDO.getExecutive() );
        orgDetailRespVO.setCode( orgDO.getCode() );
        orgDetailRespVO.setOuterCode( orgDO.getOuterCode() );
        orgDetailRespVO.setName( orgDO.getName() );
        orgDetailRespVO.setShortName( orgDO.getShortName() );
        orgDetailRespVO.setEnglishName( orgDO.getEnglishName() );
        orgDetailRespVO.setType( orgDO.getType() );
        orgDetailRespVO.setEntity( orgDO.getEntity() );
        orgDetailRespVO.setSortNo( orgDO.getSortNo() );
        orgDetailRespVO.setEnabled( orgDO.getEnabled() );
        orgDetailRespVO.setSyncOuter( orgDO.getSyncOuter() );
        orgDetailRespVO.setOuId( orgDO.getOuId() );
        orgDetailRespVO.setRegion( orgDO.getRegion() );
        orgDetailRespVO.setBusinessUnit( orgDO.getBusinessUnit() );
        orgDetailRespVO.setProfitablyCenter( orgDO.getProfitablyCenter() );
        orgDetailRespVO.setFunctionType( orgDO.getFunctionType() );
        orgDetailRespVO.setDepth( orgDO.getDepth() );
        orgDetailRespVO.setRemark( orgDO.getRemark() );
        orgDetailRespVO.setLangJson( orgDO.getLangJson() );

        return orgDetailRespVO;
    }

    /**
     * The detail DTO takes 18 properties. It matches the detail VO except that it has no
     * englishName, syncOuter or langJson.
     */
    @Override
    public SysOrgDetailRespDTO do2DetailRespDTO(SysOrgDO orgDO) {
        if ( orgDO == null ) {
            return null;
        }

        SysOrgDetailRespDTO sysOrgDetailRespDTO = new SysOrgDetailRespDTO();

        sysOrgDetailRespDTO.setId( orgDO.getId() );
        sysOrgDetailRespDTO.setParentCode( orgDO.getParentCode() );
        sysOrgDetailRespDTO.setExecutive( orgDO.getExecutive() );
        sysOrgDetailRespDTO.setCode( orgDO.getCode() );
        sysOrgDetailRespDTO.setOuterCode( orgDO.getOuterCode() );
        sysOrgDetailRespDTO.setName( orgDO.getName() );
        sysOrgDetailRespDTO.setShortName( orgDO.getShortName() );
        sysOrgDetailRespDTO.setType( orgDO.getType() );
        sysOrgDetailRespDTO.setEntity( orgDO.getEntity() );
        sysOrgDetailRespDTO.setSortNo( orgDO.getSortNo() );
        sysOrgDetailRespDTO.setEnabled( orgDO.getEnabled() );
        sysOrgDetailRespDTO.setOuId( orgDO.getOuId() );
        sysOrgDetailRespDTO.setRegion( orgDO.getRegion() );
        sysOrgDetailRespDTO.setBusinessUnit( orgDO.getBusinessUnit() );
        sysOrgDetailRespDTO.setProfitablyCenter( orgDO.getProfitablyCenter() );
        sysOrgDetailRespDTO.setFunctionType( orgDO.getFunctionType() );
        sysOrgDetailRespDTO.setDepth( orgDO.getDepth() );
        sysOrgDetailRespDTO.setRemark( orgDO.getRemark() );

        return sysOrgDetailRespDTO;
    }

    /**
     * Builds the same 13 properties as do2PageRespVO, so both methods give equal OrgPagedRespVO
     * content for the same entity. They are separate methods, so a change to either field list
     * does not reach the other.
     */
    @Override
    public OrgPagedRespVO do2MngPageRespVO(SysOrgDO orgDO) {
        if ( orgDO == null ) {
            return null;
        }

        OrgPagedRespVO orgPagedRespVO = new OrgPagedRespVO();

        orgPagedRespVO.setId( orgDO.getId() );
        orgPagedRespVO.setCode( orgDO.getCode() );
        orgPagedRespVO.setOuterCode( orgDO.getOuterCode() );
        orgPagedRespVO.setName( orgDO.getName() );
        orgPagedRespVO.setShortName( orgDO.getShortName() );
        orgPagedRespVO.setParentCode( orgDO.getParentCode() );
        orgPagedRespVO.setType( orgDO.getType() );
        orgPagedRespVO.setExecutive( orgDO.getExecutive() );
        orgPagedRespVO.setEntity( orgDO.getEntity() );
        orgPagedRespVO.setSortNo( orgDO.getSortNo() );
        orgPagedRespVO.setEnabled( orgDO.getEnabled() );
        orgPagedRespVO.setCreateTime( orgDO.getCreateTime() );
        orgPagedRespVO.setNameLocale( orgDO.getNameLocale() );

        return orgPagedRespVO;
    }
}
