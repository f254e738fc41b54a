package com.jalmevik.dalletor.mvvm

import java.lang.reflect.ParameterizedType

/**
 * Reads a type argument of the generic base class that obj extends.
 */
object CommonUtil {

    /** The first type argument given to the nearest generic superclass of obj (or of base). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getClass(obj: Any, base: Class<*>? = null): Class<T> {
        var type: Class<*>? = obj.javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            // Walks up from obj's class. With base given, only a superclass whose raw type is base
            // counts; e.g. Foo : BaseViewModel<ApiRepository>() yields ApiRepository.
            if (superType is ParameterizedType && (base == null || superType.rawType == base)) {
                val arg = superType.actualTypeArguments[0]
                // A generic argument such as List<X> yields List.
                return (if (arg is ParameterizedType) arg.rawType else arg) as Class<T>
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${obj.javaClass} names no type argument")
    }
}
