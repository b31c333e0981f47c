/*
 * Querydsl lookups of a message template's channel configs. It lists configs by template id or by
 * template code through the base class, and maps each send type code to its config id for one
 * template.
 */
package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.message.entity.QSysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;
import com.querydsl.core.types.Predicate;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class SysMsgTemplateConfigRepoProc extends BaseRepoProc<SysMsgTemplateConfigDO> {

    private static final QSysMsgTemplateConfigDO QDO = QSysMsgTemplateConfigDO.sysMsgTemplateConfigDO;

    public SysMsgTemplateConfigRepoProc() {
        super(QDO);
    }

    /**
     * 根据消息模板ID查询配置
     *
     * @param templateId 模板ID
     * @return 配置列表，一定不为null
     */
    public List<SysMsgTemplateConfigDO> listByTemplateId(long templateId) {
        // Matches on templateId through the base class value lookup.
        return super.getListByValue(QDO.templateId, templateId);
    }

    /**
     * 根据消息模板代码查询配置
     *
     * @param templateCode 模板代码
     * @return 配置列表，一定不为null
     */
    public List<SysMsgTemplateConfigDO> listByTemplateCode(String templateCode) {
        return super.getListByValue(QDO.templateCode, templateCode);
    }


    /**
     * 根据消息模板ID查询配置的ID及发送类型代码映射
     *
     * @param templateId 消息模板ID
     * @param enabled    是否启用
     * @return 配置ID及发送类型映射，一定不为null
     */
    public Map<String, Long> getIdsByTemplateId(long templateId, Boolean enabled) {
        // Filters by template and by the sendTypeSwitch value before projecting only id and
        // sendTypeCode.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.templateId, templateId)
                .andEq(QDO.sendTypeSwitch, enabled)
                .build();
        // Rows with a null or blank sendTypeCode are dropped before keying. With duplicate codes
        // the first id fetched wins, and the query sets no order: e.g. (5, EMAIL), (7, EMAIL), (9,
        // blank) give {EMAIL=5} when fetched in that order.
        return super.jpaQueryFactory.select(QDO.id, QDO.sendTypeCode)
                .from(QDO)
                .where(predicate)
                .fetch()
                .stream()
                .filter(t -> StringUtils.hasText(t.get(QDO.sendTypeCode)))
                .collect(Collectors.toMap(
                        t -> t.get(QDO.sendTypeCode),
                        t -> t.get(QDO.id),
                        (t1, t2) -> t1
                ));
    }

}
