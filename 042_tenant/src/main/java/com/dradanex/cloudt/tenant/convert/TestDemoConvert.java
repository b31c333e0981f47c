/*
 * Declares the conversions for the demo entity: one updates an entity from a save request, and two
 * produce view objects for a single entity or for a list.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.tenant.model.entity.TestDemoDO;
import com.dradanex.cloudt.tenant.model.vo.TestDemoVO;
import com.dradanex.cloudt.tenant.model.vo.params.TestDemoSaveVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface TestDemoConvert {

    TestDemoConvert INSTANCE = Mappers.getMapper(TestDemoConvert.class);

    /**
     * Writes into demoDO and returns that same object, so the call can be chained.
     */
    TestDemoDO saveVo2Do(TestDemoSaveVO saveVO, @MappingTarget TestDemoDO demoDO);

    TestDemoVO do2Vo(TestDemoDO demoDO);

    List<TestDemoVO> do2Vo(List<TestDemoDO> demoDOs);

}
