/*
 * Marker interface with no members; because it extends SimpleTypeMarker, methods that take
 * SimpleTypeMarker also accept it.
 */
package types2;

public interface KotlinTypeMarker extends SimpleTypeMarker {
}
