/*
 * Part of the STAND-IN for firebase-database (not served by the registries here); written for this
 * project, not Google's code. Package-private helper that follows the rules of Firebase's
 * CustomClassMapper, so model classes map the way they do on a device:
 *  - writing: null/String/Boolean/Long/Integer/Double as they are, Float -> Double, Short/Byte/
 *    Character/arrays/non-List collections rejected, Map (String keys) and List element-wise,
 *    enums by name (or @PropertyName on the constant), any other object as a bean: public getters
 *    (get.../is...) and public fields, named by @PropertyName or by the bean name, @Exclude left out;
 *  - reading: Integer/Long/Double/Float/Boolean/String with Firebase's conversions and errors
 *    (e.g. a number read as String fails), enums by name, List<T>/Map<String,T> element-wise, Object
 *    as the raw value, beans through a no-argument constructor and their setters or fields
 *    (private ones too) for the properties found above; unknown keys are logged and skipped.
 * Not supported (nor used by the app): GenericTypeIndicator, @IgnoreExtraProperties,
 * @ThrowOnExtraProperties, ServerValue.
 */
package com.google.firebase.database;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Writing recurses through serialize, which carries a depth counter. Reading recurses through
 * deserializeToType and deserializeToClass. Both paths pass any bean class to a BeanMapper, which
 * is built once per class by reflection and cached in the static MAPPERS map, so later calls for
 * the same class reuse its getters, setters and fields.
 */
final class ClassMapper {
    private static final int MAX_DEPTH = 500;
    private static final ConcurrentMap<Class<?>, BeanMapper<?>> MAPPERS = new ConcurrentHashMap<>();

    private ClassMapper() {
    }

    /** Model object -> plain JSON-like value (Map/List/String/Long/Integer/Double/Boolean/null). */
    static Object convertToPlainJavaTypes(Object object) {
        return serialize(object, 0);
    }

    /** Raw value as DataSnapshot.getValue() returns it -> instance of clazz. */
    static <T> T convertToCustomClass(Object object, Class<T> clazz) {
        return deserializeToClass(object, clazz);
    }

    // ---------------------------------------------------------------- writing

