package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseTreeRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformAreaDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformAreaDO;

import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class SysPlatformAreaRepoProc extends BaseTreeRepoProc<SysPlatformAreaDO> {

    /**
     * The single query root is shared by every query here and handed to the base class, so all
     * paths refer to the same alias.
     */
    private final static QSysPlatformAreaDO QDO = QSysPlatformAreaDO.sysPlatformAreaDO;

    public SysPlatformAreaRepoProc() {
        super(QDO);
    }

    /**
     * This bulk update writes the database directly, so area entities already loaded keep the old
     * path. It touches only this row; descendants' paths must be updated separately.
     */
    public void updateCodePath(long id, @NotBlank String codePath) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.codePath, codePath)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 判断Area Code 是否存在
     *
     * @param areaCode Area Code
     * @param ignoreId 忽略ID
     * @return true 存在
     */
    public boolean existsAreaCode(@NotBlank String areaCode, Long ignoreId) {
        return super.exists(QDO.areaCode, areaCode, ignoreId);
    }

    /**
     * 根据Area Code查询ID
     *
     * @param areaCode Area Code
     * @return ID
     */
    public Long getId(@NotBlank String areaCode) {
        return super.getIdByValue(QDO.areaCode, areaCode);
    }

    /**
     * 根据ID查询Area 名称
     *
     * @param id ID
     * @return Area 名称
     */
    public String getAreaName(long id) {
        return super.getValue(QDO.areaName, id);
    }

    /**
     * 根据Area Code查询Area 名称
     *
     * @param areaCode Area Code
     * @return Area 名称
     */
    public String getAreaName(@NotBlank String areaCode) {
        return super.getValueByValue(QDO.areaName, QDO.areaCode, areaCode);
    }

    /**
     * 根据ID查询CodePath
     *
     * @param id ID
     * @return CodePath
     */
    public String getCodePath(long id) {
        return super.getValue(QDO.codePath, id);
    }

    /**
     * 根据Area Code查询CodePath
     *
     * @param areaCode Area Code
     * @return CodePath
     */
    public String getCodePath(@NotBlank String areaCode) {
        return super.getValueByValue(QDO.codePath, QDO.areaCode, areaCode);
    }

    /**
     * 根据CodePath 获取所有子节点的 ID&codePath
     *
     * @param codePath codePath
     * @return Map [ID,codePath]
     */
    public Map<Long, String> getIdAndCodePathByCodePath(@NotBlank String codePath) {
        // The trailing separator restricts matches to descendants. For example, "CN|ZJ" matches
        // "CN|ZJ|HZ" but not "CN|ZJX" or the node itself. Any '%' or '_' in the path also acts as
        // a wildcard.
        return super.jpaQueryFactory.select(QDO.id, QDO.codePath)
                .from(QDO)
                .where(QDO.codePath.like(codePath + "|%"))
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.id), t -> t.get(QDO.codePath), (t1, t2) -> t1));
    }

    /**
     * 获取所有区域的 Code 和 ID  Map
     *
     * @return Map [Code, ID]
     */
    public Map<String, Long> getIdAndCode() {
        // Loads every area. If two rows share a code, the first fetched ID wins instead of
        // throwing.
        return super.jpaQueryFactory.select(QDO.id, QDO.areaCode)
                .from(QDO)
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.areaCode), t -> t.get(QDO.id), (t1, t2) -> t1));
    }
}
