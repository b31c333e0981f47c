package com.dradanex.cloudt.comm.component.service;

import com.dradanex.cloudt.comm.component.vo.ComPaymentTermSelectVO;

import java.util.List;

/**
 * <p>
 * 公共组件接口
 * </p>
 */
public interface ComComponentService {

    /**
     * 获取全部支付条款
     * @param codeName 编码或名称
     * @return 支付条款
     */
    List<ComPaymentTermSelectVO> selectPaymentTerm(String codeName);
}
