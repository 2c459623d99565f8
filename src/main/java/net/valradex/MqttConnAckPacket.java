/*
 * Parses and re-serializes a connack variable header. The header is an acknowledge-flags byte
 * whose lowest bit is sessionPresent, then an unsigned return-code byte, then a property block
 * restricted to connAckIds. The return code is passed to setAllowedIds with the propertyIds table
 * before the properties are read. getVariableHeader writes the three parts back in the same order,
 * and hasPayload reports none.
 */
package net.valradex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.valradex.common.MqttException;

/**
 * Represents an MQTT ConnAck.
 *
 */
public class MqttConnAckPacket extends MqttFixedPacket {

	private MqttProperties properties = new MqttProperties(connAckIds);
	private boolean sessionPresent;
	
	// Return codes accepted in a connack packet
	private static final int[] propertyIds = new int[] {
		0,
		128,
		129,
		130,
		131,
		132,
		133,
		134,
		135,
		136,
		137,
		138,
		140,
		144,
		149,
		151,
		154,
		156,
		157,
		159
	};
	
	// Property identifiers allowed in a connack packet
	private static final Byte[] connAckIds = new Byte[] { 
		(byte) 17, 
		(byte) 33,
		(byte) 36,
		(byte) 37,
		(byte) 39,
		(byte) 18,
		(byte) 34,
		(byte) 40,
		(byte) 41,
		(byte) 42,
		(byte) 19,
		(byte) 26,
		(byte) 28,
		(byte) 21,
		(byte) 22,
		(byte) 31,
		(byte) 38
	};

	public MqttConnAckPacket(byte[] variableHeader) throws IOException, MqttException {
		super((byte) 2);
		ByteArrayInputStream bais = new ByteArrayInputStream(variableHeader);
		DataInputStream dis = new DataInputStream(bais);
		// Only bit 0 is kept. For example, a first byte of 0x03 yields sessionPresent true, and
		// the other bits are dropped, so they come back as zero on re-serialisation.
		sessionPresent = ((dis.readUnsignedByte() & 0x01) == 0x01);
		returnCode = dis.readUnsignedByte();
		setAllowedIds(returnCode, propertyIds);
		// The properties must be read after both leading bytes, because the stream is consumed
		// strictly in order.
		properties.read(dis);
		dis.close();
		
	}
	
	@Override
	protected byte[] getVariableHeader() throws MqttException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			// Rebuilds the flags byte from sessionPresent alone: 1 when true, 0 when false.
			dos.write(sessionPresent ? 0x01 : 0);
			// DataOutputStream.write(int) emits only the low 8 bits, so the cast does not change
			// what is written.
			dos.write((byte)returnCode);
			dos.write(properties.toBytes());
			dos.flush();
			return baos.toByteArray();
		} catch (IOException e) {
			throw new MqttException(e);
		}
	}
	
	@Override
	public String toString() {
		return "MqttConnAck [returnCode=" + returnCode + ", sessionPresent=" + sessionPresent + ", properties=" + properties
				+ "]";
	}

	@Override
	public String getTypeName() {
		return "Con";
	}
	
	@Override
	public MqttProperties getProperties() {
		return properties;
	}
	
	@Override
	public boolean hasPayload() {
		return false;
	}
	
	public int getReturnCode() {
		return returnCode;
	}
}
