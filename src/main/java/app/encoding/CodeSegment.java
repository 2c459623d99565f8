/*
 * Wraps a copied list of CodePair items with an inversion flag and a length. Equality and hashing
 * use only the items and the flag, so two segments that differ only in length compare equal.
 */
package app.encoding;

import java.util.ArrayList;
import java.util.List;

final class CodeSegment {

    private final List<CodePair> items;
    private final boolean inverted;
    private final int length;

    CodeSegment(List<CodePair> items, int length, boolean shouldBeInverted)
    {
        // Copying means later changes to the caller's list do not alter this segment, though
        // getItems hands out this internal copy itself.
        this.items = new ArrayList<>(items);
        this.length = length;
        inverted = shouldBeInverted;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof CodeSegment))
            return false;
        CodeSegment other = (CodeSegment) obj;
        return items.equals(other.items) &&
                inverted == other.inverted;
    }

    List<CodePair> getItems()
    {
        return items;
    }

    int getLength()
    {
        return length;
    }

    boolean sameItemsAs(List<CodePair> testItems)
    {
        return items.equals(testItems);
    }

    @Override
    public int hashCode()
    {
        return items.hashCode() ^
                Boolean.valueOf(inverted).hashCode();
    }

    @Override
    public String toString()
    {
        return "{ " + items + " }";
    }


}
