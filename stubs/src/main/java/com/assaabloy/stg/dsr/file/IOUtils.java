/*
 * Stand-in for the maker's separate file library (com.assaabloy.stg.dsr.file), which no registry
 * serves: reads a whole file.
 */
package com.assaabloy.stg.dsr.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class IOUtils {

    private IOUtils() {
    }

    public static byte[] getBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
