/*
 * Copies bank fields between the SysBankDO entity, outbound views and save inputs, with one setter
 * per field and no value conversion. Reads go from the entity to SysBankRespVO, SysBankDTO or
 * SysBankBranchRespVO, and each of these carries a different subset of fields. Writes take two
 * steps: a SysBankSaveVO, SysBankSaveDTO or SysBankBranchSaveVO is first turned into a
 * SysBankUpsertVO, and convertSaveVO(SysBankUpsertVO) then builds the entity from it. Every method
 * returns null for a null input and keeps no state between calls.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.req.SysBankSaveDTO;
import com.dradanex.cloudt.system.dto.resp.SysBankDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankUpsertVO;
import com.dradanex.cloudt.system.service.model.entity.SysBankDO;

public class BankConvertImpl implements BankConvert {

    @Override
    public SysBankRespVO do2BankRespVO(SysBankDO bankDO) {
        // A null entity gives null rather than an empty object, so the result may be null wherever
        // the input may be.
        if ( bankDO == null ) {
            return null;
        }

        SysBankRespVO sysBankRespVO = new SysBankRespVO();

        // This compact view keeps only id, code, name and outer code. Bank type, parent code,
        // united bank number and name, address and sort number are dropped.
        sysBankRespVO.setId( bankDO.getId() );
        sysBankRespVO.setBankCode( bankDO.getBankCode() );
        sysBankRespVO.setBankName( bankDO.getBankName() );
        sysBankRespVO.setOuterCode( bankDO.getOuterCode() );

        return sysBankRespVO;
    }

    @Override
    public SysBankDTO do2BankDTO(SysBankDO bankDO) {
        if ( bankDO == null ) {
            return null;
        }

        SysBankDTO sysBankDTO = new SysBankDTO();

        // The DTO takes all ten fields the entity exposes here, including bankType and sortNo,
        // which neither response VO carries.
        sysBankDTO.setId( bankDO.getId() );
        sysBankDTO.setBankType( bankDO.getBankType() );
        sysBankDTO.setPcode( bankDO.getPcode() );
        sysBankDTO.setBankCode( bankDO.getBankCode() );
        sysBankDTO.setBankName( bankDO.getBankName() );
        sysBankDTO.setUnitedBankNo( bankDO.getUnitedBankNo() );
        sysBankDTO.setUnitedBankName( bankDO.getUnitedBankName() );
        sysBankDTO.setOuterCode( bankDO.getOuterCode() );
        sysBankDTO.setDetailAddr( bankDO.getDetailAddr() );
        sysBankDTO.setSortNo( bankDO.getSortNo() );

        return sysBankDTO;
    }

    @Override
    public SysBankBranchRespVO do2BankBranchRespVO(SysBankDO bank) {
        if ( bank == null ) {
            return null;
        }

        SysBankBranchRespVO sysBankBranchRespVO = new SysBankBranchRespVO();

        // The branch view adds parent code, united bank data and address to the compact view, but
        // it still omits bankType and sortNo.
        sysBankBranchRespVO.setId( bank.getId() );
        sysBankBranchRespVO.setPcode( bank.getPcode() );
        sysBankBranchRespVO.setBankCode( bank.getBankCode() );
        sysBankBranchRespVO.setBankName( bank.getBankName() );
        sysBankBranchRespVO.setOuterCode( bank.getOuterCode() );
        sysBankBranchRespVO.setUnitedBankNo( bank.getUnitedBankNo() );
        sysBankBranchRespVO.setUnitedBankName( bank.getUnitedBankName() );
        sysBankBranchRespVO.setDetailAddr( bank.getDetailAddr() );

        return sysBankBranchRespVO;
    }

    @Override
    public SysBankUpsertVO convertSaveVO(SysBankSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysBankUpsertVO sysBankUpsertVO = new SysBankUpsertVO();

        // A plain bank save fills only id, code, name, outer code and sort number. This method
        // does not set bankType, pcode, the united bank fields or the address, so those reach the
        // entity only as the upsert VO's defaults.
        sysBankUpsertVO.setId( saveVO.getId() );
        sysBankUpsertVO.setBankCode( saveVO.getBankCode() );
        sysBankUpsertVO.setBankName( saveVO.getBankName() );
        sysBankUpsertVO.setOuterCode( saveVO.getOuterCode() );
        sysBankUpsertVO.setSortNo( saveVO.getSortNo() );

        return sysBankUpsertVO;
    }

    @Override
    public SysBankUpsertVO convertSaveDTO(SysBankSaveDTO saveDTO) {
        if ( saveDTO == null ) {
            return null;
        }

        SysBankUpsertVO sysBankUpsertVO = new SysBankUpsertVO();

        // The DTO route is the only save input that sets bankType, so it alone fills every field
        // that the upsert-to-entity mapping copies.
        sysBankUpsertVO.setId( saveDTO.getId() );
        sysBankUpsertVO.setBankType( saveDTO.getBankType() );
        sysBankUpsertVO.setPcode( saveDTO.getPcode() );
        sysBankUpsertVO.setBankCode( saveDTO.getBankCode() );
        sysBankUpsertVO.setBankName( saveDTO.getBankName() );
        sysBankUpsertVO.setUnitedBankNo( saveDTO.getUnitedBankNo() );
        sysBankUpsertVO.setUnitedBankName( saveDTO.getUnitedBankName() );
        sysBankUpsertVO.setOuterCode( saveDTO.getOuterCode() );
        sysBankUpsertVO.setDetailAddr( saveDTO.getDetailAddr() );
        sysBankUpsertVO.setSortNo( saveDTO.getSortNo() );

        return sysBankUpsertVO;
    }

    @Override
    public SysBankUpsertVO convertSaveVO(SysBankBranchSaveVO vo) {
        if ( vo == null ) {
            return null;
        }

        SysBankUpsertVO sysBankUpsertVO = new SysBankUpsertVO();

        // A branch save sets pcode, the united bank data and the address, but not bankType.
        sysBankUpsertVO.setId( vo.getId() );
        sysBankUpsertVO.setPcode( vo.getPcode() );
        sysBankUpsertVO.setBankCode( vo.getBankCode() );
        sysBankUpsertVO.setBankName( vo.getBankName() );
        sysBankUpsertVO.setUnitedBankNo( vo.getUnitedBankNo() );
        sysBankUpsertVO.setUnitedBankName( vo.getUnitedBankName() );
        sysBankUpsertVO.setOuterCode( vo.getOuterCode() );
        sysBankUpsertVO.setDetailAddr( vo.getDetailAddr() );
        sysBankUpsertVO.setSortNo( vo.getSortNo() );

        return sysBankUpsertVO;
    }

    @Override
    public SysBankDO convertSaveVO(SysBankUpsertVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysBankDO sysBankDO = new SysBankDO();

        // All ten upsert fields go to the entity. For example, a SysBankSaveDTO with bankType and
        // sortNo set keeps both values after convertSaveDTO followed by this overload.
        sysBankDO.setId( saveVO.getId() );
        sysBankDO.setBankType( saveVO.getBankType() );
        sysBankDO.setBankCode( saveVO.getBankCode() );
        sysBankDO.setBankName( saveVO.getBankName() );
        sysBankDO.setPcode( saveVO.getPcode() );
        sysBankDO.setUnitedBankNo( saveVO.getUnitedBankNo() );
        sysBankDO.setUnitedBankName( saveVO.getUnitedBankName() );
        sysBankDO.setOuterCode( saveVO.getOuterCode() );
        sysBankDO.setSortNo( saveVO.getSortNo() );
        sysBankDO.setDetailAddr( saveVO.getDetailAddr() );

        return sysBankDO;
    }
}