    @SuppressWarnings("unchecked")
    private static Object serialize(Object o, int depth) {
        if (depth > MAX_DEPTH) {
            throw new DatabaseException("Serialization of objects with depth > 500 is not supported."
                    + " This likely indicates there's an object cycle");
        }
        if (o == null) {
            return null;
        } else if (o instanceof Number) {
            if (o instanceof Float) {
                return ((Float) o).doubleValue();
            } else if (o instanceof Short) {
                throw new DatabaseException("Shorts are not supported, please use int or long");
            } else if (o instanceof Byte) {
                throw new DatabaseException("Bytes are not supported, please use int or long");
            } else if (o instanceof Long || o instanceof Integer || o instanceof Double) {
                return o;
            }
            throw new DatabaseException("Serializing " + o.getClass().getSimpleName() + " is not supported");
        } else if (o instanceof String || o instanceof Boolean) {
            return o;
        } else if (o instanceof Character) {
            throw new DatabaseException("Characters are not supported, please use Strings");
        } else if (o instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) o).entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                result.put((String) key, serialize(entry.getValue(), depth + 1));
            }
            return result;
        } else if (o instanceof Collection) {
            if (o instanceof List) {
                List<Object> list = (List<Object>) o;
                List<Object> result = new ArrayList<>(list.size());
                for (Object item : list) {
                    result.add(serialize(item, depth + 1));
                }
                return result;
            }
            throw new DatabaseException("Serializing Collections is not supported, please use Lists instead");
        } else if (o.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        } else if (o instanceof Enum) {
            String name = ((Enum<?>) o).name();
            try {
                return BeanMapper.propertyName(o.getClass().getField(name));
            } catch (NoSuchFieldException e) {
                return name;
            }
        } else {
            @SuppressWarnings("unchecked")
            BeanMapper<Object> mapper = (BeanMapper<Object>) mapperFor(o.getClass());
            return mapper.serialize(o, depth);
        }
    }

    // ---------------------------------------------------------------- reading

    @SuppressWarnings("unchecked")
    private static <T> T deserializeToType(Object o, Type type) {
        if (o == null) {
            return null;
        } else if (type instanceof ParameterizedType) {
            return deserializeToParameterizedType(o, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return deserializeToClass(o, (Class<T>) type);
        } else if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            if (w.getLowerBounds().length > 0) {
                throw new DatabaseException("Generic lower-bounded wildcard types are not supported");
            }
            return deserializeToType(o, w.getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return deserializeToType(o, ((TypeVariable<?>) type).getBounds()[0]);
        } else if (type instanceof GenericArrayType) {
            throw new DatabaseException("Generic Arrays are not supported, please use Lists instead");
        }
        throw new IllegalStateException("Unknown type encountered: " + type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T deserializeToClass(Object o, Class<T> clazz) {
        if (o == null) {
            return null;
        } else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz)
                || Boolean.class.isAssignableFrom(clazz) || Character.class.isAssignableFrom(clazz)) {
            return (T) deserializeToPrimitive(o, clazz);
        } else if (String.class.isAssignableFrom(clazz)) {
            return (T) convertString(o);
        } else if (clazz.isArray()) {
            throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        } else if (clazz.getTypeParameters().length > 0) {
            throw new DatabaseException("Class " + clazz.getName()
                    + " has generic type parameters, please use GenericTypeIndicator instead");
        } else if (clazz.equals(Object.class)) {
            return (T) o;
        } else if (clazz.isEnum()) {
            return (T) deserializeToEnum(o, (Class<? extends Enum>) clazz);
        } else {
            return convertBean(o, clazz);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T deserializeToParameterizedType(Object o, ParameterizedType type) {
        Class<?> rawType = (Class<?>) type.getRawType();
        if (List.class.isAssignableFrom(rawType)) {
            Type elementType = type.getActualTypeArguments()[0];
            if (!(o instanceof List)) {
                throw new DatabaseException("Expected a List while deserializing, but got a " + o.getClass());
            }
            List<Object> result = new ArrayList<>();
            for (Object item : (List<Object>) o) {
                result.add(deserializeToType(item, elementType));
            }
            return (T) result;
        } else if (Map.class.isAssignableFrom(rawType)) {
            Type keyType = type.getActualTypeArguments()[0];
            Type valueType = type.getActualTypeArguments()[1];
            if (!keyType.equals(String.class)) {
                throw new DatabaseException("Only Maps with string keys are supported, but found Map with key type " + keyType);
            }
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<String, Object> entry : expectMap(o).entrySet()) {
                result.put(entry.getKey(), deserializeToType(entry.getValue(), valueType));
            }
            return (T) result;
        } else if (Collection.class.isAssignableFrom(rawType)) {
            throw new DatabaseException("Collections are not supported, please use Lists instead");
        } else {
            return (T) mapperFor(rawType).deserialize(expectMap(o));
        }
    }

    private static Object deserializeToPrimitive(Object o, Class<?> clazz) {
        if (Integer.class.isAssignableFrom(clazz) || int.class.isAssignableFrom(clazz)) {
            return convertInteger(o);
        } else if (Boolean.class.isAssignableFrom(clazz) || boolean.class.isAssignableFrom(clazz)) {
            return convertBoolean(o);
        } else if (Double.class.isAssignableFrom(clazz) || double.class.isAssignableFrom(clazz)) {
            return convertDouble(o);
        } else if (Long.class.isAssignableFrom(clazz) || long.class.isAssignableFrom(clazz)) {
            return convertLong(o);
        } else if (Float.class.isAssignableFrom(clazz) || float.class.isAssignableFrom(clazz)) {
            return convertDouble(o).floatValue();
        }
        throw new DatabaseException(String.format("Deserializing values to %s is not supported", clazz.getSimpleName()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object deserializeToEnum(Object o, Class<? extends Enum> clazz) {
        if (!(o instanceof String)) {
            throw new DatabaseException("Expected a String while deserializing to enum " + clazz + " but got a " + o.getClass());
        }
        String value = (String) o;
        for (Field field : clazz.getFields()) {
            if (field.isEnumConstant() && value.equals(BeanMapper.propertyName(field))) {
                value = field.getName();
                break;
            }
        }
        try {
            return Enum.valueOf((Class) clazz, value);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Could not find enum value of " + clazz.getName() + " for value \"" + value + "\"");
        }
    }

    private static Integer convertInteger(Object o) {
        if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long || o instanceof Double) {
            double value = ((Number) o).doubleValue();
            if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                return ((Number) o).intValue();
            }
            throw new DatabaseException("Numeric value out of 32-bit integer range: " + value
                    + ". Did you mean to use a long or double instead of an int?");
        }
        throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to int");
    }

    private static Long convertLong(Object o) {
        if (o instanceof Integer) {
            return ((Integer) o).longValue();
        } else if (o instanceof Long) {
            return (Long) o;
        } else if (o instanceof Double) {
            Double value = (Double) o;
            if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
                return value.longValue();
            }
            throw new DatabaseException("Numeric value out of 64-bit long range: " + value
                    + ". Did you mean to use a double instead of a long?");
        }
        throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to long");
    }

    private static Double convertDouble(Object o) {
        if (o instanceof Integer) {
            return ((Integer) o).doubleValue();
        } else if (o instanceof Long) {
            Long value = (Long) o;
            Double doubleValue = value.doubleValue();
            if (doubleValue.longValue() == value) {
                return doubleValue;
            }
            throw new DatabaseException("Loss of precision while converting number to double: " + o
                    + ". Did you mean to use a 64-bit long instead?");
        } else if (o instanceof Double) {
            return (Double) o;
        }
        throw new DatabaseException("Failed to convert a value of type " + o.getClass().getName() + " to double");
    }

    private static Boolean convertBoolean(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to boolean");
    }

    private static String convertString(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        throw new DatabaseException("Failed to convert value of type " + o.getClass().getName() + " to String");
    }

    private static <T> T convertBean(Object o, Class<T> clazz) {
        if (o instanceof Map) {
            return mapperFor(clazz).deserialize(expectMap(o));
        }
        throw new DatabaseException("Can't convert object of type " + o.getClass().getName() + " to type " + clazz.getName());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> expectMap(Object o) {
        if (o instanceof Map) {
            return (Map<String, Object>) o;
        }
        throw new DatabaseException("Expected a Map while deserializing, but got a " + o.getClass());
    }

    @SuppressWarnings("unchecked")
    private static <T> BeanMapper<T> mapperFor(Class<T> clazz) {
        BeanMapper<?> mapper = MAPPERS.get(clazz);
        if (mapper == null) {
            mapper = new BeanMapper<>(clazz);
            MAPPERS.put(clazz, mapper);
        }
        return (BeanMapper<T>) mapper;
    }

    // ---------------------------------------------------------------- beans

    private static final class BeanMapper<T> {
        private final Class<T> clazz;
        private final Constructor<T> constructor;
        /** lower-case name -> property name, to catch names differing only in case */
        private final Map<String, String> properties = new HashMap<>();
        private final Map<String, Method> getters = new HashMap<>();
        private final Map<String, Method> setters = new HashMap<>();
        private final Map<String, Field> fields = new HashMap<>();

        BeanMapper(Class<T> clazz) {
            this.clazz = clazz;
            Constructor<T> c;
            try {
                c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
            } catch (NoSuchMethodException e) {
                c = null;
            }
            this.constructor = c;

            for (Method method : clazz.getMethods()) {
                if (shouldIncludeGetter(method)) {
                    String name = propertyName(method);
                    addProperty(name);
                    method.setAccessible(true);
                    if (getters.containsKey(name)) {
                        throw new DatabaseException("Found conflicting getters for name: " + method.getName()
                                + " on class: " + clazz.getName());
                    }
                    getters.put(name, method);
                }
            }
            for (Field field : clazz.getFields()) {
                if (shouldIncludeField(field)) {
                    addProperty(propertyName(field));
                }
            }
            Class<? super T> current = clazz;
            do {
                for (Method method : current.getDeclaredMethods()) {
                    if (shouldIncludeSetter(method)) {
                        String name = propertyName(method);
                        String existing = properties.get(name.toLowerCase(Locale.US));
                        if (existing != null) {
                            if (!existing.equals(name)) {
                                throw new DatabaseException("Found setter with invalid case-sensitive name: " + method.getName());
                            }
                            // If a second setter with the same property name turns up further up
                            // the class hierarchy, it is silently skipped here, whatever its
                            // parameter type. Firebase's CustomClassMapper instead throws a
                            // DatabaseException for conflicting setters when the second one does
                            // not override the first.
                            if (!setters.containsKey(name)) {
                                method.setAccessible(true);
                                setters.put(name, method);
                            }
                        }
                    }
                }
                for (Field field : current.getDeclaredFields()) {
                    String name = propertyName(field);
                    if (properties.containsKey(name.toLowerCase(Locale.US)) && !fields.containsKey(name)
                            && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
                current = current.getSuperclass();
            } while (current != null && !current.equals(Object.class));

            if (properties.isEmpty()) {
                throw new DatabaseException("No properties to serialize found on class " + clazz.getName());
            }
        }

        private void addProperty(String name) {
            String old = properties.put(name.toLowerCase(Locale.US), name);
            if (old != null && !name.equals(old)) {
                throw new DatabaseException("Found two getters or fields with conflicting case sensitivity for property: "
                        + name.toLowerCase(Locale.US));
            }
        }

        Map<String, Object> serialize(T object, int depth) {
            if (!clazz.isAssignableFrom(object.getClass())) {
                throw new IllegalArgumentException("Can't serialize object of class " + object.getClass()
                        + " with BeanMapper for class " + clazz);
            }
            Map<String, Object> result = new HashMap<>();
            for (String property : properties.values()) {
                Object value;
                try {
                    if (getters.containsKey(property)) {
                        value = getters.get(property).invoke(object);
                    } else {
                        Field field = fields.get(property);
                        if (field == null) {
                            throw new IllegalStateException("Bean property without field or getter: " + property);
                        }
                        value = field.get(object);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                result.put(property, ClassMapper.serialize(value, depth + 1));
            }
            return result;
        }

        T deserialize(Map<String, Object> values) {
            if (constructor == null) {
                throw new DatabaseException("Class " + clazz.getName() + " does not define a no-argument constructor."
                        + " If you are using ProGuard, make sure these constructors are not stripped.");
            }
            T instance;
            try {
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String name = entry.getKey();
                try {
                    if (setters.containsKey(name)) {
                        Method setter = setters.get(name);
                        Type[] params = setter.getGenericParameterTypes();
                        Object value = deserializeToType(entry.getValue(), params[0]);
                        setter.invoke(instance, value);
                    } else if (fields.containsKey(name)) {
                        Field field = fields.get(name);
                        Object value = deserializeToType(entry.getValue(), field.getGenericType());
                        field.set(instance, value);
                    } else {
                        String message = "No setter/field for " + name + " found on class " + clazz.getName();
                        if (properties.containsKey(name.toLowerCase(Locale.US))) {
                            message += " (fields/setters are case sensitive!)";
                        }
                        FirebaseDatabase.logWarning(message);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            return instance;
        }

        private static boolean shouldIncludeGetter(Method method) {
            String n = method.getName();
            if (!n.startsWith("get") && !n.startsWith("is")) return false;
            if (method.getDeclaringClass().equals(Object.class)) return false;
            if (!Modifier.isPublic(method.getModifiers())) return false;
            if (Modifier.isStatic(method.getModifiers())) return false;
            if (method.getReturnType().equals(Void.TYPE)) return false;
            if (method.getParameterTypes().length != 0) return false;
            if (method.isBridge() || method.isSynthetic()) return false;
            return !method.isAnnotationPresent(Exclude.class);
        }

        private static boolean shouldIncludeSetter(Method method) {
            if (!method.getName().startsWith("set")) return false;
            if (method.getDeclaringClass().equals(Object.class)) return false;
            if (Modifier.isStatic(method.getModifiers())) return false;
            if (!method.getReturnType().equals(Void.TYPE)) return false;
            if (method.getParameterTypes().length != 1) return false;
            if (method.isBridge() || method.isSynthetic()) return false;
            return !method.isAnnotationPresent(Exclude.class);
        }

        private static boolean shouldIncludeField(Field field) {
            if (field.getDeclaringClass().equals(Object.class)) return false;
            if (!Modifier.isPublic(field.getModifiers())) return false;
            if (Modifier.isStatic(field.getModifiers())) return false;
            if (Modifier.isTransient(field.getModifiers())) return false;
            return !field.isAnnotationPresent(Exclude.class);
        }

        static String propertyName(Field field) {
            String annotated = annotatedName(field);
            return annotated != null ? annotated : field.getName();
        }

        static String propertyName(Method method) {
            String annotated = annotatedName(method);
            return annotated != null ? annotated : serializedName(method.getName());
        }

        private static String annotatedName(AccessibleObject o) {
            PropertyName name = o.getAnnotation(PropertyName.class);
            return name != null ? name.value() : null;
        }

        private static String serializedName(String methodName) {
            String prefix = null;
            for (String p : new String[] {"get", "set", "is"}) {
                if (methodName.startsWith(p)) {
                    prefix = p;
                }
            }
            if (prefix == null) {
                throw new IllegalArgumentException("Unknown Bean prefix for method: " + methodName);
            }
            char[] chars = methodName.substring(prefix.length()).toCharArray();
            int pos = 0;
            while (pos < chars.length && Character.isUpperCase(chars[pos])) {
                chars[pos] = Character.toLowerCase(chars[pos]);
                pos++;
            }
            return new String(chars);
        }
    }
}
