/*
 * Stateless singleton that turns a domain BuffetSetting into a BuffetSettingEntity by copying its
 * buffet time and show-time flag, rejecting a null input.
 */
package app.mapper;

import app.branch.BuffetSetting;

import entity.BuffetSettingEntity;

import kotlin.jvm.internal.Intrinsics;

public final class LinkDtoMapper {

	public static final LinkDtoMapper INSTANCE = new LinkDtoMapper();

	private LinkDtoMapper() {
	}

	public BuffetSettingEntity toDto(BuffetSetting from) {
		Intrinsics.checkNotNullParameter(from, "from");
		return new BuffetSettingEntity(from.getBuffetTime(), from.isShowTime());
	}
}
