/*
 * States a process instance can report, from not submitted through deleted, each with a display
 * label.
 */
package com.dortera.workflow.enums;

public enum ProcInstStatus {
  NOTSUBMIT("未提交"),
  APPROVING("审批中"),
  APPROVED("审批通过"),
  REJECTED("审批拒绝"),
  INVALID("作废"),
  INTERRUPT("中断执行"),
  DELETE("删除");

  private String desc;

  ProcInstStatus(String desc) {
    this.desc = desc;
  }

  public String getDesc() {
    return desc;
  }
}
