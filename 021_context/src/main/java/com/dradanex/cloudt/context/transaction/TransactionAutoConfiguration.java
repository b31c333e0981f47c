/*
 * Builds, only when the dortera.transaction.enable property is "true", a transaction interceptor
 * that picks transaction settings from the invoked method's name, and an advisor that applies it
 * to methods matched by the configured AspectJ execution pointcut. buildNameMap turns the built-in
 * and configured prefixes into "prefix*" patterns. Each pattern maps to either a read-write
 * REQUIRED attribute or a read-only SUPPORTS attribute, and "*" is the read-only catch-all. The
 * advisor pairs the pointcut with an interceptor from transactionInterceptor, which uses the
 * injected transaction manager and TransactionProperties.
 */
package com.dradanex.cloudt.context.transaction;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.annotation.Aspect;
import org.springframework.aop.Advisor;
import org.springframework.aop.aspectj.AspectJExpressionPointcut;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.interceptor.NameMatchTransactionAttributeSource;
import org.springframework.transaction.interceptor.RollbackRuleAttribute;
import org.springframework.transaction.interceptor.RuleBasedTransactionAttribute;
import org.springframework.transaction.interceptor.TransactionAttribute;
import org.springframework.transaction.interceptor.TransactionInterceptor;

/**
 * 微服务事务管理器，按需，非全局
 */
@Aspect
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = TransactionProperties.CONFIG_PREFIX, name = "enable", havingValue = "true")
@EnableConfigurationProperties(TransactionProperties.class)
@EnableTransactionManagement
public class TransactionAutoConfiguration {

    /**
     * Built-in write prefixes, merged into the configured required set so they map to the REQUIRED
     * attribute unless the same prefix is also in the read-only set; e.g. "saveOrder" matches
     * "save*".
     */
    private final Set<String> writeMethodPrefixes = Set.of(
            "add", "insert", "create", "submit",
            "upsert", "update", "modify", "edit", "save", "delete", "remove", "batch", "set", "exec", "import"
    );
    /**
     * Built-in read prefixes, merged into the configured read-only set; any name starting with
     * "is", such as "issueTicket", is read-only unless a longer write pattern also matches.
     */
    private final Set<String> readMethodPrefixes = Set.of(
            "get", "find", "query", "list", "page", "select", "count", "is", "exists", "all", "export");

    private final PlatformTransactionManager transactionManager;
    private final TransactionProperties transactionProperties;

    public TransactionAutoConfiguration(PlatformTransactionManager transactionManager,
                                        TransactionProperties transactionProperties) {
        this.transactionManager = transactionManager;
        this.transactionProperties = transactionProperties;
    }

    /**
     * Spring's NameMatchTransactionAttributeSource prefers an exact name and otherwise the longest
     * matching pattern, so "existsById" uses "exists*" and only names matching no prefix fall back
     * to "*".
     */
    @Bean("txAdvice")
    public TransactionInterceptor transactionInterceptor() {
        NameMatchTransactionAttributeSource source = new NameMatchTransactionAttributeSource();
        source.setNameMap(buildNameMap());

        TransactionInterceptor interceptor = new TransactionInterceptor();
        interceptor.setTransactionManager(transactionManager);
        interceptor.setTransactionAttributeSource(source);
        return interceptor;
    }

    /**
     * The default pointcut becomes "execution(* com.dradanex..service..impl.*ServiceImpl.*(..))",
     * so the property must hold only the inside of an execution designator.
     */
    @Bean("transactionAdviceAdvisor")
    public Advisor transactionAdviceAdvisor() {
        //定义切点，哪些类需要处理
        AspectJExpressionPointcut pointcut = new AspectJExpressionPointcut();
        //expression表达式是aspectj的表达式
        pointcut.setExpression("execution(" + transactionProperties.getPointcut() + ")");
        // With proxyBeanMethods = false this is a plain call: it builds a second interceptor
        // instead of returning the "txAdvice" bean and runs buildNameMap again; the prefix
        // collections are Sets, so the second run adds no duplicates.
        return new DefaultPointcutAdvisor(pointcut, transactionInterceptor());
    }

    private Map<String, TransactionAttribute> buildNameMap() {
        final RuleBasedTransactionAttribute readonlyAttribute = new RuleBasedTransactionAttribute();
        readonlyAttribute.setReadOnly(true);
        // SUPPORTS makes a read-only method join an active transaction when called inside one, and
        // run without one otherwise.
        readonlyAttribute.setPropagationBehavior(Propagation.SUPPORTS.value());

        final RuleBasedTransactionAttribute requiredAttribute = new RuleBasedTransactionAttribute();
        requiredAttribute.setReadOnly(false);
        requiredAttribute.setPropagationBehavior(Propagation.REQUIRED.value());
        // The Duration is truncated to whole seconds, e.g. 30s gives 30 and 1500ms gives 1.
        requiredAttribute.setTimeout((int) transactionProperties.getTimeout().toSeconds());
        // Rolls back on any Exception, checked ones included, not only on runtime exceptions and
        // errors.
        requiredAttribute.getRollbackRules().add(new RollbackRuleAttribute(Exception.class));

        Set<String> requiredMethodPrefix = transactionProperties.getRequiredMethodPrefix();
        // Adds into the Set held by TransactionProperties itself, so after startup the properties
        // bean also contains the built-in prefixes.
        requiredMethodPrefix.addAll(writeMethodPrefixes);
        // Removing "*" keeps a configured wildcard from becoming the "**" pattern, which matches
        // every name and, being longer, would outrank the "*" catch-all.
        requiredMethodPrefix.remove("*");
        Set<String> readonlyMethodPrefix = transactionProperties.getReadonlyMethodPrefix();
        readonlyMethodPrefix.addAll(readMethodPrefixes);
        readonlyMethodPrefix.remove("*");

        Map<String, TransactionAttribute> nameMap = new HashMap<>(64);

        // Prefixes are trimmed first, so " save " yields "save*".
        for (String prefix : requiredMethodPrefix) {
            nameMap.put(prefix.trim() + "*", requiredAttribute);
        }

        // Runs after the write loop, so a prefix present in both sets ends up read-only.
        for (String prefix : readonlyMethodPrefix) {
            nameMap.put(prefix.trim() + "*", readonlyAttribute);
        }

        // Any name matching no prefix, e.g. "process", gets the read-only SUPPORTS attribute.
        nameMap.put("*", readonlyAttribute);
        return nameMap;
    }

}
