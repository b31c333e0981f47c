/*
 * Declares a Feign client for city data in cloudt-system. It offers one POST lookup that takes a
 * parameter object and returns DTOs. Three GET lookups return view objects: the full set, the set
 * down to county level, or the children of one parent id. Each call is a separate remote request,
 * and none needs an earlier call first.
 */
package com.dradanex.cloudt.comm.service;

import com.dradanex.cloudt.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dradanex.cloudt.comm.vo.ComCityCodeVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring Cloud resolves the service by the name cloudt-system, and the path attribute prefixes
 * every mapping below; findByPid declares a non-null pid as its precondition.
 */
@FeignClient(name = "cloudt-system", path = ComCityCodeProviderService.URI)
@Validated
public interface ComCityCodeProviderService {

    /**
     * Shared prefix; for example findByPid with pid 5 becomes GET
     * /rpc/cloudt/system/cityCode/findByPid?pid=5.
     */
    String URI = "/rpc/cloudt/system/cityCode";

    /**
     * 根据RPC 参数对象 查询存在的城市
     *
     * @param comCityCodeRpcDtoParam 参数列表
     * @return 城市DTO列表
     */
    @PostMapping("/findRpcDtoByParam")
    List<ComCityCodeRpcDTO> findRpcDtoByParam(@RequestBody ComCityCodeRpcDtoParam comCityCodeRpcDtoParam);

    /**
     * 查询所有城市信息
     *
     * @return 所有城市树形菜单VO
     */
    @GetMapping("/findAllCityCodes")
    List<ComCityCodeVO> findAllCityCodes();


    /**
     * 根据父ID查询城市信息
     *
     * @return 城市VO列表
     */
    @GetMapping("/findByPid")
    List<ComCityCodeVO> findByPid(@RequestParam(name = "pid") @NotNull(message = "pid为空") Long pid);

    /**
     * 查询所有城市信息
     *
     * @return 所有城市树形菜单VO
     */
    @GetMapping("/findAllCityCodesTillCounty")
    List<ComCityCodeVO> findAllCityCodesTillCounty();
}
