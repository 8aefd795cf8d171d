/*
 * Copies a JSON document into a fastjson JSONObject, turning every Long value into its decimal
 * string and recursing into nested objects and arrays. Parsing into LinkedHashMap keeps keys in
 * document order. Each nested value is turned back into text with toString and parsed again before
 * it is walked.
 */
package com.renretor.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 将map中Long类型的value变更成string
 */
public class JSONTransValueToString {
    public static void parseJsonString(String jsonStr, JSONObject json) {
        LinkedHashMap<String, Object> jsonMap = JSON.parseObject(jsonStr, new TypeReference<LinkedHashMap<String, Object>>() {
        });
        for (Map.Entry<String, Object> entry : jsonMap.entrySet()) {
            parseJsonMap(entry, json);
        }
    }

    public static void parseJsonMap(Map.Entry<String, Object> entry, JSONObject json) {
        // Nested objects are serialized and reparsed, then walked entry by entry into a new
        // JSONObject put under the same key.
        if (entry.getValue() instanceof Map) {
            JSONObject subJson = new JSONObject();
            LinkedHashMap<String, Object> jsonMap = JSON.parseObject(entry.getValue().toString(), new TypeReference<LinkedHashMap<String, Object>>() {
            });
            for (Map.Entry<String, Object> entry2 : jsonMap.entrySet()) {
                parseJsonMap(entry2, subJson);
            }
            json.put(entry.getKey(), subJson);
        } else if (entry.getValue() instanceof List) {
            JSONArray array = new JSONArray();
            List list = (List) entry.getValue();
            for (int i = 0; i < list.size(); i++) {
                JSONObject subJson = new JSONObject();
                // Each list element is treated as a JSON object and rebuilt through
                // parseJsonString.
                parseJsonString(list.get(i).toString(), subJson);
                array.add(subJson);
            }
            json.put(entry.getKey(), array);
        } else {
            // fastjson reads integers that fit in an int as Integer, so only larger ones arrive as
            // Long; 5137210100000021 becomes "5137210100000021" while 20 stays a number.
            if (entry.getValue() instanceof Long) {
                json.put(entry.getKey(), entry.getValue().toString());
                return;
            }
            json.put(entry.getKey(), entry.getValue());
        }
    }
}
