/*
 * Implements DataRelationConvert by copying fields between data-relation save forms, entities,
 * query and value BOs, DTOs and response VOs. Null sources give null or no change. Ext maps are
 * copied into new LinkedHashMaps, so the result does not share the source's map object. The
 * overloads differ in how many fields they carry. The edit-query and list conversions keep only
 * drCode and dataKey, while the DTO and common-query ones also carry catCode, dataAttribute and
 * dataExt.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.req.DataRelationQueryDTO;
import com.dradanex.cloudt.system.dto.resp.DataRelationRespDTO;
import com.dradanex.cloudt.system.model.bo.DataRelationInstQueryBO;
import com.dradanex.cloudt.system.model.bo.DataRelationInstValueBO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonDataRelationQueryVO;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationInstEditQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataRelationRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationConfigRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationInstEditRespVO;
import com.dradanex.cloudt.system.model.vo.save.datarelation.DataRelationSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationCategoryDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationDO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据关系的转换类
 *
 */
public class DataRelationConvertImpl implements DataRelationConvert {


    /**
     * Overwrites the listed fields, including id, on the given entity and sets nulls where the
     * form has nulls. createTime and modifyTime are not touched. A null form changes nothing, but
     * a non-null form requires a non-null entity.
     */
    @Override
    public void copy(DataRelationSaveVO saveVO, SysDataRelationDO relationDO) {
        if ( saveVO == null ) {
            return;
        }

        relationDO.setId( saveVO.getId() );
        relationDO.setRemark( saveVO.getRemark() );
        relationDO.setCode( saveVO.getCode() );
        relationDO.setName( saveVO.getName() );
        relationDO.setBoCode( saveVO.getBoCode() );
        relationDO.setRefBoCode( saveVO.getRefBoCode() );
        relationDO.setDataSelectorCode( saveVO.getDataSelectorCode() );
        relationDO.setEnabled( saveVO.getEnabled() );

    }

    /**
     * Edit response includes the timestamps and dataSelectorCode, which the config response omits.
     */
    @Override
    public DataRelationEditRespVO do2EditRespVO(SysDataRelationDO relationDO) {
        if ( relationDO == null ) {
            return null;
        }

        DataRelationEditRespVO dataRelationEditRespVO = new DataRelationEditRespVO();

        dataRelationEditRespVO.setId( relationDO.getId() );
        dataRelationEditRespVO.setCode( relationDO.getCode() );
        dataRelationEditRespVO.setName( relationDO.getName() );
        dataRelationEditRespVO.setBoCode( relationDO.getBoCode() );
        dataRelationEditRespVO.setRefBoCode( relationDO.getRefBoCode() );
        dataRelationEditRespVO.setEnabled( relationDO.getEnabled() );
        dataRelationEditRespVO.setRemark( relationDO.getRemark() );
        dataRelationEditRespVO.setCreateTime( relationDO.getCreateTime() );
        dataRelationEditRespVO.setModifyTime( relationDO.getModifyTime() );
        dataRelationEditRespVO.setDataSelectorCode( relationDO.getDataSelectorCode() );

        return dataRelationEditRespVO;
    }

    /**
     * A category maps to code, name and enabled flag.
     */
    @Override
    public DataRelationEditRespVO.Cat do2EditRespVO(SysDataRelationCategoryDO categoryDO) {
        if ( categoryDO == null ) {
            return null;
        }

        DataRelationEditRespVO.Cat cat = new DataRelationEditRespVO.Cat();

        cat.setCatCode( categoryDO.getCatCode() );
        cat.setCatName( categoryDO.getCatName() );
        cat.setEnabled( categoryDO.getEnabled() );

        return cat;
    }

