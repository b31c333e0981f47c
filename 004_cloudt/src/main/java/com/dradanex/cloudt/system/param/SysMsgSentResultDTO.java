/*
 * Holds the result of a batch message send: a record ID plus the recipients split into those who
 * have viewed it and those still to view it, each given by user ID and by account.
 */
package com.dradanex.cloudt.system.param;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p>
 *   批量发送消息结果
 * </p>
 *
 */
@Data
public class SysMsgSentResultDTO implements Serializable {

    private static final long serialVersionUID = 6569614529719786573L;

    private String recordId;

    private List<String> viewedUserIds;

    private List<String> viewedUserAccounts;

    private List<String> toViewUserIds;

    private List<String> toViewUserAccounts;

}
