/*
 * Implements every AdManageConvert mapping by plain getter-to-setter copies, with no lookups or
 * computed values. Each method first checks its source for null. On null it returns null, except
 * doToRespVo, which returns without touching the target. The list methods walk the input in order
 * and hand each element to a protected single-item helper, so output positions match input
 * positions. The copied fields differ by target: the save-view methods carry the audit and tenant
 * columns, while the response methods copy only display fields.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.ucenter.api.dto.AdInfoDTO;
import com.dradanex.cloudt.ucenter.api.dto.AdSpaceDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdInfoDetailRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdInfoRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdSpaceRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.AdInfoSaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.AdSpaceSaveVO;
import com.dradanex.cloudt.ucenter.entity.AdInfoDO;
import com.dradanex.cloudt.ucenter.entity.AdSpaceDO;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告管理转换类
 *
 */
public class AdManageConvertImpl implements AdManageConvert {

    /**
     * do转换
     *
     * @param adInfoDO 数据
     */
    @Override
    public void doToRespVo(
        AdInfoDO adInfoDO,
        AdInfoRespVO respVO) {
        // A null source leaves respVO exactly as passed. When the source is non-null, respVO must
        // be non-null, because its setters are called on it directly.
        if (adInfoDO == null) {
            return;
        }

        // Copies the same thirteen fields as infoDoToVo. adSpaceDesc is not written, so any value
        // respVO already holds there survives.
        respVO.setId(adInfoDO.getId());
        respVO.setAdCode(adInfoDO.getAdCode());
        respVO.setImgFileCode(adInfoDO.getImgFileCode());
        respVO.setAdTitle(adInfoDO.getAdTitle());
        respVO.setAdSpaceId(adInfoDO.getAdSpaceId());
        respVO.setAdSpaceCode(adInfoDO.getAdSpaceCode());
        respVO.setAdSpaceName(adInfoDO.getAdSpaceName());
        respVO.setAdLinkType(adInfoDO.getAdLinkType());
        respVO.setLinkAddress(adInfoDO.getLinkAddress());
        respVO.setShowFlag(adInfoDO.getShowFlag());
        respVO.setSortNo(adInfoDO.getSortNo());
        respVO.setShowBeginTime(adInfoDO.getShowBeginTime());
        respVO.setShowEndTime(adInfoDO.getShowEndTime());
    }

    /**
     * 广告空间参数转DO对象
     *
     * @param saveVO 广告空间参数对象
     * @return 广告空间DO对象
     */
    @Override
    public AdSpaceDO copyAdSpaceSaveToDo(AdSpaceSaveVO saveVO) {
        // A null save view maps to null rather than to an empty entity.
        if (saveVO == null) {
            return null;
        }

        AdSpaceDO adSpaceDO = new AdSpaceDO();

        // The id, tenant, audit, delete-flag and sec values are copied verbatim from the request
        // view, so whatever the caller put there reaches the entity unchanged.
        adSpaceDO.setId(saveVO.getId());
        adSpaceDO.setTenantId(saveVO.getTenantId());
        adSpaceDO.setBelongOrgId(saveVO.getBelongOrgId());
        adSpaceDO.setTenantOrgId(saveVO.getTenantOrgId());
        adSpaceDO.setRemark(saveVO.getRemark());
        adSpaceDO.setCreateUserId(saveVO.getCreateUserId());
        adSpaceDO.setCreator(saveVO.getCreator());
        adSpaceDO.setCreateTime(saveVO.getCreateTime());
        adSpaceDO.setModifyUserId(saveVO.getModifyUserId());
        adSpaceDO.setUpdater(saveVO.getUpdater());
        adSpaceDO.setModifyTime(saveVO.getModifyTime());
        adSpaceDO.setDeleteFlag(saveVO.getDeleteFlag());
        adSpaceDO.setAuditDataVersion(saveVO.getAuditDataVersion());
        adSpaceDO.setSecBuId(saveVO.getSecBuId());
        adSpaceDO.setSecUserId(saveVO.getSecUserId());
        adSpaceDO.setSecOuId(saveVO.getSecOuId());
        adSpaceDO.setAdSpaceName(saveVO.getAdSpaceName());
        adSpaceDO.setAdSpaceDesc(saveVO.getAdSpaceDesc());
        // Among the ad-space fields, only name, description and show style are set here.
        adSpaceDO.setShowStyle(saveVO.getShowStyle());

        return adSpaceDO;
    }

    /**
     * dto转换vo
     *
     * @param adSpaceDTOList dto数据
     * @return vo数据
     */
    @Override
    public List<AdSpaceRespVO> adSpaceDtoSToVoS(List<AdSpaceDTO> adSpaceDTOList) {
        // A null list yields null rather than an empty list; an empty list yields a new empty
        // list.
        if (adSpaceDTOList == null) {
            return null;
        }

        // Presized to the input size because exactly one entry is added per element.
        List<AdSpaceRespVO> list = new ArrayList<AdSpaceRespVO>(adSpaceDTOList.size());
        for (AdSpaceDTO adSpaceDTO : adSpaceDTOList) {
            // A null element becomes a null entry, so for example [dto, null] maps to the
            // two-element list [vo, null].
            list.add(adSpaceDTOToAdSpaceRespVO(adSpaceDTO));
        }

        return list;
    }

