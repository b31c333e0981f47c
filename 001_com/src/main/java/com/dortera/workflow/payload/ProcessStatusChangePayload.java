/*
 * Describes a status change of one process instance: its tenant, instance ID, definition key,
 * ProcInstStatus, business key and an attached comment.
 */
package com.dortera.workflow.payload;

import com.dortera.workflow.CommentInfo;
import com.dortera.workflow.enums.ProcInstStatus;
import lombok.Data;

@Data
public class ProcessStatusChangePayload {

  private String tenantId;

  private String procInstId;

  private String procDefKey;

  private ProcInstStatus procInstStatus;

  private String businessKey;

  private CommentInfo commentInfo;

  /**
   * Sets every field in parameter order and performs no validation, so any null argument stays
   * null in the payload.
   */
  public static ProcessStatusChangePayload of(
      String tenantId,
      String procInstId,
      String procDefKey,
      ProcInstStatus procInstStatus,
      String businessKey,
      CommentInfo commentInfo) {

    ProcessStatusChangePayload payload = new ProcessStatusChangePayload();
    payload.setTenantId(tenantId);
    payload.setProcInstId(procInstId);
    payload.setProcDefKey(procDefKey);
    payload.setProcInstStatus(procInstStatus);
    payload.setBusinessKey(businessKey);
    payload.setCommentInfo(commentInfo);

    return payload;
  }
}
