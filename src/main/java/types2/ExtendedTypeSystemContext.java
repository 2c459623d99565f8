/*
 * Adds nothing, so implementors supply exactly the TypeSystemContext contract.
 */
package types2;

public interface ExtendedTypeSystemContext extends TypeSystemContext {
}
