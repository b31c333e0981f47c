/*
 * Serves the operations view with read-only facts about the running instance, each endpoint
 * building its result fresh on every call and wrapping it in ApiResult.ok. Version and runtime
 * data come from system properties, jar manifests and the platform MXBeans. Configuration comes
 * from the shared ConfigurableEnvironment, and class, bean and thread-pool lookups go through the
 * shared ApplicationContext. Nothing is cached between calls, so the endpoints can be called in
 * any order. Memory figures are turned into whole-megabyte strings by megabytes before runtimeInfo
 * returns them.
 */
package com.dradanex.boot.core.support.common;

import com.dradanex.boot.core.support.common.param.ServiceInstanceClassInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceThreadInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceThreadPoolInfo;
import com.dradanex.cloudt.common.base.ApiResult;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.boot.SpringBootVersion;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.EnumerablePropertySource;
import org.springframework.http.MediaType;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务实例信息的提供方：本服务的版本、运行时、配置、类、线程与线程池
 */
@RestController
@RequestMapping(value = "/secRpc/cloudt/serviceClient", produces = MediaType.APPLICATION_JSON_VALUE)
public class ServiceInstanceProvider implements ServiceInstanceClient {

    /**
     * Used to find the application class for the project version, to list the beans of a looked-up
     * class, and to collect thread-pool beans.
     */
    private final ApplicationContext applicationContext;
    /**
     * Source of the active profiles, single property lookups and the ordered list of property
     * sources.
     */
    private final ConfigurableEnvironment environment;

    public ServiceInstanceProvider(ApplicationContext applicationContext, ConfigurableEnvironment environment) {
        this.applicationContext = applicationContext;
        this.environment = environment;
    }

    /**
     * With withProperties false, the system properties, environment variables and property sources
     * stay null, and only versions, runtime data and profiles are filled.
     */
    @Override
    public ApiResult<ServiceInstanceInfo> getServiceInstanceInfo(boolean withProperties) {
        ServiceInstanceInfo info = new ServiceInstanceInfo();
        info.setJavaVersion(System.getProperty("java.version"));
        info.setSpringBootVersion(SpringBootVersion.getVersion());
        // Reads the Implementation-Version from the manifest of the jar holding this class, so it
        // is null when the class is loaded from a plain class directory.
        info.setCloudtBootVersion(ServiceInstanceProvider.class.getPackage().getImplementationVersion());
        // Looks at every bean annotated with SpringBootApplication, unwraps proxy subclasses with
        // getUserClass so the real class's package is read, and takes the first non-null manifest
        // version, else null.
        info.setProjectVersion(applicationContext.getBeansWithAnnotation(org.springframework.boot.autoconfigure.SpringBootApplication.class)
                .values().stream().map(t -> ClassUtils.getUserClass(t).getPackage().getImplementationVersion())
                .filter(v -> v != null).findFirst().orElse(null));
        info.setRuntimeInfo(runtimeInfo());
        info.setActiveProfiles(environment.getActiveProfiles());
        if (withProperties) {
            // Collected into a TreeMap so keys come back sorted; the merge function keeps the
            // first value if two keys share the same string form.
            info.setSysProperties(new TreeMap<>(System.getProperties().entrySet().stream()
                    .collect(Collectors.toMap(e -> e.getKey().toString(), e -> e.getValue(), (a, b) -> a))));
            // Copied into a TreeMap so variable names come back sorted.
            info.setSysEnv(new TreeMap<>(System.getenv()));
            List<ServiceInstanceInfo.PropertySource> sources = new ArrayList<>();
            // Iterates in the environment's precedence order, so an earlier source wins over a
            // later one for the same property name.
            for (org.springframework.core.env.PropertySource<?> source : environment.getPropertySources()) {
                ServiceInstanceInfo.PropertySource ps = new ServiceInstanceInfo.PropertySource();
                ps.setName(source.getName());
                ps.setSourceName(source.getClass().getName());
                // Only enumerable sources can list their names; other sources are reported with
                // name and class only, leaving properyMap null.
                if (source instanceof EnumerablePropertySource) {
                    // LinkedHashMap keeps the source's own name order, and a name whose value is
                    // null is still listed.
                    Map<String, Object> values = new LinkedHashMap<>();
                    for (String name : ((EnumerablePropertySource<?>) source).getPropertyNames()) {
                        values.put(name, source.getProperty(name));
                    }
                    ps.setProperyMap(values);
                }
                sources.add(ps);
            }
            info.setPropertySources(sources);
        }
        return ApiResult.ok(info);
    }

