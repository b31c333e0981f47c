/*
 * Declares the remote contract for currency records: lookup by code or id, single and batch
 * creation, update, and deletion by id or id list. Each method is bound to a Spring GET or POST
 * route under the URI constant passed to @Unicom. Because it is marked for removal, code that uses
 * it gets removal warnings at compile time.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.revision.param.ComCurrSaveVO;
import com.dradanex.cloudt.comm.vo.resp.ComCurrRespVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Optional;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComCurrService.URI)
public interface ComCurrService extends ComCurrProviderService {

    String URI = "/rpc/cloudt/system/deprecated/curr";

    /*
     * 查询
     */

    @GetMapping("/findCodeOne")
    Optional<ComCurrRespVO> findCodeOne(@RequestParam("Code") String code);

    @GetMapping("/findIdOne")
    Optional<ComCurrRespVO> findIdOne(@RequestParam("Id") Long id);


    /*
     * 新增
     */

    @PostMapping("/createOne")
    Long createOne(@RequestBody ComCurrSaveVO saveVO);

    @PostMapping("/createBatch")
    List<Long> createBatch(@RequestBody List<ComCurrSaveVO> saveVOs);


    /*
     * 更新
     */

    @PostMapping("/update")
    void update(@RequestBody ComCurrSaveVO saveVO);


    /*
     * 删除
     */

    @GetMapping("/deleteOne")
    void deleteOne(@RequestParam("Id") Long id);

    @PostMapping("/deleteBatch")
    void deleteBatch(@RequestBody List<Long> ids);

    /**
     * Takes the id as the capitalised query parameter Id, the same binding as deleteOne, so
     * callers must send that exact case.
     */
    @GetMapping("/updateDeleteFlag")
    void updateDeleteFlag(@RequestParam("Id") Long id);

}
