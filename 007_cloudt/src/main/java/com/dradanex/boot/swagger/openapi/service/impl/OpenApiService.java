/*
 * Builds an OpenAPI model from the handlers Spring MVC has registered: both public entry points go
 * through generate, which walks the handler map in a fixed order, filters handlers by package
 * prefix or by an explicit controller set, and turns each into one Operation shared by all its
 * paths and HTTP methods. Handlers with a business-operation annotation are also grouped per
 * business object code into nested maps, to which the controller's business-object annotation can
 * add the entity's fields. The helpers are static and hold no state, so each call builds a fresh
 * document.
 */
package com.dradanex.boot.swagger.openapi.service.impl;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.swagger.openapi.model.BusinessObjectOperationInfo;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;
import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.Paths;
import io.swagger.v3.oas.models.info.Info;
import io.swagger.v3.oas.models.tags.Tag;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 生成本服务的OpenApi文档
 * <p>
 * 文档来自Spring MVC登记的接口：路径、请求方法、摘要（{@link ApiOperation}）、标签（{@link Api}）。
 * 信息的扩展中x-Service为应用编码（spring.application.name）。
 * 带{@link BusinessObjectOperation}的接口在操作扩展x-BusinessObject-Operation中给出业务操作；
 * 文档扩展x-BusinessObjects按业务对象编码给出业务对象（{@link BusinessObject}）、其实体字段及业务操作。
 */
@Service
public class OpenApiService {

    /**
     * Default filter: only handlers whose controller class name starts with this prefix are
     * documented; the trailing dot keeps look-alike package names out.
     */
    private static final String SERVICE_PACKAGE = "com.dradanex.";

    private final ApplicationContext applicationContext;

