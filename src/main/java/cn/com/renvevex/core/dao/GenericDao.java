/*
 * Declares the operations a DAO offers for one entity type T: lookups by an int, Long or String
 * id, deletes by Long or String id, row counts from Hibernate criterions, criteria listing into a
 * Page with an optional projection, and native SQL queries.
 */
package cn.com.renvevex.core.dao;

import cn.com.renvevex.core.utils.Page;

import java.util.List;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.ProjectionList;

/**
 * 通用DAO接口
 * @param <T>
 */
public interface GenericDao<T> {

	T queryById(int id, String... initArr);

	T queryById(Long id);

	T queryById(String id);

	void delete(Long id);

	void delete(String id);

	int getTotalCount(List<Criterion> criterions);

	int getTotalCount(T bean, List<Criterion> criterions);

	List<T> findList(List<Criterion> list, ProjectionList proList, Page<T> page);

	SQLQuery createSQLQuery(String sql, Object... values);
}
