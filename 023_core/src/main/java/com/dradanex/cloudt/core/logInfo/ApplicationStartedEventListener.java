/*
 * Copies logging context values (application name, port, Kafka URI, group name and local IP) into
 * the SLF4J MDC during Spring Boot startup so log appenders can read them. Spring asks
 * supportsEventType and supportsSourceType whether to deliver an event. onApplicationEvent then
 * reads the Spring property sources when the environment is prepared. For every delivered event it
 * also calls loadSystemEnvironment, which overwrites those MDC keys with any non-empty OS
 * environment variables. The LOG_ constants are the shared MDC keys, the APP_ constants the
 * property names looked up, and the APP_D_ constants the upper-case environment variable
 * fallbacks.
 */
package com.dradanex.cloudt.core.logInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationEnvironmentPreparedEvent;
import org.springframework.boot.context.event.ApplicationFailedEvent;
import org.springframework.boot.context.event.ApplicationPreparedEvent;
import org.springframework.boot.context.event.ApplicationStartingEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.GenericApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.core.ResolvableType;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.PropertySource;

/**
 * 项目运行环境变量加载
 * 定义Log的动态变量 Appender读取
 */
@Deprecated(forRemoval = true)
public class ApplicationStartedEventListener implements GenericApplicationListener {


    private final static Logger log = LoggerFactory.getLogger(ApplicationStartedEventListener.class);

    /**
     * Ten steps after the highest precedence, so this listener runs ahead of most ordered
     * listeners and the MDC is filled before later startup logging.
     */
    public static final int DEFAULT_ORDER = Ordered.HIGHEST_PRECEDENCE + 10;
    /**
     * Only these event classes or their subclasses pass supportsEventType; other Spring events
     * never reach onApplicationEvent.
     */
    private static Class<?>[] eventTypes = {ApplicationStartingEvent.class, ApplicationEnvironmentPreparedEvent.class,
            ApplicationPreparedEvent.class, ContextClosedEvent.class, ApplicationFailedEvent.class};

    /**
     * Events are accepted only when their source is a SpringApplication or an ApplicationContext,
     * or a subtype of either.
     */
    private static Class<?>[] sourceTypes = {SpringApplication.class, ApplicationContext.class};
    /**
     * MDC keys under which the values are stored; appenders must read them by exactly these names.
     */
    public static final String LOG_KAFKAURI = "kafkaUri";
    public static final String LOG_APPNAME = "appName";
    public static final String LOG_PORT = "port";
    public static final String LOG_GROUPNAME = "groupName";

    /**
     * 从项目配置文件
     */
    public static final String APP_KAFKAURI = "log4j2.kafka.uri";
    /**
     * Also reused by loadSystemEnvironment as the first environment variable name it tries, before
     * the matching APP_D_ name.
     */
    public static final String APP_APPNAME = "spring.application.name";
    public static final String APP_PORT = "server.port";
    public static final String APP_GROUPNAME = "log4j2.logext.groupName";

    /**
     * 从项目环境变量取
     */
    public static final String APP_D_KAFKAURI = "LOG4J2_KAFKA_URI";
    /**
     * Upper-case variable names, tried only when the dotted name from the APP_ group is absent or
     * empty in the OS environment.
     */
    public static final String APP_D_APPNAME = "SPRING_APPLICATION_NAME";
    public static final String APP_D_PORT = "SERVER_PORT";
    public static final String APP_D_GROUPNAME = "LOG4J2_LOGEXT_GROUPNAME";

