/*
 * Abstract MqttPacket subclass whose getPacketType returns 0 unless a subclass overrides it.
 */
package net.valradex;

public abstract class MqttFixedPacket extends MqttPacket {

	public MqttFixedPacket(byte type) {
		super(type);
	
	}

	@Override
	protected byte getPacketType() {
		return 0;
	}

}
