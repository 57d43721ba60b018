/*
 * Returns a fresh empty HashMap on each call, for building request parameters.
 */
package com.prirevex.xieji.network;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public static Map<String, Object> getRequest() {
        return new HashMap<>();
    }
}
