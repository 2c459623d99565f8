/*
 * Scope contract with two lookups: a classifier by name and location, and all descriptors that
 * pass a kind filter and a name filter.
 */
package scope;

import ce.Name;

import dd.ClassifierDescriptor;
import dd.DeclarationDescriptor;

import java.util.Collection;

import ld.LookupLocation;

import nc.Function1;

public interface ContributedScope {

    /**
     * Static helper that fills in default arguments for getContributedDescriptors before calling
     * the scope's own method.
     */
    final class DefaultImpls {
        // Each bit set in mask selects the default for the matching parameter.
        public static Collection getContributedDescriptors(ContributedScope scope, KindFilter kindFilter, Function1 nameFilter, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            // With mask 3 both defaults apply, KindFilter.ALL and the all-names filter; with mask
            // 1 the given name filter is kept.
            if ((mask & 1) != 0) {
                kindFilter = KindFilter.ALL;
            }
            if ((mask & 2) != 0) {
                nameFilter = EmptyViewHolder.Companion.getAllNameFilter();
            }
            return scope.getContributedDescriptors(kindFilter, nameFilter);
        }
    }

    ClassifierDescriptor getContributedClassifier(Name name, LookupLocation lookupLocation);

    Collection<DeclarationDescriptor> getContributedDescriptors(KindFilter kindFilter, Function1<? super Name, Boolean> nameFilter);
}
