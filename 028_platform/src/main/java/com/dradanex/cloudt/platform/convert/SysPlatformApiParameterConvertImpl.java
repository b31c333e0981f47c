/*
 * Maps API field definitions. saveParamToDo turns an incoming ApiFieldParam into a
 * SysPlatformApiParameterDO, and doToVo turns a stored record back into a
 * SysPlatformApiParameterVO. The field type is an enum on the param and VO sides but a string in
 * the DO, so the two methods convert by constant name in opposite directions. Null input yields
 * null.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.constant.PlatformApiFieldTypeEnum;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiParameterDO;
import com.dradanex.cloudt.platform.model.params.api.ApiFieldParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiParameterVO;

public class SysPlatformApiParameterConvertImpl implements SysPlatformApiParameterConvert {

    @Override
    public SysPlatformApiParameterDO saveParamToDo(ApiFieldParam apiFieldParam) {
        if ( apiFieldParam == null ) {
            return null;
        }

        SysPlatformApiParameterDO sysPlatformApiParameterDO = new SysPlatformApiParameterDO();

        // Id, apiId and apiCode are not taken from the param, so the returned DO has them unset.
        sysPlatformApiParameterDO.setFieldName( apiFieldParam.getFieldName() );
        if ( apiFieldParam.getFieldType() != null ) {
            sysPlatformApiParameterDO.setFieldType( apiFieldParam.getFieldType().name() );
        }
        sysPlatformApiParameterDO.setFieldIsNull( apiFieldParam.getFieldIsNull() );
        sysPlatformApiParameterDO.setFieldExplain( apiFieldParam.getFieldExplain() );
        sysPlatformApiParameterDO.setRemark( apiFieldParam.getRemark() );

        return sysPlatformApiParameterDO;
    }

    @Override
    public SysPlatformApiParameterVO doToVo(SysPlatformApiParameterDO sysPlatformApiParameterDO) {
        if ( sysPlatformApiParameterDO == null ) {
            return null;
        }

        SysPlatformApiParameterVO sysPlatformApiParameterVO = new SysPlatformApiParameterVO();

        sysPlatformApiParameterVO.setId( sysPlatformApiParameterDO.getId() );
        sysPlatformApiParameterVO.setApiId( sysPlatformApiParameterDO.getApiId() );
        sysPlatformApiParameterVO.setApiCode( sysPlatformApiParameterDO.getApiCode() );
        sysPlatformApiParameterVO.setFieldName( sysPlatformApiParameterDO.getFieldName() );
        if ( sysPlatformApiParameterDO.getFieldType() != null ) {
            // This reverses name(): the stored string must match a constant name exactly, case
            // included. Any other value makes Enum.valueOf throw IllegalArgumentException, so the
            // whole conversion fails instead of returning a partial VO.
            sysPlatformApiParameterVO.setFieldType( Enum.valueOf( PlatformApiFieldTypeEnum.class, sysPlatformApiParameterDO.getFieldType() ) );
        }
        sysPlatformApiParameterVO.setFieldIsNull( sysPlatformApiParameterDO.getFieldIsNull() );
        sysPlatformApiParameterVO.setFieldExplain( sysPlatformApiParameterDO.getFieldExplain() );
        sysPlatformApiParameterVO.setRemark( sysPlatformApiParameterDO.getRemark() );

        return sysPlatformApiParameterVO;
    }
}
