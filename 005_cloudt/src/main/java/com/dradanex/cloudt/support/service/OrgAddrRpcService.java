package com.dradanex.cloudt.support.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.support.dto.OrgAddrDetailsRpcDTO;
import com.dradanex.cloudt.support.dto.OrgAddressRpcDTO;
import com.dradanex.cloudt.support.dto.OrgBankAccRpcDTO;
import com.dradanex.cloudt.support.param.OrgAddrAddressRpcUpdateParam;
import com.dradanex.cloudt.support.param.OrgAddrQueryRpcParam;
import com.dradanex.cloudt.support.param.OrgAddrRpcSaveParam;
import com.dradanex.cloudt.support.param.OrgAddrUpdateThirdpartyByParam;
import com.dradanex.cloudt.support.param.OrgAddressRpcDtoParam;
import com.dradanex.cloudt.support.param.OrgBankAccRpcDtoParam;
import com.dradanex.cloudt.support.param.OrgSoftUpdateAddressParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 组织地址管理
 **/
@FeignClient(name = "cloudt-system", path = OrgAddrRpcService.URI)
public interface OrgAddrRpcService {

    /**
     * 定义常量
     */
    String URI = "/rpc/cloudt/system/orgAddrRpcService";

    /**
     * 创建或更新组织地址，保存完成后返回地址编号
     *
     * @param param 创建参数
     * @return 地址编码
     */
    @PostMapping("/orgAddrSaveOrUpdateReturnAddrNo")
    ApiResult<Long> orgAddrSaveOrUpdateReturnAddrNo(@RequestParam("param") OrgAddrRpcSaveParam param);

    /**
     * 根据地址编号更新第三方编号
     * @param param 参数
     */
    @PostMapping("/orgAddrUpdateThirdpartyByParam")
    void orgAddrUpdateThirdpartyByParam(@RequestParam("param") OrgAddrUpdateThirdpartyByParam param);


    /**
     * 根据第三方编号及RPC组织类型获取地址详情
     *
     * @param param 参数
     * @return 地址Dto
     */
    @GetMapping("/findRpcDtoByParam")
    ApiResult<OrgAddrDetailsRpcDTO> findRpcDtoByParam(@RequestParam("param") OrgAddrQueryRpcParam param);


    /**
     * 逻辑删除地址
     *
     * @param addrNo 地址编号
     */
    @PutMapping("/softDeleteOrgAddrByAddrNo")
    void softDeleteOrgAddrByAddrNo(@RequestParam("addrNo") Long addrNo);


    /**
     * 根据条件查找地址
     *
     * @param param 参数
     * @return 地址Dto
     */
    @GetMapping("/findAddrAddressRpcDtoByParam")
    List<OrgAddressRpcDTO> findAddrAddressRpcDtoByParam(@RequestParam("param") OrgAddressRpcDtoParam param);


    /**
     * 根据条件查找银行账户
     *
     * @param param 组织银行账户 查询参数
     * @return 组织银行账户 信息
     */
    @GetMapping("/findBankAccRpcDtoByParam")
    List<OrgBankAccRpcDTO> findBankAccRpcDtoByParam(@RequestParam("param") OrgBankAccRpcDtoParam param);


    /**
     * 更新子地址
     *
     * @param param 更新参数
     */
    @PutMapping("/softUpdateOrgAddrAddressByParam")
    void softUpdateOrgAddrAddressByParam(@RequestParam("param") OrgSoftUpdateAddressParam param);

    /**
     * 批量保存或更新子地址
     * @param params 子地址集合
     */
    @PostMapping("/orgAddrAddressDetailsSaveOrUpdate")
    void orgAddrAddressDetailsSaveOrUpdate(@RequestParam("params") List<OrgAddrAddressRpcUpdateParam> params);

}
