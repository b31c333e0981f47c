/*
 * Declares a remote interface for currency lookups in the system domain, deprecated for removal
 * and mapped under URI. Two methods return full lists, one returns a page for a query object, and
 * the rest fetch by code or id, singly or in batches. Batches travel as POST JSON bodies and
 * single keys as GET query parameters. getCodeOne binds a parameter spelled Code with a capital C.
 * No state is kept, so calls may come in any order.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.revision.vo.param.ComCurrQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComCurrRespVO;
import com.dradanex.cloudt.comm.vo.ComCurrVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统服务类
 * 币种信息
 * ComCurrProviderService接口
 */
@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComCurrProviderService.URI)
public interface ComCurrProviderService {

    String URI = "/rpc/cloudt/system/deprecated/curr/provider";

    /**
     * 获取币种字典VO
     * 包含所有币种代码、币种名称、币种描述
     * @return
     */
    @GetMapping("/findAllVos")
    List<ComCurrVO> findAllVos();

    /**
     * 根据代码读取币种信息
     * @param code
     * @return
     */
    @PostMapping("/findByCodes")
    List<ComCurrRespVO> findByCodes(@RequestBody List<String> code);


    /**
     * 查询所有信息
     * @return List<ComCurrRespVO>
     */
    @GetMapping("/searchAll")
    List<ComCurrRespVO> searchAll();

    /**
     * 对象条件查询
     * @param param
     * @return PagingVO
     */
    @PostMapping("/search")
    PagingVO<ComCurrRespVO> search(@RequestBody ComCurrQueryParamVO param);

    /**
     * 根据code查询
     * @param code
     * @return ComCurrRespVO
     */
    @GetMapping("/getCodeOne")
    ComCurrRespVO getCodeOne(@RequestParam("Code") String code);


    /**
     * 根据ID获取对象
     * @param id
     * @return ComCurrRespVO
     */
    @GetMapping("/getIdOne")
    ComCurrRespVO getIdOne(@RequestParam("id") Long id);

    /**
     * 根据ID批量获取对象
     * @param ids
     * @return List<ComCurrRespVO>
     */
    @PostMapping("/findIdBatch")
    List<ComCurrRespVO> findIdBatch(@RequestBody List<Long> ids);
}
