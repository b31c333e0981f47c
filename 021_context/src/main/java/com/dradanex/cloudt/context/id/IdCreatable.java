package com.dradanex.cloudt.context.id;

import java.io.Serializable;

/**
 * ID创建者
 */
public interface IdCreatable<T extends Serializable> {

  /**
   * 创建ID
   * @return ID
   */
  T create();
}
