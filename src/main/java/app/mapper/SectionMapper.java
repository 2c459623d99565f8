/*
 * Stateless singleton that converts a RestaurantEntity into a domain Restaurant, copying id, name
 * and uuid and converting the nested branch through OrderMapper.
 */
package app.mapper;

import app.branch.Restaurant;

import entity.RestaurantEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SectionMapper {

	public static final SectionMapper INSTANCE = new SectionMapper();

	private SectionMapper() {
	}

	public Restaurant toDomain(RestaurantEntity from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var id = from.getId();
		var name = from.getName();
		var uuid = from.getUuid();
		var branch = OrderMapper.INSTANCE.toDomain(from.getBranch());
		return new Restaurant(id, name, uuid, branch);
	}
}
