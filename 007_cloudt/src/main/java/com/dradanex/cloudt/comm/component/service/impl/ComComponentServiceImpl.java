/*
 * Implements ComComponentService by handing the payment-term lookup to ComComponentRepoProc with
 * no further logic.
 */
package com.dradanex.cloudt.comm.component.service.impl;

import com.dradanex.cloudt.comm.component.repo.ComComponentRepoProc;
import com.dradanex.cloudt.comm.component.service.ComComponentService;
import com.dradanex.cloudt.comm.component.vo.ComPaymentTermSelectVO;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 公共组件接口
 * </p>
 */
@Service
@RequiredArgsConstructor
public class ComComponentServiceImpl implements ComComponentService {
    /**
     * Injected through the Lombok constructor.
     */
    private final ComComponentRepoProc comComponentRepoProc;

    /**
     * 获取全部支付条款
     * @param codeName 编码或名称
     * @return 支付条款
     */
    @Override
    public List<ComPaymentTermSelectVO> selectPaymentTerm(String codeName) {
        // Keyword handling, including the null or blank cases, happens in the repository query.
        return this.comComponentRepoProc.selectPaymentTerm(codeName);
    }
}
