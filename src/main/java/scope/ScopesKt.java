/*
 * Helper that merges the classifier names of many scopes into one HashSet, which keeps no order
 * and no duplicates.
 */
package scope;

import cc.CollectionUtils;

import ce.Name;

import java.util.HashSet;
import java.util.Set;

import oc.Intrinsics;

public final class ScopesKt {
    // Returns null as soon as one scope does not know its classifier names.
    public static final Set<Name> union(Iterable<? extends EmptyViewHolder> scopes) {
        Intrinsics.checkNotNullParameter(scopes, "<this>");
        HashSet<Name> union = new HashSet<>();
        for (EmptyViewHolder scope : scopes) {
            Set<Name> classifierNames = scope.getClassifierNames();
            if (classifierNames == null) {
                // For scopes giving {a}, null and {b}, the result is null and the third scope is
                // never asked; an empty input gives an empty set.
                union = null;
                break;
            }
            CollectionUtils.addAll(union, classifierNames);
        }
        return union;
    }
}