    public OpenApiService(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * 本服务全部接口的OpenApi文档
     */
    public OpenAPI generateOpenApi() {
        return generate(null);
    }

    /**
     * 指定controller的OpenApi文档
     *
     * @param controllers controller对象
     */
    public OpenAPI generateOpenApi(Object... controllers) {
        // Classes are unwrapped from CGLIB proxies so they equal the unwrapped bean types compared
        // in generate; an empty array gives an empty set, which matches no handler.
        Set<Class<?>> types = new HashSet<>();
        for (Object controller : controllers) {
            types.add(ClassUtils.getUserClass(controller));
        }
        return generate(types);
    }

    private OpenAPI generate(Set<Class<?>> controllerTypes) {
        String appCode = applicationContext.getEnvironment().getProperty("spring.application.name");
        Info info = new Info().title(appCode).version("1.0");
        info.addExtension("x-Service", appCode);
        info.addExtension("x-BuildTime", DatetimeUtil.toStr(LocalDateTime.now()));

        // Looks up Spring MVC's annotation-driven handler mapping by its bean name; it holds every
        // @RequestMapping handler.
        RequestMappingHandlerMapping handlerMapping = applicationContext.getBean("requestMappingHandlerMapping", RequestMappingHandlerMapping.class);
        // 按路径排序，文档内容稳定
        List<Map.Entry<RequestMappingInfo, HandlerMethod>> handlers = new ArrayList<>(handlerMapping.getHandlerMethods().entrySet());
        // The key's string form is used because RequestMappingInfo is not Comparable; this fixes
        // the order in which operations, tags and business operations are met.
        handlers.sort(Comparator.comparing(e -> e.getKey().toString()));

        Paths paths = new Paths();
        // Insertion-ordered and deduplicated, so the document's tags appear in first-use order.
        Set<String> tagNames = new LinkedHashSet<>();
        Map<String, Map<String, Object>> businessObjects = new TreeMap<>();
        for (Map.Entry<RequestMappingInfo, HandlerMethod> handler : handlers) {
            Class<?> type = ClassUtils.getUserClass(handler.getValue().getBeanType());
            // Without a controller set, Spring Boot's own error controller, for example, lies
            // outside the prefix and is skipped; with a set, only its classes pass, whatever their
            // package.
            if (controllerTypes == null ? !type.getName().startsWith(SERVICE_PACKAGE) : !controllerTypes.contains(type)) {
                continue;
            }
            Method method = handler.getValue().getMethod();
            List<String> urls = new ArrayList<>(handler.getKey().getPatternValues());
            Collections.sort(urls);
            // A mapping without a method condition accepts every method but is documented as GET
            // only; sorting by enum order (GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE)
            // decides which method comes first.
            List<RequestMethod> requestMethods = new ArrayList<>(handler.getKey().getMethodsCondition().getMethods());
            if (requestMethods.isEmpty()) {
                requestMethods.add(RequestMethod.GET);
            }
            Collections.sort(requestMethods);
            if (urls.isEmpty()) {
                continue;
            }

            Operation operation = new Operation()
                    .operationId(type.getSimpleName() + "_" + method.getName())
                    .tags(tags(type));
            tagNames.addAll(operation.getTags());
            ApiOperation apiOperation = method.getAnnotation(ApiOperation.class);
            if (apiOperation != null) {
                // Blank notes leave the description unset instead of emitting an empty string.
                operation.summary(apiOperation.value()).description(StringUtils.hasText(apiOperation.notes()) ? apiOperation.notes() : null);
            }

            // The merged lookup also finds the annotation through composed annotations and on
            // overridden superclass or interface methods, which getAnnotation would miss.
            BusinessObjectOperation businessOperation = AnnotatedElementUtils.findMergedAnnotation(method, BusinessObjectOperation.class);
            String[] businessObject = businessObject(type, businessOperation);
            // An annotated method whose annotation and class both name no business object is still
            // documented, only without the extension.
            if (businessOperation != null && businessObject != null) {
                // E.g. object code ORDER and method create, with no explicit code, give
                // ORDER:create.
                String operationCode = StringUtils.hasText(businessOperation.operationCode()) ? businessOperation.operationCode()
                        : businessObject[0] + ":" + method.getName();
                BusinessObjectOperationInfo operationInfo = new BusinessObjectOperationInfo();
                operationInfo.setBusinessObjectCode(businessObject[0]);
                operationInfo.setOperationCode(operationCode);
                operationInfo.setOperationType(businessOperation.operationType().name());
                operation.addExtension("x-BusinessObject-Operation", operationInfo);

                // The first operation met for a code creates its entry, so the name comes from
                // that operation's business type; later differing names are ignored.
                Map<String, Object> objectMap = businessObjects.computeIfAbsent(businessObject[0], code -> newBusinessObject(code, businessObject[1]));
                // Entity fields come only from the controller's own business-object annotation,
                // and only when it names the same code; an operation pointing elsewhere adds
                // operations there but no entity.
                if (type.isAnnotationPresent(BusinessObject.class) && businessObject(type, null) != null && businessObject[0].equals(businessObject(type, null)[0])) {
                    fillEntity(objectMap, type.getAnnotation(BusinessObject.class));
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> operationMap = (Map<String, Object>) objectMap.get("operationMap");
                Map<String, Object> operationValue = new LinkedHashMap<>();
                operationValue.put("operationCode", operationCode);
                operationValue.put("operationDescription", businessOperation.operationDescription());
                operationValue.put("operationType", businessOperation.operationType().name());
                operationValue.put("permissionEnabled", businessOperation.dataPermissionEnabled());
                operationValue.put("fieldPermissionAutoFilter", businessOperation.fieldPermissionAutoFilter());
                operationValue.put("scope", businessOperation.operationScopeEnum().name());
                operationValue.put("state", businessOperation.operationStateEnum().name());
                operationValue.put("apiName", method.getName());
                operationValue.put("apiDescription", operation.getSummary());
                // Only the first sorted URL and method are recorded, e.g. patterns [/b, /a] with
                // POST give /a and POST.
                operationValue.put("apiUrl", urls.get(0));
                operationValue.put("apiMethod", requestMethods.get(0).name());
                // A second handler with the same operation code replaces the earlier entry, so the
                // later one in sorted order wins.
                operationMap.put(operationCode, operationValue);
            }

            // The same Operation instance is attached to every URL and method pair; a later
            // handler on an identical pair replaces it.
            for (String url : urls) {
                PathItem pathItem = paths.computeIfAbsent(url, k -> new PathItem());
                for (RequestMethod requestMethod : requestMethods) {
                    pathItem.operation(PathItem.HttpMethod.valueOf(requestMethod.name()), operation);
                }
            }
        }

        OpenAPI openApi = new OpenAPI().info(info).paths(paths);
        tagNames.forEach(t -> openApi.addTagsItem(new Tag().name(t)));
        // Documents without any business operation carry no x-BusinessObjects key at all.
        if (!businessObjects.isEmpty()) {
            openApi.addExtension("x-BusinessObjects", businessObjects);
        }
        return openApi;
    }

    private static List<String> tags(Class<?> type) {
        Api api = type.getAnnotation(Api.class);
        if (api != null) {
            List<String> tags = Arrays.stream(api.tags()).filter(StringUtils::hasText).collect(java.util.stream.Collectors.toList());
            if (!tags.isEmpty()) {
                return tags;
            }
        }
        return new ArrayList<>(List.of(type.getSimpleName()));
    }

    /**
     * 业务对象的编码和名称；业务类型形如“编码:名称”，操作指定的业务对象优先
     */
    private static String[] businessObject(Class<?> type, BusinessObjectOperation operation) {
        String businessType = null;
        if (operation != null && StringUtils.hasText(operation.businessObjectType())) {
            businessType = operation.businessObjectType();
        } else if (type.isAnnotationPresent(BusinessObject.class)) {
            businessType = type.getAnnotation(BusinessObject.class).businessType();
        }
        if (!StringUtils.hasText(businessType)) {
            return null;
        }
        // Splits at the first colon: ORDER:Sales order gives code ORDER and name Sales order,
        // A:B:C gives A and B:C, ORDER alone serves as both; a blank type gives null.
        int index = businessType.indexOf(':');
        return index < 0 ? new String[]{businessType, businessType}
                : new String[]{businessType.substring(0, index), businessType.substring(index + 1)};
    }

    private static Map<String, Object> newBusinessObject(String code, String name) {
        Map<String, Object> objectMap = new LinkedHashMap<>();
        objectMap.put("code", code);
        objectMap.put("name", name);
        objectMap.put("enabled", true);
        objectMap.put("businessParamMap", new LinkedHashMap<String, Object>());
        objectMap.put("operationMap", new LinkedHashMap<String, Object>());
        return objectMap;
    }

    /**
     * 业务对象的实体及其字段（本类字段在前，父类的为基础字段）
     */
    @SuppressWarnings("unchecked")
    private static void fillEntity(Map<String, Object> objectMap, BusinessObject annotation) {
        objectMap.put("publicResource", annotation.publicResource());
        objectMap.put("supportTenant", annotation.supportTenant());
        Class<?> entityClass = annotation.businessDoClass();
        // Object.class is taken as no entity; once entityClassName is set, later operations of the
        // same object do not read the fields again.
        if (entityClass == Object.class || objectMap.containsKey("entityClassName")) {
            return;
        }
        objectMap.put("entityClassName", entityClass.getName());
        Map<String, Object> paramMap = (Map<String, Object>) objectMap.get("businessParamMap");
        // Walks up from the entity, stopping before Object; subclass fields come first, so a
        // same-named superclass field is skipped, and superclass fields are marked baseField.
        for (Class<?> clazz = entityClass; clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || paramMap.containsKey(field.getName())) {
                    continue;
                }
                Map<String, Object> param = new LinkedHashMap<>();
                param.put("fieldName", field.getName());
                param.put("fieldDescription", description(field));
                param.put("fieldJavaType", field.getType().getName());
                param.put("entityClassName", entityClass.getName());
                param.put("baseField", clazz != entityClass);
                // Iterable types such as List count as not single, as do arrays; a Map is not
                // Iterable and so counts as single.
                param.put("single", !Iterable.class.isAssignableFrom(field.getType()) && !field.getType().isArray());
                param.put("enumeration", field.getType().isEnum());
                paramMap.put(field.getName(), param);
            }
        }
    }

    private static String description(Field field) {
        // Comment takes precedence over ApiModelProperty; with neither, the description is null.
        Comment comment = field.getAnnotation(Comment.class);
        if (comment != null) {
            return comment.value();
        }
        ApiModelProperty property = field.getAnnotation(ApiModelProperty.class);
        return property == null ? null : property.value();
    }
}
