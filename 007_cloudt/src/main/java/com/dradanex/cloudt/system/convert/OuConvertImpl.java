/*
 * Converts organisational-unit data by copying properties by hand between request objects, the
 * save business object, the stored entity and two response shapes. A save request plus an area
 * become a save object. That object then becomes a new entity or is written onto an existing one.
 * Stored entities go out as list-page or detail responses, and no state is kept between calls.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.common.param.AreaVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OuDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OuPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OuSaveVO;
import com.dradanex.cloudt.system.service.model.bo.SysOuSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysOuDO;

/**
 * Each method returns null for a null source, except copySaveBo2DO, which hands its target back.
 */
public class OuConvertImpl implements OuConvert {
    @Override
    public SysOuSaveBO saveVo2SaveBO(OuSaveVO saveVO, AreaVO areaVO) {
        // Null comes back only when both inputs are null. If just one is present, a new object is
        // still built and the missing side's fields stay unset: for example, a save request with a
        // null area yields a save object with no province, city or county code.
        if (saveVO == null && areaVO == null) {
            return null;
        }
        SysOuSaveBO sysOuSaveBO = new SysOuSaveBO();
        if (saveVO != null) {
            sysOuSaveBO.setId(saveVO.getId());
            sysOuSaveBO.setOuCode(saveVO.getOuCode());
            sysOuSaveBO.setOuName(saveVO.getOuName());
            sysOuSaveBO.setOuAbbr(saveVO.getOuAbbr());
            sysOuSaveBO.setOuType(saveVO.getOuType());
            sysOuSaveBO.setSortNo(saveVO.getSortNo());
            sysOuSaveBO.setEnabled(saveVO.getEnabled());
            sysOuSaveBO.setLegalPerson(saveVO.getLegalPerson());
            sysOuSaveBO.setIcRegisterNo(saveVO.getIcRegisterNo());
            sysOuSaveBO.setPhonePrefix(saveVO.getPhonePrefix());
            sysOuSaveBO.setPhoneNum(saveVO.getPhoneNum());
            sysOuSaveBO.setEmail(saveVO.getEmail());
            sysOuSaveBO.setLegalOuId(saveVO.getLegalOuId());
            sysOuSaveBO.setRegion(saveVO.getRegion());
            sysOuSaveBO.setAddress(saveVO.getAddress());
            sysOuSaveBO.setRemark(saveVO.getRemark());
        }
        // Province, city and county codes come only from the area argument, never from the save
        // request.
        if (areaVO != null) {
            sysOuSaveBO.setProvinceCode(areaVO.getProvinceCode());
            sysOuSaveBO.setCityCode(areaVO.getCityCode());
            sysOuSaveBO.setCountyCode(areaVO.getCountyCode());
        }
        return sysOuSaveBO;
    }

    @Override
    public SysOuDO saveBo2DO(SysOuSaveBO saveBO) {
        if (saveBO == null) {
            return null;
        }
        // A fresh entity is built, so any entity field not copied here, such as the creation time,
        // locale name or language JSON, starts unset.
        SysOuDO sysOuDO = new SysOuDO();
        sysOuDO.setId(saveBO.getId());
        sysOuDO.setRemark(saveBO.getRemark());
        sysOuDO.setOuCode(saveBO.getOuCode());
        sysOuDO.setOuName(saveBO.getOuName());
        sysOuDO.setOuAbbr(saveBO.getOuAbbr());
        sysOuDO.setOuType(saveBO.getOuType());
        sysOuDO.setSortNo(saveBO.getSortNo());
        sysOuDO.setEnabled(saveBO.getEnabled());
        sysOuDO.setLegalPerson(saveBO.getLegalPerson());
        sysOuDO.setIcRegisterNo(saveBO.getIcRegisterNo());
        sysOuDO.setEmail(saveBO.getEmail());
        sysOuDO.setLegalOuId(saveBO.getLegalOuId());
        sysOuDO.setRegion(saveBO.getRegion());
        sysOuDO.setProvinceCode(saveBO.getProvinceCode());
        sysOuDO.setCityCode(saveBO.getCityCode());
        sysOuDO.setCountyCode(saveBO.getCountyCode());
        sysOuDO.setAddress(saveBO.getAddress());
        return sysOuDO;
    }