    /**
     * Runs for each supported event, but only ApplicationEnvironmentPreparedEvent reads property
     * sources and the IP. The environment-variable pass runs every time and comes last, so its
     * values replace anything taken from application.yml.
     */
    @Override
    public void onApplicationEvent(ApplicationEvent event) {
        log.info("----------------------log4j上下文环境变量加载----------------------------");
        if (event instanceof ApplicationEnvironmentPreparedEvent) {
            ApplicationEnvironmentPreparedEvent thisEvent = (ApplicationEnvironmentPreparedEvent) event;
            ConfigurableEnvironment environment = thisEvent.getEnvironment();
            // Property sources are visited in the environment's iteration order, and a later match
            // overwrites an earlier MDC entry, so the last source visited that holds a key leaves
            // its value.
            for (PropertySource<?> propertySource : environment.getPropertySources()) {
                //日志记录spring.application.name、server.port、kafka地址、分组名
                if (propertySource.getName().contains("applicationConfig: [classpath:/config/application.yml]")) {
                    log.info("---------------------- 变量读取 application.yml----------------------------" + propertySource.getProperty(APP_APPNAME));
                    if (propertySource.containsProperty(ApplicationStartedEventListener.APP_APPNAME)) {
                        String value = propertySource.getProperty(APP_APPNAME).toString();
                        if(value != null){
                            MDC.put(ApplicationStartedEventListener.LOG_APPNAME,value);
                        }
                    }
                    log.info("---------------------- 变量读取 application.yml----------------------------" + propertySource.getProperty(APP_PORT));
                    if (propertySource.containsProperty(ApplicationStartedEventListener.APP_PORT)) {
                        // Read as Object and converted with toString, since a YAML port such as
                        // 8080 can arrive as a number rather than a String.
                        Object value = propertySource.getProperty(APP_PORT);
                        if(value != null){
                            MDC.put(ApplicationStartedEventListener.LOG_PORT,value.toString());
                        }
                    }
                    log.info("---------------------- 变量读取 application.yml----------------------------" + propertySource.getProperty(APP_KAFKAURI));
                    if (propertySource.containsProperty(ApplicationStartedEventListener.APP_KAFKAURI)) {
                        String value = (String)propertySource.getProperty(ApplicationStartedEventListener.APP_KAFKAURI);
                        MDC.put(ApplicationStartedEventListener.LOG_KAFKAURI,value);
                    }
                    log.info("---------------------- 变量读取 application.yml----------------------------" + propertySource.getProperty(APP_GROUPNAME));
                    if (propertySource.containsProperty(ApplicationStartedEventListener.APP_GROUPNAME)) {
                        String value = (String)propertySource.getProperty(ApplicationStartedEventListener.APP_GROUPNAME);
                        MDC.put(ApplicationStartedEventListener.LOG_GROUPNAME,value);
                    }
                } else if (propertySource.getName().contains("applicationConfig:")) {
                    // Any other source whose name contains "applicationConfig:" contributes only
                    // the Kafka URI.
                    log.info("---------------------- 变量读取 applicationConfig：----------------------------" + propertySource.getProperty(ApplicationStartedEventListener.APP_KAFKAURI));
                    if (propertySource.containsProperty(ApplicationStartedEventListener.APP_KAFKAURI)) {
                        String value = (String)propertySource.getProperty(APP_KAFKAURI);
                        MDC.put(ApplicationStartedEventListener.LOG_KAFKAURI,value);
                    }
                }
            }
            // getLocalHostAddress returns an empty string on failure, and isNotBlank rejects it,
            // so the "ip" key is written only after a successful lookup.
            String localHostAddress = getLocalHostAddress();
            if(StringUtils.isNotBlank(localHostAddress)){
                MDC.put("ip",localHostAddress);
            }
        }
        //system配置
        loadSystemEnvironment();
        log.info("----------------------log4j上下文环境变量加载end----------------------------");
    }

