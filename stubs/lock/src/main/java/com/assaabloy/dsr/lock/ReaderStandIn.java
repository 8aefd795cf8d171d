// Stands in for the prox reader behind an IP lock's reader tunnel: a SAM, a core and, on a
// multi-class reader, a BLE module. LockStandIn hands it each frame 003's HIDReaderService and
// HIDReaderApplicationService send through the open tunnel; it answers from its own state (versions,
// boot-loader flags, the messages and files it took, its store) in the layouts those classes parse.
//
// Inferred from 003's frame builders and parsers (no reader documentation is at hand):
// - a frame is HIDReaderUARTFrameBuilder's (length BE16, payload, CRC); the payload starts with
//   HIDReaderNetworkFrameBuilder's 6-byte header, byte 1 the destination (0A SAM, 01 core, 16 BLE);
//   a reply carries the source node, then 44 (the application) at byte 1, as the module's test does;
// - a command is the OID wrapped as encodePayload writes it (A0 SAM or A5 core, then A0+tag), then
//   its primitive TLVs; anything else to the SAM is a file line (APDU or SNMP message), or image data
//   while the SAM runs its loader; anything else to the core is a boot-loader packet;
// - replies as DecodePacket reads them: BD (success) around a device header (AA SAM, A2 core, B6 BLE;
//   empty = ACK), SAM data under B3 (SAM_RESPONSE2), error BE with tag 0 error number, tag 1 data;
//   a file line's status word 9000 sits at reply bytes 12-13 (sendSnmpFile), a boot-loader packet's
//   ACK BD at byte 8 (coreFirmwareUpgrade); a frame with a bad CRC gets the URT error FFFF B8F0;
// - a loader APDU holding the text SAMLOADER or CORELOADER sends that part into its loader; a SAM or
//   core image names its version as VER and four hex digits; the core's boot loader answers 0101
//   without a CPU type, and hands over to a new image only when it restarts at 115200 baud (the
//   module checks the boot loader at 9600 after the push and the new version at 115200); while the
//   SAM runs its loader the core reports 0162 at 9600 (isSamInBootLoaderMode).
package com.assaabloy.dsr.lock;

