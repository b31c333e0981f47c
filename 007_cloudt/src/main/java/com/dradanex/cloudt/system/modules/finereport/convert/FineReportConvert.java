/*
 * Declares a MapStruct mapper from the export DTO to the export VO, built with the shared
 * BaseMapperConfig settings; callers reach it through the INSTANCE constant rather than Spring
 * injection.
 */
package com.dradanex.cloudt.system.modules.finereport.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.modules.finereport.model.FineReportExportVO;
import com.dradanex.cloudt.system.provider.modules.finereport.params.FineReportExportDTO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface FineReportConvert {

    /**
     * Mappers.getMapper finds the class named FineReportConvertImpl in this package by MapStruct's
     * naming rule, so the two names must stay in step.
     */
    FineReportConvert INSTANCE = Mappers.getMapper(FineReportConvert.class);

    /**
     * FineReportExportVO转换
     * @param dto dto
     * @return vo
     */
    FineReportExportVO dto2VO(FineReportExportDTO dto);
}
