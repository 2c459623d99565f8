/*
 * Builds a connect control packet for sending, or parses a received one. The first constructor
 * takes client settings. getVariableHeader then emits the protocol name, version, a connect-flags
 * byte, the keep-alive and the properties, and getPayload emits the client id, optional will data,
 * user name and password. The will, user name and password setters must run before serialising,
 * because both methods consult those fields. The second constructor parses an incoming body,
 * accepts only version 5 and throws MqttProtocolException on a bad name, version, reserved bit or
 * will QoS.
 */
package net.valradex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import net.valradex.common.MqttException;
import net.valradex.common.MqttWillMessage;

/**
 * Represents an MQTT Connect.
 *
 */
public class MqttConnectPacket extends MqttControlPacket {

	private MqttProperties properties;
	private MqttProperties willProperties;
	/**
	 * Raw flags byte given to the parsing constructor; in this class it is used only by toString.
	 */
	private byte flags;
	private String clientId;
	/**
	 * True when bit 0 of the parsed connect flags is set, in which case the parsing constructor
	 * throws.
	 */
	private boolean reservedByte;
	private boolean cleanStart;
	private MqttWillMessage willMessage;
	private String userName;
	private byte[] password;
	private int keepAliveInterval;
	private String willDestination;
	private int mqttVersion;

	// Property identifiers allowed in a connect packet
	private static final Byte[] connectIds = new Byte[] { 
		(byte) 17,
		(byte) 24,
		(byte) 33,
		(byte) 39,
		(byte) 34,
		(byte) 25,
		(byte) 23,
		(byte) 38,
		(byte) 21,
		(byte) 22
	};

	// Property identifiers allowed in the will properties
	private static final Byte[] willIds = new Byte[] { 
		(byte) 24,
		(byte) 1,
		(byte) 2,
		(byte) 8,
		(byte) 9,
		(byte) 38,
		(byte) 3
	};

	public void setWillDestination(String willDestination) {
		this.willDestination = willDestination;
	}

	public void setWillMessage(MqttWillMessage willMessage) {
		this.willMessage = willMessage;
	}

	@Override
	public String getTypeName() {
		return "Con";
	}

	@Override
	protected byte getPacketType() {
		return 0;
	}

	@Override
	public MqttProperties getProperties() {
		return properties;
	}

	@Override
	public boolean hasPayload() {
		return false;
	}

