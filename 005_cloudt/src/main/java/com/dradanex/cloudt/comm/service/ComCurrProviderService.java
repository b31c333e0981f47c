/*
 * Declares a Feign client for currency data held by cloudt-system. Bulk lookups (all, by codes, by
 * ids) return lists, and search wraps the matches in a PagingVO driven by the query object. Single
 * lookups by code or by id take a query-string parameter whose @NotBlank or @NotNull marker states
 * the precondition. Lists and query objects travel as JSON POST bodies, and scalars as GET query
 * parameters. Results come in three types: ComCurrVO from findAllVos, ComCurrRpcDTO from the
 * parameter-object query, and ComCurrRespVO from the rest.
 */
package com.dradanex.cloudt.comm.service;

import com.dradanex.cloudt.comm.consumer.dto.ComCurrRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComCurrRpcDtoParam;
import com.dradanex.cloudt.comm.vo.ComCurrVO;
import com.dradanex.cloudt.comm.vo.param.ComCurrQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComCurrRespVO;
import com.dradanex.cloudt.common.base.PagingVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Title: ComCurrProviderService
 */
@FeignClient(name = "cloudt-system", path=ComCurrProviderService.URI)
@Validated
public interface ComCurrProviderService {
    /**
     * Prefix for every mapping; getCodeOne with code "abc" becomes GET
     * /rpc/cloudt/system/curr/getCodeOne?code=abc, while findByCodes posts the code list as a JSON
     * array to /rpc/cloudt/system/curr/findByCodes.
     */
    String URI = "/rpc/cloudt/system/curr";

    /**
     * 查询所有币种信息
     * @return 所有币种VO
     */
    @GetMapping("/findAllVos")
    List<ComCurrVO> findAllVos();

    /**
     * 根据币种编号批量获取币种响应结果
     * @param codes 币种编号
     * @return 币种响应结果
     */
    @PostMapping("/findByCodes")
    List<ComCurrRespVO> findByCodes(@RequestBody List<String> codes);

    /**
     * 查询所有币种
     * @return 币种响应结果
     */
    @GetMapping("/searchAll")
    List<ComCurrRespVO> searchAll();

    /**
     * 条件分页查询币种列表
     * @param queryParamVO 查询条件
     * @return 币种响应结果
     */
    @PostMapping("/search")
    PagingVO<ComCurrRespVO> search(@RequestBody ComCurrQueryParamVO queryParamVO);

    /**
     * 根据编号查询单个币种信息
     * @param code 币种编号
     * @return 币种响应信息
     */
    @GetMapping("/getCodeOne")
    ComCurrRespVO getCodeOne(@RequestParam("code") @NotBlank(message = "编码为空") String code);

    /**
     * 根据ID查询单个币种信息
     * @param id 币种ID
     * @return 币种响应结果VO
     */
    @GetMapping("/getIdOne")
    ComCurrRespVO getIdOne(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 根据ID批量查询币种信息
     * @param idLists ID列表信息
     * @return 币种列表信息
     */
    @PostMapping("/findIdBatch")
    List<ComCurrRespVO> findIdBatch(@RequestBody List<Long> idLists);

    /**
     * 根据RPC 参数对象 查询币种
     * @return 币种DTO
     */
    @PostMapping("/findRpcDtoByParam")
    List<ComCurrRpcDTO> findRpcDtoByParam(@RequestBody ComCurrRpcDtoParam comCurrRpcDtoParam);

}
