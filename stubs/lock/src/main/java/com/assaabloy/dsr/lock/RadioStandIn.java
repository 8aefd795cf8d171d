// Stands in for the GainSpan Wi-Fi radio of an IP lock, a GS2011 or a GS1500 (serial position 11 `H`
// or `G`, as RadioModule reads it). LockStandIn runs the send/expect script the door module stored
// against it, and it answers each row as such a radio's serial-to-WiFi firmware does: its banner when
// its interface comes up, OK to an AT command it takes, ERROR to one it refuses, its versions to
// AT+VER=??; after AT+SOTAFWUPSTART it runs the image AT+SOTAFWUPCONF=7 named, whose last URL part is
// taken as its version (the stand-in fetches nothing). It keeps its certificates by alias
// (AT+TCERTADD with the file the row sends, of the size the command names; AT+TCERTDEL).
package com.assaabloy.dsr.lock;

import com.assaabloy.shared.dsr.sargent.r3.RadioModule;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction;

import java.util.Set;
import java.util.TreeSet;

final class RadioStandIn {

	private final RadioModule module;
	private String version;
	private String imageUrl;
	private final Set<String> certificates = new TreeSet<>();

	private RadioStandIn(RadioModule module, String version) {
		this.module = module;
		this.version = version;
	}

	/** The radio of a lock with this serial number, or null for a lock without a GainSpan radio. */
	static RadioStandIn of(String lockSerial) {
		RadioModule module = RadioModule.getGainspanModule(lockSerial);
		// The starting version is fixed by module alone, 5.1.4 for a GS2011 and 2.5.1 for any
		// other GainSpan radio, so every lock of one model reports the same firmware until an
		// update through AT+SOTAFWUPSTART changes it.
		return module == RadioModule.UNKNOWN ? null : new RadioStandIn(module, module == RadioModule.GAINSPAN_2011 ? "5.1.4" : "2.5.1");
	}

	/** What the radio prints for a row: after the lock's pre-action, to the text sent, given the file the row sends; null for nothing. */
	String answer(NetcommSexAction preAction, String send, byte[] file) {
		if (send == null) {
			return preAction == NetcommSexAction.NETCOMMSEXACTION_INTERFACE_UP ? "Serial2WiFi APP" : null;
		}
		String command = send.toUpperCase();
		String[] arguments = send.substring(send.indexOf('=') + 1).split(",");
		if (command.equals("AT+VER=??")) {
			return "S2W APP VERSION=" + version + "\r\nS2W GEPS VERSION=" + version + "\r\nS2W WLAN VERSION=" + version + "\r\nOK";
		} else if (command.startsWith("AT+SOTAFWUPCONF=7,")) {
			imageUrl = send.substring(send.indexOf(',') + 1);
		} else if (command.equals("AT+SOTAFWUPSTART")) {
			if (imageUrl == null) {
				return "ERROR";
			}
			version = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
			return "FW-UP-SUCCESS";
		} else if (command.startsWith("AT+TCERTDEL=")) {
			return certificates.remove(arguments[0]) ? "OK" : "ERROR";
		} else if (command.startsWith("AT+TCERTADD=")) {
			if (preAction != NetcommSexAction.NETCOMMSEXACTION_SEND_FILE || file == null || arguments.length < 3
					|| !String.valueOf(file.length).equals(arguments[2].trim())) {
				return "ERROR";
			}
			certificates.add(arguments[0]);
		} else if (!command.startsWith("AT")) {
			return "ERROR";
		}
		return "OK";
	}

	@Override
	public String toString() {
		return module + " radio " + version + ", certificates " + certificates;
	}
}
