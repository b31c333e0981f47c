/*
 * Declares the MapStruct conversions for website bars: to and from the save VO, to a reduced DTO,
 * to list response VOs and to a detail VO, all configured by BaseMapperConfig.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.ucenter.api.dto.PcBarDTO;
import com.dradanex.cloudt.ucenter.api.dto.WebsiteBarDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.UpBarRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.WebsiteBarRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteBarSaveVO;
import com.dradanex.cloudt.ucenter.entity.WebsiteBarDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface WebsiteBarConvert {

    /**
     * Shared instance created through Mappers.getMapper, usable without dependency injection.
     */
    WebsiteBarConvert INSTANCE = Mappers.getMapper(WebsiteBarConvert.class);


    /**
     * 栏目信息DO转保存VO
     */
    WebsiteBarSaveVO do2SaveVo(WebsiteBarDO websiteBarDO);

    /**
     * do转 dto
     */
    PcBarDTO do2Dto(WebsiteBarDO websiteBarDO);

    /**
     * Reverse of do2SaveVo, building the entity from a submitted save VO.
     */
    WebsiteBarDO saveVo2Do(WebsiteBarSaveVO param);

    /**
     * Maps a list of entities to the brief UpBarRespVO form, one result per entity in the same
     * order.
     */
    List<UpBarRespVO> dosUpBarVos(List<WebsiteBarDO> doList);

    /**
     * DTO列表转前台VO列表
     *
     * @param records DTO列表
     * @return 返回前台VO列表
     */
    List<WebsiteBarRespVO> barDTOsToVos(List<WebsiteBarDTO> records);

    /**
     * 根据DO获取栏目详细信息返回VO
     *
     * @param websiteBarDO 栏目DO
     * @return 栏目详细信息VO
     */
    WebsiteBarRespVO do2DetailRespVo(WebsiteBarDO websiteBarDO);

}
