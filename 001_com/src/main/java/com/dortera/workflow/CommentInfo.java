/*
 * Serializable holder pairing an approval comment's text with the action type it was made under;
 * Lombok generates accessors, equals and hashCode.
 */
package com.dortera.workflow;

import com.dortera.workflow.enums.ActionType;

import java.io.Serializable;

import lombok.Data;

/**
 * 审批意见（批注）
 */
@Data
public class CommentInfo implements Serializable {
    private static final long serialVersionUID = 2976250383207617311L;

    /**
     * 操作类型
     */
    private ActionType actionType;

    /**
     * 意见内容
     */
    private String comment;
}
