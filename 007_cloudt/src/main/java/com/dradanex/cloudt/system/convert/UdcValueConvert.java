/*
 * Declares the single mapping from a UDC value management VO to the bean used for exporting UDC
 * values, configured through BaseMapperConfig.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueMngVO;
import com.dradanex.cloudt.system.provider.export.param.UdcValueExportBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface UdcValueConvert {
    /**
     * Shared instance that Mappers.getMapper loads from the class named after this interface with
     * an Impl suffix.
     */
    UdcValueConvert INSTANCE = Mappers.getMapper(UdcValueConvert.class);

    /**
     * SysPlatformUdcValueMngVO -> UdcValueExportBO
     *
     * @param sysPlatformUdcValueMngVO {@link SysPlatformUdcValueMngVO }
     * @return {@link com.dradanex.cloudt.system.provider.export.param.UdcValueExportBO}
     */
    UdcValueExportBO udcValueMngVO2ExportBO(SysPlatformUdcValueMngVO sysPlatformUdcValueMngVO);
}
