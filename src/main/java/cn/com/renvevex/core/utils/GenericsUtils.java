/*
 * Finds, through reflection, the entity class a DAO subclass passes as the type argument of its
 * direct generic superclass.
 */
package cn.com.renvevex.core.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具类
 *
 */
public class GenericsUtils {

	/**
	 * 获取类的父类声明的第一个泛型参数类型，如 UserDao extends GenericDaoImpl&lt;User&gt; 得到 User
	 * @param clazz
	 * @return 泛型参数类型，没有时返回 Object.class
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Class getSuperClassGenricType(Class clazz) {
		Type genType = clazz.getGenericSuperclass();
		// A raw or non-generic superclass is not a ParameterizedType, and an argument that is a
		// type variable or is itself parameterized is not a Class; both cases fall through to
		// Object.class.
		if (genType instanceof ParameterizedType) {
			Type param = ((ParameterizedType) genType).getActualTypeArguments()[0];
			if (param instanceof Class) {
				return (Class) param;
			}
		}
		return Object.class;
	}
}
