/*
 * Marker interface with no members, below KotlinTypeMarker and therefore SimpleTypeMarker.
 */
package types2;

public interface ClassLikeTypeMarker extends KotlinTypeMarker {
}
