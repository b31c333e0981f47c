/*
 * Builds codes from a rule's ordered detail rows by joining fixed text, the current date,
 * zero-padded counter values and caller-supplied runtime values. The public generateCode overloads
 * turn app and rule codes into a rule id. executeGenerateCode then walks the details once, and the
 * nextValue overloads draw counter numbers from the generate service under a lock named after the
 * counter id. For a batch, the last NN detail becomes a placeholder in one template, which
 * produceCodeBatch fills with each number drawn in a single call. Sample generation takes the same
 * path but uses a function that always yields 1, and date formatters are cached in a shared static
 * map.
 */
package com.dradanex.cloudt.system.seq.common;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.LockUtil;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqRuleDtlBO;
import com.dradanex.cloudt.system.seq.service.NextNumGenerateService;
import com.dradanex.cloudt.system.seq.service.SeqNumGenerateService;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StopWatch;
import org.springframework.util.StringUtils;

/**
 * <p>发号器核心工厂类
 * <p>说明：生成发号器编码
 * <p>线程安全：是
 *
 */
@Component
public class SeqNumFactory {

    private static final Logger log = LogManager.getLogger(SeqNumFactory.class);

    /**
     * 时间格式化缓存
     */
    private static final Map<String, DateTimeFormatter> FORMATTER_MAP = new ConcurrentHashMap<>();

    /**
     * Marker left in the batch template where the last NN segment goes; produceCodeBatch swaps
     * each occurrence for one padded number per code.
     */
    private static final String PLACEHOLDER_NEXT_NUMBER = "##{NN}##";

    /**
     * 示例生成使用的下一编号方法，不读取也不递增任何序号
     */
    private static final Function<SysSeqRuleDtlBO, List<Long>> SAMPLE_NEXT_NUMBER = detail -> List.of(1L);

    /**
     * 下一序号生成服务
     */
    @Autowired
    private NextNumGenerateService generateService;

    /**
     * 序号生成的扩展服务
     */
    @Autowired
    private SeqNumGenerateService supportService;

    /**
     * 示例生成
     * <p>警告：该方法用于示例生成，不能实际保存到数据库发号生成中</p>
     *
     * @param ruleId 规则ID
     * @return 示例编码
     */
    public String generateSampleCode(@NotNull Long ruleId, List<String> runtimeValues) {
        // With num 1 there is no placeholder, and SAMPLE_NEXT_NUMBER makes every NN segment pad 1,
        // so width 4 gives "0001". Runtime "NN" segments also get 1, because executeGenerateCode
        // checks for this exact function instance and then touches no counter.
        Assert.notNull(ruleId, "发号规则ID为空");
        List<String> values = executeGenerateCode(ruleId, SAMPLE_NEXT_NUMBER, runtimeValues, 1);
        if (CollUtil.isNotEmpty(values)) {
            return values.get(0);
        }
        return null;
    }

    /**
     * 示例生成
     * <p>警告：该方法用于示例生成，不能实际保存到数据库发号生成中</p>
     *
     * @param appCode     应用编码
     * @param ruleCode    规则编码
     * @param runtimeValues 运行时信息
     * @return 示例编码
     */
    public String generateSampleCode(@NotBlank String appCode, @NotBlank String ruleCode, List<String> runtimeValues) {
        Assert.hasText(appCode, "应用编码为空");
        Assert.hasText(ruleCode, "规则编码为空");
        // A missing rule fails on the Assert below with IllegalArgumentException, whereas the
        // four-argument generateCode throws BusinessException instead.
        Long ruleId = supportService.getRuleIdByCode(appCode, ruleCode);
        Assert.notNull(ruleId, "发号规则不存在");
        return generateSampleCode(ruleId, runtimeValues);
    }

    /**
     * 生成编码
     *
     * @param ruleId      规则ID
     * @param runtimeValues 运行时信息
     * @return 生成的编码
     */
    public String generateCode(@NotNull Long ruleId, List<String> runtimeValues) {
        List<String> values = generateCode(ruleId, runtimeValues, 1);
        if (CollUtil.isNotEmpty(values)) {
            return values.get(0);
        }
        return null;
    }

