/*
 * Declares a Feign client for listing, paged searching, creating, updating and logically deleting
 * SysTableVO records on the cloudt-system service. Unlike the ApiResult-wrapped clients, these
 * methods return the bare body type. update and logicDelete return nothing.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysButableQParam;
import com.dradanex.cloudt.system.vo.SysTableVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * create and update both POST the whole SysTableVO as JSON, and create returns the new key.
 * logicDelete sends only the id, as a query parameter on a DELETE request, and that id must not be
 * null.
 */
@FeignClient(name = "cloudt-system", path = SysButableService.URI)
@Validated
public interface SysButableService {

    /**
     * Base path for every mapping here; for example, search becomes POST
     * /rpc/cloudt/system/butable/search with the query as its body.
     */
    String URI = "/rpc/cloudt/system/butable";

    /**
     * 查询业务表
     * @return 业务表
     */
    @GetMapping("/listButable")
    List<SysTableVO> listButable();


    /**
     * 查询
     * @param query 查询参数
     * @return 数据
     */
    @PostMapping("/search")
    PagingVO<SysTableVO> search(@RequestBody SysButableQParam query);


    /**
     * 创建
     * @param vo 数据
     * @return 主键
     */
    @PostMapping("/create")
    Long create(@RequestBody SysTableVO vo);


    /**
     * 更新
     * @param vo 数据
     */
    @PostMapping("/update")
    void update(@RequestBody SysTableVO vo);

    /**
     * 逻辑删除
     * @param id 数据标识
     */
    @DeleteMapping("/logicDelete")
    void logicDelete(@RequestParam("id") @NotNull(message = "ID为空") Long id);
}
