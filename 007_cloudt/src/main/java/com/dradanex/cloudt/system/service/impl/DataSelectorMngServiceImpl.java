/*
 * Maintains data-selector groups, and the selectors that may belong to them, for the management
 * side. Groups are mostly addressed by group code and selectors by id. save checks that a
 * selector's code is unique and that any group code it names exists. Structured selector settings
 * (headers, request body, request parameters, data fields and extended attributes) are turned into
 * JSON strings on save and parsed back into typed maps and lists in getDetail. The two methods
 * must therefore agree on each field pair and its shape.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.convert.DataSelectorConverter;
import com.dradanex.cloudt.system.model.vo.query.sys.DataSelectorPagedQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorSaveVO;
import com.dradanex.cloudt.system.service.DataSelectorMngService;
import com.dradanex.cloudt.system.service.model.entity.SysDataSelectorDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataSelectorGroupDO;
import com.dradanex.cloudt.system.service.repo.DataSelectorGroupRepoProc;
import com.dradanex.cloudt.system.service.repo.DataSelectorRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.List;
import java.util.Map;

/**
 * 数据选择器管理：分组按分组编码、选择器按选择器编码唯一；请求头、请求体、参数、字段与扩展属性以JSON保存。
 */
@Service
@RequiredArgsConstructor
public class DataSelectorMngServiceImpl implements DataSelectorMngService {

