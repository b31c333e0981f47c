package com.dradanex.cloudt.basic.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.basic.model.entity.QYstDemoDO;
import com.dradanex.cloudt.basic.model.entity.YstDemoDO;
import com.dradanex.cloudt.basic.model.vo.query.YstDemoQueryVO;
import com.dradanex.cloudt.basic.rpc.param.query.YstDemoQueryDTO;
import com.dradanex.cloudt.common.base.PagingVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.StringExpression;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class YstDemoRepoProc extends BaseRepoProc<YstDemoDO> {
    private static final QYstDemoDO QDO = QYstDemoDO.ystDemoDO;

    protected YstDemoRepoProc() {
        super(QDO);
    }

    /**
     * 根据主键id更新启用状态
     *
     * @param id     主键
     * @param enable 标记
     * @return 是否有记录被更新
     */
    public boolean updateEnabled(long id, boolean enable) {
        // The id is a primitive long, so a null Long from a caller fails with NullPointerException
        // before any update.
        return super.updateValue(QDO.enabled, enable, id);
    }

    /**
     * 根据编号更新启用状态
     *
     * @param code   编号
     * @param enable 标记
     * @return 是否有记录被更新
     */
    public boolean updateEnabled(@NotBlank String code, boolean enable) {
        return super.updateValueByValue(QDO.enabled, enable, QDO.code, code);
    }

    /**
     * 是否存在指定编号
     *
     * @param code 编号
     * @return 是否存在
     */
    public boolean existsCode(@NotBlank String code) {
        // Used before inserts and code changes to reject duplicates; the check and the later save
        // are separate queries.
        return super.exists(QDO.code, code);
    }

    /**
     * 根据编号查询
     *
     * @param code 编号
     * @return YstDemoDO
     */
    public YstDemoDO getByCode(@NotBlank String code) {
        return super.getOneByValue(QDO.code, code);
    }

    /**
     * 分页查询
     * 默认按加入时间降序
     *
     * @param queryVO queryVO
     * @return 查询分页列表
     */
    public PagingVO<YstDemoDO> pageForMng(YstDemoQueryVO queryVO) {
        // Keyword matches code or name; results come newest joinTime first.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.code, queryVO.getCode())
                .andLike(QDO.name, queryVO.getName())
                .andLike(new StringExpression[]{QDO.code, QDO.name}, queryVO.getKeyword())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .andBetween(QDO.joinTime, queryVO.getJoinTimeStart(), queryVO.getJoinTimeEnd())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest(), QDO.joinTime.desc());
    }

    public List<YstDemoDO> queryList(YstDemoQueryDTO queryDTO) {
        // Conditions are ANDed, so id and ids together narrow rather than widen the result;
        // disabled records are never returned.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.id, queryDTO.getId())
                .andIn(QDO.id, queryDTO.getIds())
                .andEq(QDO.code, queryDTO.getCode())
                .andEq(QDO.enabled, true) // 有效
                .build();
        return super.getList(predicate);
    }
}
