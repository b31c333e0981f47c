/*
 * Implements the employee-group conversions field by field. saveVo2DO and copySaveVo2DO turn an
 * incoming save VO into a DO: the first creates a new one and the second overwrites an existing
 * one. The three do2 methods each project a DO into a new response VO. Only the page view adds
 * createTime; the list and detail views carry the same six fields.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmpGroupSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupDO;

public class EmpGroupConvertImpl implements EmpGroupConvert {

    /**
     * A null saveVO yields null rather than an empty DO, so callers must check the result before
     * saving it.
     */
    @Override
    public SysEmpGroupDO saveVo2DO(EmpGroupSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysEmpGroupDO sysEmpGroupDO = new SysEmpGroupDO();

        sysEmpGroupDO.setId( saveVO.getId() );
        sysEmpGroupDO.setCode( saveVO.getCode() );
        sysEmpGroupDO.setName( saveVO.getName() );
        sysEmpGroupDO.setType( saveVO.getType() );
        sysEmpGroupDO.setSortNo( saveVO.getSortNo() );
        sysEmpGroupDO.setEnabled( saveVO.getEnabled() );

        return sysEmpGroupDO;
    }

    /**
     * Overwrites every mapped field of groupDO, id included, with the save VO's values even when
     * they are null, and returns groupDO itself. With a null saveVO, groupDO comes back untouched.
     * Otherwise a null groupDO throws NullPointerException at the first setter.
     */
    @Override
    public SysEmpGroupDO copySaveVo2DO(EmpGroupSaveVO saveVO, SysEmpGroupDO groupDO) {
        if ( saveVO == null ) {
            return groupDO;
        }

        groupDO.setId( saveVO.getId() );
        groupDO.setCode( saveVO.getCode() );
        groupDO.setName( saveVO.getName() );
        groupDO.setType( saveVO.getType() );
        groupDO.setSortNo( saveVO.getSortNo() );
        groupDO.setEnabled( saveVO.getEnabled() );

        return groupDO;
    }

    /**
     * Page rows carry createTime from the DO; the other six fields match do2ListRespVO.
     */
    @Override
    public EmpGroupPageRespVO do2PageRespVO(SysEmpGroupDO empGroupDO) {
        if ( empGroupDO == null ) {
            return null;
        }

        EmpGroupPageRespVO empGroupPageRespVO = new EmpGroupPageRespVO();

        empGroupPageRespVO.setId( empGroupDO.getId() );
        empGroupPageRespVO.setCode( empGroupDO.getCode() );
        empGroupPageRespVO.setName( empGroupDO.getName() );
        empGroupPageRespVO.setType( empGroupDO.getType() );
        empGroupPageRespVO.setSortNo( empGroupDO.getSortNo() );
        empGroupPageRespVO.setEnabled( empGroupDO.getEnabled() );
        empGroupPageRespVO.setCreateTime( empGroupDO.getCreateTime() );

        return empGroupPageRespVO;
    }

    /**
     * List view: the six basic fields, without createTime.
     */
    @Override
    public EmpGroupListRespVO do2ListRespVO(SysEmpGroupDO empGroupDO) {
        if ( empGroupDO == null ) {
            return null;
        }

        EmpGroupListRespVO empGroupListRespVO = new EmpGroupListRespVO();

        empGroupListRespVO.setId( empGroupDO.getId() );
        empGroupListRespVO.setCode( empGroupDO.getCode() );
        empGroupListRespVO.setName( empGroupDO.getName() );
        empGroupListRespVO.setType( empGroupDO.getType() );
        empGroupListRespVO.setSortNo( empGroupDO.getSortNo() );
        empGroupListRespVO.setEnabled( empGroupDO.getEnabled() );

        return empGroupListRespVO;
    }

    /**
     * The detail view copies the same six fields as the list view and nothing more.
     */
    @Override
    public EmpGroupDetailRespVO do2DetailRespVO(SysEmpGroupDO empGroupDO) {
        if ( empGroupDO == null ) {
            return null;
        }

        EmpGroupDetailRespVO empGroupDetailRespVO = new EmpGroupDetailRespVO();

        empGroupDetailRespVO.setId( empGroupDO.getId() );
        empGroupDetailRespVO.setCode( empGroupDO.getCode() );
        empGroupDetailRespVO.setName( empGroupDO.getName() );
        empGroupDetailRespVO.setType( empGroupDO.getType() );
        empGroupDetailRespVO.setSortNo( empGroupDO.getSortNo() );
        empGroupDetailRespVO.setEnabled( empGroupDO.getEnabled() );

        return empGroupDetailRespVO;
    }
}
