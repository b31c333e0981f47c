package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysLanguageDO;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageSaveParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 多语言维护
 *  convert 转换类
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysLanguageConvert {

    /**
     * MapStruct generates the implementation, with settings from BaseMapperConfig. INSTANCE lets
     * code use it without Spring injection.
     */
    SysLanguageConvert INSTANCE = Mappers.getMapper(SysLanguageConvert.class);

    /**
     * 保存参数转DO对象
     *
     * @param param 保存参数对象
     * @return DO对象
     */
    SysLanguageDO toDo(SysLanguageSaveParam param);

    /**
     * 保存参数转DO对象
     *
     * @param list 保存参数对象
     * @return DO对象
     */
    List<SysLanguageDO> toDo(List<SysLanguageSaveParam> list);

    /**
     * 实体DO对象转VO
     *
     * @param languageDO 实体DO对象
     * @return 传输VO
     */
    SysLanguageVO doToVO(SysLanguageDO languageDO);

    /**
     * 实体DO对象转VO
     *
     * @param list 实体DO列表
     * @return 传输VO列表
     */
    List<SysLanguageVO> doToVO(List<SysLanguageDO> list);
}
