/*
 * Declares the MapStruct mappings between the demo entity, its save and import inputs, and its
 * page, detail and RPC outputs. Shared settings come from BaseMapperConfig, and INSTANCE gives
 * static access to the generated implementation.
 */
package com.dradanex.cloudt.basic.convert;

import com.dradanex.cloudt.basic.model.entity.YstDemoDO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoDetailVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoPageRespVO;
import com.dradanex.cloudt.basic.model.vo.save.YstDemoSaveVO;
import com.dradanex.cloudt.basic.provider.imports.param.DemoImportParam;
import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;
import com.dradanex.cloudt.basic.rpc.param.save.YstDemoInsertDTO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface DemoConvert {
    DemoConvert INSTANCE = Mappers.getMapper(DemoConvert.class);

    YstDemoDO saveVo2Do(YstDemoSaveVO saveVO);

    YstDemoDO saveDto2Do(YstDemoInsertDTO insertDTO);

    /**
     * Overload that writes into an existing entity instead of creating one, as when updating a
     * loaded record.
     */
    void saveVo2Do(YstDemoSaveVO saveVO, @MappingTarget YstDemoDO oldData);

    YstDemoPageRespVO do2Vo(YstDemoDO demoDO);

    YstDemoDTO do2Dto(YstDemoDO demoDO);

    YstDemoDetailVO do2DetailVo(YstDemoDO demoDO);

    YstDemoSaveVO import2SaveVo(DemoImportParam demoDO);
}