    @Override
    public ApiResult<Object> getProperty(String propertyName) {
        // An unknown name gives a successful result with null data rather than a failure.
        return ApiResult.ok(environment.getProperty(propertyName));
    }

    @Override
    public ApiResult<ServiceInstanceClassInfo> getClass(String className) {
        ServiceInstanceClassInfo info = new ServiceInstanceClassInfo();
        // Existence is checked against this class's loader, so a class visible only to another
        // loader reports as missing.
        ClassLoader classLoader = ServiceInstanceProvider.class.getClassLoader();
        info.setExists(ClassUtils.isPresent(className, classLoader));
        // When the class is absent, jarVersion and beanList stay null and only exists is set, to
        // false.
        if (Boolean.TRUE.equals(info.getExists())) {
            Class<?> clazz = ClassUtils.resolveClassName(className, classLoader);
            Package pkg = clazz.getPackage();
            info.setJarVersion(pkg == null ? null : pkg.getImplementationVersion());
            // Matches beans whose type is the class or any subtype, so an interface name lists
            // every implementing bean.
            info.setBeanList(Arrays.asList(applicationContext.getBeanNamesForType(clazz)));
        }
        return ApiResult.ok(info);
    }

    @Override
    public ApiResult<List<ServiceInstanceThreadInfo>> getThreadsInfo() {
        ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
        List<ServiceInstanceThreadInfo> threads = new ArrayList<>();
        // Live Thread objects keyed by id, used only for priority; duplicate ids keep the first
        // entry.
        Map<Long, Thread> liveThreads = Thread.getAllStackTraces().keySet().stream()
                .collect(Collectors.toMap(Thread::getId, t -> t, (a, b) -> a));
        // The two false flags leave locked monitors and synchronizers out of the dump; lockName is
        // still filled for a thread waiting on a lock.
        for (ThreadInfo threadInfo : threadBean.dumpAllThreads(false, false)) {
            ServiceInstanceThreadInfo info = new ServiceInstanceThreadInfo();
            info.setThreadName(threadInfo.getThreadName());
            info.setThreadId(threadInfo.getThreadId());
            info.setLockName(threadInfo.getLockName());
            info.setDaemon(threadInfo.isDaemon());
            info.setInNative(threadInfo.isInNative());
            info.setSuspended(threadInfo.isSuspended());
            info.setThreadState(threadInfo.getThreadState());
            Thread thread = liveThreads.get(threadInfo.getThreadId());
            // Prefers the live Thread's priority and falls back to the dump's value when the
            // thread exited after the id map was built.
            info.setPriority(thread == null ? threadInfo.getPriority() : thread.getPriority());
            // Each frame is copied into the serializable element type; lineNumber is negative when
            // the frame has no line information, as for native methods.
            info.setStackTrace(Arrays.stream(threadInfo.getStackTrace()).map(e -> {
                ServiceInstanceThreadInfo.StackTraceElement element = new ServiceInstanceThreadInfo.StackTraceElement();
                element.setDeclaringClass(e.getClassName());
                element.setMethodName(e.getMethodName());
                element.setFileName(e.getFileName());
                element.setLineNumber(e.getLineNumber());
                return element;
            }).collect(Collectors.toList()));
            threads.add(info);
        }
        return ApiResult.ok(threads);
    }

