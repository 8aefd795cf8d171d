/*
 * Requests one or more configuration items by sending each item's enum ordinal as one byte after
 * the total-length and command header. Items keep insertion order, first from the constructor and
 * then from addConfigParameterValue, and toByteArray reads the list afresh each time it runs.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.LinkedList;
import java.util.List;

public class CommandGetConfig extends SimpleCommand {
    
    private List<ConfigItem> configItems;
    
    public CommandGetConfig(List<ConfigItem> configItems) {
        // Null and empty input are both rejected, so a new command always holds at least one item.
        if (configItems == null || configItems.size() == 0) {
            throw new IllegalArgumentException("Required config item is missing");
        }
        // The caller's list is copied, so later changes to it do not alter this command.
        this.configItems = new LinkedList<ConfigItem>();
        this.configItems.addAll(configItems);
    }
    
    public CommandGetConfig(ConfigItem configItems) {
        if (configItems == null) {
            throw new IllegalArgumentException("Required config item is missing");
        }
        this.configItems = new LinkedList<ConfigItem>();
        this.configItems.add(configItems);
    }
    
    public void addConfigParameterValue(ConfigItem configItem) {
        // A null item is accepted here and then makes getConfigItemBytes throw a
        // NullPointerException when it calls ordinal().
        this.configItems.add(configItem);
    }
    
    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_GETCONFIG;
    }
    
    public byte[] toByteArray() {
        byte[] data = getConfigItemBytes();
        byte[] result = new byte[2 + data.length];        
        result[0] = ByteUtils.intToByte(data.length + 2);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        System.arraycopy(data, 0, result, 2, data.length);
        
        return result;
    }

    public int getLength() {
        return toByteArray().length;
    }
    
    /**
     * Returns the internal list itself, so edits made through it change the bytes sent; for
     * example, three items give a 5-byte command.
     */
    public List<ConfigItem> getConfigItems() {
        return configItems;
    }

    private byte[] getConfigItemBytes() {
        byte[] bytes = new byte[configItems.size()];
        
        int i = 0;
        for (ConfigItem configItem : configItems) {
            bytes[i] = ByteUtils.intToByte(configItem.ordinal());
            i++;
        }
        return bytes;
    }
}
