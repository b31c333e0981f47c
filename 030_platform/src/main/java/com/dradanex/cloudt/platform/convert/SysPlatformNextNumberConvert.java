/*
 * Declares the MapStruct mappings for sequence-number records: from the entity to a page or a
 * detail response, and from save or update parameters to a new entity.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformNextNumberDO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumSaveParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumUpdateParam;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumPageRespVO;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumRespVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>说明： 编号序列号 DO 转换类 </p>
 **/
@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformNextNumberConvert {

	SysPlatformNextNumberConvert INSTANCE = Mappers.getMapper(SysPlatformNextNumberConvert.class);

	SysPlatformSeqNumPageRespVO doPageToVO(SysPlatformNextNumberDO sysNextNumber);

	SysPlatformSeqNumRespVO doToVO(SysPlatformNextNumberDO sysNextNumber);

	/**
	 * voToDO is overloaded, so the compiler picks the save or the update version from the declared
	 * type of the argument, not from its runtime class.
	 */
	SysPlatformNextNumberDO voToDO(SysPlatformSeqNumSaveParam sysNextNumber);

	SysPlatformNextNumberDO voToDO(SysPlatformSeqNumUpdateParam sysNextNumber);
}
