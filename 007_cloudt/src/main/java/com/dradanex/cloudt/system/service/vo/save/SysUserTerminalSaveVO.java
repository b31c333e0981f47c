/*
 * Request body naming a user and the terminals to keep; as a Set, it cannot hold the same terminal
 * twice.
 */
package com.dradanex.cloudt.system.service.vo.save;

import com.dradanex.cloudt.common.constant.Terminal;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

/**
 * The terminals to keep for a user.
 */
@Data
public class SysUserTerminalSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userId;
    private Set<Terminal> terminals;
}
