/*
 * Wraps a set of process instance IDs, so a duplicate ID appears only once; the of factory stores
 * the given set through the setter.
 */
package com.dortera.workflow.payload;

import lombok.Data;

import java.util.HashSet;

@Data
public class CurrentTaskInfosPayload {

  private HashSet<String> procInstIds;

  public static CurrentTaskInfosPayload of(HashSet<String> procInstIds) {
    CurrentTaskInfosPayload payload = new CurrentTaskInfosPayload();
    payload.setProcInstIds(procInstIds);
    return payload;
  }
}
