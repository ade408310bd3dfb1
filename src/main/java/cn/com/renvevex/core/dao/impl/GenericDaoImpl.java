package cn.com.renvevex.core.dao.impl;

import cn.com.renvevex.core.dao.GenericDao;
import cn.com.renvevex.core.utils.GenericsUtils;
import cn.com.renvevex.core.utils.Page;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.transform.Transformers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

/**
 * 通用DAO实现类
 * 封装Hibernate原生API
 * @param <T>
 */
public abstract class GenericDaoImpl<T> implements GenericDao<T> {

    /**
	 * The Entity class.
	 */
    private Class<T> entityClass;
    
    /**
     * Field injection means this is null until the container sets it after construction, and every
     * method needs it.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Instantiates a new Generic dao.
     */
    public GenericDaoImpl() {
        // This runs before sessionFactory is injected, so only getClass() is usable here.
        // getClass() is always a concrete subclass because this class is abstract.
        this.entityClass = GenericsUtils.getSuperClassGenricType(getClass());
    }


    /**
	 * Instantiates a new Generic dao.
	 *
	 * @param entityClass the entity class
	 */
    public GenericDaoImpl(Class<T> entityClass) {
        this.entityClass = entityClass;
    }
    

    /**
     * @return the current session
     */
    public Session getSession() {
        // Every method goes through getCurrentSession, so callers need a session bound to the
        // current context, for example by an open transaction.
        return sessionFactory.getCurrentSession();
    }
    

    /**
     * Save.
     *
     * @param t the t
     */
    public T save(T t) {
    	// save assigns the identifier to t, so the returned instance carries it.
    	sessionFactory.getCurrentSession().save(t);
    	return t;
    }

    /**
     * Update.
     *
     * @param t the t
     */
    public T update(T t) {
    	// update reattaches a detached instance. Hibernate rejects it if another instance with the
    	// same id is already in the session.
    	sessionFactory.getCurrentSession().update(t);
    	return t;
    }

    /**
     * Save or Update.
     *
     * @param t the t
     */
    public T saveOrUpdate(T t) {
    	sessionFactory.getCurrentSession().saveOrUpdate(t);
    	return t;
    }

    /**
     * Save or update for flush.
     *
     * @param t the t
     * @return the t
     */
    public T saveOrUpdateForFlush(T t) {
    	sessionFactory.getCurrentSession().saveOrUpdate(t);
    	// Flushing sends the SQL now, so constraint and version errors surface inside this call
    	// rather than at commit.
    	sessionFactory.getCurrentSession().flush();
    	return t;
    }
    
    /**
     * Save or update all.
     *
     * @param entities the entities
     */
    public void saveOrUpdateAll(final Collection<T> entities){
    	// Null or empty is a no-op. Each element is handled on its own, and nothing is flushed.
    	if (entities!=null && entities.size()>0) {
    		for (T t : entities) {
    			saveOrUpdate(t);
    		}
    	}
    }
    
    
    /* (non-Javadoc)
     * @see cn.com.renvevex.core.dao.GenericDao#queryById(int, java.lang.String[])
     */
	@Override
    public T queryById(int id, String... initArr) {
	    // initArr is not used. get returns null for an unknown id, and the boxed Integer must
	    // match the mapped identifier type.
	    return sessionFactory.getCurrentSession().get(entityClass, id);
	}

    /* (non-Javadoc)
     * @see cn.com.renvevex.core.dao.GenericDao#queryById(java.lang.Long)
     */
	@Override
	public T queryById(Long id) {
		return sessionFactory.getCurrentSession().get(entityClass, id);
	}

    /* (non-Javadoc)
     * @see cn.com.renvevex.core.dao.GenericDao#queryById(java.lang.String)
     */
	@Override
	public T queryById(String id) {
		return sessionFactory.getCurrentSession().get(entityClass, id);
	}


