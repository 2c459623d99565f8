/*
 * Defines queries and transformations over type markers: constructors, arguments, parameters,
 * projections, nullability, bounds, supertypes, capture and substitution. Because it extends
 * TypeEqualityChecker, every context also answers equalTypes. The marker interfaces carry no data
 * of their own, so every question about a type goes through a context instance. Two names are
 * overloaded, withNullability and typeConstructor, so the argument's static type decides which
 * version runs.
 */
package types2;

import java.util.Collection;
import java.util.List;

import types.CaptureKind;

public interface TypeSystemContext extends TypeEqualityChecker {
    boolean areEqualTypeConstructors(TypeConstructorMarker typeConstructorMarker, TypeConstructorMarker typeConstructorMarker2);

    /**
     * The index-based readers getArgument, getArgumentAt, getParameter and getTypeAt have counts
     * nearby (argumentsCount, parametersCount and typeListSize) for bounding loops over them.
     */
    int argumentsCount(SimpleTypeMarker simpleTypeMarker);

    ArgumentTypeMarker asArgument(ClassLikeTypeMarker classLikeTypeMarker);

    ClassLikeTypeMarker asClassLikeType(KotlinTypeMarker kotlinTypeMarker);

    IntersectionTypeMarker asIntersectionType(KotlinTypeMarker kotlinTypeMarker);

    RigidTypeMarker asRigidType(SimpleTypeMarker simpleTypeMarker);

    TypeProjection asTypeProjection(TypeArgumentMarker typeArgumentMarker);

    /**
     * The wildcard parameter accepts a List of any marker subtype, such as List<KotlinTypeMarker>,
     * without copying it.
     */
    SimpleTypeMarker createIntersectionType(List<? extends SimpleTypeMarker> list);

    /**
     * Unlike getSupertypes, this takes a target constructor and returns a List of KotlinTypeMarker
     * rather than a Collection of SimpleTypeMarker.
     */
    List<KotlinTypeMarker> findSuperTypes(KotlinTypeMarker kotlinTypeMarker, TypeConstructorMarker typeConstructorMarker);

    Type getArgument(KotlinTypeMarker kotlinTypeMarker, int i);

    Type getArgumentAt(SimpleTypeMarker simpleTypeMarker, int i);

    /**
     * There are two argument views: a TypeList from a KotlinTypeMarker here, and a List<Type> from
     * a SimpleTypeMarker below; TypeArrayList is one TypeList implementation.
     */
    TypeList getArgumentList(KotlinTypeMarker kotlinTypeMarker);

    List<Type> getArguments(SimpleTypeMarker simpleTypeMarker);

    SimpleTypeMarker getArgumentType(Type arg);

    SimpleTypeMarker getExpandedType(ClassLikeTypeMarker classLikeTypeMarker);

    Type getFirstArgument(SimpleTypeMarker simpleTypeMarker);

    KotlinTypeMarker getFlexibleBound(SimpleTypeMarker simpleTypeMarker);

    KotlinTypeMarker getIntersectedType(IntersectionTypeMarker intersectionTypeMarker);

    /**
     * Returns the types2 Variance enum; VarianceMappingKt converts the types package's
     * VarianceKind into it.
     */
    Variance getVariance(Type type);

    TypeProjection getParameter(TypeConstructorMarker typeConstructorMarker, int i);

    List<TypeProjection> getParameters(TypeConstructorMarker typeConstructorMarker);

    Variance getProjectionVariance(TypeProjection typeProjection);

    List<SimpleTypeMarker> getProjectionBounds(TypeProjection typeProjection);

    Collection<SimpleTypeMarker> getPossibleSupertypes(TypeConstructorMarker typeConstructorMarker);

    TypeProjection getDefaultProjection(TypeConstructorMarker typeConstructorMarker);

    TypeSubstitutor getSubstitutor(ClassLikeTypeMarker classLikeTypeMarker);

    Collection<SimpleTypeMarker> getSupertypes(KotlinTypeMarker kotlinTypeMarker);

    Type getType(ArgumentTypeMarker argumentTypeMarker);

    /**
     * A TypeList is read through the context with getTypeAt and typeListSize, not only through its
     * own methods.
     */
    Type getTypeAt(TypeList typeList, int i);

    TypeFactory getTypeFactory(RigidTypeMarker rigidTypeMarker);

    KotlinTypeMarker getUpperBound(RigidTypeMarker rigidTypeMarker);

