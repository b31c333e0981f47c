/*
 * Declares the payment term operations: save VOs go in for writes, and response VOs come back for
 * reads. Lookups come in two styles. The get methods return a term directly, while the find
 * methods return an Optional for one term and a list for many. Deletion is offered both as delete
 * calls and as updateDeleteFlag on one id. findPaymentTermRpcDtoByParam returns the RPC DTO form.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dradanex.cloudt.comm.vo.param.ComPaymentTermQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.comm.vo.save.ComPaymentTermSaveVO;
import com.dradanex.cloudt.common.base.PagingVO;

import java.util.List;
import java.util.Optional;

/**
 * 支付条款
 */
public interface IComPaymentTermService {

    Long createOne(ComPaymentTermSaveVO paymentTerm);

    List<Long> createBatch(List<ComPaymentTermSaveVO> list);

    void update(ComPaymentTermSaveVO paymentTerm);

    void deleteOne(Long id);

    void deleteBatch(List<Long> paymentTermIdList);

    void updateDeleteFlag(Long id);

    PagingVO<ComPaymentTermRespVO> search(ComPaymentTermQueryParamVO queryParam);

    ComPaymentTermRespVO getCodeOne(String code);

    ComPaymentTermRespVO getIdOne(Long id);

    Optional<ComPaymentTermRespVO> findCodeOne(String paymentTermCode);

    List<ComPaymentTermRespVO> findCodeBatch(List<String> paymentTermCodes);

    Optional<ComPaymentTermRespVO> findIdOne(Long paymentTermId);

    List<ComPaymentTermRespVO> findIdBatch(List<Long> idList);

    List<ComPaymentTermRespVO> list();

    List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(ComPaymentTermRpcDtoParam param);
}
