package com.dradanex.cloudt.comm.service;

import com.dradanex.cloudt.comm.consumer.dto.ComTaxRateRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComTaxRateRpcDtoParam;
import com.dradanex.cloudt.comm.vo.param.ComCommonTaxRateQueryParamVO;
import com.dradanex.cloudt.comm.vo.param.ComTaxRateQueryParamDTO;
import com.dradanex.cloudt.comm.vo.param.ComTaxRateQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComCommonTaxRateRespVO;
import com.dradanex.cloudt.comm.vo.resp.ComTaxRateRespVO;
import com.dradanex.cloudt.comm.vo.resp.ComTaxRateVO;
import com.dradanex.cloudt.common.base.PagingVO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Title: ComTaxRateProviderService
 * @Description: 税率远程调用接口
 */
@FeignClient(name = "cloudt-system", path = ComTaxRateProviderService.URI)
@Validated
public interface ComTaxRateProviderService {
    /**
     * Prefix for every mapping below. findBytaxRateNoInAndIndexIn is a GET, so both sets travel as
     * repeated query parameters named taxRateNo and taxRateIndex, e.g.
     * ?taxRateNo=A&taxRateNo=B&taxRateIndex=1. Each set is declared non-empty. findIdBatch maps to
     * /idList, not /findIdBatch as in the currency interface. searchAll takes paging conditions
     * and returns a PagingVO, like search. getRatioOrNull and findByTaxRateNoAndIndexOrNull are
     * documented to return null when nothing matches, so callers must check the result.
     * findByTaxRateNoAndIndexOrNull declares both parameters not blank.
     */
    String URI = "/rpc/cloudt/system/taxRate";

    /**
     * 通过税率编号批量查询税率
     *
     * @param taxRateNos 税率编号列表
     * @return 税率DTO
     */
    @PostMapping("/findBytaxRateNoList")
    List<ComTaxRateVO> findBytaxRateNoList(@RequestBody List<String> taxRateNos);

    /**
     * 根据查询参数获取税率，不存在时返回null
     *
     * @param comCommonTaxRateQueryParamVO 税率查询参数
     * @return 税率DTO
     */
    @PostMapping("/getRatioOrNull")
    ComCommonTaxRateRespVO getRatioOrNull(@RequestBody ComCommonTaxRateQueryParamVO comCommonTaxRateQueryParamVO);

    /**
     * 通过税率编号和索引查询
     *
     * @param taxRateNo    税率编号
     * @param taxRateIndex 税率索引
     * @return 税率DTO
     */
    @GetMapping("/findByTaxRateNoAndIndexOrNull")
    ComTaxRateVO findByTaxRateNoAndIndexOrNull(@RequestParam("taxRateNo") @NotBlank(message = "税率编号为空") String taxRateNo, @RequestParam("taxRateIndex") @NotBlank(message = "税率索引为空") String taxRateIndex);

    /**
     * 查询出税率编号和索引批量的结果
     *
     * @param taxRateNos     税率编号
     * @param taxRateIndexes 税率索引
     * @return 税率DTO
     */
    @GetMapping("/findBytaxRateNoInAndIndexIn")
    List<ComTaxRateRespVO> findBytaxRateNoInAndIndexIn(@RequestParam("taxRateNo") @NotEmpty(message = "税率编号为空") Set<String> taxRateNos,
                                                       @RequestParam("taxRateIndex") @NotEmpty(message = "税率索引为空") Set<String> taxRateIndexes);

    /**
     * 查询所有税率信息
     *
     * @param queryParamVO 查询条件
     * @return 所有税率VO
     */
    @PostMapping("/searchAll")
    PagingVO<ComTaxRateRespVO> searchAll(@RequestBody ComTaxRateQueryParamVO queryParamVO);

    /**
     * 条件分页查询税率列表
     *
     * @param queryParamVO 查询条件
     * @return 税率分页列表
     */
    @PostMapping("/search")
    PagingVO<ComTaxRateRespVO> search(@RequestBody ComTaxRateQueryParamVO queryParamVO);

    /**
     * 根据编号查询单个税率信息
     *
     * @param code 税率编号
     * @return 税率响应信息
     */
    @GetMapping("/getCodeOne")
    ComTaxRateRespVO getCodeOne(@RequestParam("code") @NotBlank(message = "编码为空") String code);

    /**
     * 根据ID查询单个税率信息
     * @param id 税率ID
     * @return 税率响应结果VO
     */
    @GetMapping("/getIdOne")
    ComTaxRateRespVO getIdOne(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 根据ID批量查询税率信息
     *
     * @param idLists ID列表信息
     * @return 税率列表信息
     */
    @PostMapping("/idList")
    List<ComTaxRateRespVO> findIdBatch(@RequestBody List<Long> idLists);

    /**
     * RPC接口-查询税率信息
     * @param comTaxRateQueryParamDTO RPC查询参数
     * @return 税率结果视图
     */
    @PostMapping("/query")
    List<ComTaxRateRespVO> query(@RequestBody ComTaxRateQueryParamDTO comTaxRateQueryParamDTO);

    /**
     * 根据RPC 参数对象 查询存在的税率
     *
     * @param comTaxRateRpcDtoParam RPC请求参数
     * @return 税率DTO
     */
    @PostMapping("/findTaxRateRpcDtoByParam")
    List<ComTaxRateRpcDTO> findTaxRateRpcDtoByParam(@RequestBody ComTaxRateRpcDtoParam comTaxRateRpcDtoParam);

}
