package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysSettingQParam;
import com.dradanex.cloudt.system.service.dto.SysSettingDTO;
import com.dradanex.cloudt.system.vo.SysSettingVO;

import java.util.List;

/**
 * System settings: numbered values kept in the database.
 */
public interface ISysSettingService {

    PagingVO<SysSettingVO> search(SysSettingQParam param);

    List<SysSettingVO> all();

    SysSettingVO oneById(Long id);

    SysSettingVO oneByNo(String no);

    Long create(SysSettingVO sysSetting);

    void update(SysSettingVO sysSetting);

    void removeByIds(List<Long> ids);

    void removeByNos(List<String> nos);

    /**
     * The settings of a number; empty when there is none.
     */
    List<SysSettingDTO> findSettingsBySettingNo(String settingNo);
}
