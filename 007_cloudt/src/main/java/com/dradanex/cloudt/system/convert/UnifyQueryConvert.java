/*
 * Declares two mappings from a stored SysUnifyQueryRecordDO entity, one to the paged-list row and
 * one to the detail response, both under the shared BaseMapperConfig settings.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryPagedRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysUnifyQueryRecordDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * SysUnifyQueryRecord -> UnifyQueryDetailRespVO
 */
@Mapper(config = BaseMapperConfig.class)
public interface UnifyQueryConvert {

    /**
     * Shared instance that Mappers.getMapper loads from the class named after this interface with
     * an Impl suffix; callers use it instead of building a mapper themselves.
     */
    UnifyQueryConvert INSTANCE = Mappers.getMapper(UnifyQueryConvert.class);

    /**
     * UnifyQueryRecord-DO -> UnifyQueryPaged-RespVO
     *
     * @param recordDO {@link SysUnifyQueryRecordDO}
     * @return {@link UnifyQueryPagedRespVO}
     */
    UnifyQueryPagedRespVO do2PagedRespVO(SysUnifyQueryRecordDO recordDO);

    /**
     * UnifyQueryRecord-DO -> UnifyQueryDetail-RespVO
     *
     * @param recordDO {@link SysUnifyQueryRecordDO}
     * @return {@link UnifyQueryDetailRespVO}
     */
    UnifyQueryDetailRespVO do2DetailRespVO(SysUnifyQueryRecordDO recordDO);
}
