/*
 * Declares a remote interface for administrative district lookups in the system domain, deprecated
 * for removal and mapped under URI. Queries take a paged search object, a parent id or code, a
 * level number, a single id, or a list of district names. Lists and query objects travel as POST
 * JSON bodies, and single values as GET query parameters. getCityByDistCodes mixes both: the name
 * list goes in the body and the level goes as a query parameter typed String, while
 * listByDistLevelNum takes the level as an Integer. The interface keeps no state and needs no call
 * order.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.comm.vo.param.ComDistrictQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComDistrictComboVO;
import com.dradanex.cloudt.comm.vo.resp.ComDistrictRespVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统--行政区划Service<br/>
 */
@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComDistrictProviderService.URI)
public interface ComDistrictProviderService {

    String URI = "/rpc/cloudt/system/deprecated/district/provider";

    /**
     * 分页条件查询
     * @param param
     * @return
     */
    @PostMapping("/search")
    PagingVO<ComDistrictRespVO> search(@RequestBody ComDistrictQueryParamVO param);

    /**
     * 获取指定行政区划子集
     * @param pId
     * @return
     */
    @GetMapping("/listByPId")
    List<ComDistrictRespVO> listByPId(@RequestParam("pId") Long pId);

    /**
     * 获取省级别行政区
     *
     * @param pCode pCode=00000
     * @return
     */
    @GetMapping("/listByPCode")
    List<ComDistrictComboVO> listByPCode(@RequestParam("pCode") String pCode);

    /**
     * 获取区县级别行政区
     *
     * @param pCode pCode支持中文或者大小code
     * @return
     */
    @GetMapping("/listByPCode2")
    List<ComDistrictComboVO> listByPCode2(@RequestParam("pCode") String pCode);

    /**
     * 获取指定行政区域的子集
     *
     * @param distLevelNum
     * distLevelNum=1
     * distLevelNum=2
     * distLevelNum=3
     * distLevelNum=4
     * @return
     */
    @GetMapping("/listByDistLevelNum")
    List<ComDistrictComboVO> listByDistLevelNum(@RequestParam("distLevelNum") Integer distLevelNum);

    /***
     * 获取行政区详细信息
     *
     * @param id id
     * @return com.dradanex.cloudt.revision.vo.resp.ComDistrictRespVO
     */
    @GetMapping("/getById")
    ComDistrictRespVO getById(@RequestParam("id") Long id);

    /***
     * 获取州市级别以上的所有行政区域
     *
     *
     * @param distCodes ["道孚县","石排镇","东莞市"]
     * @return java.util.List<com.dradanex.cloudt.revision.vo.resp.ComDistrictComboVO>
     */
    @PostMapping("/getByDistCodes")
    List<ComDistrictComboVO> getByDistCodes(@RequestBody List<String> distCodes);

    /***
     * 根据行政区信息查询对应的城市信息
     *
     * @param distCodes ["道孚县","石排镇","东莞市"]
     * @param distLevelNum 3
     * @return java.util.List<com.dradanex.cloudt.revision.vo.resp.ComDistrictComboVO>
     */
    @PostMapping("/getCityByDistCodes")
    List<ComDistrictComboVO> getCityByDistCodes(@RequestBody List<String> distCodes, @RequestParam("distLevelNum") String distLevelNum);
}
