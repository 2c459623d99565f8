/*
 * Stateless singleton that turns a BuffetSettingEntity back into a domain BuffetSetting by copying
 * its buffet time and show-time flag, rejecting a null input.
 */
package app.mapper;

import app.branch.BuffetSetting;

import entity.BuffetSettingEntity;

import kotlin.jvm.internal.Intrinsics;

public final class LinkMapper {

	public static final LinkMapper INSTANCE = new LinkMapper();

	private LinkMapper() {
	}

	public BuffetSetting toDomain(BuffetSettingEntity from) {
		Intrinsics.checkNotNullParameter(from, "from");
		return new BuffetSetting(from.getBuffetTime(), from.isShowTime());
	}
}
