/*
 * STAND-IN for com.google.firebase.database.Exclude from firebase-database, which the registries
 * here do not serve. Written for this project (not Google's code); same package, name and meaning
 * as Firebase's: a getter, setter or public field marked with it is left out of the mapping. As in
 * Firebase, marking only the (private) backing field of a Kotlin property does not hide its public
 * getter.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
