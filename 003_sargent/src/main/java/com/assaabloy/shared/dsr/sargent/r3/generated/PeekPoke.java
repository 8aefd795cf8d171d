/*
 * Names read and write operations by unsigned width or string, with a closing PEEKPOKE_LAST
 * constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum PeekPoke {
	PEEKPOKE_READU8,
	PEEKPOKE_READU16,
	PEEKPOKE_READU24,
	PEEKPOKE_READU32,
	PEEKPOKE_READSTRING,
	PEEKPOKE_WRITEU8,
	PEEKPOKE_WRITEU16,
	PEEKPOKE_WRITEU24,
	PEEKPOKE_WRITEU32,
	PEEKPOKE_WRITESTRING,
	PEEKPOKE_LAST;

	/**
	 * Positions 0 to 10 return a constant, PEEKPOKE_LAST at 10; any other value returns null.
	 */
	public static PeekPoke intToEnum(int ordinal) {
		PeekPoke response = null;
		for(PeekPoke x: PeekPoke.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
