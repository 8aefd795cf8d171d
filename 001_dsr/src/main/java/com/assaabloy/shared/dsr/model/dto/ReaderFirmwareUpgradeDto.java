/*
 * Bundles a reader firmware description and its upgrade execution into one Pair, taking the DTO id
 * from the firmware info's access point id.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.external.ReaderFirmwareInfo;
import com.assaabloy.shared.dsr.model.external.ReaderFirmwareUpgradeExecution;
import com.assaabloy.stg.commons.collections.Pair;

public class ReaderFirmwareUpgradeDto extends BaseDto {
	private Pair<ReaderFirmwareInfo,ReaderFirmwareUpgradeExecution> pair;
	private static final long serialVersionUID = 7317235013585203223L;
	
	
	
	public Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution> getPair() {
		return pair;
	}
	public void setPair(
			Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution> pair) {
		this.pair = pair;
	}
	public ReaderFirmwareUpgradeDto(ReaderFirmwareInfo info,ReaderFirmwareUpgradeExecution task) {
		// info must not be null, because its access point id is read to build the DTO id before
		// the pair is created.
		super(info.getAccessPointId());
		this.pair = new Pair<ReaderFirmwareInfo,ReaderFirmwareUpgradeExecution>(info,task);
	}
}
