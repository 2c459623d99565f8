/*
 * Holds an immutable triple of two b_2 values and one c_2 value, with null allowed in each slot.
 * Equality, hashing and the text form use all three fields, and the hash XORs the three field
 * hashes together. The getters return fields stored under other names, as noted at each.
 */
package app.encoding;

import java.util.Objects;

import jb.b_2;
import jb.c_2;

final class CodePair {

    private final b_2 left;
    private final c_2 extra;
    private final b_2 right;

    CodePair(b_2 left, b_2 right, c_2 extra)
    {
        this.left = left;
        this.right = right;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof CodePair))
            return false;
        CodePair other = (CodePair) obj;
        return Objects.equals(left, other.left) &&
                Objects.equals(right, other.right) &&
                Objects.equals(extra, other.extra);
    }

    @Override
    public String toString() {
        return "[ " + left + " , " + right + " : " + (extra == null ? "null" : extra.c()) + " ]";
    }

    /**
     * Returns the value stored as extra.
     */
    c_2 getLeft()
    {
        return extra;
    }

    /**
     * Returns the value stored as left.
     */
    b_2 getRight()
    {
        return left;
    }

    /**
     * Returns the value stored as right, which PatternEncoder reads through this getter.
     */
    b_2 getExtra()
    {
        return right;
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(left) ^ Objects.hashCode(right) ^
                Objects.hashCode(extra);
    }

    boolean hasNoRight()
    {
        return right == null;
    }


}
