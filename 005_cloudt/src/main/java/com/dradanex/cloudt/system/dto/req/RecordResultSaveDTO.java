/*
 * Carries the outcome reported for one record: success flag, failure reason, success count, file
 * code, tip and timing text; Lombok supplies accessors, builder and constructors.
 */
package com.dradanex.cloudt.system.dto.req;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RecordResultSaveDTO implements Serializable {
    private static final long serialVersionUID = 6357143050948394499L;

    /**
     * Only this field is constrained, so when bean validation runs a null recordId fails with the
     * message shown.
     */
    @NotNull(message = "记录ID为空")
    private Long recordId;

    /**
     * 是否操作成功
     */
    private Boolean success;

    /**
     * 操作失败原因
     */
    private String failMsg;

    /**
     * 操作成功条数
     */
    private Long numSuc;

    /**
     * 文件编号
     */
    private String fileCode;

    /**
     * 自定义提示信息
     */
    private String customTipMsg;

    /**
     * 耗时信息
     */
    private String costTimeInfo;
}
