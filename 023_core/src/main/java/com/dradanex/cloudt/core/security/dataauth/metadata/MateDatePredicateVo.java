package com.dradanex.cloudt.core.security.dataauth.metadata;

import com.dradanex.cloudt.system.vo.SysBizDataConstraintVO;
import com.querydsl.core.types.Predicate;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * jpa元数据返回结果
 **/
@Data
@Builder
public class MateDatePredicateVo implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 9026111218058372650L;

    /**
     * 动态拼接后的对象
     */
    private Predicate jpaPredicate;

    /**
     * 系统业务数据约束集合
     */
    private List<SysBizDataConstraintVO> sysBizDataConstraintVOS;
}