import com.assaabloy.shared.dsr.sargent.hid.HIDReaderUARTFrameBuilder;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ReaderStandIn {

	private static final int SAM = 0x0A, CORE = 0x01, BLE = 0x16;
	private static final int NOT_SUPPORTED = 0x03, TIMEOUT = 0xFE;
	private static final int STORE_ENTRIES = 64, MEMORY = 0x020000;
	private static final Pattern IMAGE_VERSION = Pattern.compile("VER([0-9A-Fa-f]{4})");

	private final HIDReaderUARTFrameBuilder uart = new HIDReaderUARTFrameBuilder();
	/** A multi-class reader: a .NET SAM (persistent memory) and a BLE module. */
	private final boolean dotNet;
	private final byte[] samSerial;
	private byte[] samVersion = {0x01, 0x70};
	private byte[] coreVersion = {0x01, 0x62};
	private final byte[] bleVersion = {0x01, 0x05};
	int baud = 115200;
	private boolean samBoot, coreBoot, suspended;
	private int delayReset;
	private final ByteArrayOutputStream samImage = new ByteArrayOutputStream();
	private final ByteArrayOutputStream coreImage = new ByteArrayOutputStream();
	/** Configuration APDUs and SNMP messages (kind A) and assembly messages (kind S) the SAM stores, by content. */
	private final Map<String, Character> store = new LinkedHashMap<>();
	private int apdus, imageMessages, corePackets, assemblies;

	ReaderStandIn(String lockSerial, boolean multiClass) {
		dotNet = multiClass;
		samSerial = Arrays.copyOfRange(lockSerial.getBytes(StandardCharsets.US_ASCII), Math.max(0, lockSerial.length() - 8), lockSerial.length());
	}

	/** RESETRELEASE: the reader restarts. */
	void reset() {
		restartSam();
		restartCore();
	}

	/** The reply to one tunnelled frame, or null for none. */
	byte[] frame(byte[] frame) {
		byte[] payload = uart.decode(frame);
		if (payload.length < 7) {
			System.out.println("   reader: frame with a bad CRC or length");
			return HexStringUtils.toByteArray("FFFFB8F0");
		}
		byte[] asn = Arrays.copyOfRange(payload, 6, payload.length);
		switch (payload[1]) {
		case SAM:
			return sam(asn);
		case CORE:
			return core(asn);
		case BLE:
			System.out.println("   reader: BLE module version " + (dotNet ? HexStringUtils.toHex(bleVersion) : "(no BLE module)"));
			return dotNet ? reply(BLE, 0xB6, tlv(0, bleVersion)) : error(BLE, NOT_SUPPORTED);
		default:
			return error(CORE, NOT_SUPPORTED);
		}
	}

	private byte[] sam(byte[] asn) {
		Integer command = command(asn, 0xA0);
		if (command == null) {
			String text = new String(asn, StandardCharsets.ISO_8859_1);
			if (samBoot) {
				samImage.writeBytes(asn);
				imageMessages++;
			} else {
				store.put(HexStringUtils.toHex(asn), 'A');
				apdus++;
				samBoot = text.contains("SAMLOADER");
				coreBoot |= text.contains("CORELOADER");
			}
			System.out.println("   reader: " + (samBoot && !text.contains("SAMLOADER") ? "SAM image message " + imageMessages : "APDU " + apdus)
					+ " taken" + (samBoot ? ", SAM in its loader" : "") + (coreBoot ? ", core in its boot loader" : ""));
			return reply(SAM, 0xAA, new byte[] {(byte) 0x90, 0x00});
		}
		if (samBoot || coreBoot) {
			System.out.println("   reader: SAM command " + command + " not answered, " + (samBoot ? "the SAM runs its loader" : "the core runs its boot loader"));
			return error(samBoot ? SAM : CORE, samBoot ? NOT_SUPPORTED : TIMEOUT);
		}
		List<byte[]> tlvs = tlvs(asn, 0xA0);
		switch (command) {
		case 0x02:
			System.out.println("   reader: SAM version " + HexStringUtils.toHex(samVersion));
			return samData(tlv(0, samVersion), tlv(1, new byte[] {0x53, 0x45, samVersion[0]}), tlv(2, new byte[] {0x01}));
		case 0x03:
		case 0x04:
			// The suspended flag only changes what is logged: no branch reads it, so a suspended
			// SAM answers every later command just as a running one does, until restartSam clears
			// it.
			suspended = command == 0x03;
			System.out.println("   reader: SAM autonomous mode " + (suspended ? "suspended" : "resumed"));
			return ack(SAM);
		case 0x15:
			// The backup only logs the entry count and acknowledges; nothing is copied and nothing
			// is restored from it later, so the store is the same before and after.
			System.out.println("   reader: SAM internal store backed up (" + store.size() + " entries)");
			return ack(SAM);
		case 0x16:
			return samData(tlv(0, samSerial));
		case 0x19:
			if (store.put(HexStringUtils.toHex(asn), 'S') == null) {
				assemblies++;
			}
			System.out.println("   reader: assembly message taken, " + assemblies + " stored");
			return ack(SAM);
		case 0x24:
			return special(tlvs.isEmpty() ? 0 : tlvs.get(0)[1]);
		default:
			return error(SAM, NOT_SUPPORTED);
		}
	}

	/** SAM special commands: 1 persistent memory (.NET only), 2 persistent storage, 4 erase assemblies. */
	private byte[] special(int sub) {
		long assemblyEntries = store.values().stream().filter(kind -> kind == 'S').count();
		int used = 0;
		for (Map.Entry<String, Character> entry : store.entrySet()) {
			used += entry.getValue() == 'S' ? entry.getKey().length() / 2 : 0;
		}
		if (sub == 1 && dotNet) {
			return samData(tlv(0, int3(MEMORY)), tlv(1, int3(used)), tlv(2, int3(MEMORY - used)), tlv(3, int3(32)), tlv(4, int3((int) assemblyEntries)));
		} else if (sub == 2) {
			System.out.println("   reader: SAM store " + store.size() + " of " + STORE_ENTRIES + " entries used");
			return samData(tlv(0, int3(STORE_ENTRIES - store.size())));
		} else if (sub == 4) {
			store.values().removeIf(kind -> kind == 'S');
			System.out.println("   reader: assemblies erased");
			return ack(SAM);
		}
		return error(SAM, NOT_SUPPORTED);
	}

	private byte[] core(byte[] asn) {
		Integer command = command(asn, 0xA5);
		if (command == null) {
			if (!coreBoot) {
				return error(CORE, NOT_SUPPORTED);
			}
			coreImage.writeBytes(asn);
			corePackets++;
			System.out.println("   reader: core image packet " + corePackets + " taken (" + coreImage.size() + " bytes)");
			return reply(CORE, 0xBD);
		}
		switch (command) {
		case 0x02:
			restartCore();
			return ack(CORE);
		case 0x04:
			List<byte[]> tlvs = tlvs(asn, 0xA5);
			// The delay is only kept and logged; no restart here reads delayReset, so a following
			// core or SAM restart takes effect at once, as if no delay had been asked.
			delayReset = tlvs.isEmpty() ? 0 : (tlvs.get(0)[1] & 0xFF) << 8 | tlvs.get(0)[2] & 0xFF;
			System.out.println("   reader: core holds its next reset " + delayReset + " ms");
			return ack(CORE);
		case 0x05:
			restartSam();
			return ack(CORE);
		case 0x06:
			byte[] version = coreBoot ? new byte[] {0x01, 0x01} : samBoot && baud == 9600 ? new byte[] {0x01, 0x62} : coreVersion;
			System.out.println("   reader: core version " + HexStringUtils.toHex(version) + (coreBoot ? " (boot loader)" : ""));
			return coreBoot || samBoot && baud == 9600 ? reply(CORE, 0xA2, tlv(0, version), tlv(1, new byte[] {0x43, 0x01}))
					: reply(CORE, 0xA2, tlv(0, version), tlv(1, new byte[] {0x43, coreVersion[0]}), tlv(2, new byte[] {0x01}), tlv(3, new byte[] {0x02}));
		default:
			return error(CORE, NOT_SUPPORTED);
		}
	}

	private void restartSam() {
		Matcher m = IMAGE_VERSION.matcher(new String(samImage.toByteArray(), StandardCharsets.ISO_8859_1));
		if (samBoot && m.find()) {
			samVersion = HexStringUtils.toByteArray(m.group(1));
			samBoot = false;
			samImage.reset();
		}
		suspended = false;
		System.out.println("   reader: SAM restarted, " + (samBoot ? "in its loader (" + imageMessages + " image messages)" : "version " + HexStringUtils.toHex(samVersion)));
	}

	private void restartCore() {
		Matcher m = IMAGE_VERSION.matcher(new String(coreImage.toByteArray(), StandardCharsets.ISO_8859_1));
		if (coreBoot && baud == 115200 && m.find()) {
			coreVersion = HexStringUtils.toByteArray(m.group(1));
			coreBoot = false;
			coreImage.reset();
		}
		System.out.println("   reader: core restarted at " + baud + " baud, " + (coreBoot ? "in its boot loader" : "version " + HexStringUtils.toHex(coreVersion)));
	}

	@Override
	public String toString() {
		return "reader SAM " + HexStringUtils.toHex(samVersion) + (samBoot ? " (loader)" : "") + ", core " + HexStringUtils.toHex(coreVersion)
				+ (coreBoot ? " (boot loader)" : "") + ", " + apdus + " APDUs, " + imageMessages + " SAM image messages, " + corePackets
				+ " core packets, " + assemblies + " assemblies taken, store " + store.size() + "/" + STORE_ENTRIES;
	}

	// Frames

	/** The command tag under the device wrapper (A0+tag as encodePayload writes it), or null for a file line. */
	private static Integer command(byte[] asn, int wrapper) {
		if (asn.length < 4 || (asn[0] & 0xFF) != wrapper) {
			return null;
		}
		int tag = asn[skip(asn, 0)] & 0xFF;
		return tag >= 0xA0 ? tag - 0xA0 : null;
	}

	/** The primitive TLVs after both wrappers, each as tag (low five bits) then value. */
	private static List<byte[]> tlvs(byte[] asn, int wrapper) {
		List<byte[]> tlvs = new ArrayList<>();
		for (int i = skip(asn, skip(asn, 0)); i + 1 < asn.length;) {
			int length = asn[i + 1] & 0xFF;
			int start = skip(asn, i);
			length = length < 0x80 ? length : length == 0x81 ? asn[i + 2] & 0xFF : (asn[i + 2] & 0xFF) << 8 | asn[i + 3] & 0xFF;
			byte[] tlv = new byte[length + 1];
			tlv[0] = (byte) (asn[i] & 0x1F);
			System.arraycopy(asn, start, tlv, 1, Math.min(length, asn.length - start));
			tlvs.add(tlv);
			i = start + length;
		}
		return tlvs;
	}

	/** The index after a tag and its length bytes. */
	private static int skip(byte[] asn, int i) {
		int length = asn[i + 1] & 0xFF;
		return i + 2 + (length < 0x80 ? 0 : length & 0x7F);
	}

	private static byte[] tlv(int tag, byte[] value) {
		byte[] tlv = new byte[value.length + 2];
		tlv[0] = (byte) (0x80 | tag);
		tlv[1] = (byte) value.length;
		System.arraycopy(value, 0, tlv, 2, value.length);
		return tlv;
	}

	private static byte[] int3(int value) {
		return new byte[] {(byte) (value >> 16), (byte) (value >> 8), (byte) value};
	}

	private byte[] ack(int source) {
		return reply(source, source == SAM ? 0xAA : 0xA2);
	}

	private byte[] samData(byte[]... tlvs) {
		return reply(SAM, 0xB3, tlvs);
	}

	private byte[] error(int source, int errorNumber) {
		return reply(source, 0xBE, tlv(0, new byte[] {(byte) errorNumber}), tlv(1, new byte[] {0x00}));
	}

	/**
	 * A reply frame: network header from the source to the application, then the parts under BD
	 * around the device header, or under the header itself when that is BD or BE.
	 */
	private byte[] reply(int source, int header, byte[]... parts) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (byte[] part : parts) {
			body.writeBytes(part);
		}
		byte[] inner = body.toByteArray();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] {(byte) source, 0x44, (byte) source, 0, 0, 0});
		if (header == 0xBD || header == 0xBE) {
			out.writeBytes(new byte[] {(byte) header, (byte) inner.length});
		} else {
			out.writeBytes(new byte[] {(byte) 0xBD, (byte) (inner.length + 2), (byte) header, (byte) inner.length});
		}
		out.writeBytes(inner);
		return uart.encode(out.toByteArray());
	}
}