    @Override
    public SysOuDO copySaveBo2DO(SysOuSaveBO saveBO, SysOuDO ouDo) {
        // With no source, the target is returned untouched, even when the target itself is null.
        if (saveBO == null) {
            return ouDo;
        }
        // Every listed field is overwritten, nulls included, so a null in the save object clears
        // the stored value. Fields not listed here, such as the creation time, keep their current
        // values. A null target with a non-null source throws NullPointerException at this line.
        ouDo.setId(saveBO.getId());
        ouDo.setRemark(saveBO.getRemark());
        ouDo.setOuCode(saveBO.getOuCode());
        ouDo.setOuName(saveBO.getOuName());
        ouDo.setOuAbbr(saveBO.getOuAbbr());
        ouDo.setOuType(saveBO.getOuType());
        ouDo.setSortNo(saveBO.getSortNo());
        ouDo.setEnabled(saveBO.getEnabled());
        ouDo.setLegalPerson(saveBO.getLegalPerson());
        ouDo.setIcRegisterNo(saveBO.getIcRegisterNo());
        ouDo.setEmail(saveBO.getEmail());
        ouDo.setLegalOuId(saveBO.getLegalOuId());
        ouDo.setRegion(saveBO.getRegion());
        ouDo.setProvinceCode(saveBO.getProvinceCode());
        ouDo.setCityCode(saveBO.getCityCode());
        ouDo.setCountyCode(saveBO.getCountyCode());
        ouDo.setAddress(saveBO.getAddress());
        return ouDo;
    }

    @Override
    public OuPageRespVO do2PageRespVO(SysOuDO ouDO) {
        if (ouDO == null) {
            return null;
        }
        // The list-row response carries identity, type, sort order, status, legal-person and
        // registration fields, plus the creation time and localized name, but no contact or
        // address data.
        OuPageRespVO ouPageRespVO = new OuPageRespVO();
        ouPageRespVO.setId(ouDO.getId());
        ouPageRespVO.setOuCode(ouDO.getOuCode());
        ouPageRespVO.setOuName(ouDO.getOuName());
        ouPageRespVO.setOuAbbr(ouDO.getOuAbbr());
        ouPageRespVO.setOuType(ouDO.getOuType());
        ouPageRespVO.setSortNo(ouDO.getSortNo());
        ouPageRespVO.setEnabled(ouDO.getEnabled());
        ouPageRespVO.setLegalPerson(ouDO.getLegalPerson());
        ouPageRespVO.setIcRegisterNo(ouDO.getIcRegisterNo());
        ouPageRespVO.setCreateTime(ouDO.getCreateTime());
        ouPageRespVO.setOuNameLocale(ouDO.getOuNameLocale());
        return ouPageRespVO;
    }

    @Override
    public OuDetailRespVO do2DetailRespVO(SysOuDO ouDO) {
        if (ouDO == null) {
            return null;
        }
        // The detail response adds contact, region, address, remark and the raw language JSON. It
        // omits the creation time shown in page rows and the province, city and county codes
        // stored on the entity.
        OuDetailRespVO ouDetailRespVO = new OuDetailRespVO();
        ouDetailRespVO.setId(ouDO.getId());
        ouDetailRespVO.setOuCode(ouDO.getOuCode());
        ouDetailRespVO.setOuName(ouDO.getOuName());
        ouDetailRespVO.setOuAbbr(ouDO.getOuAbbr());
        ouDetailRespVO.setOuType(ouDO.getOuType());
        ouDetailRespVO.setSortNo(ouDO.getSortNo());
        ouDetailRespVO.setEnabled(ouDO.getEnabled());
        ouDetailRespVO.setLegalPerson(ouDO.getLegalPerson());
        ouDetailRespVO.setIcRegisterNo(ouDO.getIcRegisterNo());
        ouDetailRespVO.setEmail(ouDO.getEmail());
        ouDetailRespVO.setLegalOuId(ouDO.getLegalOuId());
        ouDetailRespVO.setRegion(ouDO.getRegion());
        ouDetailRespVO.setAddress(ouDO.getAddress());
        ouDetailRespVO.setRemark(ouDO.getRemark());
        ouDetailRespVO.setLangJson(ouDO.getLangJson());
        return ouDetailRespVO;
    }
}