    /**
     * 生成编码
     *
     * @param ruleId      规则ID
     * @param runtimeValues 运行时信息
     * @param num           需要生成的编码数量
     * @return 生成的编码
     */
    public List<String> generateCode(@NotNull Long ruleId, List<String> runtimeValues,
                                     int num) {
        // The lambda treats each NN detail's pattern as the counter code within its app and draws
        // num values without creating a missing counter. Any NN detail that calls it outside the
        // placeholder path keeps only the first value.
        Assert.notNull(ruleId, "发号规则ID为空");
        StopWatch watch = new StopWatch();
        watch.start();
        List<String> code = executeGenerateCode(ruleId, detail -> {
            try {
                return nextValue(detail.getAppCode(), detail.getNumberPattern(), detail.getNnLen(), num);
            } catch (Exception e) {
                log.error("生成下一编号失败：{}", e.getMessage());
                throw new BusinessException("生成下一编号失败", e);
            }
        }, runtimeValues, num);
        // The measured time covers detail loading, every lock wait and every counter draw for the
        // whole batch.
        watch.stop();
        log.info("发号完成，耗时{}ms", watch.getTotalTimeMillis());
        return code;
    }

    /**
     * 生成编码
     *
     * @param appCode     应用编码
     * @param ruleCode    规则编码
     * @param runtimeValues 运行时信息
     * @return 生成的编码
     */
    public String generateCode(@NotBlank String appCode, @NotBlank String ruleCode, List<String> runtimeValues) {
        List<String> values = generateCode(appCode, ruleCode, runtimeValues, 1);
        if (CollUtil.isNotEmpty(values)) {
            return values.get(0);
        }
        return null;
    }

    /**
     * 生成编码
     *
     * @param appCode       应用编码
     * @param ruleCode      规则编码
     * @param runtimeValues 运行时信息
     * @param num           需要生成的编码数量
     * @return 生成的编码
     */
    public List<String> generateCode(@NotBlank String appCode, @NotBlank String ruleCode,
                                     List<String> runtimeValues, int num) {
        Assert.hasText(appCode, "应用编码为空");
        Assert.hasText(ruleCode, "规则编码为空");
        Long ruleId = supportService.getRuleIdByCode(appCode, ruleCode);
        // Unlike the sample overload, a rule code that resolves to no id raises BusinessException
        // here.
        if (ruleId == null) {
            throw new BusinessException("发号规则不存在");
        }
        return generateCode(ruleId, runtimeValues, num);
    }

    /**
     * 生成下一序号
     *
     * @param nnId  下一序号的ID
     * @param nnLen 补0位长
     * @return 生成的序号
     */
    public Long nextValue(@NotNull Long nnId, Integer nnLen) {
        List<Long> values = nextValue(nnId, nnLen, 1);
        if (CollUtil.isNotEmpty(values)) {
            return values.get(0);
        }
        return null;
    }

    /**
     * 生成下一序号
     *
     * @param nnId  下一序号的ID
     * @param nnLen 补0位长
     * @return 生成的序号
     */
    public List<Long> nextValue(@NotNull Long nnId, Integer nnLen, int num) {
        // Draws for the same counter share the lock name "nv:<id>", so id 42 locks "nv:42", and
        // different ids use different lock names.
        Assert.notNull(nnId, "下一序号的ID为空");
        Assert.isTrue(num > 0, "下一序号的数量不能小于1");
        String lockKey = "nv:" + nnId;
        List<Long> valueList = null;
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        try {
            // The width nnLen is passed through to the service; padding for codes happens
            // separately in preZero.
            valueList = executeByLock(() -> generateService.nextNumber(nnId, nnLen, num), lockKey);
        } catch (InterruptedException e) {
            stopWatch.stop();
            log.error("{}生成下一序号异常：{}，耗时{}ms", nnId, e.getMessage(), stopWatch.getTotalTimeMillis());
            throw new BusinessException("生成下一序号异常", e);
        }
        stopWatch.stop();
        log.info("{}生成下一序号结束，耗时：{}ms", nnId, stopWatch.getTotalTimeMillis());
        // A null or empty result from the service becomes BusinessException, so callers of this
        // method never receive an empty list.
        if (CollectionUtils.isEmpty(valueList)) {
            throw new BusinessException("生成下一序号失败");
        }
        return valueList;
    }

