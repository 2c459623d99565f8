/*
 * Package-private holder of three required values, each passed through m.g at construction, with a
 * getter for each. isTrivial returns whatever e_2.a.c reports for the inProjection and
 * outProjection pair.
 */
package types;

import dd.f1_2;

import oc.m;

import ue.g0_2;

import ve.e_2;

final class TypeParameterProjection {

    private final f1_2 typeParameter;

    private final g0_2 inProjection;

    private final g0_2 outProjection;

    public TypeParameterProjection(f1_2 typeParameter, g0_2 inProjection, g0_2 outProjection) {
        m.g(typeParameter, "typeParameter");
        m.g(inProjection, "inProjection");
        m.g(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    public final g0_2 getInProjection() {
        return inProjection;
    }

    public final g0_2 getOutProjection() {
        return outProjection;
    }

    public final f1_2 getTypeParameter() {
        return typeParameter;
    }

    /**
     * Depends only on the two projections; typeParameter takes no part in the result.
     */
    public final boolean isTrivial() {
        return e_2.a.c(inProjection, outProjection);
    }
}
