/*
 * Current REST endpoint for payment terms under /rpc/cloudt/system/paymentTerm, implementing
 * ComPaymentTermProviderService. Every method passes its arguments unchanged to
 * IComPaymentTermService and returns its result as is. Paging, lookups by code or id, batch
 * lookups and the full listing are therefore all decided in that service.
 * findPaymentTermRpcDtoByParam makes the same call as the deprecated endpoint, so both paths give
 * the same data.
 */
package com.dradanex.cloudt.comm.rpc;

import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dradanex.cloudt.comm.service.ComPaymentTermProviderService;
import com.dradanex.cloudt.comm.vo.param.ComPaymentTermQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.service.IComPaymentTermService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 支付条款
 * </p>
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/paymentTerm", produces = MediaType.APPLICATION_JSON_VALUE)
public class ComPaymentTermRpcServiceImpl implements ComPaymentTermProviderService {

    /**
     * The controller keeps no state besides this injected service.
     */
    @Autowired
    private IComPaymentTermService comPaymentTermService;

    /**
     * 分页条件查询支付条款 币种 列表
     *
     * @param queryParam ComPaymentTermQueryParamVO
     * @return PagingVO<ComPaymentTermRespVO>
     */
    @Override
    public PagingVO<ComPaymentTermRespVO> search(ComPaymentTermQueryParamVO queryParam) {
        // Paging and filtering come entirely from the service; no defaults are added at this
        // layer.
        return comPaymentTermService.search(queryParam);
    }

    /**
     * 获取支付条款 币种
     *
     * @param code 支付条款跟币种CODE
     * @return ComPaymentTermRespVO
     */
    @Override
    public ComPaymentTermRespVO getCodeOne(String code) {
        // The code is passed on as given, with no trimming or null check here.
        return comPaymentTermService.getCodeOne(code);
    }

    /**
     * 获取支付条款 币种
     *
     * @param id 支付条款跟币种ID
     * @return ComPaymentTermRespVO
     */
    @Override
    public ComPaymentTermRespVO getIdOne(Long id) {
        // The id is passed on without any check; the service alone decides the outcome.
        return comPaymentTermService.getIdOne(id);
    }

    /**
     * 筛选条件
     *
     * @param idList  支付条款跟币种ID
     */
    @Override
    public List<ComPaymentTermRespVO> findIdBatch(List<Long> idList) {
        // The id list goes through unchanged, so the service handles empty or null lists.
        return comPaymentTermService.findIdBatch(idList);
    }

    /**
     * 返回全部
     */
    @Override
    public List<ComPaymentTermRespVO> list() {
        // Returns every payment term without paging, so the response grows with the table.
        return comPaymentTermService.list();
    }

    /**
     * 筛选条件
     *
     * @param paymentTermCodes  支付条款跟币种CODE
     */
    @Override
    public List<ComPaymentTermRespVO> findCodeBatch(List<String> paymentTermCodes) {
        // The code list is forwarded as received.
        return comPaymentTermService.findCodeBatch(paymentTermCodes);
    }

    @Override
    public List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(ComPaymentTermRpcDtoParam param) {
        // Same delegation as the deprecated endpoint, so callers of either path get identical
        // results for the same param.
        return comPaymentTermService.findPaymentTermRpcDtoByParam(param);
    }
}
