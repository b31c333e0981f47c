/*
 * Manages payment terms: stored rows keyed by a code and a validity period, where the periods of
 * one code are kept from overlapping. Every create and update passes its terms through
 * validDateProcessing. That method normalizes each period to whole days, checks the code and
 * dates, loads the stored rows with the same codes, and asks getValidProcessList to trim, split or
 * delete-flag the overlapping ones. The resulting list, with adjusted stored rows ahead of each
 * new term, is saved with one saveAll. Each write method ends by clearing the payment-term cache,
 * while the read methods query through the repository or its Querydsl projection.
 */
package com.dradanex.cloudt.comm.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dradanex.cloudt.comm.convert.ComPaymentTermConvert;
import com.dradanex.cloudt.comm.entity.ComPaymentTermDO;
import com.dradanex.cloudt.comm.entity.QComPaymentTermDO;
import com.dradanex.cloudt.comm.repo.ComPaymentTermRepo;
import com.dradanex.cloudt.comm.repo.ComPaymentTermRepoProc;
import com.dradanex.cloudt.comm.vo.param.ComPaymentTermQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.comm.vo.save.ComPaymentTermSaveVO;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.cacheable.SysCachePaymentTermRpcService;
import com.dradanex.cloudt.system.service.IComPaymentTermService;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Slf4j
@Service
@RequiredArgsConstructor
public class ComPaymentTermServiceImpl implements IComPaymentTermService {

    /**
     * Spring Data repository used for saves, deletes, id lookups and the Querydsl predicate lookup
     * in updateDeleteFlag.
     */
    private final ComPaymentTermRepo comPaymentTermRepo;
    /**
     * Supplies the JPAQuery projected into ComPaymentTermRespVO that the code lookups and the
     * overlap check narrow with where clauses, plus the paging and RPC DTO queries.
     */
    private final ComPaymentTermRepoProc comPaymentTermRepoProc;