    private final DataSelectorGroupRepoProc groupRepoProc;
    private final DataSelectorRepoProc repoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveGroup(DataSelectorGroupSaveVO saveVO) {
        // A null id means create. Otherwise the existing group is loaded, and a missing group
        // fails before anything is written.
        SysDataSelectorGroupDO groupDO = saveVO.getId() == null ? new SysDataSelectorGroupDO() : groupRepoProc.get(saveVO.getId());
        if (groupDO == null) {
            return ApiResult.fail("分组不存在");
        }
        // The uniqueness check runs only for a new group or a changed code. Editing group 5 while
        // keeping its code therefore does not find the group itself and fail.
        if ((saveVO.getId() == null || !CharSequenceUtil.equals(saveVO.getGroupCode(), groupDO.getGroupCode()))
                && groupRepoProc.existsCode(saveVO.getGroupCode())) {
            return ApiResult.fail("分组编码已存在");
        }
        DataSelectorConverter.INSTANCE.copyGroup(saveVO, groupDO);
        // Defaults are applied after the copy, so they fill only the fields the request left null:
        // enabled becomes true and sortNo becomes 0.
        if (groupDO.getEnabled() == null) {
            groupDO.setEnabled(true);
        }
        if (groupDO.getSortNo() == null) {
            groupDO.setSortNo(0);
        }
        return ApiResult.ok(groupRepoProc.save(groupDO).getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> deleteGroup(String code) {
        groupRepoProc.deleteByGroupCode(code);
        return ApiResult.ok(code);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateGroupEnabled(String code, Boolean enabled) {
        // A null enabled is stored as false.
        groupRepoProc.updateEnabled(code, Boolean.TRUE.equals(enabled));
        return ApiResult.ok(code);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateGroupName(String code, String name) {
        groupRepoProc.updateGroupName(code, name);
        return ApiResult.ok(code);
    }

    @Override
    public ApiResult<DataSelectorGroupDetailRespVO> getGroupDetail(String code) {
        return ApiResult.ok(DataSelectorConverter.INSTANCE.do2RespVO(groupRepoProc.getByGroupCode(code)));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> listGroup() {
        return ApiResult.ok(groupRepoProc.listGroup());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(DataSelectorSaveVO saveVO) {
        // All checks run before the record is loaded, so a failed check never reaches the copy or
        // the save.
        if (CharSequenceUtil.isBlank(saveVO.getSelectorCode())) {
            return ApiResult.fail("选择器编码为空");
        }
        // The current id is passed along with the code, unlike in saveGroup, which decides for
        // itself whether to run the check.
        if (repoProc.existsCode(saveVO.getSelectorCode(), saveVO.getId())) {
            return ApiResult.fail("选择器编码已存在");
        }
        // A selector may have no group, and a blank group code skips the existence check.
        if (CharSequenceUtil.isNotBlank(saveVO.getGroupCode()) && !groupRepoProc.existsCode(saveVO.getGroupCode())) {
            return ApiResult.fail("分组不存在");
        }
        SysDataSelectorDO selectorDO = saveVO.getId() == null ? new SysDataSelectorDO() : repoProc.get(saveVO.getId());
        if (selectorDO == null) {
            return ApiResult.fail("数据选择器不存在");
        }
        DataSelectorConverter.INSTANCE.copy(saveVO, selectorDO);
        if (selectorDO.getEnabled() == null) {
            selectorDO.setEnabled(true);
        }
        // These JSON columns are set after the copy, so they take the request's structured values.
        // A null value sets the column to null.
        selectorDO.setApiHeadersJson(toJson(saveVO.getApiHeaders()));
        selectorDO.setApiReqBodyJson(toJson(saveVO.getApiReqBody()));
        selectorDO.setApiReqParamsJson(toJson(saveVO.getApiReqParams()));
        selectorDO.setDataFieldsStr(toJson(saveVO.getDataFields()));
        selectorDO.setExtAttributesJson(toJson(saveVO.getExtAttributes()));
        return ApiResult.ok(repoProc.save(selectorDO).getId());
    }

    @Override
    public ApiResult<DataSelectorDetailRespVO> getDetail(Long id) {
        SysDataSelectorDO selectorDO = repoProc.get(id);
        if (selectorDO == null) {
            // An unknown id gives a successful result with null data, not a failure.
            return ApiResult.ok(null);
        }
        DataSelectorDetailRespVO vo = DataSelectorConverter.INSTANCE.do2DetailRespVO(selectorDO);
        // The group name is looked up separately, and only when the selector names a group.
        if (CharSequenceUtil.isNotBlank(selectorDO.getGroupCode())) {
            vo.setGroupName(groupRepoProc.getNameByCode(selectorDO.getGroupCode()));
        }
        // Each JSON column is parsed back with a TypeReference that matches the shape written in
        // save. Headers and request parameters become string maps, the request body and extended
        // attributes become object maps, and data fields become a string list.
        vo.setApiHeaders(JSONUtil.json2Obj(selectorDO.getApiHeadersJson(), new TypeReference<Map<String, String>>() {
        }));
        vo.setApiReqBody(JSONUtil.json2Obj(selectorDO.getApiReqBodyJson(), new TypeReference<Map<String, Object>>() {
        }));
        vo.setApiReqParams(JSONUtil.json2Obj(selectorDO.getApiReqParamsJson(), new TypeReference<Map<String, String>>() {
        }));
        vo.setDataFields(JSONUtil.json2Obj(selectorDO.getDataFieldsStr(), new TypeReference<List<String>>() {
        }));
        vo.setExtAttributes(JSONUtil.json2Obj(selectorDO.getExtAttributesJson(), new TypeReference<Map<String, Object>>() {
        }));
        return ApiResult.ok(vo);
    }

    @Override
    public ApiResult<PagingVO<DataSelectorPagedRespVO>> pageMng(DataSelectorPagedQueryVO queryVO) {
        PagingVO<SysDataSelectorDO> page = repoProc.pageMng(queryVO);
        return ApiResult.ok(page.map(t -> {
            DataSelectorPagedRespVO vo = new DataSelectorPagedRespVO();
            vo.setId(t.getId());
            vo.setGroupCode(t.getGroupCode());
            // The group name is fetched row by row, with one repository call for each row that has
            // a group code.
            vo.setGroupName(CharSequenceUtil.isBlank(t.getGroupCode()) ? null : groupRepoProc.getNameByCode(t.getGroupCode()));
            vo.setSelectorCode(t.getSelectorCode());
            vo.setSelectorName(t.getSelectorName());
            vo.setEnabled(t.getEnabled());
            vo.setComponent(t.getComponent());
            vo.setComponentCode(t.getComponentCode());
            vo.setDataApi(t.getDataApi());
            vo.setDataApiMethod(t.getDataApiMethod());
            vo.setCreateTime(t.getCreateTime());
            vo.setModifyTime(t.getModifyTime());
            return vo;
        }));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        // A null enabled is stored as false.
        repoProc.updateEnabled(id, Boolean.TRUE.equals(enabled));
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> delete(List<Long> ids) {
        repoProc.delete(ids);
        // Reports true once the repository call returns.
        return ApiResult.ok(true);
    }

    /**
     * Maps null straight to null without calling the serializer.
     */
    private static String toJson(Object value) {
        return value == null ? null : JSONUtil.toJsonString(value);
    }
}
