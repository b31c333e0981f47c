package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysBasicRecordDO;
import com.dradanex.cloudt.system.model.vo.resp.devops.BasicRecordExportPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.BasicRecordImportPageRespVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 同步记录数据转换器
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface BasicRecordConvert {

    /**
     * Mappers.getMapper loads the generated BasicRecordConvertImpl by name, so the class must keep
     * that name and package.
     */
    BasicRecordConvert INSTANCE = Mappers.getMapper(BasicRecordConvert.class);

    /**
     * do -> vo
     * @param basicRecordDO  DO
     * @return 导出同步记录 Resp VO
     */
    BasicRecordExportPageRespVO do2ExportPageRespVO(SysBasicRecordDO basicRecordDO);

    /**
     * do -> vo
     * @param basicRecordDO  DO
     * @return 导入同步记录 Resp VO
     */
    BasicRecordImportPageRespVO do2ImportPageRespVO(SysBasicRecordDO basicRecordDO);
}