    /**
     * Per-element helper used by adSpaceDtoSToVoS; it copies six display fields and none of the
     * audit columns.
     */
    protected AdSpaceRespVO adSpaceDTOToAdSpaceRespVO(AdSpaceDTO adSpaceDTO) {
        if (adSpaceDTO == null) {
            return null;
        }

        AdSpaceRespVO adSpaceRespVO = new AdSpaceRespVO();

        adSpaceRespVO.setId(adSpaceDTO.getId());
        adSpaceRespVO.setAdSpaceCode(adSpaceDTO.getAdSpaceCode());
        adSpaceRespVO.setAdSpaceName(adSpaceDTO.getAdSpaceName());
        adSpaceRespVO.setAdSpaceDesc(adSpaceDTO.getAdSpaceDesc());
        adSpaceRespVO.setSortNo(adSpaceDTO.getSortNo());
        adSpaceRespVO.setShowStyle(adSpaceDTO.getShowStyle());

        return adSpaceRespVO;
    }

    /**
     * dto转vo
     *
     * @param adInfoDTOList dto数据
     * @return vo数据
     */
    @Override
    public List<AdInfoRespVO> adInfoDtoSToVoS(List<AdInfoDTO> adInfoDTOList) {
        // Same null and empty handling as adSpaceDtoSToVoS.
        if (adInfoDTOList == null) {
            return null;
        }

        List<AdInfoRespVO> list = new ArrayList<AdInfoRespVO>(adInfoDTOList.size());
        for (AdInfoDTO adInfoDTO : adInfoDTOList) {
            // Order and size are kept, and null elements stay null through
            // adInfoDTOToAdInfoRespVO.
            list.add(adInfoDTOToAdInfoRespVO(adInfoDTO));
        }

        return list;
    }

    /**
     * Per-element helper for adInfoDtoSToVoS; it builds a new view for each non-null DTO.
     */
    protected AdInfoRespVO adInfoDTOToAdInfoRespVO(AdInfoDTO adInfoDTO) {
        if (adInfoDTO == null) {
            return null;
        }

        AdInfoRespVO adInfoRespVO = new AdInfoRespVO();

        adInfoRespVO.setId(adInfoDTO.getId());
        adInfoRespVO.setAdCode(adInfoDTO.getAdCode());
        adInfoRespVO.setImgFileCode(adInfoDTO.getImgFileCode());
        adInfoRespVO.setAdTitle(adInfoDTO.getAdTitle());
        // adSpaceDesc is filled only on this DTO path; none of the DO-based mappings set it.
        adInfoRespVO.setAdSpaceDesc(adInfoDTO.getAdSpaceDesc());
        adInfoRespVO.setAdSpaceId(adInfoDTO.getAdSpaceId());
        adInfoRespVO.setAdSpaceCode(adInfoDTO.getAdSpaceCode());
        adInfoRespVO.setAdSpaceName(adInfoDTO.getAdSpaceName());
        adInfoRespVO.setAdLinkType(adInfoDTO.getAdLinkType());
        adInfoRespVO.setLinkAddress(adInfoDTO.getLinkAddress());
        adInfoRespVO.setShowFlag(adInfoDTO.getShowFlag());
        adInfoRespVO.setSortNo(adInfoDTO.getSortNo());
        adInfoRespVO.setShowBeginTime(adInfoDTO.getShowBeginTime());
        adInfoRespVO.setShowEndTime(adInfoDTO.getShowEndTime());

        return adInfoRespVO;
    }

