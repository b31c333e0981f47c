/*
 * Copies each of the seventeen constraint fields from entity to view object by matching property
 * names. It allocates a new object on every call and never writes back to the entity.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysBizDataConstraintDO;
import com.dradanex.cloudt.system.vo.SysBizDataConstraintVO;

public class SysBizDataConstraintConvertImpl implements SysBizDataConstraintConvert {

    @Override
    public SysBizDataConstraintVO toVO(SysBizDataConstraintDO sysBizDataConstraintDO) {
        // A null entity maps to null rather than to an empty view, so callers mapping lists get
        // null elements.
        if ( sysBizDataConstraintDO == null ) {
            return null;
        }

        // A fresh object on every call, so changing the returned view never affects the entity.
        SysBizDataConstraintVO sysBizDataConstraintVO = new SysBizDataConstraintVO();

        // Getter values are assigned directly, so a field that is null on the entity stays null on
        // the view.
        sysBizDataConstraintVO.setMetaColumnId( sysBizDataConstraintDO.getMetaColumnId() );
        sysBizDataConstraintVO.setDataRoleCode( sysBizDataConstraintDO.getDataRoleCode() );
        sysBizDataConstraintVO.setDataRoleName( sysBizDataConstraintDO.getDataRoleName() );
        sysBizDataConstraintVO.setDomainCode( sysBizDataConstraintDO.getDomainCode() );
        sysBizDataConstraintVO.setDomainName( sysBizDataConstraintDO.getDomainName() );
        sysBizDataConstraintVO.setTableCode( sysBizDataConstraintDO.getTableCode() );
        sysBizDataConstraintVO.setTableName( sysBizDataConstraintDO.getTableName() );
        sysBizDataConstraintVO.setFieldCode( sysBizDataConstraintDO.getFieldCode() );
        sysBizDataConstraintVO.setFieldCaption( sysBizDataConstraintDO.getFieldCaption() );
        sysBizDataConstraintVO.setFieldType( sysBizDataConstraintDO.getFieldType() );
        sysBizDataConstraintVO.setFieldUdcType( sysBizDataConstraintDO.getFieldUdcType() );
        sysBizDataConstraintVO.setUdcDomainCode( sysBizDataConstraintDO.getUdcDomainCode() );
        sysBizDataConstraintVO.setUdcCode( sysBizDataConstraintDO.getUdcCode() );
        sysBizDataConstraintVO.setDefaultValue( sysBizDataConstraintDO.getDefaultValue() );
        sysBizDataConstraintVO.setCompareOpCode( sysBizDataConstraintDO.getCompareOpCode() );
        sysBizDataConstraintVO.setCompareOpName( sysBizDataConstraintDO.getCompareOpName() );
        sysBizDataConstraintVO.setConstraintValues( sysBizDataConstraintDO.getConstraintValues() );

        return sysBizDataConstraintVO;
    }
}
