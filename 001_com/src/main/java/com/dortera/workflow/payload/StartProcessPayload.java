/*
 * Holds the inputs for starting a process: definition key and business key, both required by
 * validation, plus optional instance name, variables, comment, starter and tenant IDs.
 */
package com.dortera.workflow.payload;

import lombok.Data;

import java.util.HashMap;

import javax.validation.constraints.NotBlank;

@Data
public class StartProcessPayload {

  @NotBlank(message = "流程定义Key不能为空")
  private String processDefinitionKey;

  private String procInstName;

  @NotBlank(message = "业务主键不能为空")
  private String businessKey;

  private HashMap<String, Object> variables;

  private String comment;

  private String starterId;

  private String tenantId;

  /**
   * Sets only four fields; comment, starterId and tenantId stay null until set separately.
   */
  public static StartProcessPayload of(
      String processDefinitionKey,
      String procInstName,
      String businessKey,
      HashMap<String, Object> variables) {

    StartProcessPayload payload = new StartProcessPayload();
    payload.setProcessDefinitionKey(processDefinitionKey);
    payload.setProcInstName(procInstName);
    payload.setBusinessKey(businessKey);
    payload.setVariables(variables);

    return payload;
  }
}