    /**
	 * Query by example t.
	 *
	 * @param bean the bean
	 * @return the t
	 */
    public T queryByExample(T bean) {
		Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
		// Example matches only non-null simple properties and ignores the identifier and
		// associations, so a bean with every property null matches every row.
		Example example = Example.create(bean);
		crit.add(example);
		// At most one row is fetched. The loop returns it, or null when nothing matches.
		crit.setFirstResult(0);
		crit.setMaxResults(1);
		List<T> res = crit.list();
		//只需要返回单个实体类，所以迭代list直到有值，否则返回null
		for (T t : res) {
			if (t!=null) {
				return t;
			}
		}
		return null;
	}

    /**
     * Delete.
     *
     * @param id the id
     */
    public void delete(int id){
    	//先查询，再删除
    	T bean = queryById(id, new String[]{});
    	// The row must exist: get yields null for an unknown id, and delete needs an entity.
    	sessionFactory.getCurrentSession().delete(bean);
    }
    
    /**
     * Delete for flush.
     *
     * @param id the id
     */
    public void deleteForFlush(int id) throws Throwable{
    	//先查询，再删除
    	T bean = queryById(id, null, null);
    	sessionFactory.getCurrentSession().delete(bean);
    	// Flushing makes the DELETE run now, so its errors surface in this call rather than at
    	// commit.
    	sessionFactory.getCurrentSession().flush();
    }

    /* (non-Javadoc)
     * @see cn.com.renvevex.core.dao.GenericDao#delete(java.lang.Long)
     */
	@Override
	public void delete(Long id) {
		//先查询，再删除
    	T bean = queryById(id);
    	sessionFactory.getCurrentSession().delete(bean);
	}

    /* (non-Javadoc)
     * @see cn.com.renvevex.core.dao.GenericDao#delete(java.lang.String)
     */
	@Override
	public void delete(String id) {
		//先查询，再删除
    	T bean = queryById(id);
    	sessionFactory.getCurrentSession().delete(bean);
	}

    /**
     * Delete.
     *
     * @param t the t
     */
    public void delete(T t){
		sessionFactory.getCurrentSession().delete(t);
	}
    
    /**
     * Delete all.
     *
     * @param entities the entities
     */
    public void deleteAll(final Collection<T> entities) {
    	// Null or empty is a no-op. Each element is deleted on its own, without a flush.
    	if (entities!=null && entities.size()>0) {
    		for (T t : entities) {
    			delete(t);
    		}
    	}
    }

