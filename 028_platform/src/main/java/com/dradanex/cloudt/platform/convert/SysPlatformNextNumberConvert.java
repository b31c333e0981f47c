/*
 * Declares the mappings between the sequence-number entity and its page view, detail view, save
 * request and update request. Shared mapping settings come from BaseMapperConfig.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumSaveParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumUpdateParam;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumPageRespVO;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformNextNumberConvert {

    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix and keeps
     * it as one static shared instance.
     */
    SysPlatformNextNumberConvert INSTANCE = Mappers.getMapper(SysPlatformNextNumberConvert.class);

    SysPlatformSeqNumPageRespVO doPageToVO(SysPlatformNextNumberDO sysNextNumber);

    SysPlatformSeqNumRespVO doToVO(SysPlatformNextNumberDO sysNextNumber);

    SysPlatformNextNumberDO voToDO(SysPlatformSeqNumSaveParam sysNextNumber);

    /**
     * This overload is chosen by argument type. The update form maps fewer fields than the save
     * form and leaves app code and code unset.
     */
    SysPlatformNextNumberDO voToDO(SysPlatformSeqNumUpdateParam sysNextNumber);

}
