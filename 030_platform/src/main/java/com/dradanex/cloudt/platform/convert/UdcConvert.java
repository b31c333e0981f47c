package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformUdcValueDO;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcValueParam;
import com.dradanex.cloudt.platform.model.params.udc.UdcValueSaveVO;
import com.dradanex.cloudt.platform.model.params.udc.UpdateUdcParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * UDC Convert
 */
@Mapper(config = BaseMapperConfig.class)
public interface UdcConvert {

    /**
     * 实例化对象
     */
    UdcConvert INSTANCE = Mappers.getMapper(UdcConvert.class);

    /**
     * 根据新增参数生成SysPlatformUdcDO对象
     *
     * @param param 新增参数
     * @return SysPlatformUdcDO 对象
     */
    SysPlatformUdcDO saveParamToDo(AddUdcParam param);

    /**
     * 将保存值vo对象复制到值DO对象
     *
     * @param saveVO  保存值vo对象
     * @param valueDO 更新值
     */
    void copySaveVo2Do(UdcValueSaveVO saveVO, @MappingTarget SysPlatformUdcValueDO valueDO);

    /**
     * 将AddUdcValueParam对象转SysPlatformUdcValueDO对象
     *
     * @param param 新增UDC值
     * @return SysPlatformUdcValueDO对象
     */
    SysPlatformUdcValueDO saveParamToDo(AddUdcValueParam param);

    /**
     * 将SysPlatformUdcDO对象转SysPlatformUdcVO对象
     *
     * @param objDo SysPlatformUdcDO对象
     * @return SysPlatformUdcVO对象
     */
    SysPlatformUdcVO selectDOToVO(SysPlatformUdcDO objDo);

    /**
     * 将SysPlatformUdcValueDO对象转SysPlatformUdcValueVO对象
     *
     * @param objDo SysPlatformUdcValueDO对象
     * @return SysPlatformUdcValueVO对象
     */
    SysPlatformUdcValueVO selectDOToVO(SysPlatformUdcValueDO objDo);

    /**
     * 根据编辑UDC参数生成SysPlatformUdcDO对象
     *
     * @param param 编辑参数
     * @return SysPlatformUdcDO 对象
     */
    SysPlatformUdcDO updateParamToDo(UpdateUdcParam param);

}
