/*
 * Lists the stages and outcomes a firmware upgrade can be in.
 */
package com.assaabloy.shared.dsr.model.internal;

public enum FirmwareUpgradeStatus {
INITIATED,INPROGRESS,UPLOAD_SUCCESS,UPLOAD_FAILED,SUCCESS,COMPLETED,FAILED,INTERMED_FW_UPLOAD_SUCCESS;
}
