/*
 * Casts each given object to dd.b_2 and returns ChildLookup.nestedChildrenOf for it, passing the
 * includeNested flag fixed at construction.
 */
package app.graph;

class NestedChildren implements ef.b_2.c_2 {

    private final boolean includeNested;

    public NestedChildren(boolean includeNested) {
        this.includeNested = includeNested;
    }

    @Override
    public Iterable a(Object object) {
        dd.b_2 element = (dd.b_2) object;
        return ChildLookup.nestedChildrenOf(includeNested, element);
    }
}
