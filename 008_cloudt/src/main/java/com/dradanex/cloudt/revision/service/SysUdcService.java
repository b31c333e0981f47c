package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.system.vo.SysUdcComboVO;
import com.dradanex.cloudt.system.vo.SysUdcVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 编码系统服务类
 * SysUdcService接口
 */
@Deprecated(forRemoval = true)
@Unicom(domain = "system", path = SysUdcService.URI)
public interface SysUdcService {

    String URI = "/rpc/cloudt/system/udc/revision";

    /**
     * 根据编码类别和值获取编码信息
     *
     * @param domainCode 领域编码
     * @param udcCode    udc编码
     * @param udcVal     udc值
     * @return com.dradanex.cloudt.system.vo.SysUdcVO
     */
    @GetMapping("/findOneSysUdc")
    SysUdcVO findOneSysUdc(@RequestParam("domainCode") @NotBlank(message = "领域码为空") String domainCode,
                             @RequestParam("udcCode") @NotBlank(message = "UDC编码为空") String udcCode,
                             @RequestParam("udcVal") @NotBlank(message = "UDC值为空") String udcVal);


    /**
     * 根据传入的描述模糊查询启用的
     *
     * @param domain
     * @param udc
     * @param valDesc
     * @return
     */
    @GetMapping("/listCodeCombosValLike")
    List<SysUdcComboVO> listCodeCombosValLike(@RequestParam("domain") String domain,
                                              @RequestParam("udc") String udc,
                                              @RequestParam("valDesc") String valDesc);

    /**
     * 根据parentId查询列表
     *
     * @param domain  domain
     * @param udcCode udcCode
     * @param udc     udc
     * @return java.util.List<com.dradanex.cloudt.system.vo.SysUdcComboVO>
     */
    @GetMapping("/listSubCodeLike")
    List<SysUdcComboVO> listSubCodeLike(@RequestParam("domain") String domain,
                                        @RequestParam("udcCode") String udcCode,
                                        @RequestParam("udc") String udc);

    /**
     * 单独查询该udc的键值对列表
     *
     * @param domain
     * @param udcCode
     * @return
     */
    @GetMapping("/listCodeLike")
    List<SysUdcComboVO> listCodeLike(@RequestParam("domain") String domain,
                                     @RequestParam("udcCode") String udcCode,
                                     @RequestParam("udc") String udc);

    /**
     * 根据Id查询一个UDC
     *
     * @param udcId udcId
     * @return com.dradanex.cloudt.system.vo.SysUdcVO
     */
    @GetMapping("/findOneById")
    SysUdcVO findOneById(@RequestParam("id") Long udcId);

    /**
     * 获取代码元组
     *
     * @param domain
     * @param udc    udc产品编码
     * @return
     */
    @GetMapping("/listCodeCombos")
    List<SysUdcComboVO> listCodeCombos(@RequestParam("domain") @NotBlank(message = "领域码为空") String domain,
                                       @RequestParam("udc") @NotBlank(message = "UDC编码为空") String udc);

    /**
     * 通过父节点编码获取udc信息
     *
     * @param domain
     * @param udc
     * @return
     */
    @GetMapping("/listCodeCombosUdc")
    List<SysUdcComboVO> listCodeCombosUdc(@RequestParam("domain") @NotBlank(message = "领域码为空") String domain,
                                          @RequestParam("udc") @NotBlank(message = "UDC编码为空") String udc);

    /**
     * 获取代码与对应值的Map代码与值的Map
     *
     * @param domainCode 领域编码
     * @param udcCode    UDC编码
     * @return 代码与值
     */
    @GetMapping("/getCodeMap")
    Map<String, String> getCodeMap(@RequestParam("domain") @NotBlank(message = "领域码为空") String domainCode,
                                   @RequestParam("udc") @NotBlank(message = "UDC编码为空") String udcCode);

    /**
     * allUdcMap.get(领域编码&udc编码&码值) = udc描述
     *
     * @return java.util.Map<java.lang.String,java.lang.String>
     */
    @GetMapping("/getCodeMapAll")
    Map<String, String> getCodeMapAll();

    /**
     * 组合Udc主键
     *
     * @param domainCode 领域编码
     * @param udcCode    UDC代码
     * @param valValue   UDC值
     * @return UDC键
     */
    static String combinationUdcKey(String domainCode, String udcCode, String valValue) {
        // The & separator matches the key format documented for getCodeMapAll. For example,
        // ("sys", "STATUS", "A") gives "sys&STATUS&A".
        String link = "&";
        // The parts are joined exactly as given, with no trimming or escaping. A null part becomes
        // the text "null". A part containing & makes keys ambiguous: ("a&b", "c", "d") and ("a",
        // "b&c", "d") both give "a&b&c&d".
        return domainCode + link + udcCode + link + valValue;
    }

    /**
     * 通过ids批量查询UDC在启用
     *
     * @param ids
     * @return
     */
    @PostMapping("/findUdcByIds")
    List<SysUdcVO> findUdcByIds(@RequestBody List<Long> ids);

}
