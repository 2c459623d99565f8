/*
 * STAND-IN for com.google.firebase.database.PropertyName from firebase-database, which the
 * registries here do not serve. Written for this project (not Google's code); same package, name
 * and meaning: the key a getter, setter, field or enum constant maps to in the database. Read by
 * ClassMapper (this stand-in's copy of Firebase's CustomClassMapper rules).
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
