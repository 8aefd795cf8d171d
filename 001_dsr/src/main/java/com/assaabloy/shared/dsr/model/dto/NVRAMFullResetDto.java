/*
 * Carries one flag saying whether a full NVRAM reset is needed. The id-only constructor leaves it
 * false, and the flag constructor generates a random UUID id.
 */
package com.assaabloy.shared.dsr.model.dto;

import java.util.UUID;

public class NVRAMFullResetDto extends BaseDto {

    private static final long serialVersionUID = 882148009810990554L;

    private boolean           needNVRAMFullReset  = false;

    public NVRAMFullResetDto(String id) {
        super(id);
    }

    public NVRAMFullResetDto(boolean needNVRAMFullReset) {
        super(UUID.randomUUID().toString());
        this.needNVRAMFullReset = needNVRAMFullReset;
    }

    /**
     * @return the needNVRAMFullReset
     */
    public boolean getNeedNVRAMFullReset() {
        return needNVRAMFullReset;
    }

}
