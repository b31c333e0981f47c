/*
 * Saves banks and bank branches by converting each kind of input into one upsert object and
 * passing it to save. save checks the type and code, rejects a code already held by a different
 * record, converts to the entity and persists it. The entry methods differ only in how the bank
 * type is set: fixed to bank or to branch for the two VO inputs, and taken from the DTO conversion
 * for the DTO input. Every public method is transactional and rolls back on any exception.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.SysBankType;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.BankConvert;
import com.dradanex.cloudt.system.dto.req.SysBankSaveDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankUpsertVO;
import com.dradanex.cloudt.system.service.SysBankMngService;
import com.dradanex.cloudt.system.service.model.entity.SysBankDO;
import com.dradanex.cloudt.system.service.repo.SysBankRepoProc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class SysBankMngServiceImpl implements SysBankMngService {
    private static final Logger logger = LoggerFactory.getLogger(SysBankMngServiceImpl.class);

    @Autowired
    private SysBankRepoProc sysBankRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveBank(SysBankSaveVO saveVO) {
        SysBankUpsertVO upsertVO = BankConvert.INSTANCE.convertSaveVO(saveVO);
        upsertVO.setBankType(SysBankType.BANK.getValue());
        return save(upsertVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveBank(SysBankSaveDTO saveDTO) {
        SysBankUpsertVO upsertVO = BankConvert.INSTANCE.convertSaveDTO(saveDTO);
        // Unlike the VO paths no type is forced here, so save rejects the input if the converted
        // type is blank.
        return save(upsertVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveBankBranch(SysBankBranchSaveVO saveVO) {
        SysBankUpsertVO upsertVO = BankConvert.INSTANCE.convertSaveVO(saveVO);
        upsertVO.setBankType(SysBankType.BANK_BRANCH.getValue());
        // Checked after conversion, so a branch without a parent bank code is rejected before the
        // code check and before any write.
        Assert.notBlank(upsertVO.getPcode(), "上级银行的编码为空");

        return save(upsertVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(SysBankUpsertVO upsertVO) {
        Assert.notBlank(upsertVO.getBankType(), "银行类型为空");
        Assert.notBlank(upsertVO.getBankCode(), "银行编码为空");

        // A null result means the code is free. For example, updating record 5 whose code belongs
        // to record 5 passes, while creating with no id when record 5 holds the code fails,
        // because a null id differs from 5.
        Long existsId = sysBankRepoProc.getIdByCode(upsertVO.getBankCode());
        // the code is taken only if another bank already uses it
        if (existsId != null && !ObjUtil.equal(existsId, upsertVO.getId())) {
            throw new BusinessException("银行编码已存在：" + upsertVO.getBankCode());
        }

        SysBankDO bankDO = BankConvert.INSTANCE.convertSaveVO(upsertVO);

        sysBankRepoProc.save(bankDO);
        return ApiResult.ok(bankDO.getId());
    }
}
