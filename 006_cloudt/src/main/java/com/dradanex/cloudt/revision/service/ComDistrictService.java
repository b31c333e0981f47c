/*
 * Declares the remote contract for district records, with lookup, creation, update and removal by
 * id over Spring GET and POST routes under the URI constant given to @Unicom.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.comm.vo.resp.ComDistrictRespVO;
import com.dradanex.cloudt.revision.vo.save.ComDistrictSaveVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.Optional;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Deprecated(forRemoval = true, since = "0.3.0")
@Unicom(domain = "system", path = ComDistrictService.URI)
public interface ComDistrictService extends ComDistrictProviderService {

    String URI = "/rpc/cloudt/system/deprecated/district";

    /**
     * 根据id查询行政区域信息
     *
     * @param id 区域id
     * @return 行政区域信息
     */
    @GetMapping(value = "/oneById")
    Optional<ComDistrictRespVO> oneById(@RequestParam("id") Long id);

    /**
     * Create and update both post a ComDistrictSaveVO as the JSON request body; create returns a
     * Long id while update returns nothing.
     */
    @PostMapping(value = "/create")
    Long create(@RequestBody ComDistrictSaveVO saveVO);

    @PostMapping(value = "/update")
    void update(@RequestBody ComDistrictSaveVO saveVO);

    /**
     * 根据id删除行政区域信息
     *
     * @param id 区域id
     */
    @GetMapping(value = "/removeById")
    void removeById(@RequestParam("id") Long id);



}
