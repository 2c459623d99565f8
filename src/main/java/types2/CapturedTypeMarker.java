/*
 * Marker interface with no members; every instance is a RigidTypeMarker.
 */
package types2;

public interface CapturedTypeMarker extends RigidTypeMarker {
}
