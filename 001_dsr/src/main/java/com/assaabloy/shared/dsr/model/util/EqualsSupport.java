/*
 * Gives subclasses equals and hashCode by reading, through reflection, the instance fields of each
 * class in the hierarchy up to this one. A thread-local identity set marks each object whose
 * equals or hashCode is running, so a reference cycle stops instead of recursing forever.
 */
package com.assaabloy.shared.dsr.model.util;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Reflection-based value equality. Two objects are equal when they are of the same class and the
 * non-static, non-transient fields are equal. Fields of a class that declares its own equals are
 * left to that class, so a subclass calling super.equals gets only the fields above it (e.g.
 * PersistenceBase.id) compared here. A field that leads back to an object already being compared or
 * hashed (a back reference such as Month.calendar) counts as equal and adds nothing to the hash.
 */
public abstract class EqualsSupport {

    /**
     * Membership uses ==, so tracking never calls the tracked objects' own equals or hashCode,
     * which would re-enter these methods. Each thread has its own set.
     */
    private static final ThreadLocal<Set<Object>> IN_PROGRESS =
            ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // add returns false when this object is already being compared further up the same call
        // chain.
        if (!IN_PROGRESS.get().add(this)) {
            return true;
        }
        try {
            EqualsBuilder builder = new EqualsBuilder();
            // Walks from the runtime class up to, but not including, EqualsSupport.
            for (Class<?> c = getClass(); c != EqualsSupport.class; c = c.getSuperclass()) {
                if (!declaresEquals(c)) {
                    for (Field field : valueFields(c)) {
                        builder.append(read(field, this), read(field, o));
                    }
                }
            }
            return builder.isEquals();
        } finally {
            // Removing the mark in finally, even when reading a field throws, means later calls on
            // this thread start clean.
            IN_PROGRESS.get().remove(this);
        }
    }

    @Override
    public int hashCode() {
        if (!IN_PROGRESS.get().add(this)) {
            return 0;
        }
        try {
            // Starts at 17 and multiplies by 37 for each field: one field with hash 5 gives
            // 17*37+5 = 634, and a null field adds 0, giving 629.
            HashCodeBuilder builder = new HashCodeBuilder(17, 37);
            for (Class<?> c = getClass(); c != EqualsSupport.class; c = c.getSuperclass()) {
                if (!declaresEquals(c)) {
                    for (Field field : valueFields(c)) {
                        builder.append(read(field, this));
                    }
                }
            }
            return builder.toHashCode();
        } finally {
            IN_PROGRESS.get().remove(this);
        }
    }

    private static boolean declaresEquals(Class<?> c) {
        try {
            // getDeclaredMethod looks only at c itself, not at inherited methods, so each class in
            // the chain is tested on its own.
            c.getDeclaredMethod("equals", Object.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static Field[] valueFields(Class<?> c) {
        // Skips static fields (such as serialVersionUID), transient fields and synthetic fields.
        return java.util.Arrays.stream(c.getDeclaredFields())
                .filter(f -> (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic())
                .toArray(Field[]::new);
    }

    private static Object read(Field field, Object target) {
        try {
            // Needed to read private fields declared in subclasses.
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