    /**
     * 生成下一序号
     *
     * @param appCode 应用编码
     * @param nnCode  发号器编码
     * @param nnlen   补0位长
     * @return 生成的序号
     */
    public Long nextValue(@NotBlank String appCode, @NotBlank String nnCode, Integer nnlen) {
        return nextValue(appCode, nnCode, nnlen, false);
    }

    /**
     * 生成下一序号
     *
     * @param appCode 应用编码
     * @param nnCode  发号器编码
     * @param nnlen   补0位长
     * @param num     需要生成的数量
     * @return 生成的序号
     */
    public List<Long> nextValue(@NotBlank String appCode, @NotBlank String nnCode, Integer nnlen, int num) {
        return nextValue(appCode, nnCode, nnlen, false, num);
    }

    /**
     * 生成下一序号
     *
     * @param appCode          应用编码
     * @param nnCode           发号器编码
     * @param nnlen            补0位长
     * @param createOnNotExists 如果序号不存在，是否创建
     * @return 生成的序号
     */
    public Long nextValue(@NotBlank String appCode, @NotBlank String nnCode, Integer nnlen,
                          boolean createOnNotExists) {
        List<Long> values = nextValue(appCode, nnCode, nnlen, createOnNotExists, 1);
        if (CollUtil.isNotEmpty(values)) {
            return values.get(0);
        }
        return null;
    }

    /**
     * 生成下一序号
     *
     * @param appCode          应用编码
     * @param nnCode           发号器编码
     * @param nnlen            补0位长
     * @param createOnNotExists 如果序号不存在，是否创建
     * @param num              需要生成的数量
     * @return 生成的序号
     */
    public List<Long> nextValue(@NotBlank String appCode, @NotBlank String nnCode, Integer nnlen,
                                boolean createOnNotExists, int num) {
        Assert.hasText(appCode, "应用编码为空");
        Assert.hasText(nnCode, "下一序号的编码为空");
        // A known counter is drawn at once. An unknown one fails the Assert unless
        // createOnNotExists is true, in which case it is created first and then drawn.
        Long id = supportService.getNextNumberIdByCode(appCode, nnCode);
        if (id != null) {
            return nextValue(id, nnlen, num);
        }
        Assert.isTrue(createOnNotExists, "未找到" + nnCode + "下一序号");
        id = createNextValue(appCode, nnCode);
        return nextValue(id, nnlen, num);
    }

    /**
     * 创建下一序号
     *
     * @param appCode 应用编码
     * @param nnCode  下一序号编码
     * @return 下一序号ID
     */
    private Long createNextValue(String appCode, String nnCode) {
        // The lock is keyed by app and counter code, with a blank app mapped to "def", so app
        // "crm" and code "ORD" lock "crm:nn:ORD". Inside the lock the id is looked up again, so
        // callers that all missed before locking create the counter only once.
        String lockKey = CharSequenceUtil.blankToDefault(appCode, "def") + ":nn:" + nnCode;
        try {
            return executeByLock(() -> {
                Long id = supportService.getNextNumberIdByCode(appCode, nnCode);
                if (id != null) {
                    return id;
                }
                id = generateService.createNextNumberForInit(appCode, nnCode);
                // When creation returns no id, the code falls back to reading it by code. If that
                // is also null, the following nextValue(id, ...) fails its Assert.
                if (id == null) {
                    id = supportService.getNextNumberIdByCode(appCode, nnCode);
                }
                return id;
            }, lockKey);
        } catch (InterruptedException e) {
            log.error("创建下一序号异常：{}", e.getMessage());
            throw new BusinessException("创建下一序号异常", e);
        }
    }

    /**
     * 执行生成
     *
     * @param ruleId             发号器规则ID
     * @param nextNumberFunction 下一编号生成方法
     * @param runtimeValues        运行时信息
     * @param num                生成数量
     * @return 生成的编码
     */
    private List<String> executeGenerateCode(@NonNull Long ruleId,
                                             Function<SysSeqRuleDtlBO, List<Long>> nextNumberFunction,
                                             List<String> runtimeValues, int num) {
        Assert.notNull(ruleId, "发号器规则ID为空");
        Assert.isTrue(num > 0, "发号数量不能小于1");
        // The order of the returned details sets the order of segments in the code, and an empty
        // list stops generation before any counter is drawn.
        List<SysSeqRuleDtlBO> ruleDetails = supportService.getRuleDetailsByRuleId(ruleId);
        Assert.isTrue(!ruleDetails.isEmpty(), "未查询到发号规则配置");
        return executeGenerateCode(ruleId, ruleDetails, nextNumberFunction, runtimeValues, num);
    }

