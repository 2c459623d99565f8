/*
 * Holds one shared anonymous dd.a_2.a_3<LeafItem> instance, returned by getTypeToken.
 */
package app.menu.model;

public final class ItemTypes {
    private static final dd.a_2.a_3<LeafItem> typeToken = new dd.a_2.a_3<LeafItem>() { };

    public static final dd.a_2.a_3<LeafItem> getTypeToken() {
        return typeToken;
    }
}