    /**
     * Config response keeps only id, code, name, boCode and refBoCode. enabled, remark,
     * dataSelectorCode and the timestamps are not carried.
     */
    @Override
    public DataRelationConfigRespVO do2ConfigRespVO(SysDataRelationDO relationDO) {
        if ( relationDO == null ) {
            return null;
        }

        DataRelationConfigRespVO dataRelationConfigRespVO = new DataRelationConfigRespVO();

        dataRelationConfigRespVO.setId( relationDO.getId() );
        dataRelationConfigRespVO.setCode( relationDO.getCode() );
        dataRelationConfigRespVO.setName( relationDO.getName() );
        dataRelationConfigRespVO.setBoCode( relationDO.getBoCode() );
        dataRelationConfigRespVO.setRefBoCode( relationDO.getRefBoCode() );

        return dataRelationConfigRespVO;
    }

    /**
     * Config category drops the enabled flag that the edit variant keeps.
     */
    @Override
    public DataRelationConfigRespVO.Cat do2ConfigRespVO(SysDataRelationCategoryDO categoryDO) {
        if ( categoryDO == null ) {
            return null;
        }

        DataRelationConfigRespVO.Cat cat = new DataRelationConfigRespVO.Cat();

        cat.setCatCode( categoryDO.getCatCode() );
        cat.setCatName( categoryDO.getCatName() );

        return cat;
    }

    /**
     * Only drCode and dataKey are set. catCode, dataAttribute and dataExt stay at the BO's
     * defaults, unlike the DTO and common-query overloads.
     */
    @Override
    public DataRelationInstQueryBO queryVo2Bo(DataRelationInstEditQueryVO vo) {
        if ( vo == null ) {
            return null;
        }

        DataRelationInstQueryBO dataRelationInstQueryBO = new DataRelationInstQueryBO();

        dataRelationInstQueryBO.setDrCode( vo.getDrCode() );
        dataRelationInstQueryBO.setDataKey( vo.getDataKey() );

        return dataRelationInstQueryBO;
    }

    /**
     * Keeps order and size. For example, [a, null] becomes [respA, null] because the helper maps a
     * null element to null. An empty list gives a new empty list.
     */
    @Override
    public List<DataRelationInstEditRespVO> bo2RespVo(List<DataRelationInstValueBO> bo) {
        if ( bo == null ) {
            return null;
        }

        // The list is presized to the input size because every element produces exactly one entry.
        List<DataRelationInstEditRespVO> list = new ArrayList<DataRelationInstEditRespVO>( bo.size() );
        for ( DataRelationInstValueBO dataRelationInstValueBO : bo ) {
            list.add( dataRelationInstValueBOToDataRelationInstEditRespVO( dataRelationInstValueBO ) );
        }

        return list;
    }

    /**
     * Carries drCode, catCode, dataKey, dataAttribute and dataExt.
     */
    @Override
    public DataRelationInstQueryBO queryDto2Bo(DataRelationQueryDTO dto) {
        if ( dto == null ) {
            return null;
        }

        DataRelationInstQueryBO dataRelationInstQueryBO = new DataRelationInstQueryBO();

        dataRelationInstQueryBO.setDrCode( dto.getDrCode() );
        dataRelationInstQueryBO.setCatCode( dto.getCatCode() );
        dataRelationInstQueryBO.setDataKey( dto.getDataKey() );
        dataRelationInstQueryBO.setDataAttribute( dto.getDataAttribute() );
        // dataExt is copied into a new LinkedHashMap that keeps the source map's iteration order.
        // Later changes to the DTO's map therefore do not reach the BO. A null map leaves the BO's
        // dataExt unset.
        Map<String, String> map = dto.getDataExt();
        if ( map != null ) {
            dataRelationInstQueryBO.setDataExt( new LinkedHashMap<String, String>( map ) );
        }

        return dataRelationInstQueryBO;
    }

