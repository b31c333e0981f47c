/*
 * Declares a MapStruct mapper that turns track-document response records into instance-detail
 * views, either one at a time or as a list. INSTANCE holds an implementation obtained through
 * Mappers.getMapper.
 */
package com.dradanex.cloudt.system.infinity.log.data.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.InstanceDetailVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.resp.TrackDocRespVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface InstanceConvert {
    InstanceConvert INSTANCE = Mappers.getMapper(InstanceConvert.class);

    List<InstanceDetailVO> recordToVO(List<TrackDocRespVO> records);

    InstanceDetailVO recordToVO(TrackDocRespVO records);
}
