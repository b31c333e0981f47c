/*
 * Stores front-end table settings as one config string per owner id, owner type and table code.
 * Lookups by that triple return the id or the whole row. updateConfig rewrites the string by row
 * id. queryUserConfig gathers several owners' configs for one table, keyed by owner type.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.common.OwnerType;
import com.dradanex.cloudt.system.model.entity.QSysFrontTableCfgDO;
import com.dradanex.cloudt.system.model.entity.SysFrontTableCfgDO;
import com.querydsl.core.Tuple;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;

/**
 * 表格配置
 **/
@Repository
public class FrontTableCfgRepoProc extends BaseRepoProc<SysFrontTableCfgDO> {
    private static final QSysFrontTableCfgDO QDO =
            QSysFrontTableCfgDO.sysFrontTableCfgDO;

    public FrontTableCfgRepoProc() {
        super(QDO);
    }

    /**
     * Writes only the config column of the row with this id, through the base class.
     */
    public void updateConfig(long id, String config) {
        updateValue(QDO.config, config, id);
    }

    /**
     * Matches all three of owner id, type and table code. limit(1) makes fetchOne return one match
     * rather than fail if the triple is stored twice, and null when there is none.
     */
    public Long getId(long ownerId, @NotNull OwnerType ownerType,
                      @NotBlank String tableCode) {
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.ownerId.eq(ownerId)
                        .and(QDO.tableCode.eq(tableCode))
                        .and(QDO.ownerType.eq(ownerType)))
                .limit(1)
                .fetchOne();
    }

    public SysFrontTableCfgDO get(long ownerId, @NotNull OwnerType ownerType,
                                  @NotBlank String tableCode) {
        return jpaQueryFactory.selectFrom(QDO)
                .where(QDO.ownerId.eq(ownerId)
                        .and(QDO.tableCode.eq(tableCode))
                        .and(QDO.ownerType.eq(ownerType)))
                .limit(1)
                .fetchOne();
    }

    /**
     * 查询配置
     *
     * @param ownerIds
     * @param tableCode
     * @return
     */
    public Map<OwnerType, String> queryUserConfig(@NotEmpty Collection<Long> ownerIds,
                                                  @NotBlank String tableCode) {
        List<Tuple> cfgList = jpaQueryFactory.select(QDO.ownerType, QDO.config)
                .from(QDO)
                .where(QDO.ownerId.in(ownerIds).and(QDO.tableCode.eq(tableCode)))
                .fetch();
        // Keyed by owner type alone, so when two owner ids share a type, the row fetched later
        // overwrites the earlier one.
        Map<OwnerType, String> cfgMap = new HashMap<>(4);
        for (Tuple cfg : cfgList) {
            cfgMap.put(cfg.get(QDO.ownerType), cfg.get(QDO.config));
        }
        return cfgMap;
    }
}
