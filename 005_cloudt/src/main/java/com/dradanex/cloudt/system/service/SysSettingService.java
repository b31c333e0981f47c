/*
 * Declares a Feign client for creating, reading, updating and deleting system setting records in
 * the cloudt-system service. Records are addressed either by numeric ID or by a setting code.
 * Unlike the message clients, results come back as plain objects with no ApiResult wrapper. Create
 * returns the new record's ID, update and both removals return nothing, and search returns a
 * PagingVO page for a SysSettingQParam filter.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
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

@DocumentedFeignApi(description = "系统参数配置服务")
@FeignClient(value = "cloudt-system", path = SysSettingService.URI)
@Validated
public interface SysSettingService {
    /**
     * Base path for every mapping below, e.g. /rpc/cloudt/system/setting/removeByNos.
     */
    String URI = "/rpc/cloudt/system/setting";

    /**
     * 根据条件进行查询
     * @param param 查询对象
     * @return 记录信息
     */
    @DocumentedFeignApi(description = "查询条件对象")
    @PostMapping("/search")
    PagingVO<SysSettingVO> search(@RequestBody SysSettingQParam param);


    /**
     * 列出所有的配置记录
     * @return 所有配置记录
     */
    @DocumentedFeignApi(description = "列出所有的配置记录")
    @GetMapping("/all")
    List<SysSettingVO> all();


    /**
     * 通过记录ID，查找对应的设置记录
     * @param id 记录ID
     * @return 记录对象
     */
    @DocumentedFeignApi(description = "通过记录ID，查找对应的设置记录")
    @GetMapping("/oneById")
    SysSettingVO oneById(@RequestParam("id")
                                 @NotNull(message = "ID为空") Long id);

    /**
     * 通过设置编码，查找对应的设置记录
     * @param no 设置编码
     * @return 对应
     */
    @DocumentedFeignApi(description = "通过设置编码，查找对应的设置记录")
    @GetMapping("/oneByNo")
    SysSettingVO oneByNo(@RequestParam("no") @NotNull(message = "编号为空") String no);

    /**
     * 将提交的设置对象，在数据库中创建新的纪录
     * @param param 参数
     * @return 记录ID
     */
    @DocumentedFeignApi(description = "将提交的设置对象，在数据库中创建新的纪录")
    @PostMapping("/create")
    Long create(@RequestBody SysSettingVO param);


    /**
     * 将提交的设置对象，更新数据库记录
     * @param param 参数
     */
    @DocumentedFeignApi(description = "将提交的设置对象，更新数据库记录")
    @PostMapping("/update")
    void update(@RequestBody SysSettingVO param);


    /**
     * 将提供的记录ID对应的记录删除
     * @param ids 记录ID
     */
    @DocumentedFeignApi(description = "将提供的记录ID对应的记录删除")
    @DeleteMapping("/removeByIds")
    void removeByIds(@RequestBody List<Long> ids);


    /**
     * 将提供的编码对应的记录删除
     * @param nos 需要删除的编码
     */
    @DocumentedFeignApi(description = "将提供的编码对应的记录删除")
    @DeleteMapping("/removeByNos")
    void removeByNos(@RequestBody List<String> nos);
}
