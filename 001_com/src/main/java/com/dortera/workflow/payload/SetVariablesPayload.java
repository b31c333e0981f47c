/*
 * Pairs a process instance ID with a map of variables keyed by name; the of factory stores the
 * given map reference through the Lombok setter.
 */
package com.dortera.workflow.payload;

import lombok.Data;

import java.util.HashMap;

@Data
public class SetVariablesPayload {

  private String procInstId;

  private HashMap<String, Object> variables;

  public static SetVariablesPayload of(String procInstId, HashMap<String, Object> variables) {
    SetVariablesPayload payload = new SetVariablesPayload();
    payload.setProcInstId(procInstId);
    payload.setVariables(variables);
    return payload;
  }
}
