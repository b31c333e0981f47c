/*
 * Answers message template lookups by template code. Each lookup delegates to a BaseRepoProc
 * helper using fields of the generated query type QSysMsgTemplateDO.
 */
package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.message.entity.QSysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;

import org.springframework.stereotype.Repository;

/**
 * 消息模板
 */
@Repository
public class SysMsgTemplateRepoProc extends BaseRepoProc<SysMsgTemplateDO> {
    /**
     * Shared static query root; its templateCode and templateName paths build every condition in
     * this class.
     */
    private static final QSysMsgTemplateDO QDO = QSysMsgTemplateDO.sysMsgTemplateDO;

    /**
     * Binds the base repository to this entity's query root.
     */
    public SysMsgTemplateRepoProc() {
        super(QDO);
    }

    /**
     * 模板编码是否已存在
     *
     * @param templateCode 模板编码
     * @return 是否存在
     */
    public boolean existsTemplateCode(String templateCode) {
        return super.exists(QDO.templateCode, templateCode);
    }

    /**
     * 根据模板编码获取模板ID
     *
     * @param templateCode 模板编码
     * @return 模板ID，不存在时为null
     */
    public Long getIdByTemplateCode(String templateCode) {
        return super.getIdByValue(QDO.templateCode, templateCode);
    }

    /**
     * 根据模板编码获取模板名称
     *
     * @param templateCode 模板编码
     * @return 模板名称，不存在时为null
     */
    public String getNameByTemplateCode(String templateCode) {
        // Selects templateName where templateCode equals the given code.
        return super.getValueByValue(QDO.templateName, QDO.templateCode, templateCode);
    }
}
