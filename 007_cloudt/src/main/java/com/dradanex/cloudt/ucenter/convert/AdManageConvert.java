/*
 * Declares the MapStruct mappings between ad DTOs, save views, DO entities and response views,
 * with shared settings taken from BaseMapperConfig. Callers reach the implementation through
 * INSTANCE.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.ucenter.api.dto.AdInfoDTO;
import com.dradanex.cloudt.ucenter.api.dto.AdSpaceDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdInfoDetailRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdInfoRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdSpaceRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.AdInfoSaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.AdSpaceSaveVO;
import com.dradanex.cloudt.ucenter.entity.AdInfoDO;
import com.dradanex.cloudt.ucenter.entity.AdSpaceDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 广告管理转换类
 */
@Mapper(config = BaseMapperConfig.class)
public interface AdManageConvert {

    /**
     * Mappers.getMapper loads the class named AdManageConvertImpl from this package, so INSTANCE
     * is that implementation.
     */
    AdManageConvert INSTANCE = Mappers.getMapper(AdManageConvert.class);

    List<AdSpaceRespVO> adSpaceDtoSToVoS(List<AdSpaceDTO> adSpaceDTOList);

    List<AdInfoRespVO> adInfoDtoSToVoS(List<AdInfoDTO> adInfoDTOList);

    AdSpaceDO copyAdSpaceSaveToDo(AdSpaceSaveVO saveVO);

    AdInfoDO copyAdInfoSaveToDo(AdInfoSaveVO saveVO);

    AdInfoRespVO infoDoToVo(AdInfoDO adInfoDO);

    AdInfoDetailRespVO infoDoToDetailVo(AdInfoDO adInfoDO);

    void doToRespVo(AdInfoDO adInfoDO,@MappingTarget AdInfoRespVO respVO);
}