    /**
     * Copies the data side and the ref side separately. Each side's ext map goes through its own
     * null check and its own fresh copy.
     */
    @Override
    public DataRelationRespDTO valueBo2Dto(DataRelationInstValueBO bo) {
        if ( bo == null ) {
            return null;
        }

        DataRelationRespDTO dataRelationRespDTO = new DataRelationRespDTO();

        dataRelationRespDTO.setDrCode( bo.getDrCode() );
        dataRelationRespDTO.setCatCode( bo.getCatCode() );
        dataRelationRespDTO.setDataKey( bo.getDataKey() );
        dataRelationRespDTO.setDataAttribute( bo.getDataAttribute() );
        Map<String, String> map = bo.getDataExt();
        if ( map != null ) {
            dataRelationRespDTO.setDataExt( new LinkedHashMap<String, String>( map ) );
        }
        dataRelationRespDTO.setRefDataKey( bo.getRefDataKey() );
        dataRelationRespDTO.setRefDataAttribute( bo.getRefDataAttribute() );
        // The ref ext map is copied independently of dataExt, so a null on one side does not
        // affect the other.
        Map<String, String> map1 = bo.getRefDataExt();
        if ( map1 != null ) {
            dataRelationRespDTO.setRefDataExt( new LinkedHashMap<String, String>( map1 ) );
        }

        return dataRelationRespDTO;
    }

    /**
     * Fills the same fields as queryDto2Bo, including the copied dataExt, so both entry points
     * produce equivalent query BOs.
     */
    @Override
    public DataRelationInstQueryBO queryVo2Bo(CommonDataRelationQueryVO vo) {
        if ( vo == null ) {
            return null;
        }

        DataRelationInstQueryBO dataRelationInstQueryBO = new DataRelationInstQueryBO();

        dataRelationInstQueryBO.setDrCode( vo.getDrCode() );
        dataRelationInstQueryBO.setCatCode( vo.getCatCode() );
        dataRelationInstQueryBO.setDataKey( vo.getDataKey() );
        dataRelationInstQueryBO.setDataAttribute( vo.getDataAttribute() );
        Map<String, String> map = vo.getDataExt();
        if ( map != null ) {
            dataRelationInstQueryBO.setDataExt( new LinkedHashMap<String, String>( map ) );
        }

        return dataRelationInstQueryBO;
    }

    /**
     * Mirrors valueBo2Dto field for field but targets the common response VO.
     */
    @Override
    public CommonDataRelationRespVO valueBo2Vo(DataRelationInstValueBO bo) {
        if ( bo == null ) {
            return null;
        }

        CommonDataRelationRespVO commonDataRelationRespVO = new CommonDataRelationRespVO();

        commonDataRelationRespVO.setDrCode( bo.getDrCode() );
        commonDataRelationRespVO.setCatCode( bo.getCatCode() );
        commonDataRelationRespVO.setDataKey( bo.getDataKey() );
        commonDataRelationRespVO.setDataAttribute( bo.getDataAttribute() );
        Map<String, String> map = bo.getDataExt();
        if ( map != null ) {
            commonDataRelationRespVO.setDataExt( new LinkedHashMap<String, String>( map ) );
        }
        commonDataRelationRespVO.setRefDataKey( bo.getRefDataKey() );
        commonDataRelationRespVO.setRefDataAttribute( bo.getRefDataAttribute() );
        Map<String, String> map1 = bo.getRefDataExt();
        if ( map1 != null ) {
            commonDataRelationRespVO.setRefDataExt( new LinkedHashMap<String, String>( map1 ) );
        }

        return commonDataRelationRespVO;
    }

    /**
     * Per-element helper for bo2RespVo that keeps only drCode and dataKey, so the value BO's other
     * fields are dropped.
     */
    protected DataRelationInstEditRespVO dataRelationInstValueBOToDataRelationInstEditRespVO(DataRelationInstValueBO dataRelationInstValueBO) {
        if ( dataRelationInstValueBO == null ) {
            return null;
        }

        DataRelationInstEditRespVO dataRelationInstEditRespVO = new DataRelationInstEditRespVO();

        dataRelationInstEditRespVO.setDrCode( dataRelationInstValueBO.getDrCode() );
        dataRelationInstEditRespVO.setDataKey( dataRelationInstValueBO.getDataKey() );

        return dataRelationInstEditRespVO;
    }
}
