/*
 * Builds a UDC value export row from a management VO, copying codes, names, flags and timestamps
 * and turning the order into text; a null VO gives null.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueMngVO;
import com.dradanex.cloudt.system.provider.export.param.UdcValueExportBO;

public class UdcValueConvertImpl implements UdcValueConvert {

    @Override
    public UdcValueExportBO udcValueMngVO2ExportBO(SysPlatformUdcValueMngVO respVO) {
        if ( respVO == null ) {
            return null;
        }

        UdcValueExportBO udcValueExportBO = new UdcValueExportBO();

        udcValueExportBO.setAppCode( respVO.getAppCode() );
        udcValueExportBO.setAppName( respVO.getAppName() );
        udcValueExportBO.setUdcCode( respVO.getUdcCode() );
        udcValueExportBO.setUdcName( respVO.getUdcName() );
        udcValueExportBO.setUdcValueCode( respVO.getUdcValueCode() );
        udcValueExportBO.setUdcValueName( respVO.getUdcValueName() );
        // The order becomes its String.valueOf text, e.g. 3 gives "3". The null check keeps a
        // missing order unset instead of String.valueOf producing the text "null".
        if ( respVO.getUdcOrder() != null ) {
            udcValueExportBO.setUdcOrder( String.valueOf( respVO.getUdcOrder() ) );
        }
        udcValueExportBO.setParentUdcCode( respVO.getParentUdcCode() );
        udcValueExportBO.setAllowDefault( respVO.getAllowDefault() );
        udcValueExportBO.setAllowStart( respVO.getAllowStart() );
        udcValueExportBO.setCreateTime( respVO.getCreateTime() );
        udcValueExportBO.setModifyTime( respVO.getModifyTime() );

        return udcValueExportBO;
    }
}
