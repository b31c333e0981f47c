/*
 * Carries one approval decision on a process instance; Lombok @Data generates accessors, and bean
 * validation rejects a missing instance ID, action or user ID.
 */
package com.dortera.workflow.payload;

import com.dortera.workflow.enums.ApproveAction;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class ApprovePayload {

  @NotBlank(message = "流程实例ID")
  private String procInstId;

  @NotNull(message = "审批动作不能为空")
  private ApproveAction action;

  @NotNull(message = "当前用户ID不能为空")
  private Long currentUserId;

  private String backTaskId;

  private String comment;
}
