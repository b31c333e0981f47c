/*
 * Implements each demo mapping by copying fields one by one through getters and setters, with no
 * state shared between calls. Every method returns null, or does nothing, when its source is null.
 * Inputs reach the entity through the two saveVo2Do overloads and saveDto2Do, while imports become
 * save VOs first. The entity flows out to the page, detail and RPC views, and each view copies its
 * own subset of fields.
 */
package com.dradanex.cloudt.basic.convert;

import com.dradanex.cloudt.basic.model.entity.YstDemoDO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoDetailVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoPageRespVO;
import com.dradanex.cloudt.basic.model.vo.save.YstDemoSaveVO;
import com.dradanex.cloudt.basic.provider.imports.param.DemoImportParam;
import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;
import com.dradanex.cloudt.basic.rpc.param.save.YstDemoInsertDTO;

public class DemoConvertImpl implements DemoConvert {

    /**
     * Copies the id too, so an id in the save VO is carried into the new entity; joinTime and the
     * base-model audit fields stay unset.
     */
    @Override
    public YstDemoDO saveVo2Do(YstDemoSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        YstDemoDO ystDemoDO = new YstDemoDO();

        ystDemoDO.setId(saveVO.getId());
        ystDemoDO.setCode(saveVO.getCode());
        ystDemoDO.setName(saveVO.getName());
        ystDemoDO.setEnabled(saveVO.getEnabled());
        ystDemoDO.setGradle(saveVO.getGradle());
        ystDemoDO.setCategory(saveVO.getCategory());
        ystDemoDO.setBalance(saveVO.getBalance());
        ystDemoDO.setDescription(saveVO.getDescription());

        return ystDemoDO;
    }

    /**
     * Copies only code, name, enabled, category and description, so id, gradle, balance and
     * joinTime stay null. Because the entity uses dynamic insert, those null columns are left out
     * of the generated INSERT.
     */
    @Override
    public YstDemoDO saveDto2Do(YstDemoInsertDTO insertDTO) {
        if (insertDTO == null) {
            return null;
        }

        YstDemoDO ystDemoDO = new YstDemoDO();

        ystDemoDO.setCode(insertDTO.getCode());
        ystDemoDO.setName(insertDTO.getName());
        ystDemoDO.setEnabled(insertDTO.getEnabled());
        ystDemoDO.setCategory(insertDTO.getCategory());
        ystDemoDO.setDescription(insertDTO.getDescription());

        return ystDemoDO;
    }

    /**
     * Overwrites every copied field on oldData, nulls included: a save VO with a null name sets
     * the entity's name to null. A null saveVO leaves oldData untouched, while a null oldData with
     * a non-null saveVO throws NullPointerException.
     */
    @Override
    public void saveVo2Do(YstDemoSaveVO saveVO, YstDemoDO oldData) {
        if (saveVO == null) {
            return;
        }

        oldData.setId(saveVO.getId());
        oldData.setCode(saveVO.getCode());
        oldData.setName(saveVO.getName());
        oldData.setEnabled(saveVO.getEnabled());
        oldData.setGradle(saveVO.getGradle());
        oldData.setCategory(saveVO.getCategory());
        oldData.setBalance(saveVO.getBalance());
        oldData.setDescription(saveVO.getDescription());
    }

    /**
     * Page rows carry joinTime but not description, so the long description text is never copied
     * into list results.
     */
    @Override
    public YstDemoPageRespVO do2Vo(YstDemoDO demoDO) {
        if (demoDO == null) {
            return null;
        }

        YstDemoPageRespVO ystDemoPageRespVO = new YstDemoPageRespVO();

        ystDemoPageRespVO.setId(demoDO.getId());
        ystDemoPageRespVO.setCode(demoDO.getCode());
        ystDemoPageRespVO.setName(demoDO.getName());
        ystDemoPageRespVO.setJoinTime(demoDO.getJoinTime());
        ystDemoPageRespVO.setEnabled(demoDO.getEnabled());
        ystDemoPageRespVO.setGradle(demoDO.getGradle());
        ystDemoPageRespVO.setCategory(demoDO.getCategory());
        ystDemoPageRespVO.setBalance(demoDO.getBalance());

        return ystDemoPageRespVO;
    }

    /**
     * Copies the same field set as the page view, so description is not copied here either.
     */
    @Override
    public YstDemoDTO do2Dto(YstDemoDO demoDO) {
        if (demoDO == null) {
            return null;
        }

        YstDemoDTO ystDemoDTO = new YstDemoDTO();

        ystDemoDTO.setId(demoDO.getId());
        ystDemoDTO.setCode(demoDO.getCode());
        ystDemoDTO.setName(demoDO.getName());
        ystDemoDTO.setJoinTime(demoDO.getJoinTime());
        ystDemoDTO.setEnabled(demoDO.getEnabled());
        ystDemoDTO.setGradle(demoDO.getGradle());
        ystDemoDTO.setCategory(demoDO.getCategory());
        ystDemoDTO.setBalance(demoDO.getBalance());

        return ystDemoDTO;
    }

    /**
     * The only outgoing mapping that also copies description.
     */
    @Override
    public YstDemoDetailVO do2DetailVo(YstDemoDO demoDO) {
        if (demoDO == null) {
            return null;
        }

        YstDemoDetailVO ystDemoDetailVO = new YstDemoDetailVO();

        ystDemoDetailVO.setId(demoDO.getId());
        ystDemoDetailVO.setCode(demoDO.getCode());
        ystDemoDetailVO.setName(demoDO.getName());
        ystDemoDetailVO.setJoinTime(demoDO.getJoinTime());
        ystDemoDetailVO.setEnabled(demoDO.getEnabled());
        ystDemoDetailVO.setGradle(demoDO.getGradle());
        ystDemoDetailVO.setCategory(demoDO.getCategory());
        ystDemoDetailVO.setBalance(demoDO.getBalance());
        ystDemoDetailVO.setDescription(demoDO.getDescription());

        return ystDemoDetailVO;
    }

    /**
     * Builds a save VO without an id, so passing it to the first saveVo2Do produces an entity
     * whose id is null.
     */
    @Override
    public YstDemoSaveVO import2SaveVo(DemoImportParam demoDO) {
        if (demoDO == null) {
            return null;
        }

        YstDemoSaveVO ystDemoSaveVO = new YstDemoSaveVO();

        ystDemoSaveVO.setCode(demoDO.getCode());
        ystDemoSaveVO.setName(demoDO.getName());
        ystDemoSaveVO.setEnabled(demoDO.getEnabled());
        ystDemoSaveVO.setGradle(demoDO.getGradle());
        ystDemoSaveVO.setCategory(demoDO.getCategory());
        ystDemoSaveVO.setBalance(demoDO.getBalance());
        ystDemoSaveVO.setDescription(demoDO.getDescription());

        return ystDemoSaveVO;
    }
}