    /**
     * 环境变量读取
     */
    private void loadSystemEnvironment(){
        // Each value is looked up first under the dotted APP_ name, then under the APP_D_ name,
        // and is written only if it is non-null and non-empty. For example, with only
        // SERVER_PORT=9090 set, the port key becomes "9090" and replaces any yml port.
        String kafkaUriEnv=System.getenv().get(ApplicationStartedEventListener.APP_KAFKAURI);//kafka
        String groupNameEnv=System.getenv().get(ApplicationStartedEventListener.APP_GROUPNAME);
        String appNameEnv=System.getenv().get(ApplicationStartedEventListener.APP_APPNAME);
        String portEnv=System.getenv().get(ApplicationStartedEventListener.APP_PORT);
        log.info("---------------------- system系统环境变量读取 kafkaUriEnv ----------------------------" + kafkaUriEnv);
        log.info("---------------------- system系统环境变量读取 kafkaUriEnv ----------------------------" + groupNameEnv);
        log.info("---------------------- system系统环境变量读取 appNameEnv ----------------------------" + appNameEnv);
        log.info("---------------------- system系统环境变量读取 appPort ----------------------------" + portEnv);
        if(kafkaUriEnv != null && kafkaUriEnv.length() > 0){
            MDC.put(ApplicationStartedEventListener.LOG_KAFKAURI,kafkaUriEnv);
        }else{
            kafkaUriEnv = System.getenv().get(ApplicationStartedEventListener.APP_D_KAFKAURI);//kafka
            if(kafkaUriEnv != null && kafkaUriEnv.length() > 0){
                MDC.put(ApplicationStartedEventListener.LOG_KAFKAURI,kafkaUriEnv);
            }
        }
        if(groupNameEnv != null && groupNameEnv.length() > 0){
            MDC.put(ApplicationStartedEventListener.LOG_GROUPNAME,groupNameEnv);
        }else{
            groupNameEnv = System.getenv().get(ApplicationStartedEventListener.APP_D_GROUPNAME);
            if(groupNameEnv != null && groupNameEnv.length() > 0){
                MDC.put(ApplicationStartedEventListener.LOG_GROUPNAME,groupNameEnv);
            }
        }
        if(appNameEnv != null && appNameEnv.length() > 0){
            MDC.put(ApplicationStartedEventListener.LOG_APPNAME,appNameEnv);
        }else{
            appNameEnv = System.getenv().get(ApplicationStartedEventListener.APP_D_APPNAME);
            if(appNameEnv != null && appNameEnv.length() > 0){
                MDC.put(ApplicationStartedEventListener.LOG_APPNAME,appNameEnv);
            }
        }
        if(portEnv != null && portEnv.length() > 0){
            MDC.put(ApplicationStartedEventListener.LOG_PORT,portEnv);
        }else{
            portEnv = System.getenv().get(ApplicationStartedEventListener.APP_D_PORT);
            if(portEnv != null && portEnv.length() > 0){
                MDC.put(ApplicationStartedEventListener.LOG_PORT,portEnv);
            }
        }
    }


    @Override
    public int getOrder() {
        return DEFAULT_ORDER;
    }

    /**
     * Matches on the raw class of the event type; a type without a raw class gives null, which
     * isAssignableToAny answers with false.
     */
    @Override
    public boolean supportsEventType(ResolvableType resolvableType) {
        return isAssignableToAny(resolvableType.getRawClass(), eventTypes);
    }

    @Override
    public boolean supportsSourceType(Class<?> sourceType) {
        return isAssignableToAny(sourceType, sourceTypes);
    }

    /**
     * Returns true at the first target that is the same class as type or a supertype of it. For
     * example, ApplicationEnvironmentPreparedEvent matches itself in eventTypes, while a null type
     * returns false without any check.
     */
    private boolean isAssignableToAny(Class<?> type, Class<?>... targets) {
        if (type != null) {
            for (Class<?> target : targets) {
                if (target.isAssignableFrom(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取IP
     * @return 本机IP地址，获取失败时返回空字符串
     */
    private static String getLocalHostAddress() {
        InetAddress ia = null;
        try {
            ia = InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return "";
        }
        // Returns the textual address form, for example a dotted IPv4 string.
        String localip = ia.getHostAddress();
        return localip;
    }
}
