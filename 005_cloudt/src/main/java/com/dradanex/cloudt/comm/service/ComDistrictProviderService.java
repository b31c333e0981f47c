/*
 * Declares a Feign client for administrative district data in cloudt-system. Districts form a
 * parent-child hierarchy with numeric levels. Callers can page through them, list the children of
 * a parent id or parent code, list every district at one level, fetch one by id, or resolve a
 * batch of district codes. Id-based and paged lookups return ComDistrictRespVO, and code- and
 * level-based lookups return ComDistrictComboVO.
 */
package com.dradanex.cloudt.comm.service;

import com.dradanex.cloudt.comm.vo.param.ComDistrictQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComDistrictComboVO;
import com.dradanex.cloudt.comm.vo.resp.ComDistrictRespVO;
import com.dradanex.cloudt.common.base.PagingVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * getCityByDistCodes is the only mapping that combines a JSON body (the code list) with a query
 * parameter (the level). Its level is a String, while listByDistLevelNum takes an Integer, so one
 * call is passed "3" and the other 3.
 */
@FeignClient(name = "cloudt-system", path = ComDistrictProviderService.URI)
@Validated
public interface ComDistrictProviderService {

    /**
     * Prefix for every mapping; listByPCode with pCode 110000 becomes GET
     * /rpc/cloudt/system/district/listByPCode?pCode=110000, and listByPCode2 sends the same
     * parameter name to its own path.
     */
    String URI = "/rpc/cloudt/system/district";

    /**
     * 分页查询区域
     *
     * @param queryParamVO 查询参数
     * @return 区域视图
     */
    @PostMapping("/search")
    PagingVO<ComDistrictRespVO> search(@RequestBody ComDistrictQueryParamVO queryParamVO);

    /**
     * 根据父Id获取子集列表
     *
     * @param pId 父Id
     * @return 区域组合视图
     */
    @GetMapping("/listByPId")
    List<ComDistrictRespVO> listByPId(@RequestParam("pId") @NotNull(message = "pId为空") Long pId);

    /**
     * 根据父Code获取子集列表
     *
     * @param pCode 父Code
     * @return 区域组合视图
     */
    @GetMapping("/listByPCode")
    List<ComDistrictComboVO> listByPCode(@RequestParam("pCode") @NotNull(message = "pCode为空") String pCode);

    /**
     * 根据父Code获取子集列表
     *
     * @param pCode 父Code
     * @return 区域组合视图
     */
    @GetMapping("/listByPCode2")
    List<ComDistrictComboVO> listByPCode2(@RequestParam("pCode") @NotNull(message = "pCode为空") String pCode);

    /**
     * 获取区域列表
     *
     * @param distLevelNum 区域级别
     * @return 区域组合视图列表
     */
    @GetMapping("/listByDistLevelNum")
    List<ComDistrictComboVO> listByDistLevelNum(@RequestParam("distLevelNum") @NotNull(message = "distLevelNum为空") Integer distLevelNum);

    /**
     * 获取单个区域
     *
     * @param id 区域ID
     * @return 区域信息
     */
    @GetMapping("/getById")
    ComDistrictRespVO getById(@RequestParam("id") @NotNull(message = "id为空") Long id);

    /**
     * 根据区域编码批量获取区域组合视图
     *
     * @param distCodes 区域编码
     * @return 区域组合视图
     */
    @PostMapping("/getByDistCodes")
    List<ComDistrictComboVO> getByDistCodes(@RequestBody List<String> distCodes);

    /**
     * 根据区划和级别查询上级
     *
     * @param distCodes    区域编码
     * @param distLevelNum 级别
     * @return 2、distLevelNum为3则获取上级市一级；3、其他获取实际编码所在的级别
     */
    @PostMapping("/getCityByDistCodes")
    List<ComDistrictComboVO> getCityByDistCodes(@RequestBody List<String> distCodes, @RequestParam(name = "distLevelNum") @NotNull(message = "distLevelNum为空") String distLevelNum);
}
