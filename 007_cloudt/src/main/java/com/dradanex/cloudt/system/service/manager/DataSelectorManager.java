/*
 * Looks up a data selector configuration by its code in the repository and converts it to the
 * common response VO.
 */
package com.dradanex.cloudt.system.service.manager;

import com.dradanex.cloudt.system.convert.DataSelectorConverter;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataSelectorRespVO;
import com.dradanex.cloudt.system.service.repo.DataSelectorRepoProc;

import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 数据选择器
 */
@Component
public class DataSelectorManager {

    @Autowired
    private DataSelectorRepoProc dataSelectorRepoProc;

    /**
     * 获取数据选择器的配置，不存在时返回null
     */
    public CommonDataSelectorRespVO getRespVO(@NotBlank String selectorCode) {
        // The repository result goes to the converter directly, with no null check in this method.
        return DataSelectorConverter.INSTANCE.do2CommonRespVO(dataSelectorRepoProc.getByCode(selectorCode));
    }
}
