/*
 * Base scope that contributes nothing by default: lookups by name return an empty list or null,
 * and getContributedDescriptors returns an empty list. The function and variable name sets are
 * derived from getContributedDescriptors, filtered by kind and by descriptor type, so a subclass
 * that overrides only that method gets matching name sets. Classifier names are reported as
 * unknown through null.
 */
package scope;

import cc.CollectionUtils;

import ce.Name;

import dd.ClassifierDescriptor;
import dd.DeclarationDescriptor;
import dd.FunctionDescriptor;
import dd.PropertyDescriptor;

import ef.NameFilters;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import ld.LookupLocation;

import nc.Function1;

import oc.Intrinsics;

public abstract class AbstractScope implements EmptyViewHolder {

    @Override
    public Set<Name> getFunctionNames() {
        // Asks for the FUNCTIONS kind with an always-true name filter; with the default
        // getContributedDescriptors the result is an empty set.
        Iterable<DeclarationDescriptor> descriptors = getContributedDescriptors(KindFilter.FUNCTIONS, NameFilters.alwaysTrue());
        // LinkedHashSet keeps first-seen order and stores an overloaded name only once.
        Set<Name> names = new LinkedHashSet<>();
        for (DeclarationDescriptor descriptor : descriptors) {
            // Descriptors that pass the kind filter but are not FunctionDescriptor instances are
            // skipped.
            if (descriptor instanceof FunctionDescriptor) {
                Name name = ((FunctionDescriptor) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                names.add(name);
            }
        }
        return names;
    }

    // Classifier names are not known to this scope.
    @Override
    public Set<Name> getClassifierNames() {
        // A null here makes ScopesKt.union return null for any set of scopes that includes this
        // one.
        return null;
    }

    @Override
    public Set<Name> getVariableNames() {
        Iterable<DeclarationDescriptor> descriptors = getContributedDescriptors(KindFilter.VARIABLES, NameFilters.alwaysTrue());
        Set<Name> names = new LinkedHashSet<>();
        for (DeclarationDescriptor descriptor : descriptors) {
            // Only PropertyDescriptor instances count as variables here.
            if (descriptor instanceof PropertyDescriptor) {
                Name name = ((PropertyDescriptor) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Null means there is no classifier of that name, once both arguments pass their null
        // checks.
        return null;
    }

    @Override
    public Collection<? extends PropertyDescriptor> getContributedVariables(Name name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return CollectionUtils.emptyList();
    }

    @Override
    public Collection<? extends FunctionDescriptor> getContributedFunctions(Name name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return CollectionUtils.emptyList();
    }

    @Override
    public Collection<DeclarationDescriptor> getContributedDescriptors(KindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return CollectionUtils.emptyList();
    }
}
