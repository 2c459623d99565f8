/*
 * Stateless singleton that converts a domain Branch into a BranchEntity field by field and hands
 * the optional buffet setting to LinkDtoMapper. SectionDtoMapper uses it for the branch of a
 * restaurant.
 */
package app.mapper;

import app.branch.Branch;

import entity.BranchEntity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDtoMapper {
	public static final OrderDtoMapper INSTANCE = new OrderDtoMapper();

	private OrderDtoMapper() {
	}

	public BranchEntity toDto(Branch from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var id = from.getId();
		var name = from.getName();
		var uuid = from.getUuid();
		String logoImage = from.getLogoImage();
		var counterType = from.getCounterType();
		var currency = from.getCurrency();
		var buffetSetting = from.getBuffetSetting();
		// A branch without a buffet setting yields an entity whose buffet setting is null, instead
		// of a failed null check inside LinkDtoMapper.
		var mobileLink = buffetSetting != null ? LinkDtoMapper.INSTANCE.toDto(buffetSetting) : null;
		var activeQrPayment = from.isActiveQrPayment();
		var mobileOrder = from.isMobileOrder();
		// mobileOrder is passed before activeQrPayment, the reverse of the order they are read in,
		// so the argument order must match the entity constructor.
		return new BranchEntity(id, name, uuid, logoImage, counterType, currency, mobileLink, mobileOrder, activeQrPayment);
	}
}
