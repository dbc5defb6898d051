package com.dramero.base.extension

import java.lang.reflect.ParameterizedType

/**
 * The first type argument that [obj]'s class gives its generic superclass (the nearest one that gives a class),
 * as a raw class when the argument is itself parameterised (e.g. `BaseViewModel<*>` gives BaseViewModel).
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    var cls: Class<*>? = obj.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            when (val arg = type.actualTypeArguments[0]) {
                is Class<*> -> return arg as Class<T>
                is ParameterizedType -> return arg.rawType as Class<T>
            }
        }
        cls = cls.superclass
    }
    throw IllegalArgumentException("no type argument on ${obj.javaClass.name}")
}
