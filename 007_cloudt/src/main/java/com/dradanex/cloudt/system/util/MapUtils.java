package com.dradanex.cloudt.system.util;

import java.util.List;
import java.util.Map;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Map helpers of the integration platform.
 */
public class MapUtils {

    private MapUtils() {
    }

    /**
     * Each array becomes the values of its key, in order.
     */
    public static MultiValueMap<String, String> convert(Map<String, String[]> source) {
        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        source.forEach((key, values) -> map.addAll(key, List.of(values)));
        return map;
    }
}
