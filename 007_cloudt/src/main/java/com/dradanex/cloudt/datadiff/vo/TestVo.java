/*
 * Serializable sample bean carrying audit annotations: the class-level name labels the whole
 * object, and each field's label is what data-diff logic can show for it. It mixes scalar,
 * date-time, nested-object and list fields.
 */
package com.dradanex.cloudt.datadiff.vo;

import com.dradanex.cloudt.datadiff.annotation.AuditField;
import com.dradanex.cloudt.datadiff.annotation.AuditObject;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

@Data
@AuditObject(name = "员工信息")
public class TestVo implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 2588133678930173478L;
    @AuditField(fieldZhName = "员工ID")
    private Long id;
    @AuditField(fieldZhName = "员工编号")
    private String code;
    @AuditField(fieldZhName = "入职时间")
    private LocalDateTime joinTime;
    @AuditField(fieldZhName = "是否在职")
    private Boolean served;
    @AuditField(fieldZhName = "生日")
    private LocalDate birthDate;

    /**
     * A nested bean rather than a scalar, so its own fields are compared as a unit.
     */
    @AuditField(fieldZhName = "地址信息对象")
    private Test2Vo test2Vo;

    @AuditField(fieldZhName = "财务信息集合")
    private List<Test3Vo> test3Vos;
}
