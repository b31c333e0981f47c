/*
 * Converts administrative district records: the entity to a full response object, the entity to a
 * short option in two flavours, and a save request back to the entity. Every method builds a new
 * target, returns null for null input and copies values without checks or defaults. The two option
 * methods differ only in where the option's distName comes from, so callers choose by which name
 * they want to show beside the code.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComDistrictDO;
import com.dradanex.cloudt.comm.vo.resp.ComDistrictComboVO;
import com.dradanex.cloudt.comm.vo.resp.ComDistrictRespVO;
import com.dradanex.cloudt.revision.vo.save.ComDistrictSaveVO;

public class ComDistrictConvertImpl implements ComDistrictConvert {

    @Override
    public ComDistrictRespVO toResp(ComDistrictDO districtDO) {
        if (districtDO == null) {
            return null;
        }

        // The response receives every district property plus tenant and audit fields, so it
        // exposes the full stored record, including the delete flag and version.
        ComDistrictRespVO comDistrictRespVO = new ComDistrictRespVO();

        comDistrictRespVO.setId(districtDO.getId());
        comDistrictRespVO.setDistCode(districtDO.getDistCode());
        comDistrictRespVO.setDistName(districtDO.getDistName());
        comDistrictRespVO.setDistName2(districtDO.getDistName2());
        comDistrictRespVO.setDistType(districtDO.getDistType());
        comDistrictRespVO.setDistType2(districtDO.getDistType2());
        comDistrictRespVO.setDistType3(districtDO.getDistType3());
        comDistrictRespVO.setAbbrName(districtDO.getAbbrName());
        comDistrictRespVO.setCountry(districtDO.getCountry());
        comDistrictRespVO.setProvince(districtDO.getProvince());
        comDistrictRespVO.setCity(districtDO.getCity());
        comDistrictRespVO.setCounty(districtDO.getCounty());
        comDistrictRespVO.setStreet(districtDO.getStreet());
        // distLevel and distLevelNum are copied independently; nothing here keeps them consistent
        // with each other or with the parent.
        comDistrictRespVO.setDistLevel(districtDO.getDistLevel());
        comDistrictRespVO.setDistLevelNum(districtDO.getDistLevelNum());
        // parentId, parentCode and path are copied as stored; the response does not look up or
        // rebuild the hierarchy.
        comDistrictRespVO.setParentId(districtDO.getParentId());
        comDistrictRespVO.setParentCode(districtDO.getParentCode());
        comDistrictRespVO.setPath(districtDO.getPath());
        comDistrictRespVO.setDistStatus(districtDO.getDistStatus());
        comDistrictRespVO.setDistPinyin(districtDO.getDistPinyin());
        comDistrictRespVO.setDistPinyinCaps(districtDO.getDistPinyinCaps());
        comDistrictRespVO.setTelHead(districtDO.getTelHead());
        comDistrictRespVO.setZipCode(districtDO.getZipCode());
        comDistrictRespVO.setDistDesc(districtDO.getDistDesc());
        comDistrictRespVO.setTenantId(districtDO.getTenantId());
        comDistrictRespVO.setRemark(districtDO.getRemark());
        comDistrictRespVO.setCreateUserId(districtDO.getCreateUserId());
        comDistrictRespVO.setCreateTime(districtDO.getCreateTime());
        comDistrictRespVO.setModifyUserId(districtDO.getModifyUserId());
        comDistrictRespVO.setModifyTime(districtDO.getModifyTime());
        comDistrictRespVO.setDeleteFlag(districtDO.getDeleteFlag());
        comDistrictRespVO.setAuditDataVersion(districtDO.getAuditDataVersion());

        return comDistrictRespVO;
    }

    @Override
    public ComDistrictComboVO toCombo(ComDistrictDO districtDO) {
        if (districtDO == null) {
            return null;
        }

        // Example: a district with distCode C1, distName North and distName2 N gives code C1, name
        // North, id as stored and distName North.
        ComDistrictComboVO comDistrictComboVO = new ComDistrictComboVO();

        comDistrictComboVO.setCode(districtDO.getDistCode());
        comDistrictComboVO.setName(districtDO.getDistName());
        comDistrictComboVO.setId(districtDO.getId());
        // The option's distName repeats the main name here because it matches by property name;
        // toComboWithDistName2 is the variant that fills it from distName2.
        comDistrictComboVO.setDistName(districtDO.getDistName());

        return comDistrictComboVO;
    }

    @Override
    public ComDistrictComboVO toComboWithDistName2(ComDistrictDO districtDO) {
        if (districtDO == null) {
            return null;
        }

        // With the same district, this variant gives code C1, name North and distName N, so the
        // option carries both names.
        ComDistrictComboVO comDistrictComboVO = new ComDistrictComboVO();

        comDistrictComboVO.setCode(districtDO.getDistCode());
        comDistrictComboVO.setName(districtDO.getDistName());
        // If distName2 is null, the option's distName is null too; there is no fallback to
        // distName.
        comDistrictComboVO.setDistName(districtDO.getDistName2());
        comDistrictComboVO.setId(districtDO.getId());

        return comDistrictComboVO;
    }

    @Override
    public ComDistrictDO toEntity(ComDistrictSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        ComDistrictDO comDistrictDO = new ComDistrictDO();

        // The id is copied as given; this method does not decide between insert and update.
        comDistrictDO.setId(saveVO.getId());
        comDistrictDO.setTenantId(saveVO.getTenantId());
        comDistrictDO.setRemark(saveVO.getRemark());
        comDistrictDO.setCreateUserId(saveVO.getCreateUserId());
        comDistrictDO.setCreateTime(saveVO.getCreateTime());
        comDistrictDO.setModifyUserId(saveVO.getModifyUserId());
        comDistrictDO.setModifyTime(saveVO.getModifyTime());
        comDistrictDO.setDeleteFlag(saveVO.getDeleteFlag());
        comDistrictDO.setAuditDataVersion(saveVO.getAuditDataVersion());
        comDistrictDO.setDistCode(saveVO.getDistCode());
        comDistrictDO.setDistName(saveVO.getDistName());
        comDistrictDO.setDistName2(saveVO.getDistName2());
        comDistrictDO.setDistType(saveVO.getDistType());
        comDistrictDO.setDistType2(saveVO.getDistType2());
        comDistrictDO.setDistType3(saveVO.getDistType3());
        comDistrictDO.setAbbrName(saveVO.getAbbrName());
        comDistrictDO.setCountry(saveVO.getCountry());
        comDistrictDO.setProvince(saveVO.getProvince());
        comDistrictDO.setCity(saveVO.getCity());
        comDistrictDO.setCounty(saveVO.getCounty());
        comDistrictDO.setStreet(saveVO.getStreet());
        comDistrictDO.setDistLevel(saveVO.getDistLevel());
        comDistrictDO.setDistLevelNum(saveVO.getDistLevelNum());
        comDistrictDO.setParentId(saveVO.getParentId());
        comDistrictDO.setParentCode(saveVO.getParentCode());
        comDistrictDO.setPath(saveVO.getPath());
        comDistrictDO.setDistStatus(saveVO.getDistStatus());
        // distPinyin and distPinyinCaps are taken from the request as given, not derived from
        // distName.
        comDistrictDO.setDistPinyin(saveVO.getDistPinyin());
        comDistrictDO.setDistPinyinCaps(saveVO.getDistPinyinCaps());
        comDistrictDO.setTelHead(saveVO.getTelHead());
        comDistrictDO.setZipCode(saveVO.getZipCode());
        comDistrictDO.setDistDesc(saveVO.getDistDesc());

        // Properties absent from the save request stay at ComDistrictDO defaults, so a partial
        // request does not merge with an existing row here.
        return comDistrictDO;
    }
}
