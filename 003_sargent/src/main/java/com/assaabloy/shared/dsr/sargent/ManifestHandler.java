/*
 * Reads main attributes from the manifest of the jar that holds this class. The manifest is loaded
 * once, in the constructor. When the class does not come from a jar, or the connection fails, an
 * empty Manifest is used, so the version and build getters return null.
 */
package com.assaabloy.shared.dsr.sargent;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Responsible for getting attributes from MANIFEST file
 */
class ManifestHandler {

    private static final Log LOGGER = LogFactory.getLog(ManifestHandler.class);

    private Manifest manifest;

    public ManifestHandler() {
        try {
            // The URL of this class file is a jar: URL only when the class is loaded from a jar,
            // and the instanceof check below relies on that.
            URL jarURL = getClass().getResource("/com/assaabloy/shared/dsr/sargent/ManifestHandler.class");

            URLConnection conn = jarURL.openConnection();
            if (conn instanceof JarURLConnection) {
                JarURLConnection jurlConn = (JarURLConnection) jarURL.openConnection();
                manifest = jurlConn.getManifest();
            } else
            {
                LOGGER.warn("No manifest found in jar: " + conn.getURL().toExternalForm());
                manifest = new Manifest();
            }
        } catch (IOException e) {
            LOGGER.error("Failed to create jar connection: " + e.getMessage());
            manifest = new Manifest();
        }
    }

    public String getImplementationVersion() {
        return getManifestAttribute("Implementation-Version");
    }

    public String getImplementationBuild() {
        return getManifestAttribute("Implementation-Build");
    }

    /**
     * Returns null for a missing key or a missing manifest.
     */
    private String getManifestAttribute(String key) {
        if (manifest != null) {
            Attributes attr = manifest.getMainAttributes();
            if (attr != null) {
                if (attr.getValue(key) != null)
                    return attr.getValue(key);
            }
        }
        return null;
    }

}
