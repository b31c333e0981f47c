/*
 * Declares MapStruct mappings for database source settings: a stored DO to its VO, a save param to
 * a new DO, and an update param applied onto an existing DO. The update overload returns the DO it
 * was given, so callers can chain the result. INSTANCE obtains the implementation through
 * Mappers.getMapper.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformDatabaseSourceDO;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceSaveParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceUpParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 对象与类型之间的映射转换
 */
@Mapper(
        config = BaseMapperConfig.class
)
public interface SysPlatformDataSourceConvert {
    SysPlatformDataSourceConvert INSTANCE = Mappers.getMapper( SysPlatformDataSourceConvert.class );

    /**
     * <p>说明：do转vo</p>
     **/
    SysPlatformDatabaseSourceVO DoToVo(SysPlatformDatabaseSourceDO dataSourceDO);

    /**
     * <p>说明：保存VO转DO</p>
     **/
    SysPlatformDatabaseSourceDO saveVOToDo(SysPlatformDatabaseSourceSaveParam saveVO);

    /**
     * <p>说明：修改属性赋值</p>
     **/
    SysPlatformDatabaseSourceDO saveVOToDo(SysPlatformDatabaseSourceUpParam saveVO, @MappingTarget SysPlatformDatabaseSourceDO sourceDO);

}
