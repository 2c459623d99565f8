/*
 * Parses and re-serializes an auth control packet's variable header: one unsigned return-code byte
 * followed by a property block. The constructor reads the return code, passes it to setAllowedIds
 * with the propertyIds table, then lets MqttProperties consume the rest of the stream.
 * getVariableHeader writes the same two parts back in the same order.
 */
package net.valradex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.valradex.common.MqttException;

/**
 * Represents an MQTT auth. 
 *
 */
public class MqttAuthPacket extends MqttControlPacket {

	/**
	 * authIds is declared further down, but static initialisation finishes before any instance is
	 * created, so the array is already filled when this runs.
	 */
	private MqttProperties properties = new MqttProperties(authIds);
	
	// Return codes accepted in an auth packet
	private static final int[] propertyIds = new int[] {
		0,
		24, 
		25 
	};
	
	// Property identifiers allowed in an auth packet
	private static final Byte[] authIds = new Byte[] { 
		(byte) 21, 
		(byte) 22,
		(byte) 31,
		(byte) 38
	};

	public MqttAuthPacket(byte[] variableHeader) throws IOException, MqttException {
		super((byte) 15);
		// Read returnCode
		ByteArrayInputStream bais = new ByteArrayInputStream(variableHeader);
		DataInputStream dis = new DataInputStream(bais);
		returnCode = dis.readUnsignedByte();
		// returnCode must be read before this call because its value is what gets passed to
		// setAllowedIds.
		setAllowedIds(returnCode, propertyIds);
		// The property block must come after the return-code byte, since the stream is read
		// strictly in order.
		properties.read(dis);
		dis.close();
		
	}
	
	@Override
	protected byte[] getVariableHeader() throws MqttException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeByte(returnCode);
			// The property bytes follow the return code directly, matching the order the
			// constructor reads them.
			dos.write(properties.toBytes());
			dos.flush();
			return baos.toByteArray();
		} catch (IOException e) {
			throw new MqttException(e);
		}
	}
	
	@Override
	protected byte getPacketType() {
		return 1;
	}
	
	@Override
	public MqttProperties getProperties() {
		return properties;
	}
	
	@Override
	public String toString() {
		return "MqttAuth [returnCode=" + returnCode + ", properties=" + properties
				+ "]";
	}

	public int getReturnCode() {
		return returnCode;
	}
}
