/*
 * Converts API registration data in both directions. saveParamToDo turns an AddApiParam into a
 * SysPlatformApiManageDO for storage, and doToVo turns a stored record into the lighter MenusApiVO
 * for display. Each method returns null on null input and otherwise builds a new object field by
 * field, with no shared state.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.params.api.AddApiParam;
import com.dradanex.cloudt.platform.model.vo.MenusApiVO;

public class SysPlatformApiMangeConvertImpl implements SysPlatformApiMangeConvert {

    @Override
    public SysPlatformApiManageDO saveParamToDo(AddApiParam addApiParam) {
        if ( addApiParam == null ) {
            return null;
        }

        SysPlatformApiManageDO sysPlatformApiManageDO = new SysPlatformApiManageDO();

        sysPlatformApiManageDO.setAppCode( addApiParam.getAppCode() );
        sysPlatformApiManageDO.setApiName( addApiParam.getApiName() );
        sysPlatformApiManageDO.setApiCode( addApiParam.getApiCode() );
        // The request type arrives as an enum and is stored by its constant name. When it is
        // absent, the DO field is left unset rather than set to a string.
        if ( addApiParam.getRequestType() != null ) {
            sysPlatformApiManageDO.setRequestType( addApiParam.getRequestType().name() );
        }
        sysPlatformApiManageDO.setApiPath( addApiParam.getApiPath() );
        sysPlatformApiManageDO.setApiDescribe( addApiParam.getApiDescribe() );

        return sysPlatformApiManageDO;
    }

    @Override
    public MenusApiVO doToVo(SysPlatformApiManageDO sysPlatformApiManageDO) {
        if ( sysPlatformApiManageDO == null ) {
            return null;
        }

        MenusApiVO menusApiVO = new MenusApiVO();

        menusApiVO.setId( sysPlatformApiManageDO.getId() );
        menusApiVO.setApiName( sysPlatformApiManageDO.getApiName() );
        menusApiVO.setApiCode( sysPlatformApiManageDO.getApiCode() );
        menusApiVO.setRequestType( sysPlatformApiManageDO.getRequestType() );
        menusApiVO.setApiPath( sysPlatformApiManageDO.getApiPath() );

        return menusApiVO;
    }
}
