/*
 * Marker interface with no members; every instance is a TypeConstructorMarker.
 */
package types2;

public interface FlexibleTypeMarker extends TypeConstructorMarker {
}
