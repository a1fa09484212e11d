/*
 * Gson exclusion strategy that skips a field when any ancestor of its declaring class declares a
 * field of the same name. For B extends A with both declaring x, B.x is skipped and A.x is kept.
 * This avoids Gson's error when a class has two serialised fields with one name.
 */
package com.zennevex.android.vshkole2.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.reflect.Field;

/**
 * Strategy for Gson.
 * To skip a fields which of a parent classes.
 */

public class SuperclassExclusionStrategy implements ExclusionStrategy{

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        String fieldName = f.getName();
        Class<?> theClass = f.getDeclaringClass();

        return isFieldInSuperclass(theClass, fieldName);
    }

    /**
     * Walks up to Object, whose superclass is null; private fields count too, since
     * getDeclaredField sees them.
     */
    private boolean isFieldInSuperclass(Class<?> subclass, String fieldName) {
        Class<?> superclass = subclass.getSuperclass();
        Field field;

        while(superclass != null) {
            field = getField(superclass, fieldName);

            if(field != null)
                return true;

            superclass = superclass.getSuperclass();
        }

        return false;
    }

    private Field getField(Class<?> theClass, String fieldName) {
        try {
            return theClass.getDeclaredField(fieldName);
        } catch(Exception e) {
            // getDeclaredField throws when the name is absent, and that is turned into null.
            return null;
        }
    }
}