    /**
     * Gets total count.
     *
     * @return the total count
     */
    public int getTotalCount() {
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass); 
		crit.setProjection(Projections.rowCount());  
		List list = crit.list();
		// The row count projection yields one number. Parsing its text into an int throws
		// NumberFormatException above Integer.MAX_VALUE.
		int count = Integer.parseInt(list.get(0).toString());
		return count;
	}

    /**
     * Gets total count.
     *
     * @param bean the bean
     * @return the total count
     */
    public int getTotalCount(T bean) {
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass); 
    	Example example = Example.create(bean);
		crit.add(example);
		crit.setProjection(Projections.rowCount());  
		List list = crit.list();
		int count = Integer.parseInt(list.get(0).toString());
		return count;
	}
    

    /* (non-Javadoc)
     * @see cn.com.renvevex.core.dao.GenericDao#getTotalCount(java.util.List)
     */
	@Override
	public int getTotalCount(List<Criterion> criterions) {
		Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass); 
		// criterions must not be null; an empty list counts every row of the entity.
		for (Criterion criterion : criterions) {
			crit.add(criterion);
		}
		crit.setProjection(Projections.rowCount());  
		List list = crit.list();
		int count = Integer.parseInt(list.get(0).toString());
		return count;
	}

    /**
     * Gets total count.
     *
     * @param bean       the bean
     * @param criterions the criterions
     * @return the total count
     */
	@Override
	public int getTotalCount(T bean, List<Criterion> criterions) {
		Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass); 
		Example example = Example.create(bean);
		crit.add(example);
		for (Criterion criterion : criterions) {
			crit.add(criterion);
		}
		crit.setProjection(Projections.rowCount());  
		List list = crit.list();
		int count = Integer.parseInt(list.get(0).toString());
		return count;
	}


	/**
	 * Query object t.
	 *
	 * @param hql    the hql
	 * @param params the params
	 * @return the t
	 */
	@SuppressWarnings("unchecked")
	public T queryForObject(String hql, Object[] params) {
        Query query = sessionFactory.getCurrentSession().createQuery(hql);
        setQueryParams(query, params);
        // uniqueResult returns null for no row and throws NonUniqueResultException for more than
        // one.
        T t = (T) query.uniqueResult();
        return t;
    }

    @SuppressWarnings("unchecked")
	public T queryForTopObject(String hql, Object[] params) {
        Query query = sessionFactory.getCurrentSession().createQuery(hql);
        setQueryParams(query, params);
        // Capping at one row first keeps uniqueResult from throwing when the HQL matches several
        // rows. Which row comes back depends on the HQL's order by.
        T t = (T) query.setFirstResult(0).setMaxResults(1).uniqueResult();
        return t;
    }

    /**
     * Query for list list.
     *
     * @param hql    the hql
     * @param params the params
     * @return the list
     */
    @SuppressWarnings("unchecked")
	public List<T> queryForList(String hql, Object[] params) {
        Query query = sessionFactory.getCurrentSession().createQuery(hql);
        setQueryParams(query, params);
        return query.list();
    }

    /**
     * Find all list.
     *
     * @return the list
     */
    @SuppressWarnings("unchecked")
	public List<T> findAll(){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
		List list = crit.list();
		return list;
	}
	
    /**
     * Find all list.
     *
     * @param first the first
     * @param maxResult the max result
     * @return the list
     */
    @SuppressWarnings("unchecked")
	public List<T> findAll(int first,int maxResult){
		Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
		// first is a zero-based row offset, and maxResult caps the number of rows returned.
		crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
		List<T> res = crit.list();
		return res;
	}

	/**
	 * Find all list.
	 *
	 * @param first     the first
	 * @param maxResult the max result
	 * @param proName   the pro name
	 * @param order     the order
	 * @return the list
	 */
	@SuppressWarnings("unchecked")
	public List<T> findAll(int first,int maxResult,String proName,boolean order){
		Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
		Order od = null;
		// true sorts ascending and false descending, by the property proName.
		if(order){
			od = Order.asc(proName);
		}else{
			od = Order.desc(proName);
		}
		crit.addOrder(od);
		crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
		List<T> res = crit.list();
		return res;
	}

    /**
     * Find list.
     *
     * @param bean the bean
     * @return the list
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(T bean){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	Example example = Example.create(bean);
    	crit.add(example);
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list.
     *
     * @param list the list
     * @return the list
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(List<Criterion> list){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list list.
     *
     * @param list     the list
     * @param proName  the pro name
     * @param order    the order
     * @return the list
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(List<Criterion> list, String proName, boolean order){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	Order od = null;
		if(order){
			od = Order.asc(proName);
		}else{
			od = Order.desc(proName);
		}
		crit.addOrder(od);
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	List<T> res = crit.list();
		return res;
    }
    
    public List<T> findList(List<Criterion> list, String orderBy, String orderDir){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	// With a blank orderBy no order is added, and row order is up to the database. orderDir
    	// must be exactly "asc" for ascending; anything else, null included, sorts descending.
    	if (StringUtils.isNotEmpty(orderBy)) {
    		Order order = null;
    		if("asc".equals(orderDir)){
    			order = Order.asc(orderBy);
    		} else{
    			order = Order.desc(orderBy);
    		}
    		crit.addOrder(order);
    	}
    	for (Criterion criterion : list) {
    		crit.add(criterion);
    	}
    	List<T> rtn = crit.list();
    	return rtn;
    }
    
    /**
     * Find list.
     *
     * @param bean      the bean
     * @param first     the first
     * @param maxResult the max result
     * @return the list
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(T bean, int first, int maxResult){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	Example example = Example.create(bean);
    	crit.add(example);
    	crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list.
     *
     * @param list      the list
     * @param first     the first
     * @param maxResult the max result
     * @return the list
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(List<Criterion> list, int first, int maxResult){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list list.
     *
     * @param list      the list
     * @param first     the first
     * @param maxResult the max result
     * @param proName   the pro name
     * @param order     the order
     * @return the list
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(List<Criterion> list, int first, int maxResult, String proName, boolean order){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	Order od = null;
		if(order){
			od = Order.asc(proName);
		}else{
			od = Order.desc(proName);
		}
		crit.addOrder(od);
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list list.
     *
     * @param list      the list
     * @param first     the first
     * @param maxResult the max result
     * @param orderBy   the order by
     * @param orderDir  the order dir
     * @return the list
     */
    public List<T> findList(List<Criterion> list, int first, int maxResult, String orderBy, String orderDir){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	if (StringUtils.isNotEmpty(orderBy)) {
    		Order order = null;
    		if("asc".equals(orderDir)){
    			order = Order.asc(orderBy);
    		} else{
    			order = Order.desc(orderBy);
    		}
    		crit.addOrder(order);
    	}
    	for (Criterion criterion : list) {
    		crit.add(criterion);
    	}
    	crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list page list.
     *
     * @param list the list
     * @param page the page
     * @return the list page
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(List<Criterion> list, Page<T> page){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	
    	// orderBy and orderDir are parallel lists: entry i of orderDir gives the direction for
    	// entry i of orderBy, so orderDir needs at least as many entries. Blank names are skipped,
    	// and any direction other than exactly "asc" sorts descending.
    	List<String> tempOrderByList = page.getOrderBy();
    	if (tempOrderByList!=null && tempOrderByList.size()>0) {
    		String tempOrderBy = "";
    		List<String> tempOrderDirList = page.getOrderDir();
    		for (int i = 0; i < tempOrderByList.size(); i++) {
    			tempOrderBy = tempOrderByList.get(i);
    			if (StringUtils.isNotEmpty(tempOrderBy)) {
    				Order order = null;
    				if("asc".equals(tempOrderDirList.get(i))){
    					order = Order.asc(tempOrderBy);
    				} else{
    					order = Order.desc(tempOrderBy);
    				}
    				crit.addOrder(order);
    			}
    		}
    	}
    	tempOrderByList = null;
    	
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	// pageNo is 1-based: pageNo 3 with pageSize 10 skips 20 rows and reads rows 21 to 30.
    	// pageNo must be at least 1, or the offset goes negative.
    	crit.setFirstResult((page.getPageNo() - 1) * page.getPageSize());
    	crit.setMaxResults(page.getPageSize());
    	// The total comes from a separate count query over the same criterions. It ignores order
    	// and paging, so it is the row count across all pages.
    	page.setTotalRowCount(getTotalCount(list));
    	page.setListResult(crit.list());
		return page.getListResult();
    }
    

    /* (non-Javadoc)
     * @see cn.com.renvevex.core.dao.GenericDao#findList(java.util.List, org.hibernate.criterion.ProjectionList, cn.com.renvevex.core.utils.Page)
     */
    @SuppressWarnings("unchecked")
	@Override
    public List<T> findList(List<Criterion> list, ProjectionList proList, Page<T> page){
    	// The root alias "t" lets the criterions and the projections name properties as
    	// "t.property".
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass, "t");
    	
    	List<String> tempOrderByList = page.getOrderBy();
    	if (tempOrderByList!=null && tempOrderByList.size()>0) {
    		String tempOrderBy = "";
    		List<String> tempOrderDirList = page.getOrderDir();
    		for (int i = 0; i < tempOrderByList.size(); i++) {
    			tempOrderBy = tempOrderByList.get(i);
    			if (StringUtils.isNotEmpty(tempOrderBy)) {
    				Order order = null;
    				if("asc".equals(tempOrderDirList.get(i))){
    					order = Order.asc(tempOrderBy);
    				} else{
    					order = Order.desc(tempOrderBy);
    				}
    				crit.addOrder(order);
    			}
    		}
    	}
    	tempOrderByList = null;
    	
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	// aliasToBean needs each projection alias to match a settable property of entityClass. The
    	// rows are new beans built from the projected columns, not entities attached to the
    	// session.
    	crit.setProjection(proList).setResultTransformer(Transformers.aliasToBean(entityClass));
    	crit.setFirstResult((page.getPageNo() - 1) * page.getPageSize());
    	crit.setMaxResults(page.getPageSize());
    	// The count runs without the projection, over the entity rows matching the criterions.
    	page.setTotalRowCount(getTotalCount(list));
    	page.setListResult(crit.list());
		return page.getListResult();
    }
    
    /**
     * Find list list.
     *
     * @param bean      the bean
     * @param list      the list
     * @param first     the first
     * @param maxResult the max result
     * @return the list
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(T bean, List<Criterion> list, int first, int maxResult){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	Example example = Example.create(bean);
    	crit.add(example);
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list list.
     *
     * @param bean      the bean
     * @param list      the list
     * @param first     the first
     * @param maxResult the max result
     * @param proName   the pro name
     * @param order     the order
     * @return the list
     */
    @SuppressWarnings("unchecked")
    public List<T> findList(T bean, List<Criterion> list, int first, int maxResult, String proName, boolean order){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	Order od = null;
		if(order){
			od = Order.asc(proName);
		}else{
			od = Order.desc(proName);
		}
		crit.addOrder(od);
    	Example example = Example.create(bean);
    	crit.add(example);
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
    	List<T> res = crit.list();
		return res;
    }
    
    @SuppressWarnings("unchecked")
	public List<T> findList(T bean, String orderBy, String orderDir){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	if (StringUtils.isNotEmpty(orderBy)) {
    		Order order = null;
    		if("asc".equals(orderDir)){
    			order = Order.asc(orderBy);
    		} else{
    			order = Order.desc(orderBy);
    		}
    		crit.addOrder(order);
    	}
    	Example example = Example.create(bean);
    	crit.add(example);
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list list.
     *
     * @param bean      the bean
     * @param list      the list
     * @param first     the first
     * @param maxResult the max result
     * @param orderBy   the order by
     * @param orderDir  the order dir
     * @return the list
     */
    public List<T> findList(T bean, List<Criterion> list, int first, int maxResult, String orderBy, String orderDir){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	if (StringUtils.isNotEmpty(orderBy)) {
    		Order order = null;
    		if("asc".equals(orderDir)){
    			order = Order.asc(orderBy);
    		} else{
    			order = Order.desc(orderBy);
    		}
    		crit.addOrder(order);
    	}
    	Example example = Example.create(bean);
    	crit.add(example);
    	for (Criterion criterion : list) {
    		crit.add(criterion);
    	}
    	crit.setFirstResult(first);
		crit.setMaxResults(maxResult);
    	List<T> res = crit.list();
		return res;
    }
    
    /**
     * Find list list.
     *
     * @param bean the bean
     * @param page the page
     * @return the list
     */
    public List<T> findList(T bean, Page<T> page){
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(entityClass);
    	List<String> tempOrderByList = page.getOrderBy();
    	if (tempOrderByList!=null && tempOrderByList.size()>0) {
    		String tempOrderBy = "";
    		List<String> tempOrderDirList = page.getOrderDir();
    		for (int i = 0; i < tempOrderByList.size(); i++) {
    			tempOrderBy = tempOrderByList.get(i);
    			if (StringUtils.isNotEmpty(tempOrderBy)) {
    				Order order = null;
    				if("asc".equals(tempOrderDirList.get(i))){
    					order = Order.asc(tempOrderBy);
    				} else{
    					order = Order.desc(tempOrderBy);
    				}
    				crit.addOrder(order);
    			}
    		}
    	}
    	tempOrderByList = null;
    	
    	Example example = Example.create(bean);
    	crit.add(example);
    	crit.setFirstResult((page.getPageNo() - 1) * page.getPageSize());
    	crit.setMaxResults(page.getPageSize());
    	// The count reuses the same Example, so the total matches the filter of the listed page.
    	page.setTotalRowCount(getTotalCount(bean));
    	page.setListResult(crit.list());
		return page.getListResult();
    }

    /**
     * Find list by class
     * @param list
     * @param clazz
     * @return list
     */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List findList(List<Criterion> list, Class clazz){
    	// This queries clazz instead of entityClass, so the elements are clazz instances whatever
    	// T is.
    	Criteria crit = sessionFactory.getCurrentSession().createCriteria(clazz);
    	for (Criterion criterion : list) {
    		crit.add(criterion);
		}
    	List<T> res = crit.list();
		return res;
    }

	public Query createQuery(String hql, Object... values) {
		// Assert.hasText rejects null, empty or blank HQL with IllegalArgumentException.
		Assert.hasText(hql);
		Query query = sessionFactory.getCurrentSession().createQuery(hql);
		// Parameters bind by position from index 0. Unlike setQueryParams, an explicit null array
		// is not tolerated here.
		for (int i = 0; i < values.length; i++) {
			query.setParameter(i, values[i]);
		}
		return query;
	}
	

    /* (non-Javadoc)
     * @see cn.com.renvevex.core.dao.GenericDao#createSQLQuery(java.lang.String, java.lang.Object[])
     */
    @Override
	public SQLQuery createSQLQuery(String sql, Object... values) {
		// Same rules as createQuery: the SQL needs text, and parameters bind by position from
		// index 0.
		Assert.hasText(sql);
		SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(sql);
		for (int i = 0; i < values.length; i++) {
			sqlQuery.setParameter(i, values[i]);
		}
		return sqlQuery;
	}

    /**
     * Sets query params.
     *
     * @param query  the query
     * @param params the params
     */
    private void setQueryParams(Query query, Object[] params) {
        // A null array means the query has no parameters to bind.
        if (params == null) {
            return;
        }
        for (int i = 0; i < params.length; i++) {
            query.setParameter(i, params[i]);
        }
    }
    
    /**
     * Sets query params.
     *
     * @param query  the query
     * @param params the params
     */
    private void setQueryParams(SQLQuery query, Object[] params) {
        if (params == null) {
            return;
        }
        for (int i = 0; i < params.length; i++) {
            query.setParameter(i, params[i]);
        }
    }
    
	/**
	 * Instantiate for lazy.
	 *
	 * @param t       the t
	 * @param lazyArr the lazy arr
	 * @throws HibernateException     the hibernate exception
	 * @throws IllegalAccessException the illegal access exception
	 */
	private void instantiateForLazy(T t,String ...lazyArr) throws HibernateException, IllegalAccessException{
		if (lazyArr!=null) {
			for (int i = 0; i < lazyArr.length; i++) {
				// This reads the named field even when it is private and initializes its proxy or
				// collection, so the owning session must still be open.
				Hibernate.initialize(FieldUtils.readField(t, lazyArr[i], true));
			}
		}
	}
    
	/**
	 * Remove cascade for lazy.
	 *
	 * @param t       the t
	 * @param lazyArr the lazy arr
	 * @throws IllegalAccessException the illegal access exception
	 */
	private void removeCascadeForLazy(T t,String ...lazyArr) throws IllegalAccessException{
		if (lazyArr!=null) {
			for (int i = 0; i < lazyArr.length; i++) {
				// Each named field is set to null directly, bypassing setters. On a managed
				// entity, the next flush sees those associations as cleared.
				FieldUtils.writeField(t, lazyArr[i], null, true);
			}
		}
	}
	
}
