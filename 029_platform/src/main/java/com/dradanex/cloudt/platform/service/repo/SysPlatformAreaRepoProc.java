/*
 * Reads and updates platform area rows through the inherited Querydsl JPA query factory, with one
 * static query type used by every method. Single-value lookups by id or area code pass through to
 * superclass helpers. The map methods run their own select queries and keep the first row for any
 * repeated key.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseTreeRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAreaDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 系统区域数据操作repo
 * </p>
 *
 */
@Repository
public class SysPlatformAreaRepoProc extends BaseTreeRepoProc<SysPlatformAreaDO> {
    /**
     * Handed to the superclass constructor as well, so the inherited helpers query the same entity
     * as the methods here.
     */
    private static final QSysPlatformAreaDO QDO = QSysPlatformAreaDO.sysPlatformAreaDO;

    public SysPlatformAreaRepoProc() {
        super(QDO);
    }

    /**
     * 更新Path
     * @param id ID
     * @param codePath path
     */
    public void updateCodePath(long id, @NotBlank String codePath) {
        // Bulk update runs directly in the database without loading the entity; the affected row
        // count is discarded.
        super.jpaQueryFactory
                .update(QDO)
                .set(QDO.codePath, codePath)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 判断是否存在表中是否存在区域编码
     *
     * @param areaCode 区域编码
     * @param id  区域ID
     * @return 是否存在
     */
    public boolean existsAreaCode(@NotBlank String areaCode, Long id) {
        return super.exists(QDO.areaCode, areaCode, id);
    }

    /**
     * 根据区域编码获取区域ID
     *
     * @param areaCode 区域编码
     * @return 区域ID
     */
    public Long getId(@NotBlank String areaCode) {
        return super.getIdByValue(QDO.areaCode, areaCode);
    }

    public String getAreaName(long id) {
        return super.getValue(QDO.areaName, id);
    }

    public String getAreaName(@NotBlank String areaCode) {
        return super.getValueByValue(QDO.areaName, QDO.areaCode, areaCode);
    }

    public String getCodePath(long id) {
        return super.getValue(QDO.codePath, id);
    }

    public String getCodePath(@NotBlank String areaCode) {
        return super.getValueByValue(QDO.codePath, QDO.areaCode, areaCode);
    }

    /**
     * Returns descendants only: "A|B" matches "A|B|C" but neither "A|B" itself nor "A|BC", because
     * the pattern requires the separator after the given path.
     */
    public Map<Long, String> getIdAndCodePathByCodePath(@NotBlank String codePath) {
        return super.jpaQueryFactory
                .select(QDO.id, QDO.codePath) // NOSONAR
                .from(QDO)
                .where(QDO.codePath.like(codePath + "|%"))
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.id), t -> t.get(QDO.codePath), (t1, t2) -> t1));
    }

    /**
     * Scans the whole table; with no ordering, which id survives a duplicate code depends on fetch
     * order.
     */
    public Map<String, Long> getIdAndCode() {
        return super.jpaQueryFactory
                .select(QDO.id, QDO.areaCode) // NOSONAR
                .from(QDO)
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.areaCode), t -> t.get(QDO.id), (t1, t2) -> t1));
    }

    /**
     * Collectors.toMap throws on a null area name, so every row needs one.
     */
    public Map<String, String> getCodeAndName() {
        return super.jpaQueryFactory
                .select(QDO.areaCode, QDO.areaName) // NOSONAR
                .from(QDO)
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.areaCode), t -> t.get(QDO.areaName), (t1, t2) -> t1));
    }

}