    /**
     * 广告信息参数转DO对象
     *
     * @param saveVO 广告信息参数对象
     * @return 广告信息DO对象
     */
    @Override
    public AdInfoDO copyAdInfoSaveToDo(AdInfoSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        AdInfoDO adInfoDO = new AdInfoDO();

        // Besides the ad fields, the id and all audit and tenant columns come straight from the
        // save view.
        adInfoDO.setId(saveVO.getId());
        adInfoDO.setTenantId(saveVO.getTenantId());
        adInfoDO.setBelongOrgId(saveVO.getBelongOrgId());
        adInfoDO.setTenantOrgId(saveVO.getTenantOrgId());
        adInfoDO.setRemark(saveVO.getRemark());
        adInfoDO.setCreateUserId(saveVO.getCreateUserId());
        adInfoDO.setCreator(saveVO.getCreator());
        adInfoDO.setCreateTime(saveVO.getCreateTime());
        adInfoDO.setModifyUserId(saveVO.getModifyUserId());
        adInfoDO.setUpdater(saveVO.getUpdater());
        adInfoDO.setModifyTime(saveVO.getModifyTime());
        adInfoDO.setDeleteFlag(saveVO.getDeleteFlag());
        adInfoDO.setAuditDataVersion(saveVO.getAuditDataVersion());
        adInfoDO.setSecBuId(saveVO.getSecBuId());
        adInfoDO.setSecUserId(saveVO.getSecUserId());
        adInfoDO.setSecOuId(saveVO.getSecOuId());
        adInfoDO.setAdCode(saveVO.getAdCode());
        adInfoDO.setAdTitle(saveVO.getAdTitle());
        // The ad space is recorded by code and name; no adSpaceId is set on the DO here.
        adInfoDO.setAdSpaceCode(saveVO.getAdSpaceCode());
        adInfoDO.setAdSpaceName(saveVO.getAdSpaceName());
        adInfoDO.setAdLinkType(saveVO.getAdLinkType());
        adInfoDO.setShowFlag(saveVO.getShowFlag());
        adInfoDO.setSortNo(saveVO.getSortNo());
        adInfoDO.setShowBeginTime(saveVO.getShowBeginTime());
        adInfoDO.setShowEndTime(saveVO.getShowEndTime());
        // targetType, linkAddressId, videoFileCode and sourceType are copied into the DO. Of
        // these, only infoDoToDetailVo passes sourceType, targetType and videoFileCode back out,
        // and no response mapping here copies linkAddressId.
        adInfoDO.setTargetType(saveVO.getTargetType());
        adInfoDO.setLinkAddressId(saveVO.getLinkAddressId());
        adInfoDO.setLinkAddress(saveVO.getLinkAddress());
        adInfoDO.setImgFileCode(saveVO.getImgFileCode());
        adInfoDO.setVideoFileCode(saveVO.getVideoFileCode());
        adInfoDO.setSourceType(saveVO.getSourceType());

        return adInfoDO;
    }

    /**
     * do转vo
     *
     * @param adInfoDO do数据
     * @return vo数据
     */
    @Override
    public AdInfoRespVO infoDoToVo(AdInfoDO adInfoDO) {
        if (adInfoDO == null) {
            return null;
        }

        // Produces the same field set that doToRespVo writes into an existing view, but on a new
        // object.
        AdInfoRespVO adInfoRespVO = new AdInfoRespVO();

        adInfoRespVO.setId(adInfoDO.getId());
        adInfoRespVO.setAdCode(adInfoDO.getAdCode());
        adInfoRespVO.setImgFileCode(adInfoDO.getImgFileCode());
        adInfoRespVO.setAdTitle(adInfoDO.getAdTitle());
        adInfoRespVO.setAdSpaceId(adInfoDO.getAdSpaceId());
        adInfoRespVO.setAdSpaceCode(adInfoDO.getAdSpaceCode());
        adInfoRespVO.setAdSpaceName(adInfoDO.getAdSpaceName());
        adInfoRespVO.setAdLinkType(adInfoDO.getAdLinkType());
        adInfoRespVO.setLinkAddress(adInfoDO.getLinkAddress());
        adInfoRespVO.setShowFlag(adInfoDO.getShowFlag());
        adInfoRespVO.setSortNo(adInfoDO.getSortNo());
        adInfoRespVO.setShowBeginTime(adInfoDO.getShowBeginTime());
        adInfoRespVO.setShowEndTime(adInfoDO.getShowEndTime());

        return adInfoRespVO;
    }

    /**
     * do转detailVO
     *
     * @param adInfoDO do对象
     * @return vo
     */
    @Override
    public AdInfoDetailRespVO infoDoToDetailVo(AdInfoDO adInfoDO) {
        if (adInfoDO == null) {
            return null;
        }

        // Starts from the thirteen fields the list mappings copy and adds sourceType, targetType
        // and videoFileCode at the end.
        AdInfoDetailRespVO adInfoDetailRespVO = new AdInfoDetailRespVO();

        adInfoDetailRespVO.setId(adInfoDO.getId());
        adInfoDetailRespVO.setAdCode(adInfoDO.getAdCode());
        adInfoDetailRespVO.setImgFileCode(adInfoDO.getImgFileCode());
        adInfoDetailRespVO.setAdTitle(adInfoDO.getAdTitle());
        adInfoDetailRespVO.setAdSpaceId(adInfoDO.getAdSpaceId());
        adInfoDetailRespVO.setAdSpaceCode(adInfoDO.getAdSpaceCode());
        adInfoDetailRespVO.setAdSpaceName(adInfoDO.getAdSpaceName());
        adInfoDetailRespVO.setAdLinkType(adInfoDO.getAdLinkType());
        adInfoDetailRespVO.setLinkAddress(adInfoDO.getLinkAddress());
        adInfoDetailRespVO.setShowFlag(adInfoDO.getShowFlag());
        adInfoDetailRespVO.setSortNo(adInfoDO.getSortNo());
        adInfoDetailRespVO.setShowBeginTime(adInfoDO.getShowBeginTime());
        adInfoDetailRespVO.setShowEndTime(adInfoDO.getShowEndTime());
        adInfoDetailRespVO.setSourceType(adInfoDO.getSourceType());
        adInfoDetailRespVO.setTargetType(adInfoDO.getTargetType());
        adInfoDetailRespVO.setVideoFileCode(adInfoDO.getVideoFileCode());

        return adInfoDetailRespVO;
    }
}
