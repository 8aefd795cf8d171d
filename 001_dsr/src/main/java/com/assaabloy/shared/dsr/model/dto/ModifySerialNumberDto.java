/*
 * A request to turn enhanced mode on or off for a list of access point ids, or for all of them,
 * under a freshly generated UUID id. equals and hashCode add the three fields on top of the
 * superclass results.
 */
package com.assaabloy.shared.dsr.model.dto;

import java.util.List;
import java.util.UUID;

public class ModifySerialNumberDto extends BaseDto {

    private static final long serialVersionUID = 4374583205806138433L;

    private boolean           enableEnhancedMode;
    private List<String>      accessPointIds;
    private boolean           applyToAll;

    /**
     * The id is always a new random UUID and cannot be passed in; the list is stored by reference.
     */
    public ModifySerialNumberDto(boolean enableEnhancedMode, List<String> accessPointIds, boolean applyToAll) {
        super(UUID.randomUUID().toString());
        this.enableEnhancedMode = enableEnhancedMode;
        this.accessPointIds = accessPointIds;
        this.applyToAll = applyToAll;
    }

    public boolean isEnableEnhancedMode() {
        return enableEnhancedMode;
    }

    public void setEnableEnhancedMode(boolean enableEnhancedMode) {
        this.enableEnhancedMode = enableEnhancedMode;
    }

    public List<String> getAccessPointIds() {
        return accessPointIds;
    }

    public void setAccessPointIds(List<String> accessPointIds) {
        this.accessPointIds = accessPointIds;
    }

    public boolean isApplyToAll() {
        return applyToAll;
    }

    public void setApplyToAll(boolean applyToAll) {
        this.applyToAll = applyToAll;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash, then folds in the list and the two flags; 1231 and 1237
        // are the values Boolean.hashCode gives for true and false.
        int result = super.hashCode();
        result = prime * result + ((accessPointIds == null) ? 0 : accessPointIds.hashCode());
        result = prime * result + (applyToAll ? 1231 : 1237);
        result = prime * result + (enableEnhancedMode ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Superclass equality must hold first; the getClass check after it means the cast below
        // cannot fail.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        ModifySerialNumberDto other = (ModifySerialNumberDto) obj;
        if (accessPointIds == null) {
            if (other.accessPointIds != null)
                return false;
        } else if (!accessPointIds.equals(other.accessPointIds))
            return false;
        if (applyToAll != other.applyToAll)
            return false;
        if (enableEnhancedMode != other.enableEnhancedMode)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // The id is not included in the output.
        return "ModifySerialNumberDto [enableEnhancedMode=" + enableEnhancedMode + ", accessPointIds="
                + accessPointIds + ", applyToAll=" + applyToAll + "]";
    }

}
