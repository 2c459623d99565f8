/*
 * Stateless singleton that converts a BranchEntity into a domain Branch field by field, passing a
 * non-null buffet setting through LinkMapper. SectionMapper uses it for the branch of a
 * restaurant.
 */
package app.mapper;

import app.branch.Branch;

import entity.BranchEntity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderMapper {

	public static final OrderMapper INSTANCE = new OrderMapper();

	private OrderMapper() {
	}

	public Branch toDomain(BranchEntity from) {
		Intrinsics.checkNotNullParameter(from, "from");
		var id = from.getId();
		var uuid = from.getUuid();
		var logoImage = from.getLogoImage();
		var name = from.getName();
		var counterType = from.getCounterType();
		var currency = from.getCurrency();
		var buffetSetting = from.getBuffetSetting();
		// A null buffet setting stays null on the domain branch and is never sent to LinkMapper.
		var mobileLink = buffetSetting != null ? LinkMapper.INSTANCE.toDomain(buffetSetting) : null;
		var activeQrPayment = from.isActiveQrPayment();
		var mobileOrder = from.isMobileOrder();
		// mobileOrder goes before activeQrPayment here, matching the argument order of the Branch
		// constructor.
		return new Branch(id, name, uuid, logoImage, counterType, currency, mobileLink, mobileOrder, activeQrPayment);
	}
}
