/*
 * The two decisions an approver can make, each with a label.
 */
package com.dortera.workflow.enums;

public enum ApproveAction {
  AGREE("同意"), REJECT("拒绝");

  private String desc;

  ApproveAction(String desc) {
    this.desc = desc;
  }

  public String getDesc() {
    return desc;
  }
}
