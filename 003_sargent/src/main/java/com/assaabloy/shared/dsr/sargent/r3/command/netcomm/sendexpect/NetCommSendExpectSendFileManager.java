/*
 * Splits one file's bytes into chunk-write commands and builds the erase, open and close commands
 * for the same file position. One instance serves one file: the open command gets the total byte
 * length, each chunk command gets its byte offset, and the close command gets the whole data
 * array.
 */
package com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect;

import java.util.ArrayList;
import java.util.List;

public class NetCommSendExpectSendFileManager {

	private static final int MAXIMUM_PAYLOAD_PACKET_LENGTH = 96;

	private final int filePosition;
	private final byte[] fileData;

	private NetCommSendExpectSendFileManager(final int filePosition, final byte[] fileData) {
		this.filePosition = filePosition;
		this.fileData = fileData;
	}

	public static NetCommSendExpectSendFileManager createNetCommSendExpectSendFileManager(final int filePosition, final byte[] fileData){
		return new NetCommSendExpectSendFileManager(filePosition, fileData);
	}

	public List<NetCommSendExpectFileParam> getNetCommSendExpectFileChunkWriteCommands(){

		final List<NetCommSendExpectFileParam> sendExpectFileChunkCommands = new ArrayList<>();

		for (int offset = 0; offset < fileData.length; offset += MAXIMUM_PAYLOAD_PACKET_LENGTH) {

			// The last chunk takes whatever remains. For example, 200 bytes give chunks at offsets
			// 0, 96 and 192 with lengths 96, 96 and 8. Empty data gives an empty list.
			final int chunkLength = Math.min(fileData.length - offset, MAXIMUM_PAYLOAD_PACKET_LENGTH);
			final byte fileChunkArray[] = new byte[chunkLength];
			System.arraycopy(fileData, offset, fileChunkArray, 0, chunkLength);

			// The offset passed here is the byte position within the file, not the chunk index.
			sendExpectFileChunkCommands.add(new CmdNetCommSendExpectFileChunkWrite(filePosition, fileChunkArray, offset));
		}

		return sendExpectFileChunkCommands;
	}

	public NetCommSendExpectFileParam getNetCommSendExpectEraseFileCommand(){
		return CmdNetCommSendExpectFileErase.createNetCommSendExpectFileEraseCommand(filePosition);
	}

	public NetCommSendExpectFileParam getNetCommSendExpectOpenFileCommand(){
		return CmdNetCommSendExpectFileOpen.createNetCommSendExpectFileOpenCommand(filePosition, fileData.length);
	}

	public NetCommSendExpectFileParam getNetCommSendExpectCloseFileCommand(){
		return CmdNetCommSendExpectFileClose.createNetCommSendExpectFileCloseCommand(filePosition, fileData);
	}
}
