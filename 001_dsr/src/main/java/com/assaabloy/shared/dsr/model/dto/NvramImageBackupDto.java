/*
 * Names one NVRAM image file by its path and file name under an id; the values are fixed at
 * construction.
 */
package com.assaabloy.shared.dsr.model.dto;

public class NvramImageBackupDto extends BaseDto{

    private static final long serialVersionUID = 3703605813379731309L;
    private String nvramImageFilePath;
    private String nvramImageFileName;

    /**
     * The argument order is path then name, the reverse of the assignments below; both are
     * Strings, so a swap still compiles.
     */
    public NvramImageBackupDto(String id,String nvramImageFilePath, String nvramImageFileName) {
        super(id);
        this.nvramImageFileName = nvramImageFileName;
        this.nvramImageFilePath = nvramImageFilePath;
    }

    public String getNvramImageFilePath() {
        return nvramImageFilePath;
    }

    public String getNvramImageFileName() {
        return nvramImageFileName;
    }


}
