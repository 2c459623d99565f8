/*
 * Casts each given object to j1_2 and returns ChildLookup.childrenOf for it; INSTANCE is a shared
 * stateless instance.
 */
package app.graph;

import dd.j1_2;

class ElementChildren implements ef.b_2.c_2 {

    public static final ElementChildren INSTANCE = new ElementChildren();

    public ElementChildren() {
    }

    @Override
    public Iterable a(Object object) {
        j1_2 element = (j1_2) object;
        return ChildLookup.childrenOf(element);
    }
}
