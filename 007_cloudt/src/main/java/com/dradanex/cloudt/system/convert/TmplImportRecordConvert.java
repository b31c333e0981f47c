/*
 * Declares the mappings from a template import record entity to its response VO and to the
 * ImportRecordDTO of the excel import module, with shared settings taken from BaseMapperConfig.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.excel.common.param.ImportRecordDTO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplImportRecordRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplImportRecordDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface TmplImportRecordConvert {

    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix, and
     * callers share this one instance.
     */
    TmplImportRecordConvert INSTANCE = Mappers.getMapper(TmplImportRecordConvert.class);

    /**
     * SysTemplateImportRecord -> TmplImportRecordRespVO
     *
     * @param doo {@link SysTmplImportRecordDO}
     * @return {@link TmplImportRecordRespVO}
     */
    TmplImportRecordRespVO do2Vo(SysTmplImportRecordDO doo);

    /**
     * SysTemplateImportRecord -> ImportRecordDTO
     *
     * @param doo {@link SysTmplImportRecordDO}
     * @return {@link ImportRecordDTO}
     */
    ImportRecordDTO do2Dto(SysTmplImportRecordDO doo);
}
