/*
 * Declares an OpenFeign client to cloudt-system for creating, reading, updating and deleting
 * system settings, addressed by numeric ID or by string number. Unlike the other clients here,
 * results come back bare rather than wrapped in ApiResult. create returns the new Long ID, while
 * update and both removals return void and report nothing back. The removals send their list of
 * IDs or numbers as the body of an HTTP DELETE. The @NotNull constraints reject a null id or no
 * but let an empty number string through.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysSettingQParam;
import com.dradanex.cloudt.system.vo.SysSettingVO;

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
 * @Title: 系统设置
 */
@FeignClient(name = "cloudt-system",
        path = SysSettingService.URI)
@Validated
public interface SysSettingService {

    /**
     * Base path; e.g. oneByNo sends GET /rpc/cloudt/system/setting/oneByNo?no=... and removeByIds
     * sends DELETE /rpc/cloudt/system/setting/removeByIds.
     */
    String URI = "/rpc/cloudt/system/setting";

    /**
     * 分页查询
     *
     * @param queryParam
     */
    @PostMapping("/search")
    PagingVO<SysSettingVO> search(@RequestBody SysSettingQParam queryParam);

    /**
     * 查询所有
     */
    @GetMapping("/all")
    List<SysSettingVO> all();

    /**
     * 根据ID查询
     *
     * @param id
     */
    @GetMapping("/oneById")
    SysSettingVO oneById(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 根据编号查询
     *
     * @param no
     */
    @GetMapping("/oneByNo")
    SysSettingVO oneByNo(@RequestParam("no") @NotNull(message = "编号为空") String no);

    /**
     * 创建
     *
     * @param setting
     */
    @PostMapping("/create")
    Long create(@RequestBody SysSettingVO setting);

    /**
     * 更新
     *
     * @param setting
     */
    @PostMapping("/update")
    void update(@RequestBody SysSettingVO setting);

    /**
     * 根据ID删除
     *
     * @param ids
     */
    @DeleteMapping("/removeByIds")
    void removeByIds(@RequestBody List<Long> ids);

    /**
     * 根据编号删除
     *
     * @param nos
     */
    @DeleteMapping("/removeByNos")
    void removeByNos(@RequestBody List<String> nos);

}