    /**
     * 执行生成
     *
     * @param ruleId             发号器规则ID
     * @param ruleDetails        规则配置明细
     * @param nextNumberFunction 下一编号生成方法
     * @param runtimeValues        运行时信息
     * @param num                生成数量
     * @return 生成的编码
     */
    private List<String> executeGenerateCode(@NonNull Long ruleId,
                                             @NotEmpty List<SysSeqRuleDtlBO> ruleDetails,
                                             Function<SysSeqRuleDtlBO, List<Long>> nextNumberFunction,
                                             List<String> runtimeValues, int num) {
        StringBuilder code = new StringBuilder();
        SysSeqRuleDtlBO lastNextNumberRuleDtl = null;
        // A batch needs at least one NN detail, and only the last one becomes the placeholder.
        // Each earlier NN detail is drawn once, and its single value is shared by all codes in the
        // batch.
        if (num > 1) {
            lastNextNumberRuleDtl = obtainLastNextNumberRuleDtl(ruleDetails);
            Assert.notNull(lastNextNumberRuleDtl, "批量发号失败，未发现递增序号配置");
        }
        // offset moves through runtimeValues in step with the details that are not FS, DP or NN,
        // so values ["A","B"] feed the first two such details in order.
        int offset = 0;
        for (SysSeqRuleDtlBO ruleDetail : ruleDetails) {
            Assert.state(StringUtils.hasText(ruleDetail.getNumberType()), "发号器规则【" + ruleId + "】配置有误，取号类型为空");
            // The time is read once per detail, so two DP segments in one code each format their
            // own reading.
            LocalDateTime now = LocalDateTime.now();
            String pattern = ruleDetail.getNumberPattern();
            SysNumType numType = SysNumType.parse(ruleDetail.getNumberType());
            // parse yields null for a type it does not know, which fails here before any segment
            // is appended.
            Assert.notNull(numType, "未知规则类型：" + ruleDetail.getNumberType());
            switch (numType) {
                case FS:
                    if (!StringUtils.hasText(pattern)) {
                        throw new BusinessException("发号器规则【" + ruleId + "】配置有误，固定值的模式为空");
                    }
                    code.append(pattern);
                    break;
                case DP:
                    if (!StringUtils.hasText(pattern)) {
                        throw new BusinessException("发号器规则【" + ruleId + "】配置有误，日期格式的模式为空");
                    }
                    // Each distinct pattern is compiled once and then reused from the shared map
                    // by all threads; a malformed pattern makes ofPattern throw
                    // IllegalArgumentException.
                    code.append(FORMATTER_MAP.computeIfAbsent(pattern, DateTimeFormatter::ofPattern).format(now));
                    break;
                case NN:
                    Integer len = ruleDetail.getNnLen();
                    if (len == null) {
                        throw new BusinessException("发号器规则【" + ruleId + "】配置有误，自增序号宽度为空");
                    }
                    // Matching is by detail id, so NN details in a batch need non-null ids; the
                    // placeholder is substituted after the loop.
                    if (lastNextNumberRuleDtl != null
                            && lastNextNumberRuleDtl.getId().longValue() == ruleDetail.getId().longValue()) {
                        code.append(PLACEHOLDER_NEXT_NUMBER);
                    } else {
                        List<Long> nextNumbers = nextNumberFunction.apply(ruleDetail);
                        if (CollUtil.isEmpty(nextNumbers)) {
                            throw new BusinessException("生成下一编号失败");
                        }
                        // Only the first drawn value is used, so next 7 with width 5 becomes
                        // "00007".
                        code.append(preZero(nextNumbers.get(0), len));
                    }
                    break;
                default:
                    // When runtime values are absent or used up, the detail adds nothing and
                    // offset stays where it is.
                    if (runtimeValues == null || offset >= runtimeValues.size()) {
                        break;
                    }
                    // A runtime detail whose pattern is "NN" treats the runtime value as a counter
                    // code and creates that counter if it is missing. For example, value "INV"
                    // with width 3 and next number 12 appends "012".
                    if (CharSequenceUtil.equals("NN", pattern)) {
                        len = ruleDetail.getNnLen();
                        if (len == null) {
                            throw new BusinessException("发号器规则【" + ruleId + "】配置有误，自增序号宽度为空");
                        }
                        String nnCode = runtimeValues.get(offset);
                        Long nextNumber = null;
                        try {
                            nextNumber = nextNumberFunction == SAMPLE_NEXT_NUMBER ? Long.valueOf(1L)
                                    : nextValue(ruleDetail.getAppCode(), nnCode, len, true);
                        } catch (Exception e) {
                            log.error("生成下一编号失败：{}", e.getMessage());
                            throw new BusinessException("生成下一编号失败", e);
                        }
                        code.append(preZero(nextNumber, len));
                    } else {
                        // Any other runtime detail appends its value as given, with no padding or
                        // checking.
                        code.append(runtimeValues.get(offset));
                    }
                    offset++;
            }
        }
        // Without a placeholder the code is already complete and is returned as the only element.
        if (lastNextNumberRuleDtl == null) {
            return List.of(code.toString());
        }
        return produceCodeBatch(code.toString(), lastNextNumberRuleDtl, nextNumberFunction);
    }

