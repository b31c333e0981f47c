package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.revision.vo.param.ComCurrRateQueryParamVO;
import com.dradanex.cloudt.revision.vo.resp.ComCurrRateVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Optional;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统服务类
 * 币种汇率信息
 * ComCurrRateService接口
 */
@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComCurrRateService.URI)
public interface ComCurrRateService {

    /**
     * Some methods name their query parameter "Id" (findIdOne, deleteOne) and one names it "id"
     * (updateDeleteFlag). These names must match the provider exactly. createOne, createBatch,
     * update and deleteBatch send their payload in the request body. findRatio shares its mapping
     * with ComCurrRateProviderService, and only this base URI separates them.
     */
    String URI = "/rpc/cloudt/system/deprecated/curr/rate";

    /**
     * 根据主币为人民币查询汇率信息
     * 未查到汇率信息，返回null
     * @param currRateQueryParamVO
     * @return
     */
    @PostMapping("/findRatio")
    Double findRatio(@RequestBody ComCurrRateQueryParamVO currRateQueryParamVO);

    /**
     * 对象条件查询
     * @param param
     * @return PagingVO
     */
    @PostMapping("/search")
    PagingVO<ComCurrRateVO> search(@RequestBody ComCurrRateQueryParamVO param);

    /**
     * 根据ID获取对象
     * @param id
     * @return Optional<ComCurrRateVO>
     */
    @GetMapping("/findIdOne")
    Optional<ComCurrRateVO> findIdOne(@RequestParam("Id") Long id);

    /**
     * 保存
     * @param param
     * @return Long
     */
    @PostMapping("/createOne")
    Long createOne(@RequestBody ComCurrRateVO param);

    /**
     * 根据ID批量获取对象
     * @param ids
     * @return List<ComCurrRateVO>
     */
    @PostMapping("/findIdBatch")
    List<ComCurrRateVO> findIdBatch(@RequestBody List<Long> ids);

    /**
     * 批量保存
     * @param list
     * @return List<Long>
     */
    @PostMapping("/createBatch")
    List<Long> createBatch(@RequestBody List<ComCurrRateVO> list);

    /**
     * 修改
     * @param param
     * @return void
     */
    @PostMapping("/update")
    void update(@RequestBody ComCurrRateVO param);

    /**
     * 根据ID删除一个Rate
     * @param id
     * @return void
     */
    @GetMapping("/deleteOne")
    void deleteOne(@RequestParam("Id") Long id);

    /**
     * 批量删除
     * @param ids
     * @return void
     */
    @PostMapping("/deleteBatch")
    void deleteBatch(@RequestBody List<Long> ids);

    /**
     * 根据主键ID更新删除标记
     * @param id
     * @return void
     */
    @GetMapping("/updateDeleteFlag")
    void updateDeleteFlag(@RequestParam("id") Long id);
}
