package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysSettingQParam;
import com.dradanex.cloudt.system.vo.SysSettingVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 系统参数设置 rpc服务接口
 * </p>
 */
@Validated
@Unicom(domain = "system", path = SysSettingService.URI)
public interface SysSettingService {
    String URI = "/rpc/cloudt/system/setting";

    /**
     * 根据条件查询系统参数设置
     *
     * @param query 查询对象
     * @return 查询结果
     */
    @PostMapping(value = "/search")
    PagingVO<SysSettingVO> search(@RequestBody SysSettingQParam query);

    /**
     * 获取所有系统参数设置
     *
     * @return 系统参数设置列表
     */
    @GetMapping(value = "/all")
    List<SysSettingVO> all();

    /**
     * 根据ID获取参数设置对象
     *
     * @param id 系统参数ID
     * @return 系统参数设置对象
     */
    @GetMapping(value = "/oneById")
    SysSettingVO oneById(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 根据系统参数编号获取系统参数设置对象
     *
     * @param no 系统参数编号
     * @return 系统参数设置对象
     */
    @GetMapping(value = "/oneByNo")
    SysSettingVO oneByNo(@RequestParam("no") @NotNull(message = "编号为空") String no);

    /**
     * 创建系统参数设置
     *
     * @param setting 系统参数设置对象
     * @return 系统参数设置ID
     */
    @PostMapping(value = "/create")
    Long create(@RequestBody SysSettingVO setting);

    /**
     * 更新系统参数设置
     *
     * @param setting 系统参数设置对象
     */
    @PostMapping(value = "/update")
    void update(@RequestBody SysSettingVO setting);

    /**
     * 批量删除系统参数
     *
     * @param ids 系统参数ID集合
     */
    @DeleteMapping(value = "/removeByIds")
    void removeByIds(@RequestBody List<Long> ids);

    /**
     * 批量删除系统参数
     *
     * @param nos 系统参数编码集合
     */
    @DeleteMapping(value = "/removeByNos")
    void removeByNos(@RequestBody List<String> nos);
}
