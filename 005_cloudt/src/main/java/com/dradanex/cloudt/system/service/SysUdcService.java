package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysUdcQueryParam;
import com.dradanex.cloudt.system.vo.SysUdcComboVO;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * udc处理
 *
 */
@Deprecated
@FeignClient(value = "cloudt-system", path = SysUdcService.URI)
@Validated
public interface SysUdcService {

    /**
     * Deprecated client kept under the "/old/udc" prefix. Methods return bare payloads, with no
     * ApiResult wrapper. Domain and UDC code must be non-blank wherever they appear. The value or
     * description filter (udc, valDesc) is the only optional query parameter. listSubCodeLike and
     * listCodeLike take identical parameters and differ only by path, so swapping their mappings
     * would still compile and bind but hit the other endpoint. The parameter named udc means the
     * UDC code in listCodeCombos, listCodeCombosUdc, getCodeMap and listCodeCombosValLike, but the
     * UDC value in listSubCodeLike and listCodeLike. findByUdcValues sends its list as a JSON
     * body.
     */
    String URI = "/rpc/cloudt/system/old/udc";

    /**
     * 查询
     * @param query 查询参数
     * @return 数据
     */
    @PostMapping("/search")
    PagingVO<SysUdcVO> search(@RequestBody SysUdcQueryParam query);

    /**
     * 查询
     * @param domainCode 领域码
     * @param udcCode UDC编码
     * @param udcVal UDC编码值
     * @return 数据
     */
    @GetMapping("/findOneSysUdc")
    SysUdcVO findOneSysUdc(
            @NotBlank(message = "领域码为空") @RequestParam("domainCode") String domainCode,
            @NotBlank(message = "UDC编码为空") @RequestParam("udcCode") String udcCode,
            @NotBlank(message = "UDC值为空") @RequestParam("udcVal") String udcVal
    );

    /**
     * 查询
     * @param domain 领域码
     * @param udc UDC编码
     * @param valDesc 描述
     * @return 数据
     */
    @GetMapping("/listCodeCombosValLike")
    List<SysUdcComboVO> listCodeCombosValLike(
            @NotBlank(message = "领域码为空") @RequestParam("domain") String domain,
            @NotBlank(message = "UDC编码为空") @RequestParam("udc") String udc,
            @RequestParam(value = "valDesc", required = false) String valDesc
    );

    /**
     * 查询
     * @param domain 领域码
     * @param udcCode UDC编码
     * @param udc UDC编码值
     * @return 数据
     */
    @GetMapping("/listSubCodeLike")
    List<SysUdcComboVO> listSubCodeLike(
            @NotBlank(message = "领域码为空") @RequestParam("domain") String domain,
            @NotBlank(message = "UDC编码为空") @RequestParam("udcCode") String udcCode,
            @RequestParam(value = "udc", required = false) String udc
    );
    /**
     * 查询
     * @param domain 领域码
     * @param udcCode UDC编码
     * @param udc UDC编码值
     * @return 数据
     */
    @GetMapping("/listCodeLike")
    List<SysUdcComboVO> listCodeLike(
            @NotBlank(message = "领域码为空") @RequestParam("domain") String domain,
            @NotBlank(message = "UDC编码为空") @RequestParam("udcCode") String udcCode,
            @RequestParam(value = "udc", required = false) String udc
    );

    /**
     * 查询
     * @param domain 领域码
     * @param udc UDC编码
     * @return 数据
     */
    @GetMapping("/listCodeCombos")
    List<SysUdcComboVO> listCodeCombos(
            @NotBlank(message = "领域码为空") @RequestParam("domain") String domain,
            @NotBlank(message = "UDC编码为空") @RequestParam("udc") String udc);

    /**
     * 查询
     * @param domain 领域码
     * @param udc UDC编码
     * @return 数据
     */
    @GetMapping("/listCodeCombosUdc")
    List<SysUdcComboVO> listCodeCombosUdc(
            @NotBlank(message = "领域码为空") @RequestParam("domain") String domain, @NotBlank(message = "UDC编码为空") @RequestParam("udc") String udc
    );

    /**
     * 查询
     * @param domain 领域码
     * @param udc UDC编码
     * @return 数据
     */
    @GetMapping("/getCodeMap")
    Map<String, String> getCodeMap(
            @NotBlank(message = "领域码为空") @RequestParam("domain") String domain, @NotBlank(message = "UDC编码为空") @RequestParam("udc") String udc
    );

    /**
     * 查询
     * @param udcValues UDC值集合
     * @return 数据
     */
    @PostMapping("/findByUdcValues")
    List<SysUdcComboVO> findByUdcValues(@RequestBody List<String> udcValues);
}
