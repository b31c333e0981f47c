/*
 * Message for the deletion of an application menu, carrying only the menu code on top of
 * BaseMessage.
 */
package com.dradanex.cloudt.system.dto.mq;

import com.dradanex.boot.mq.common.BaseMessage;
import lombok.Getter;
import lombok.Setter;

/**
 * 应用菜单的删除消息
 *
 */
@Getter
@Setter
public class SysMenuDeleteMessage extends BaseMessage {

    private static final long serialVersionUID = -8233622849215637991L;

    private String menuCode;

    public SysMenuDeleteMessage() {}

    public SysMenuDeleteMessage(String menuCode) {
        this.menuCode = menuCode;
    }

    @Override
    public String getBusinessKey() {
        // Returns the same empty business key for every instance, whatever menuCode holds.
        return "";
    }
}
