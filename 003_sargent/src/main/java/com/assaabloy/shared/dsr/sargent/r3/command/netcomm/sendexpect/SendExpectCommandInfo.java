package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import java.util.List;

/**
 *
 * SendExpectCommandInfo describes a SEX command to associate a request and
 * responses with a unique command string.
 */
public class SendExpectCommandInfo {

    private final String command;
    private final List<String> responses;

    /**
     * These stay null and false until the setters are called.
     */
    private String actualResponse;
    private boolean success;

    /**
     *
     * Constructor, expect that command value is unique for each SEX command
     *
     * @param command  the command string
     * @param responses the valid responses for the command
     */
    public SendExpectCommandInfo(final String command, final List<String> responses) {
        this.command = command;
        this.responses = responses;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getResponses() {
        return responses;
    }

    public String getActualResponse() {
        return actualResponse;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setActualResponse(final String actualResponse) {
        this.actualResponse = actualResponse;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }

        final SendExpectCommandInfo otherCommandInfo = (SendExpectCommandInfo) obj;
        // Equality uses only the command string, so infos with different responses or results
        // count as equal. hashCode follows the same rule. A null command throws
        // NullPointerException here and in hashCode.
        return this.command.equals(otherCommandInfo.command);
    }

    @Override
    public int hashCode() {
        return this.command.hashCode();
    }

}
