/*
 * Stateless singleton that converts a domain Restaurant into a RestaurantEntity, copying id, name
 * and uuid and converting the nested branch through OrderDtoMapper.
 */
package app.mapper;

import app.branch.Restaurant;

import entity.RestaurantEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SectionDtoMapper {
	public static final SectionDtoMapper INSTANCE = new SectionDtoMapper();

	private SectionDtoMapper() {
	}

	public RestaurantEntity toDto(Restaurant from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var id = from.getId();
		var name = from.getName();
		var uuid = from.getUuid();
		// The branch is required: a null branch reaches OrderDtoMapper.toDto, whose null check
		// rejects it.
		var branch = OrderDtoMapper.INSTANCE.toDto(from.getBranch());
		return new RestaurantEntity(id, name, uuid, branch);
	}
}
