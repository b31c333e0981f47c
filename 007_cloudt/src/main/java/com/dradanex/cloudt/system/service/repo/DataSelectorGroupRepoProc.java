/*
 * Keeps data selector groups whose business key is groupCode: it checks codes exist, updates the
 * enabled flag and name by id or by code, deletes by code, and looks up names. It also lists the
 * enabled groups as id, code and name beans ordered by sortNo, through the inherited BaseRepoProc
 * helpers.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysDataSelectorGroupDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataSelectorGroupDO;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 数据选择器分组模块sql
 */
@Repository
public class DataSelectorGroupRepoProc extends BaseRepoProc<SysDataSelectorGroupDO> {

    private static final QSysDataSelectorGroupDO QDO =
            QSysDataSelectorGroupDO.sysDataSelectorGroupDO;

    public DataSelectorGroupRepoProc() {
        super(QDO);
    }

    public boolean existsCode(@NotBlank String groupCode) {
        return super.exists(QDO.groupCode, groupCode);
    }

    public void updateEnabled(long id, boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public void updateEnabled(@NotBlank String groupCode, boolean enabled) {
        super.updateValueByValue(QDO.enabled, enabled, QDO.groupCode, groupCode);
    }

    public void updateGroupName(long id, String groupName) {
        super.updateValue(QDO.groupName, groupName, id);
    }

    public void updateGroupName(@NotBlank String groupCode, String groupName) {
        super.updateValueByValue(QDO.groupName, groupName, QDO.groupCode, groupCode);
    }

    public void deleteByGroupCode(@NotBlank String groupCode) {
        super.deleteByValue(QDO.groupCode, groupCode);
    }

    public String getNameByCode(@NotBlank String groupCode) {
        return super.getValueByValue(QDO.groupName, QDO.groupCode, groupCode);
    }

    public Map<String, String> getNamesByCode(@NotEmpty Collection<String> groupCodes) {
        // Builds a map from groupCode to groupName for the requested codes. Codes that match no
        // row have no entry.
        return super.queryMap(QDO.groupCode, QDO.groupName, QDO.groupCode.in(groupCodes));
    }

    public SysDataSelectorGroupDO getByGroupCode(@NotBlank String groupCode) {
        return super.getOneByValue(QDO.groupCode, groupCode);
    }

    public List<IdCodeNameParam> listGroup() {
        // groupCode and groupName are aliased to "code" and "name" so the bean projection can set
        // the matching properties of IdCodeNameParam.
        QBean<IdCodeNameParam> qBean = Projections.bean(
                IdCodeNameParam.class,
                QDO.id,
                QDO.groupCode.as("code"),
                QDO.groupName.as("name")
        );
        // Only enabled groups are listed.
        return super.getList(qBean, QDO.enabled.eq(true), defaultOrder());
    }

    /**
     * Shared ordering by sortNo ascending.
     */
    private OrderSpecifier<Integer> defaultOrder() {
        return QDO.sortNo.asc();
    }


}
