/*
 * Names the bytes of HID reader commands in four enums: the command type, and the tags of SAM,
 * core and BLE commands. Each enum keeps one byte per constant and offers fromValue, a linear scan
 * over values() that returns the first constant with an equal byte, or null when none matches. The
 * HIDCommandType bytes 0x00, 0x01 and 0x05 are the ones HIDReaderNetworkFrameBuilder.encode maps
 * to its SAM, HF interface and core destination nodes; 0xB5 matches none there and leaves its null
 * destination.
 */
package com.assaabloy.shared.dsr.sargent.hid;

import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class HIDCommand {

	public enum HIDCommandType {		
		SAM_COMMAND (ByteUtils.intToByte(0x00)),
		HFC_COMMAND (ByteUtils.intToByte(0x01)),		
		BLE_COMMAND (ByteUtils.intToByte(0xB5)),
		CORE_COMMAND (ByteUtils.intToByte(0x05));
		
		public byte value;

		HIDCommandType(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return this.value;
		}

		/**
		 * The argument is compared as a signed byte, so it must be the same byte the constant
		 * holds, not an int code.
		 */
		public static HIDCommandType fromValue(byte value) {
			HIDCommandType[] values = HIDCommandType.values();
			for (int i = 0; i < values.length; i++) {
				if (values[i].getValue() == value) {
					return values[i];
				}
			}
			return null;
		}
	}

	public enum SAMCmdTag {
		GetContentElement (ByteUtils.intToByte(0x01)),
		GetVersionInfo (ByteUtils.intToByte(0x02)),
		SuspendAutonomousMode (ByteUtils.intToByte(0x03)),
		ResumeAutonomousMode (ByteUtils.intToByte(0x04)),
		ProcessCardApi (ByteUtils.intToByte(0x05)),
		ScanFieldForCard (ByteUtils.intToByte(0x06)),
		ScanAndProcessMedia (ByteUtils.intToByte(0x07)),
		SecureChannelInitAuth (ByteUtils.intToByte(0x0F)),
		SecureChannelContinueAuth (ByteUtils.intToByte(0x10)),
		SecureChannelTerminate (ByteUtils.intToByte(0x11)),
		TrackCard (ByteUtils.intToByte(0x12)),
		ProcessSNMPMessage (ByteUtils.intToByte(0x14)),
		BackupInternalStore (ByteUtils.intToByte(0x15)),
		GetSerialNumber (ByteUtils.intToByte(0x16)),
		GetInterpreterCommand (ByteUtils.intToByte(0x19)),
		GetRandomNumber (ByteUtils.intToByte(0x1C)),
		SetContentElement (ByteUtils.intToByte(0x1D)),
		GetContentElement2 (ByteUtils.intToByte(0x1E)),
		/**
		 * SpecialCommands also exists in CoreCmdTag with a different byte, so the same name
		 * resolves only through the enum of the command type.
		 */
		SpecialCommands (ByteUtils.intToByte(0x24));
		
		private byte value;

		SAMCmdTag(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return (byte) this.value;
		}
		
		/**
		 * Tag bytes overlap between enums, as 0x02 is GetVersionInfo here and ResetCoreCoreCmdTag
		 * in CoreCmdTag, so the command type must be known before a tag byte is resolved.
		 */
		public static SAMCmdTag fromValue(byte value) {
			SAMCmdTag[] values = SAMCmdTag.values();

			for (int i = 0; i < values.length; i++) {
				if (values[i].getValue() == value) {
					return values[i];
				}
			}
			return null;
		}
	}

	public enum CoreCmdTag {
		ResetCoreCoreCmdTag(ByteUtils.intToByte(0x02)),
		SpecialCommands(ByteUtils.intToByte(0x04)),
		ResetSam(ByteUtils.intToByte(0x05)),
		GetVersionInfo(ByteUtils.intToByte(0x06)),
		Shutdown(ByteUtils.intToByte(0x0B));

		private byte value;

		CoreCmdTag(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return (byte) this.value;
		}


		public static CoreCmdTag fromValue(byte value) {
			CoreCmdTag[] values = CoreCmdTag.values();

			for (int i = 0; i < values.length; i++) {
				if (values[i].getValue() == value) {
					return values[i];
				}
			}
			return null;
		}
	}

	/**
	 * Package-private, unlike the other tag enums, so only classes in this package can use it.
	 */
	enum BleCmdTag {
		GET_BLE_MODULE_VER(ByteUtils.intToByte(0x80));

		private byte value;

		BleCmdTag(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return (byte) this.value;
		}

		public static BleCmdTag fromValue(byte value) {
			BleCmdTag[] values = BleCmdTag.values();

			for (int i = 0; i < values.length; i++) {
				if (values[i].getValue() == value) {
					return values[i];
				}
			}
			return null;
		}
	}
}