    boolean isAnyConstructor(TypeConstructorMarker typeConstructorMarker);

    boolean isAnyType(SimpleTypeMarker simpleTypeMarker);

    boolean isCapturedTypeConstructor(TypeConstructorMarker typeConstructorMarker);

    boolean isDenotable(TypeConstructorMarker typeConstructorMarker);

    boolean isError(KotlinTypeMarker kotlinTypeMarker);

    boolean isInlineClass(TypeConstructorMarker typeConstructorMarker);

    boolean isIntersection(TypeConstructorMarker typeConstructorMarker);

    boolean isLocalClass(ClassLikeTypeMarker classLikeTypeMarker);

    KotlinTypeMarker lowerBound(RigidTypeMarker rigidTypeMarker);

    boolean isMarkedNullableType(KotlinTypeMarker kotlinTypeMarker);

    boolean isNotNullType(KotlinTypeMarker kotlinTypeMarker);

    boolean isNothingType(KotlinTypeMarker kotlinTypeMarker);

    KotlinTypeMarker lowerBoundIfFlexible(KotlinTypeMarker kotlinTypeMarker);

    boolean isPrimitiveType(SimpleTypeMarker simpleTypeMarker);

    boolean isClassType(SimpleTypeMarker simpleTypeMarker);

    boolean isDefinitelyNotNullType(KotlinTypeMarker kotlinTypeMarker);

    boolean isSingleClassifierType(SimpleTypeMarker simpleTypeMarker);

    boolean isDenotableType(KotlinTypeMarker kotlinTypeMarker);

    boolean isInnerClass(ClassLikeTypeMarker classLikeTypeMarker);

    boolean isIntegerLiteralType(TypeConstructorMarker typeConstructorMarker);

    boolean isStubType(SimpleTypeMarker simpleTypeMarker);

    boolean isNothing(SimpleTypeMarker simpleTypeMarker);

    boolean isNothingConstructor(TypeConstructorMarker typeConstructorMarker);

    boolean isNullableOrFlexible(KotlinTypeMarker kotlinTypeMarker);

    boolean isNullableType(SimpleTypeMarker simpleTypeMarker);

    boolean isStarProjectionOf(TypeProjection star, TypeConstructorMarker typeConstructorMarker);

    boolean isDynamic(Type type);

    boolean isUnitType(SimpleTypeMarker simpleTypeMarker);

    int parametersCount(TypeConstructorMarker typeConstructorMarker);

    KotlinTypeMarker makeNullable(SimpleTypeMarker simpleTypeMarker);

    SimpleTypeMarker makeDefinitelyNotNull(SimpleTypeMarker simpleTypeMarker);

    KotlinTypeMarker substitute(KotlinTypeMarker kotlinTypeMarker, TypeSubstitutor typeSubstitutor);

    /**
     * KotlinTypeMarker extends SimpleTypeMarker, so Java picks this more specific overload,
     * returning KotlinTypeMarker, whenever the argument's static type is KotlinTypeMarker; a plain
     * SimpleTypeMarker gets the next overload.
     */
    KotlinTypeMarker withNullability(KotlinTypeMarker kotlinTypeMarker, boolean nullable);

    SimpleTypeMarker withNullability(SimpleTypeMarker simpleTypeMarker, boolean nullable);

    /**
     * The same overload rule applies here: a KotlinTypeMarker argument selects the version below.
     */
    TypeConstructorMarker typeConstructor(SimpleTypeMarker simpleTypeMarker);

    TypeConstructorMarker typeConstructor(KotlinTypeMarker kotlinTypeMarker);

    int typeListSize(TypeList typeList);

    /**
     * The result is a CapturedTypeMarker, which is itself a RigidTypeMarker, so it can be passed
     * straight back to methods such as getUpperBound or lowerBound.
     */
    CapturedTypeMarker toCaptured(RigidTypeMarker rigidTypeMarker);

    KotlinTypeMarker upperBound(SimpleTypeMarker simpleTypeMarker);

    boolean isMarkedNullable(SimpleTypeMarker simpleTypeMarker);

    boolean isPrimitive(SimpleTypeMarker simpleTypeMarker);

    /**
     * The only method here whose return type, CaptureKind.Status, comes from the separate types
     * package rather than types2.
     */
    CaptureKind.Status getCaptureStatus(KotlinTypeMarker kotlinTypeMarker);
}
