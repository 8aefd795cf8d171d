/*
 * Decodes an unsigned 16-bit value into the NvramClearOptions flags it contains and keeps that
 * array for getValue, which is null before any load. Encoding returns an empty array.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.NvramClearOptions;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.LinkedList;
import java.util.List;

public class NvramClearOptionsFieldParser implements FieldParser<NvramClearOptions[]> {
	
	NvramClearOptions[] nvramClearOptions;
	
	@Override
	public void loadFromByteArray(byte[] data) {
		int intValue = ByteUtils.unsignedShortToInt(data);
		nvramClearOptions = parseInteger(intValue);
	}

	@Override
	public byte[] toByteArray() {
		// Not used yet
		return new byte[0];
	}

	@Override
	public NvramClearOptions[] getValue() {
		return nvramClearOptions;
	}

	/**
	 * Keeps each option, in enum declaration order, whose bits are all set in value; for example,
	 * an option of value 0x4 is kept for 0x6 but not for 0x3. Options are compared by value, so
	 * any option equal in value to NONE is skipped as well, and a value with no matching bits
	 * yields an empty array.
	 */
	public static NvramClearOptions[] parseInteger(int value){
		List<NvramClearOptions> result = new LinkedList<NvramClearOptions>(){
			
		};

		for(NvramClearOptions nvramClearOptions : NvramClearOptions.values()){
			// discard NVRAMCLEAROPTIONS_NONE
			if(nvramClearOptions.value() == NvramClearOptions.NVRAMCLEAROPTIONS_NONE.value()){
				continue;
			}
			if((value & nvramClearOptions.value()) == nvramClearOptions.value()){
				result.add(nvramClearOptions);
			}
		}
		
		NvramClearOptions[] nvramClearOptionsArray = new NvramClearOptions[result.size()];
		return result.toArray(nvramClearOptionsArray);
	}
}
