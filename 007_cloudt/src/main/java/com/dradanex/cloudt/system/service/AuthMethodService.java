package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.common.EnumValues;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.stereotype.Service;

/**
 * 认证方式
 */
@Service
public class AuthMethodService {

    /**
     * Every auth method, as code and name.
     */
    public List<EnumValues> authMethod() {
        return Arrays.stream(AuthMethod.values())
                .map(v -> new EnumValues(v.getCode(), v.getDesc()))
                .collect(Collectors.toList());
    }

    /**
     * Names of the given codes; codes that name no auth method are left out.
     */
    public Map<String, String> fromCode(List<String> codes) {
        Map<String, String> names = new HashMap<>();
        codes.stream().filter(Objects::nonNull).distinct().forEach(code -> {
            String name = AuthMethod.fromCode(code);
            if (name != null) {
                names.put(code, name);
            }
        });
        return names;
    }
}
