/*
 * Declares the MapStruct conversions for system version records: a save request becomes an entity,
 * and an entity becomes a response view.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysVersionDO;
import com.dradanex.cloudt.system.model.vo.resp.version.SysVersionRespVO;
import com.dradanex.cloudt.system.model.vo.save.version.SysVersionSaveVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @Description: 系统版本号
 * 
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysVersionConvert {

    /**
     * Mappers.getMapper loads the class that implements this interface, so callers share this one
     * instance instead of creating their own.
     */
    SysVersionConvert INSTANCE = Mappers.getMapper(SysVersionConvert.class);

    /**
     * sysVersionSaveVo-->sysVersionDO
     * @param save
     * @return
     */
    SysVersionDO saveToDo(SysVersionSaveVO save);

    /**
     * sysVersionDo-->SysVersionRespVO
     * @param sysVersion
     * @return
     */
    SysVersionRespVO doToSave(SysVersionDO sysVersion);
}
