package com.dradanex.cloudt.system.modules.orgtree.convert;

import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeAndTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVSaveParam;

public class OrgBuTreeConvertImpl implements OrgBuTreeConvert {
    @Override
    public OrgBuTreeDO saveParamToDo(OrgBuTreeSaveParam param) {
        if (param == null) {
            return null;
        }

        OrgBuTreeDO orgBuTreeDO = new OrgBuTreeDO();

        // The param id is a string while the entity id is a Long: "42" becomes 42L, a null id
        // leaves the new entity without one, and any non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        if (param.getId() != null) {
            orgBuTreeDO.setId(Long.parseLong(param.getId()));
        }
        // Copied as is, nulls included; unlike the update methods, nothing is skipped here because
        // the entity is new.
        orgBuTreeDO.setBuTreeType(param.getBuTreeType());
        orgBuTreeDO.setBuTreeStatus(param.getBuTreeStatus());
        orgBuTreeDO.setBuTreeCode(param.getBuTreeCode());
        orgBuTreeDO.setBuTreeName(param.getBuTreeName());
        orgBuTreeDO.setBuTreeVersion(param.getBuTreeVersion());
        orgBuTreeDO.setNowVersion(param.getNowVersion());
        orgBuTreeDO.setCat(param.getCat());
        orgBuTreeDO.setCat2(param.getCat2());
        orgBuTreeDO.setCat3(param.getCat3());
        orgBuTreeDO.setCat4(param.getCat4());
        orgBuTreeDO.setCat5(param.getCat5());
        orgBuTreeDO.setCat6(param.getCat6());
        orgBuTreeDO.setCat7(param.getCat7());
        orgBuTreeDO.setCat8(param.getCat8());
        orgBuTreeDO.setCat9(param.getCat9());
        orgBuTreeDO.setCat10(param.getCat10());
        orgBuTreeDO.setVersionInstruction(param.getVersionInstruction());

        return orgBuTreeDO;
    }

    @Override
    public OrgBuTreeDO saveVDParaToDo(OrgBuTreeVSaveParam param) {
        if (param == null) {
            return null;
        }

        OrgBuTreeDO orgBuTreeDO = new OrgBuTreeDO();

        // The V param already carries the id in the entity's type, so no parsing is needed;
        // status, nowVersion and the cat fields have no source here and are not set.
        orgBuTreeDO.setId(param.getId());
        orgBuTreeDO.setBuTreeType(param.getBuTreeType());
        orgBuTreeDO.setBuTreeCode(param.getBuTreeCode());
        orgBuTreeDO.setBuTreeName(param.getBuTreeName());
        orgBuTreeDO.setBuTreeVersion(param.getBuTreeVersion());
        orgBuTreeDO.setVersionInstruction(param.getVersionInstruction());

        return orgBuTreeDO;
    }

    @Override
    public OrgBuTreeAndTreeDDTO dtoToDDto(OrgBuTreeDTO vo) {
        if (vo == null) {
            return null;
        }

        // Only id, type, type name, code, name and version instruction are carried over; every
        // other field of the new DTO keeps whatever its constructor gives it.
        OrgBuTreeAndTreeDDTO orgBuTreeAndTreeDDTO = new OrgBuTreeAndTreeDDTO();

        orgBuTreeAndTreeDDTO.setId(vo.getId());
        orgBuTreeAndTreeDDTO.setBuTreeType(vo.getBuTreeType());
        orgBuTreeAndTreeDDTO.setBuTreeTypeName(vo.getBuTreeTypeName());
        orgBuTreeAndTreeDDTO.setBuTreeCode(vo.getBuTreeCode());
        orgBuTreeAndTreeDDTO.setBuTreeName(vo.getBuTreeName());
        orgBuTreeAndTreeDDTO.setVersionInstruction(vo.getVersionInstruction());

        return orgBuTreeAndTreeDDTO;
    }

    @Override
    public void updateDoFromSaveParam(OrgBuTreeSaveParam param, OrgBuTreeDO orgBuTreeDO) {
        // A null param leaves the target untouched; once param is non-null, a null target throws
        // NullPointerException at the first non-null field.
        if (param == null) {
            return;
        }

        // Each field is written only when the param value is non-null: with buTreeName null and
        // buTreeCode "T01", the entity keeps its old name and its code becomes "T01". A field
        // therefore cannot be cleared to null through this method.
        if (param.getBuTreeType() != null) {
            orgBuTreeDO.setBuTreeType(param.getBuTreeType());
        }
        if (param.getBuTreeStatus() != null) {
            orgBuTreeDO.setBuTreeStatus(param.getBuTreeStatus());
        }
        if (param.getBuTreeCode() != null) {
            orgBuTreeDO.setBuTreeCode(param.getBuTreeCode());
        }
        if (param.getBuTreeName() != null) {
            orgBuTreeDO.setBuTreeName(param.getBuTreeName());
        }
        if (param.getBuTreeVersion() != null) {
            orgBuTreeDO.setBuTreeVersion(param.getBuTreeVersion());
        }
        if (param.getNowVersion() != null) {
            orgBuTreeDO.setNowVersion(param.getNowVersion());
        }
        if (param.getCat() != null) {
            orgBuTreeDO.setCat(param.getCat());
        }
        if (param.getCat2() != null) {
            orgBuTreeDO.setCat2(param.getCat2());
        }
        if (param.getCat3() != null) {
            orgBuTreeDO.setCat3(param.getCat3());
        }
        if (param.getCat4() != null) {
            orgBuTreeDO.setCat4(param.getCat4());
        }
        if (param.getCat5() != null) {
            orgBuTreeDO.setCat5(param.getCat5());
        }
        if (param.getCat6() != null) {
            orgBuTreeDO.setCat6(param.getCat6());
        }
        if (param.getCat7() != null) {
            orgBuTreeDO.setCat7(param.getCat7());
        }
        if (param.getCat8() != null) {
            orgBuTreeDO.setCat8(param.getCat8());
        }
        if (param.getCat9() != null) {
            orgBuTreeDO.setCat9(param.getCat9());
        }
        if (param.getCat10() != null) {
            orgBuTreeDO.setCat10(param.getCat10());
        }
        if (param.getVersionInstruction() != null) {
            orgBuTreeDO.setVersionInstruction(param.getVersionInstruction());
        }
    }

    @Override
    public void updateDoFromParamV(OrgBuTreeDO target, OrgBuTreeVSaveParam param) {
        // Same patch rule as updateDoFromSaveParam, applied to the five fields the V param has;
        // status, nowVersion and the cat fields are never written here.
        if (param == null) {
            return;
        }

        if (param.getBuTreeType() != null) {
            target.setBuTreeType(param.getBuTreeType());
        }
        if (param.getBuTreeCode() != null) {
            target.setBuTreeCode(param.getBuTreeCode());
        }
        if (param.getBuTreeName() != null) {
            target.setBuTreeName(param.getBuTreeName());
        }
        if (param.getBuTreeVersion() != null) {
            target.setBuTreeVersion(param.getBuTreeVersion());
        }
        if (param.getVersionInstruction() != null) {
            target.setVersionInstruction(param.getVersionInstruction());
        }
    }
}
