/*
 * Maps UDC definitions and their values between platform entities, business objects and the
 * response and save VOs. Read methods build a new VO from an entity and return null for null
 * input; the list method maps each value entity through the helper at the end of the class. Copy
 * methods write into an existing entity passed by the caller: a null source leaves it untouched,
 * while a non-null source overwrites every listed field, nulls included. Fields a method does not
 * list keep their current values in the target.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.bo.SysUdcBO;
import com.dradanex.cloudt.system.model.bo.SysUdcValueBO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcValueRespVO;
import com.dradanex.cloudt.system.model.vo.save.udc.UdcValueSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;

import java.util.ArrayList;
import java.util.List;

public class UdcConvertImpl implements UdcConvert {

    /**
     * List row: codes, name, parent code and both timestamps, without the description, flags or
     * remark of the detail view.
     */
    @Override
    public UdcPageRespVO do2PageRespVO(SysPlatformUdcDO udcDO) {
        if ( udcDO == null ) {
            return null;
        }

        UdcPageRespVO udcPageRespVO = new UdcPageRespVO();

        udcPageRespVO.setId( udcDO.getId() );
        udcPageRespVO.setUdcCode( udcDO.getUdcCode() );
        udcPageRespVO.setUdcName( udcDO.getUdcName() );
        udcPageRespVO.setParentUdcCode( udcDO.getParentUdcCode() );
        udcPageRespVO.setCreateTime( udcDO.getCreateTime() );
        udcPageRespVO.setModifyTime( udcDO.getModifyTime() );

        return udcPageRespVO;
    }

    /**
     * Detail view: adds the description, the two allow flags and remark, but no timestamps.
     */
    @Override
    public UdcDetailRespVO do2DetailRespVO(SysPlatformUdcDO udcDO) {
        if ( udcDO == null ) {
            return null;
        }

        UdcDetailRespVO udcDetailRespVO = new UdcDetailRespVO();

        udcDetailRespVO.setId( udcDO.getId() );
        udcDetailRespVO.setUdcCode( udcDO.getUdcCode() );
        udcDetailRespVO.setUdcName( udcDO.getUdcName() );
        udcDetailRespVO.setUdcDescribe( udcDO.getUdcDescribe() );
        udcDetailRespVO.setAllowUpdate( udcDO.getAllowUpdate() );
        udcDetailRespVO.setAllowAddValue( udcDO.getAllowAddValue() );
        udcDetailRespVO.setParentUdcCode( udcDO.getParentUdcCode() );
        udcDetailRespVO.setRemark( udcDO.getRemark() );

        return udcDetailRespVO;
    }

    @Override
    public List<UdcValueRespVO> valueDo2RespVoList(List<SysPlatformUdcValueDO> valueDOS) {
        // A null list gives null; otherwise the result has the same size and order, and a null
        // element becomes a null entry.
        if ( valueDOS == null ) {
            return null;
        }

        List<UdcValueRespVO> list = new ArrayList<UdcValueRespVO>( valueDOS.size() );
        for ( SysPlatformUdcValueDO sysPlatformUdcValueDO : valueDOS ) {
            list.add( sysPlatformUdcValueDOToUdcValueRespVO( sysPlatformUdcValueDO ) );
        }

        return list;
    }

    /**
     * The target must be non-null whenever saveVO is non-null, since its setters are called
     * without a check. id is copied too, so the target's id is replaced by the form's, even by a
     * null one.
     */
    @Override
    public void copyUdcValue(UdcValueSaveVO saveVO, SysPlatformUdcValueDO valueDO) {
        if ( saveVO == null ) {
            return;
        }

        valueDO.setId( saveVO.getId() );
        valueDO.setRemark( saveVO.getRemark() );
        valueDO.setUdcValueCode( saveVO.getUdcValueCode() );
        valueDO.setUdcValueName( saveVO.getUdcValueName() );
        valueDO.setValueAliasName( saveVO.getValueAliasName() );
        valueDO.setUdcOrder( saveVO.getUdcOrder() );
        valueDO.setAllowStart( saveVO.getAllowStart() );
        valueDO.setParentUdcValueCode( saveVO.getParentUdcValueCode() );
    }

    /**
     * Same fields as copyUdcValue but into a new entity, so the unlisted fields stay at a new
     * entity's defaults.
     */
    @Override
    public SysPlatformUdcValueDO valueSaveVo2DO(UdcValueSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysPlatformUdcValueDO sysPlatformUdcValueDO = new SysPlatformUdcValueDO();

        sysPlatformUdcValueDO.setId( saveVO.getId() );
        sysPlatformUdcValueDO.setRemark( saveVO.getRemark() );
        sysPlatformUdcValueDO.setUdcValueCode( saveVO.getUdcValueCode() );
        sysPlatformUdcValueDO.setUdcValueName( saveVO.getUdcValueName() );
        sysPlatformUdcValueDO.setValueAliasName( saveVO.getValueAliasName() );
        sysPlatformUdcValueDO.setUdcOrder( saveVO.getUdcOrder() );
        sysPlatformUdcValueDO.setAllowStart( saveVO.getAllowStart() );
        sysPlatformUdcValueDO.setParentUdcValueCode( saveVO.getParentUdcValueCode() );

        return sysPlatformUdcValueDO;
    }

    /**
     * The id mapping is ignored on the interface, so the target keeps its id, and its remark is
     * not written either; a null field in udcBO still overwrites the target's value.
     */
    @Override
    public void copyUdcBO(SysUdcBO udcBO, SysPlatformUdcDO udcDO) {
        if ( udcBO == null ) {
            return;
        }

        udcDO.setAppCode( udcBO.getAppCode() );
        udcDO.setUdcCode( udcBO.getUdcCode() );
        udcDO.setUdcName( udcBO.getUdcName() );
        udcDO.setAllowUpdate( udcBO.getAllowUpdate() );
        udcDO.setAllowAddValue( udcBO.getAllowAddValue() );
        udcDO.setUdcDescribe( udcBO.getUdcDescribe() );
        udcDO.setParentUdcCode( udcBO.getParentUdcCode() );
    }

    /**
     * Like copyUdcBO, this leaves the target id and remark alone. It writes every other listed
     * value field, including the allowDefault and udcValueDescribe that the save-form copy skips.
     */
    @Override
    public void copyUdcValueBO(SysUdcValueBO valueBO, SysPlatformUdcValueDO valueDO) {
        if ( valueBO == null ) {
            return;
        }

        valueDO.setAppCode( valueBO.getAppCode() );
        valueDO.setUdcCode( valueBO.getUdcCode() );
        valueDO.setUdcValueCode( valueBO.getUdcValueCode() );
        valueDO.setUdcValueName( valueBO.getUdcValueName() );
        valueDO.setValueAliasName( valueBO.getValueAliasName() );
        valueDO.setUdcOrder( valueBO.getUdcOrder() );
        valueDO.setAllowStart( valueBO.getAllowStart() );
        valueDO.setUdcValueDescribe( valueBO.getUdcValueDescribe() );
        valueDO.setAllowDefault( valueBO.getAllowDefault() );
        valueDO.setParentUdcValueCode( valueBO.getParentUdcValueCode() );
    }

    /**
     * Per-element mapping for valueDo2RespVoList; adds createTime but not appCode, udcCode or
     * udcValueDescribe.
     */
    protected UdcValueRespVO sysPlatformUdcValueDOToUdcValueRespVO(SysPlatformUdcValueDO sysPlatformUdcValueDO) {
        if ( sysPlatformUdcValueDO == null ) {
            return null;
        }

        UdcValueRespVO udcValueRespVO = new UdcValueRespVO();

        udcValueRespVO.setId( sysPlatformUdcValueDO.getId() );
        udcValueRespVO.setUdcValueCode( sysPlatformUdcValueDO.getUdcValueCode() );
        udcValueRespVO.setUdcValueName( sysPlatformUdcValueDO.getUdcValueName() );
        udcValueRespVO.setValueAliasName( sysPlatformUdcValueDO.getValueAliasName() );
        udcValueRespVO.setUdcOrder( sysPlatformUdcValueDO.getUdcOrder() );
        udcValueRespVO.setAllowDefault( sysPlatformUdcValueDO.getAllowDefault() );
        udcValueRespVO.setAllowStart( sysPlatformUdcValueDO.getAllowStart() );
        udcValueRespVO.setParentUdcValueCode( sysPlatformUdcValueDO.getParentUdcValueCode() );
        udcValueRespVO.setCreateTime( sysPlatformUdcValueDO.getCreateTime() );
        udcValueRespVO.setRemark( sysPlatformUdcValueDO.getRemark() );

        return udcValueRespVO;
    }
}
