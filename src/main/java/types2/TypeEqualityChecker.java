/*
 * Contract with a single method for deciding whether two KotlinTypeMarker values are equal types.
 */
package types2;

public interface TypeEqualityChecker {
    boolean equalTypes(KotlinTypeMarker kotlinTypeMarker, KotlinTypeMarker kotlinTypeMarker2);
}
