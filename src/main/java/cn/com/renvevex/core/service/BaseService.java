/*
 * Empty generic abstract base class that service classes extend, typed by T.
 */
package cn.com.renvevex.core.service;

public abstract class BaseService<T> {
}