	@Override
	public byte[] getPayload() throws MqttException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			// The write order must match the parsing constructor's read order: client id, then
			// will properties, will destination and will payload, then user name, then password.
			MqttCodec.writeString(dos, clientId);
			if (willMessage != null) {
				// The will parts are written under the same willMessage != null test that sets bit
				// 0x04 in getVariableHeader, so the flag and the payload agree.
				dos.write(willProperties.toBytes());
				MqttCodec.writeString(dos, willDestination);
				// The will payload goes out with a 2-byte length prefix, matching
				// readUnsignedShort on the parsing side.
				dos.writeShort(willMessage.getPayload().length);
				dos.write(willMessage.getPayload());
			}
			if (userName != null) {
				MqttCodec.writeString(dos, userName);
			}
			if (password != null) {
				dos.writeShort(password.length);
				dos.write(password);
			}
			dos.flush();
			return baos.toByteArray();
		} catch (IOException e) {
			throw new MqttException(e);
		}
	}

	@Override
	protected byte[] getVariableHeader() throws MqttException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			// The protocol name comes first; the parsing constructor compares it with MQTT without
			// regard to case.
			MqttCodec.writeString(dos, "MQTT");
			dos.write(mqttVersion);
			byte connectFlags = 0;
			if (cleanStart) {
				connectFlags |= 0x02;
			}
			if (willMessage != null) {
				connectFlags |= 0x04;
				// Will QoS fills bits 3-4. For example, cleanStart true, a QoS 1 will without
				// retain and a user name give 0x02|0x04|0x08|0x80 = 0x8E.
				connectFlags = (byte) ((willMessage.getQos() << 3) | connectFlags);
				if (willMessage.isRetain()) {
					connectFlags |= 0x20;
				}
				

			}
			if (userName != null) {
				connectFlags |= 0x80;
			}

			if (password != null) {
				// Password bit 0x40 is independent of the user name bit, so either can be present
				// alone.
				connectFlags |= ((byte)0x40);
			}
			dos.write(connectFlags);
			// Keep-alive is written as a 2-byte big-endian value, which the parser reads back with
			// readUnsignedShort.
			dos.writeShort(keepAliveInterval);
			dos.write(properties.toBytes());
			dos.flush();
			return baos.toByteArray();
		} catch (IOException e) {
			throw new MqttException(e);
		}
	}

	public MqttConnectPacket(String user, int mqttVersion,  boolean cleanStart, int keepAliveInterval,
			MqttProperties properties, MqttProperties willProperties) {
		super((byte) 1);
		clientId = user;
		this.mqttVersion = mqttVersion;
		this.cleanStart = cleanStart;
		this.keepAliveInterval = keepAliveInterval;
		// Null property sets are replaced with empty ones, so both serialisers can call toBytes
		// unconditionally. The allowed identifiers are then applied to whichever object is kept,
		// including one the caller supplied.
		if (properties != null) {
			this.properties = properties;
		} else {
			this.properties = new MqttProperties();
		}
		this.properties.setAllowedIds(connectIds);
		if (willProperties != null) {
			this.willProperties = willProperties;
		} else {
			this.willProperties = new MqttProperties();
		}
		this.willProperties.setAllowedIds(willIds);
	}

	public void setPassword(byte[] password) {
		this.password = password;		
	}

	public void setUserName(String userName) {
		this.userName = userName;		
	}

	public MqttConnectPacket(byte flags, byte[] info) throws IOException, MqttException {
		super((byte) 1);

		// Default before the version byte is read; the check below rejects anything but 5.
		this.mqttVersion = 5;
		this.flags = flags;
		properties = new MqttProperties(connectIds);
		willProperties = new MqttProperties(willIds);
		ByteArrayInputStream bais = new ByteArrayInputStream(info);
		DataInputStream dis = new DataInputStream(bais);
		// Any capitalisation of MQTT is accepted here; any other name throws.
		String me = MqttCodec.readString(dis);
		if (!me.equalsIgnoreCase("MQTT"))
			throw new MqttProtocolException(51000);

		// Read mqttVersionId
		mqttVersion = dis.readByte();
		if (mqttVersion != 5) {
			throw new MqttProtocolException(51001);
		}

		
		// Bit layout: 0x01 reserved, 0x02 clean start, 0x04 will, bits 3-4 will QoS, 0x20 will
		// retain, 0x40 password, 0x80 user name. For example, 0xC2 means clean start with a user
		// name and password and no will.
		byte connectFlags = dis.readByte();
		reservedByte = (connectFlags & 0x01) != 0;
		cleanStart = (connectFlags & 0x02) != 0;
		boolean willFlag = (connectFlags & 0x04) != 0;
		// The shift works on a sign-extended int, but masking with 0x03 keeps just bits 3-4,
		// giving a QoS of 0 to 3.
		int willQos = (connectFlags >> 3) & 0x03;
		boolean willRetain = (connectFlags & 0x20) != 0;
		boolean passwordFlag = (connectFlags & 0x40) != 0;
		boolean userNameFlag = (connectFlags & 0x80) != 0;
		// The reserved bit is checked only after every flag has been decoded, and before anything
		// further is read.
		if (reservedByte) {
			throw new MqttProtocolException(51002);
		}
		keepAliveInterval = dis.readUnsignedShort();
		// The properties follow the keep-alive and precede the client id. This is the same wire
		// order that getVariableHeader followed by getPayload produces.
		properties.read(dis);
		clientId = MqttCodec.readString(dis);
		if (willFlag) {
			willProperties.read(dis);
			// QoS 3 is rejected only when the will flag is set, and only after the will properties
			// have already been consumed.
			if (willQos == 3) {
				throw new MqttProtocolException(51003);
			}
			willDestination = MqttCodec.readString(dis);
			// The unsigned 2-byte prefix limits the will payload to 0 to 65535 bytes.
			int length = dis.readUnsignedShort();
			byte[] willPayload = new byte[length];
			dis.read(willPayload, 0, length);
			willMessage = new MqttWillMessage(willPayload);
			willMessage.setQos(willQos);
			willMessage.setRetain(willRetain);
		}
		if (userNameFlag) {
			userName = MqttCodec.readString(dis);
		}
		// The password is kept as raw bytes with a 2-byte length prefix, not decoded as a string
		// like the user name.
		if (passwordFlag) {
			int plength = dis.readUnsignedShort();
			password = new byte[plength];
			dis.read(password, 0, plength);
		}
		dis.close();
	}

	@Override
	public String toString() {
		return "MqttConnect [properties=" + properties + ", willProperties=" + willProperties + ", info=" + flags + ", clientId="
				+ clientId + ", reservedByte=" + reservedByte + ", cleanStart=" + cleanStart
				+ ", willMessage=" + willMessage + ", userName=" + userName + ", password=" + Arrays.toString(password) + ", keepAliveInterval=" + keepAliveInterval
				+ ", willDestination=" + willDestination + ", mqttVersion=" + mqttVersion + "]";
	}
}