    @Override
    public ApiResult<List<ServiceInstanceThreadPoolInfo>> getThreadPoolsInfo() {
        // TreeMap keyed by bean name, so pools come back sorted by name.
        Map<String, ThreadPoolExecutor> executors = new TreeMap<>();
        // Spring task executors are unwrapped to their inner ThreadPoolExecutor; the false, false
        // flags skip non-singleton beans and avoid eagerly creating lazy or factory-made beans.
        applicationContext.getBeansOfType(ThreadPoolTaskExecutor.class, false, false)
                .forEach((name, executor) -> executors.put(name, executor.getThreadPoolExecutor()));
        // Plain ThreadPoolExecutor beans are added second, so one under a name already present
        // would replace the unwrapped executor.
        applicationContext.getBeansOfType(ThreadPoolExecutor.class, false, false).forEach(executors::put);

        List<ServiceInstanceThreadPoolInfo> pools = new ArrayList<>();
        executors.forEach((name, executor) -> {
            ServiceInstanceThreadPoolInfo info = new ServiceInstanceThreadPoolInfo();
            info.setThreadPoolName(name);
            info.setCoreSize(executor.getCorePoolSize());
            info.setMaxSize(executor.getMaximumPoolSize());
            info.setCurrentSize(executor.getPoolSize());
            info.setActiveCount(executor.getActiveCount());
            info.setLargestPoolSize(executor.getLargestPoolSize());
            info.setTaskCount(executor.getTaskCount());
            info.setCompletedTaskCount(executor.getCompletedTaskCount());
            info.setQueueType(executor.getQueue().getClass().getName());
            info.setQueueSize(executor.getQueue().size());
            info.setQueueRemainingCapacity(executor.getQueue().remainingCapacity());
            // Capacity is current size plus free space: a queue holding 30 with 70 remaining
            // reports 100, a SynchronousQueue reports 0, and an unbounded LinkedBlockingQueue
            // reports Integer.MAX_VALUE.
            info.setQueueCapacity(executor.getQueue().size() + executor.getQueue().remainingCapacity());
            info.setRejectHandlerType(executor.getRejectedExecutionHandler().getClass().getName());
            info.setAllowCoreThreadTimeOut(executor.allowsCoreThreadTimeOut());
            // Converted to whole seconds, so a 500 ms keep-alive shows as 0.
            info.setKeepAliveTime(executor.getKeepAliveTime(TimeUnit.SECONDS));
            pools.add(info);
        });
        return ApiResult.ok(pools);
    }

    /**
     * startTime is epoch milliseconds and uptime is milliseconds since that start.
     */
    private ServiceInstanceInfo.RuntimeInfo runtimeInfo() {
        Runtime runtime = Runtime.getRuntime();
        RuntimeMXBean runtimeBean = ManagementFactory.getRuntimeMXBean();
        ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
        ServiceInstanceInfo.RuntimeInfo info = new ServiceInstanceInfo.RuntimeInfo();
        info.setMaxMemory(megabytes(runtime.maxMemory()));
        info.setTotalMemory(megabytes(runtime.totalMemory()));
        info.setFreeMemory(megabytes(runtime.freeMemory()));
        // Heap still usable is the room the heap may grow into plus the free part of what is
        // committed, e.g. max 4096MB, total 1024MB and free 200MB give 3272MB.
        info.setUsableMemory(megabytes(runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()));
        info.setProcessors(runtime.availableProcessors());
        info.setJvmArgs(runtimeBean.getInputArguments());
        info.setStartTime(runtimeBean.getStartTime());
        info.setUptime(runtimeBean.getUptime());
        info.setLoadedClassCount((long) ManagementFactory.getClassLoadingMXBean().getLoadedClassCount());
        info.setThreadCount((long) threadBean.getThreadCount());
        info.setPeakThreadCount((long) threadBean.getPeakThreadCount());
        return info;
    }

    /**
     * Integer division truncates, so 1610612736 bytes gives "1536MB" and anything under one
     * mebibyte gives "0MB".
     */
    private static String megabytes(long bytes) {
        return bytes / 1024 / 1024 + "MB";
    }
}
