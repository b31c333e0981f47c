/*
 * Deletes and queries the receivers attached to a message template. The two list methods project
 * rows straight into MsgTemplateReceiverBO beans rather than loading entities. They share one
 * projection and differ only in whether templateConfigId also filters.
 */
package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.message.bo.MsgTemplateReceiverBO;
import com.dradanex.cloudt.system.modules.message.entity.QSysMsgTemplateReceiverDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateReceiverDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SysMsgTemplateReceiverRepoProc extends BaseRepoProc<SysMsgTemplateReceiverDO> {

    private static final QSysMsgTemplateReceiverDO QDO = QSysMsgTemplateReceiverDO.sysMsgTemplateReceiverDO;

    public SysMsgTemplateReceiverRepoProc() {
        super(QDO);
    }

    /**
     * 删除消息模板的接收人
     *
     * @param templateId 消息模板ID
     */
    public void deleteByTemplateId(long templateId) {
        // Removes every receiver row of the template through the base class.
        super.deleteByValue(QDO.templateId, templateId);
    }

    /**
     * 查询消息模板的接收人
     *
     * @param templateId 消息模板ID
     * @return 接收人列表
     */
    public List<MsgTemplateReceiverBO> listByTemplateId(long templateId) {
        // Returns the template's receivers across all its configs.
        return super.jpaQueryFactory.select(qBeanReceiverBO())
                .from(QDO)
                .where(QDO.templateId.eq(templateId))
                .fetch();
    }

    /**
     * 查询消息模板的接收人
     *
     * @param templateId       消息模板ID
     * @param templateConfigId 消息模板配置ID
     * @return 接收人列表
     */
    public List<MsgTemplateReceiverBO> listByTemplateIdAndConfigId(long templateId, long templateConfigId) {
        return super.jpaQueryFactory.select(qBeanReceiverBO())
                .from(QDO)
                .where(QDO.templateId.eq(templateId)
                        .and(QDO.templateConfigId.eq(templateConfigId)))
                .fetch();
    }

    /**
     * 获取接收人投影结果
     */
    private QBean<MsgTemplateReceiverBO> qBeanReceiverBO() {
        // Projections.bean fills the BO by the property names templateConfigId, receiverType,
        // receiverId and sortNo, so renaming either side breaks the mapping. Neither query orders
        // by sortNo; it is only carried as a value.
        return Projections.bean(
                MsgTemplateReceiverBO.class,
                QDO.templateConfigId,
                QDO.receiverType,
                QDO.receiverId,
                QDO.sortNo
        );
    }


}
