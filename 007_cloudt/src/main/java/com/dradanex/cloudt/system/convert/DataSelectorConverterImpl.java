/*
 * Copies data-selector and selector-group fields between save VOs, persistence DOs and response
 * VOs, one setter per field. The two copy methods write into an entity the caller supplies, while
 * each of the three do2 methods builds a new response object. When the source is null, every
 * method either returns or leaves its target untouched. The class holds no fields, so results
 * depend only on the arguments of each call.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataSelectorRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysDataSelectorDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataSelectorGroupDO;

public class DataSelectorConverterImpl implements DataSelectorConverter {

    /**
     * Overwrites all six group fields on entity, id included, and returns the same instance so
     * calls can be chained. A null saveVO returns entity unchanged. Otherwise entity must be
     * non-null, because the first setter dereferences it. Nulls in saveVO are copied as they are,
     * so a save VO with a null description clears the stored one.
     */
    @Override
    public SysDataSelectorGroupDO copyGroup(DataSelectorGroupSaveVO saveVO,
                                            SysDataSelectorGroupDO entity) {
        if ( saveVO == null ) {
            return entity;
        }

        // The id is copied as well, so a save VO carrying a different id points the entity at that
        // id.
        entity.setId( saveVO.getId() );
        entity.setGroupCode( saveVO.getGroupCode() );
        entity.setGroupName( saveVO.getGroupName() );
        entity.setEnabled( saveVO.getEnabled() );
        entity.setSortNo( saveVO.getSortNo() );
        entity.setDescription( saveVO.getDescription() );

        return entity;
    }

    /**
     * Builds a new group detail VO from the same six fields that copyGroup writes, so a saved
     * group reads back with the values that were sent. A null group yields null.
     */
    @Override
    public DataSelectorGroupDetailRespVO do2RespVO(SysDataSelectorGroupDO dsgroup) {
        if ( dsgroup == null ) {
            return null;
        }

        DataSelectorGroupDetailRespVO dataSelectorGroupDetailRespVO = new DataSelectorGroupDetailRespVO();

        dataSelectorGroupDetailRespVO.setId( dsgroup.getId() );
        dataSelectorGroupDetailRespVO.setGroupCode( dsgroup.getGroupCode() );
        dataSelectorGroupDetailRespVO.setGroupName( dsgroup.getGroupName() );
        dataSelectorGroupDetailRespVO.setEnabled( dsgroup.getEnabled() );
        dataSelectorGroupDetailRespVO.setSortNo( dsgroup.getSortNo() );
        dataSelectorGroupDetailRespVO.setDescription( dsgroup.getDescription() );

        return dataSelectorGroupDetailRespVO;
    }

    /**
     * Works like copyGroup but for a single selector, and returns nothing, so the caller keeps its
     * own entity reference. All eleven fields, id and groupCode included, are replaced whether the
     * incoming values are null or not. A null entity with a non-null saveVO throws
     * NullPointerException at the first setter.
     */
    @Override
    public void copy(DataSelectorSaveVO saveVO, SysDataSelectorDO entity) {
        if ( saveVO == null ) {
            return;
        }

        entity.setId( saveVO.getId() );
        entity.setGroupCode( saveVO.getGroupCode() );
        entity.setSelectorCode( saveVO.getSelectorCode() );
        entity.setSelectorName( saveVO.getSelectorName() );
        entity.setEnabled( saveVO.getEnabled() );
        entity.setComponent( saveVO.getComponent() );
        entity.setComponentCode( saveVO.getComponentCode() );
        entity.setDataApi( saveVO.getDataApi() );
        entity.setDataApiMethod( saveVO.getDataApiMethod() );
        entity.setDataStyle( saveVO.getDataStyle() );
        entity.setValueNumLimit( saveVO.getValueNumLimit() );
    }

    /**
     * Common view of a selector: the same fields as do2DetailRespVO except enabled, which is not
     * copied here.
     */
    @Override
    public CommonDataSelectorRespVO do2CommonRespVO(SysDataSelectorDO dsselector) {
        if ( dsselector == null ) {
            return null;
        }

        CommonDataSelectorRespVO commonDataSelectorRespVO = new CommonDataSelectorRespVO();

        commonDataSelectorRespVO.setId( dsselector.getId() );
        commonDataSelectorRespVO.setGroupCode( dsselector.getGroupCode() );
        commonDataSelectorRespVO.setSelectorCode( dsselector.getSelectorCode() );
        commonDataSelectorRespVO.setSelectorName( dsselector.getSelectorName() );
        commonDataSelectorRespVO.setComponent( dsselector.getComponent() );
        commonDataSelectorRespVO.setComponentCode( dsselector.getComponentCode() );
        commonDataSelectorRespVO.setDataApi( dsselector.getDataApi() );
        commonDataSelectorRespVO.setDataApiMethod( dsselector.getDataApiMethod() );
        commonDataSelectorRespVO.setDataStyle( dsselector.getDataStyle() );
        commonDataSelectorRespVO.setValueNumLimit( dsselector.getValueNumLimit() );

        return commonDataSelectorRespVO;
    }

    /**
     * Full detail view: id plus all ten selector fields, including enabled, which do2CommonRespVO
     * leaves out.
     */
    @Override
    public DataSelectorDetailRespVO do2DetailRespVO(SysDataSelectorDO dsselector) {
        if ( dsselector == null ) {
            return null;
        }

        DataSelectorDetailRespVO dataSelectorDetailRespVO = new DataSelectorDetailRespVO();

        dataSelectorDetailRespVO.setId( dsselector.getId() );
        dataSelectorDetailRespVO.setGroupCode( dsselector.getGroupCode() );
        dataSelectorDetailRespVO.setSelectorCode( dsselector.getSelectorCode() );
        dataSelectorDetailRespVO.setSelectorName( dsselector.getSelectorName() );
        dataSelectorDetailRespVO.setEnabled( dsselector.getEnabled() );
        dataSelectorDetailRespVO.setComponent( dsselector.getComponent() );
        dataSelectorDetailRespVO.setComponentCode( dsselector.getComponentCode() );
        dataSelectorDetailRespVO.setDataApi( dsselector.getDataApi() );
        dataSelectorDetailRespVO.setDataApiMethod( dsselector.getDataApiMethod() );
        dataSelectorDetailRespVO.setDataStyle( dsselector.getDataStyle() );
        dataSelectorDetailRespVO.setValueNumLimit( dsselector.getValueNumLimit() );

        return dataSelectorDetailRespVO;
    }
}
