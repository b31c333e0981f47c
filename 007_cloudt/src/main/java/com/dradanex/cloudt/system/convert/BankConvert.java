/*
 * Declares MapStruct mappings for bank records. The SysBankDO entity becomes one of three read
 * views, and three kinds of save input become a SysBankUpsertVO, which in turn becomes the entity.
 * Mappers.getMapper loads the implementing class BankConvertImpl by name.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.req.SysBankSaveDTO;
import com.dradanex.cloudt.system.dto.resp.SysBankDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankUpsertVO;
import com.dradanex.cloudt.system.service.model.entity.SysBankDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface BankConvert {

    BankConvert INSTANCE = Mappers.getMapper(BankConvert.class);

    SysBankRespVO do2BankRespVO(SysBankDO bankDO);

    SysBankDTO do2BankDTO(SysBankDO bankDO);

    SysBankBranchRespVO do2BankBranchRespVO(SysBankDO bank);

    /**
     * The three convertSaveVO overloads are chosen by the argument's static type, so a bare null
     * argument would not compile because the call is ambiguous.
     */
    SysBankUpsertVO convertSaveVO(SysBankSaveVO saveVO);

    SysBankUpsertVO convertSaveDTO(SysBankSaveDTO saveDTO);

    SysBankUpsertVO convertSaveVO(SysBankBranchSaveVO vo);

    SysBankDO convertSaveVO(SysBankUpsertVO saveVO);
}