    /**
     * 批量生产编码
     *
     * @param code               未生成的编码
     * @param ruleDtl            规则明细
     * @param nextNumberFunction 生成下一编号方法
     * @return 编码
     */
    private List<String> produceCodeBatch(String code, SysSeqRuleDtlBO ruleDtl,
                                          Function<SysSeqRuleDtlBO, List<Long>> nextNumberFunction) {
        // The function is called once for the whole batch, and the number of codes equals the
        // number of values it returns. For example, template "PO##{NN}##" with width 3 and values
        // [5,6,7] gives PO005, PO006 and PO007. The sample function returns one value, so a sample
        // batch yields one code whatever num is.
        List<Long> nextNumberList = nextNumberFunction.apply(ruleDtl);
        Assert.notEmpty(nextNumberList, "生成下一编号失败");
        List<String> codeList = new ArrayList<>();
        for (Long nextNumber : nextNumberList) {
            codeList.add(code.replace(PLACEHOLDER_NEXT_NUMBER, preZero(nextNumber, ruleDtl.getNnLen())));
        }
        return codeList;
    }

    /**
     * 获取最后一个下一序号的规则明细
     *
     * @param ruleDetails 规则明细列表
     * @return 规则
     */
    private SysSeqRuleDtlBO obtainLastNextNumberRuleDtl(List<SysSeqRuleDtlBO> ruleDetails) {
        // Scanning from the end means the first NN match is the last NN detail in rule order.
        for (int i = ruleDetails.size() - 1; i >= 0; i--) {
            SysSeqRuleDtlBO dtl = ruleDetails.get(i);
            if (SysNumType.NN.name().equals(dtl.getNumberType())) {
                return dtl;
            }
        }
        return null;
    }

    /**
     * 补0
     *
     * @param val 值
     * @param len 补0后的长度
     * @return 字符串
     */
    private String preZero(long val, int len) {
        // A width of zero or less is rejected. Longer values are not cut, so 12345 with width 3
        // stays "12345".
        Assert.isTrue(len > 0, "宽度必须大于0");
        String format = "%0" + len + "d";
        return String.format(format, val);
    }

    /**
     * 加锁执行
     *
     * @param supplier 执行方法
     * @param lockName 锁名称
     * @param <T>      执行方法返回值类型
     * @return 返回值
     * @throws InterruptedException 中断异常
     */
    private <T> T executeByLock(Supplier<T> supplier, String lockName) throws InterruptedException {
        // All locking goes through LockUtil with a 30-minute duration and the "too many requests"
        // message; how both are applied is decided inside LockUtil.
        return LockUtil.executeByLock(lockName, supplier, Duration.ofMinutes(30), "当前请求量过大，请稍后再试");
    }

}