    /**
     * Injected by field rather than through the Lombok constructor; clearCache calls it after
     * every write method below.
     */
    @Autowired
    private SysCachePaymentTermRpcService cachePaymentTermRpcService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createOne(ComPaymentTermSaveVO paymentTerm) {
        paymentTerm.setId(null); //新增时不能带有主键ID
        // 支付条款编码 & 生效日期 唯一处理
        List<ComPaymentTermSaveVO> paymentTermSaveVOs = validDateProcessing(Collections.singletonList(paymentTerm));
        // Copies that keep a stored id update that row and copies with a null id are inserted, all
        // in this one transaction, so any failure rolls the whole set back.
        comPaymentTermRepo.saveAll(paymentTermSaveVOs.stream()
                .map(ComPaymentTermConvert.INSTANCE::saveVOToDO).collect(Collectors.toList()));
        clearCache();
        // The result is the constant 0, not the id of the saved row.
        return 0L;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> createBatch(List<ComPaymentTermSaveVO> list) {
        // Ids are cleared for the whole list before any element is processed, so each element is
        // inserted rather than merged into an existing row.
        list.forEach(i -> i.setId(null));

        // 支付条款编码 & 生效日期 唯一处理
        list.forEach(i -> {
            // Each element goes through validDateProcessing and saveAll on its own, one call per
            // element, inside the same transaction, so a failure on a later element also rolls
            // back the earlier ones.
            List<ComPaymentTermSaveVO> paymentTermSaveVOs = validDateProcessing(Collections.singletonList(i));
            comPaymentTermRepo.saveAll(paymentTermSaveVOs.stream()
                    .map(ComPaymentTermConvert.INSTANCE::saveVOToDO).collect(Collectors.toList()));
        });
        clearCache();
        // Returns an empty list rather than the created ids.
        return Collections.EMPTY_LIST;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(ComPaymentTermSaveVO paymentTerm) {
        // A missing id ends with BusinessException before any date processing, and the cache is
        // left untouched.
        if (!comPaymentTermRepo.existsById(paymentTerm.getId())) {
            throw new BusinessException("数据不存在");
        }
        // 支付条款编码 & 生效日期 唯一处理
        List<ComPaymentTermSaveVO> paymentTermSaveVOs = validDateProcessing(Collections.singletonList(paymentTerm));
        // getValidProcessList skips the stored row whose id equals the edited one, so only other
        // periods of the same code are trimmed around it.
        comPaymentTermRepo.saveAll(paymentTermSaveVOs.stream()
                .map(ComPaymentTermConvert.INSTANCE::saveVOToDO).collect(Collectors.toList()));
        clearCache();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteOne(Long id) {
        if (!comPaymentTermRepo.existsById(id)) {
            throw new BusinessException("数据不存在");
        }
        // A physical delete, unlike updateDeleteFlag, which only sets the flag.
        comPaymentTermRepo.deleteById(id);
        clearCache();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<Long> paymentTermIdList) {
        // Ids with no stored row are skipped silently; an empty input deletes nothing but still
        // clears the cache.
        List<ComPaymentTermDO> delList = new ArrayList<>();
        // The stored entity for each id is loaded, and deleteAll removes those entities.
        paymentTermIdList.forEach(i -> comPaymentTermRepo.findById(i).ifPresent(delList::add));
        comPaymentTermRepo.deleteAll(delList);
        clearCache();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateDeleteFlag(Long id) {
        QComPaymentTermDO paymentTermDO = QComPaymentTermDO.comPaymentTermDO;
        // Matches only the given id while its flag is null or 0; an already flagged or missing id
        // finds nothing and nothing is saved, though the cache is still cleared.
        Predicate predicate = paymentTermDO.deleteFlag.isNull().or(paymentTermDO.deleteFlag.eq(0));
        predicate = ExpressionUtils.and(predicate, paymentTermDO.id.eq(id));
        Optional<ComPaymentTermDO> comPaymentTermDO = comPaymentTermRepo.findOne(predicate);
        comPaymentTermDO.ifPresent(c -> {
            // The row stays in the table with flag 1.
            c.setDeleteFlag(1);
            comPaymentTermRepo.save(c);
        });
        clearCache();
    }

    @Override
    public PagingVO<ComPaymentTermRespVO> search(ComPaymentTermQueryParamVO queryParam) {
        return comPaymentTermRepoProc.pageForMng(queryParam);
    }

    @Override
    public ComPaymentTermRespVO getCodeOne(String code) {
        // Null when no row has the code; findCodeOne decides which row is returned.
        return findCodeOne(code).orElse(null);
    }

    @Override
    public ComPaymentTermRespVO getIdOne(Long id) {
        return findIdOne(id).orElse(null);
    }

    @Override
    public Optional<ComPaymentTermRespVO> findCodeOne(String paymentTermCode) {
        QComPaymentTermDO paymentTerm = QComPaymentTermDO.comPaymentTermDO;
        JPAQuery<ComPaymentTermRespVO> jpaQuery = comPaymentTermRepoProc.select();
        jpaQuery.where(paymentTerm.ptCode.eq(paymentTermCode));
        // fetchFirst returns the first matching row, also when one code is stored with several
        // validity periods.
        return Optional.ofNullable(jpaQuery.fetchFirst());
    }

    @Override
    public List<ComPaymentTermRespVO> findCodeBatch(List<String> paymentTermCodes) {
        // Null or empty input returns a new empty list without querying, which also avoids an
        // empty IN clause.
        if (paymentTermCodes == null || paymentTermCodes.isEmpty()) {
            return new ArrayList<>();
        }
        QComPaymentTermDO paymentTerm = QComPaymentTermDO.comPaymentTermDO;
        JPAQuery<ComPaymentTermRespVO> jpaQuery = comPaymentTermRepoProc.select();
        // Every stored period of each code is returned, so one code can appear several times.
        jpaQuery.where(paymentTerm.ptCode.in(paymentTermCodes));
        return jpaQuery.fetch();
    }

    @Override
    public Optional<ComPaymentTermRespVO> findIdOne(Long paymentTermId) {
        QComPaymentTermDO paymentTerm = QComPaymentTermDO.comPaymentTermDO;
        JPAQuery<ComPaymentTermRespVO> jpaQuery = comPaymentTermRepoProc.select();
        jpaQuery.where(paymentTerm.id.eq(paymentTermId));
        // An id with no row yields null from fetchOne, hence an empty Optional.
        return Optional.ofNullable(jpaQuery.fetchOne());
    }

    @Override
    public List<ComPaymentTermRespVO> findIdBatch(List<Long> idList) {
        return comPaymentTermRepo.findAllById(idList).stream().map(paymentTermDO -> {
            ComPaymentTermRespVO comPaymentTermVO = new ComPaymentTermRespVO();
            // Spring's BeanUtils copies only properties whose names and types match in both
            // classes, unlike list(), which uses ComPaymentTermConvert; ids with no row are simply
            // absent from the result.
            BeanUtils.copyProperties(paymentTermDO, comPaymentTermVO);
            return comPaymentTermVO;
        }).collect(Collectors.toList());
    }

    @Override
    public List<ComPaymentTermRespVO> list() {
        // No filter is applied, so rows flagged deleted are included.
        return comPaymentTermRepo.findAll().stream()
                .map(ComPaymentTermConvert.INSTANCE::doToVO).collect(Collectors.toList());
    }

    @Override
    public List<ComPaymentTermRpcDTO> findPaymentTermRpcDtoByParam(ComPaymentTermRpcDtoParam param) {
        return comPaymentTermRepoProc.findRpcDtoByParam(param);
    }

    /**
     * 删除缓存
     *
     */
    private void clearCache() {
        cachePaymentTermRpcService.clearCache();
    }

    /**
     * 新增/更新前的有效日期处理
     * <p>如果有重叠账期，更新旧账期失效日，如无重叠不做处理</p>
     */

    private List<ComPaymentTermSaveVO> validDateProcessing(List<ComPaymentTermSaveVO> paymentTermList) {
        List<ComPaymentTermSaveVO> result = Collections.synchronizedList(new ArrayList<>());
        // Mutates the caller's objects: validFrom moves to 00:00:00 and validTo to 23:59:59 of
        // their dates, so periods compare as whole days; a null date here throws
        // NullPointerException.
        paymentTermList.parallelStream().forEach(i -> {
            i.setValidFrom(LocalDateTime.of(i.getValidFrom().toLocalDate(), LocalTime.of(0,0,0)));
            i.setValidTo(LocalDateTime.of(i.getValidTo().toLocalDate(), LocalTime.of(23,59,59)));
        });
        // After normalization a one-day term passes the isBefore check, since 00:00:00 is before
        // 23:59:59; only a validTo date earlier than the validFrom date is rejected.
        paymentTermList.forEach(i -> {
            // 支付条件编码不能为空校验
            if (CharSequenceUtil.isBlank(i.getPtCode())) {
                throw new BusinessException("数据错误，支付条款不能为空");
            }
            // 生效日期不能在失效日期之后校验
            if (!i.getValidFrom().isBefore(i.getValidTo())) {
                throw new BusinessException("数据错误，失效日期不能在生效日期之前");
            }
        });
        // The query filters only by code, so every stored period of these codes comes back,
        // whatever its dates.
        List<String> ptCodes = paymentTermList.stream().map(ComPaymentTermSaveVO::getPtCode).distinct().collect(Collectors.toList());
        // 根据接收到的编码集合去数据库查询回同编码的账期
        QComPaymentTermDO paymentTerm = QComPaymentTermDO.comPaymentTermDO;
        JPAQuery<ComPaymentTermRespVO> jpaQuery = comPaymentTermRepoProc.select();
        List<ComPaymentTermRespVO> paymentTermVOList = jpaQuery.where(paymentTerm.ptCode.in(ptCodes)).fetch();
        // 如无重叠账期，返回转换后的原集合
        if (CollectionUtils.isEmpty(paymentTermVOList)) {
            // When no stored row has any of the codes, the caller's list is returned itself,
            // carrying the normalized times.
            return paymentTermList;
        }
        // 有重叠编码时更新过期时间，需先同编码存量数据更新失效时间，并将存量数据与新增数据一并返回
        for (ComPaymentTermSaveVO paymentTermSaveVO : paymentTermList) {
            // 查询出所有重复编码的存量数据
            List<ComPaymentTermRespVO> paymentTermVOS = paymentTermVOList.stream().filter(i -> paymentTermSaveVO.getPtCode().equals(i.getPtCode())).collect(Collectors.toList());
            // 存量数据为空时直接添加进集合
            if (CollectionUtils.isEmpty(paymentTermVOS)) {
                result.add(paymentTermSaveVO);
                continue;
            }
            // 存量数据不为空时，使用生效过期数据处理方法
            List<ComPaymentTermSaveVO> validProcessList = getValidProcessList(paymentTermSaveVO, paymentTermVOS);
            // 将预处理后的数据全部添加进返回集合
            result.addAll(validProcessList);
        }
        // For each input term in order, result holds its adjusted stored rows followed by the term
        // itself.
        return result;
    }

    /**
     * 生效失效日期预处理
     * @param newVO 新账期
     * @param paymentTermVOS 存量重复编码账期数组
     */
    private List<ComPaymentTermSaveVO> getValidProcessList(ComPaymentTermSaveVO newVO, List<ComPaymentTermRespVO> paymentTermVOS){
        // 创建新的存放最终结果的数组
        List<ComPaymentTermSaveVO> result = new ArrayList<>();
        // Each stored period of the same code falls into one case: no overlap is skipped; one
        // starting earlier is trimmed or split; one starting on or after the new start is flagged
        // deleted or moved past the new end.
        for (ComPaymentTermRespVO oldVO : paymentTermVOS) {
            // The stored row being updated is replaced by the new term itself.
            if (oldVO.getId().equals(newVO.getId())) {
                // On create newVO's id is null, so this never matches; on update it drops the
                // stored version of the edited row, which newVO replaces.
                continue;
            }
            // 无交集时不处理
            if (oldVO.getValidTo().isBefore(newVO.getValidFrom()) || oldVO.getValidFrom().isAfter(newVO.getValidTo())) {
                // Example: old days 1–9 and new days 10–20 do not overlap, since 23:59:59 of day 9
                // is before 00:00 of day 10; sharing even one day counts as overlap.
                continue;
            }
            // 有交集时需处理新旧支付条款生效失效时间问题
            // 旧生效日期小于新生效日期
            if (oldVO.getValidFrom().isBefore(newVO.getValidFrom())) {
                // 旧失效日期小于新失效日期
                if (oldVO.getValidTo().isBefore(newVO.getValidTo()) || oldVO.getValidTo().isEqual(newVO.getValidTo())) {
                    // 根据原有数据创建新数据
                    ComPaymentTermSaveVO oldPaymentTerm = new ComPaymentTermSaveVO();
                    // Example: old days 1–15, new days 10–20: the copy keeps the old id and ends
                    // on day 9 at 23:59:59, so saving it shortens the stored row.
                    BeanUtil.copyProperties(oldVO, oldPaymentTerm);
                    // 新数据失效日期等于新数据生效日期递减一天
                    oldPaymentTerm.setValidTo(LocalDateTime.of(LocalDate.from(newVO.getValidFrom().minusDays(1)), LocalTime.of(23, 59, 59)));
                    // 将新的旧数据添加
                    result.add(oldPaymentTerm);
                    continue;
                }
                // Example: old days 1–30, new days 10–20: the stored row keeps its id and is
                // flagged deleted, and two id-less copies are inserted for days 1–9 and days
                // 21–30.
                if (oldVO.getValidTo().isAfter(newVO.getValidTo())) {
                    // 分别根据原有数据创建出3个数据
                    ComPaymentTermSaveVO beforeOldPaymentTerm = new ComPaymentTermSaveVO();
                    ComPaymentTermSaveVO afterOldPaymentTerm = new ComPaymentTermSaveVO();
                    ComPaymentTermSaveVO oldPaymentTerm = new ComPaymentTermSaveVO();
                    // 复制数据
                    BeanUtil.copyProperties(oldVO, oldPaymentTerm);
                    BeanUtil.copyProperties(oldVO, beforeOldPaymentTerm);
                    BeanUtil.copyProperties(oldVO, afterOldPaymentTerm);
                    // 第一个数据失效日期等于新数据生效日期递减一天
                    beforeOldPaymentTerm.setValidTo(LocalDateTime.of(LocalDate.from(newVO.getValidFrom().minusDays(1)), LocalTime.of(23, 59, 59)));
                    // 第二个数据生效日期等于新数据失效日期递增一天
                    afterOldPaymentTerm.setValidFrom(LocalDateTime.of(LocalDate.from(newVO.getValidTo().plusDays(1)), LocalTime.MIN));
                    // 原存量数据标记为删除
                    oldVO.setDeleteFlag(1);
                    // 新增时两边数据设置为ID为NULL用于新增
                    beforeOldPaymentTerm.setId(null);
                    afterOldPaymentTerm.setId(null);
                    // 原始数据设置为已删除
                    oldPaymentTerm.setDeleteFlag(1);
                    // This flagged copy carries the saved deletion; the oldVO.setDeleteFlag above
                    // only changes the query result in memory.
                    result.add(oldPaymentTerm);
                    result.add(beforeOldPaymentTerm);
                    result.add(afterOldPaymentTerm);
                    continue;
                }
            }
            // 旧生效日期不小于新生效日期
            if (oldVO.getValidFrom().isAfter(newVO.getValidFrom()) || oldVO.getValidFrom().isEqual(newVO.getValidFrom())) {
                // 旧失效日期小于新失效日期
                if (oldVO.getValidTo().isBefore(newVO.getValidTo()) || oldVO.getValidTo().isEqual(newVO.getValidTo())) {
                    // 根据原有参数创建一个新参数存放原有数据
                    ComPaymentTermSaveVO oldPaymentTerm = new ComPaymentTermSaveVO();
                    // Example: old days 12–18 inside new days 10–20: the whole stored row is
                    // flagged deleted under its own id.
                    BeanUtil.copyProperties(oldVO,oldPaymentTerm);
                    // 此做法为删除旧账期
                    oldPaymentTerm.setDeleteFlag(1);
                    result.add(oldPaymentTerm);
                }
                if (oldVO.getValidTo().isAfter(newVO.getValidTo())) {
                    // 根据原有参数创建一个新参数存放原有数据
                    ComPaymentTermSaveVO oldPaymentTerm = new ComPaymentTermSaveVO();
                    // Example: old days 15–30, new days 10–20: the stored row keeps its id and now
                    // starts on day 21 at 00:00.
                    BeanUtil.copyProperties(oldVO,oldPaymentTerm);
                    // 旧数据生效日期等于新数据失效日期递增一天
                    oldPaymentTerm.setValidFrom(LocalDateTime.of(LocalDate.from(newVO.getValidTo().plusDays(1)), LocalTime.MIN));
                    result.add(oldPaymentTerm);
                }
            }
        }
        // The new term is added after all adjustments to stored rows, even when none overlapped.
        result.add(newVO);
        return result;
    }

}
