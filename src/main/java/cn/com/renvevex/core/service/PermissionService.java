/*
 * Declares saving, lookup, deletion and paged searching of permissions; one save variant also
 * takes resource ids as strings.
 */
package cn.com.renvevex.core.service;

import cn.com.renvevex.core.pojos.BasePermission;
import cn.com.renvevex.core.utils.Page;
import cn.com.renvevex.core.utils.PromptMessage;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each method joins the caller's transaction or starts a writable one (REQUIRED, not read-only).
 */
@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
public interface PermissionService {

	/**
	 * NumberFormatException is declared explicitly even though the Throwable clause already covers
	 * it.
	 */
	public abstract void save(BasePermission permission,
			String[] resourceId) throws NumberFormatException, Throwable;

	public abstract void save(BasePermission permission);

	public abstract void saveOrUpdate(BasePermission permission);

	public abstract BasePermission queryById(int id) throws Throwable;

	public abstract BasePermission queryForObject(String hql);

	public abstract void deleteById(PromptMessage prompt, int id)
			throws Throwable;

	public abstract List<? extends BasePermission> findAll();

	/**
	 * Returns void, unlike findByParamsForV1 with the same arguments, so results can only come
	 * back through the Page.
	 */
	public abstract void findByParams(String params,
			Page<? extends BasePermission> page);

	public abstract List<? extends BasePermission> findByParamsForV1(
			String params, Page<? extends BasePermission> page);

	public abstract void batchDelete(PromptMessage prompt, Integer[] ids);

}
