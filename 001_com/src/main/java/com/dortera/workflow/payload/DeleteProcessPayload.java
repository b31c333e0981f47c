/*
 * Holds a process instance ID with an accompanying comment; the static of factory fills both
 * fields through the Lombok-generated setters.
 */
package com.dortera.workflow.payload;

import lombok.Data;

@Data
public class DeleteProcessPayload {

  private String procInstId;

  private String comment;

  public static DeleteProcessPayload of(String procInstId, String comment) {
    DeleteProcessPayload payload = new DeleteProcessPayload();
    payload.setProcInstId(procInstId);
    payload.setComment(comment);
    return payload;
  }
}
