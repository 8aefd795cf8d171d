/*
 * Loads two properties files from the classpath root into static maps and serves them as caches
 * that reload after expiry: the wechat settings after 24 hours, the next-step settings after one
 * hour. Each map stores its load time in milliseconds under "setProTime", which drives the expiry
 * check. A reload puts keys into the same map without clearing it, so a key removed from a file
 * stays until restart. Callers reach the maps through the shared instance from getInstancei.
 */
package com.renretor.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * 属性配置文件读取类.
 */
@Component("oprerationProperties")
public class OprerationProperties {

    private static final Logger logger = LogManager.getLogger(OprerationProperties.class);

    /**
     * Both paths are resolved once, when the class is initialized.
     */
    static final String wechatPath = classesRoot() + "common_wechat.properties";
    static final String nextPath = classesRoot() + "next_wechat.properties";

    public static String classesRoot() {
        try {
            // Converts the classpath root URL to a filesystem path; the fallback uses the raw URL
            // path, which can keep percent-escapes.
            return new File(OprerationProperties.class.getResource("/").toURI()).getPath() + File.separator;
        } catch (URISyntaxException e) {
            return OprerationProperties.class.getResource("/").getPath();
        }
    }

    static final String REQUEST_FILE_DIR = classesRoot() + "request";
    static final String WECHAT_FILE_DIR = classesRoot() + "wechat";

    private static final OprerationProperties instance = new OprerationProperties();

    private static Map<String, String> nextMap = new HashMap<String, String>();
    private static Map<String, String> propMap = new HashMap<String, String>();

    public static OprerationProperties getInstancei() {
        return instance;
    }

    public Map<String, String> getPropList() {
        // 1000 * 3600 * 24 = 86,400,000 ms fits in an int; an empty map or one stamped more than a
        // day ago triggers a reload.
        if (propMap.isEmpty() || ((System.currentTimeMillis() - Long.parseLong(propMap.get("setProTime"))) > (1000 * 3600 * 24))) {
            Properties prop = new Properties();

            try {
                // A missing file throws FileNotFoundException, which is caught below, so the map
                // stays empty and the next call tries again.
                InputStream in = new BufferedInputStream(new FileInputStream(wechatPath));

                if (in == null) {
                    logger.error(" 打开 " + wechatPath + "失败");
                } else {
                    prop.load(in);
                }

                Set keyValue = prop.keySet();

                for (Iterator it = keyValue.iterator(); it.hasNext(); ) {
                    String key = (String) it.next();
                    propMap.put(key, prop.get(key).toString());
                }

                // The stamp is written only after a successful load, restarting the 24-hour
                // window.
                propMap.put("setProTime", "" + System.currentTimeMillis());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return propMap;
    }

    public Map<String, String> getNextList() {
        // Same reload scheme as getPropList, with a one-hour window (3,600,000 ms).
        if (nextMap.isEmpty() || ((System.currentTimeMillis() - Long.parseLong(nextMap.get("setProTime"))) > (1000 * 3600))) {
            Properties prop = new Properties();

            try {
                InputStream in = new BufferedInputStream(new FileInputStream(nextPath));

                if (in == null) {
                    logger.error(" 打开 " + wechatPath + "失败");
                } else {
                    prop.load(in);
                }

                Set keyValue = prop.keySet();

                for (Iterator it = keyValue.iterator(); it.hasNext(); ) {
                    String key = (String) it.next();
                    nextMap.put(key, prop.get(key).toString());
                }

                nextMap.put("setProTime", "" + System.currentTimeMillis());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return nextMap;
    }

    public static void main(String[] args) {
        // Loads the next-step settings and prints the value stored under "mynotice", or null if
        // absent.
        System.out.println(getInstancei().getNextList().get("mynotice"));
    }
}
