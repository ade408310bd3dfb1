/*
 * Declares role persistence, lookup, deletion and searching, plus saving resource ids against a
 * role id and reading an integer map back per role.
 */
package cn.com.renvevex.core.service;

import cn.com.renvevex.core.pojos.BaseRole;
import cn.com.renvevex.core.utils.Page;
import cn.com.renvevex.core.utils.PromptMessage;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each method joins the caller's transaction or opens a writable one.
 */
@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
public interface RoleService {
	public abstract void saveRole(BaseRole role);

	/**
	 * Takes the role by id rather than as a BaseRole, with resource ids as strings.
	 */
	public abstract void saveRoleAndResource(PromptMessage prompt,
			int roleId, String[] resourceId) throws Throwable;

	public abstract BaseRole getRoleById(int id) throws Throwable;

	public abstract void deleteRoleById(PromptMessage prompt, int id)
			throws Throwable;

	public abstract List<? extends BaseRole> findAllRoles();

	public abstract List<? extends BaseRole> findValidRoles();

	/**
	 * Filters by a params string and a status string, and returns nothing, so results come back
	 * only through the Page.
	 */
	public abstract void findByParams(String params,
			String status, Page<? extends BaseRole> page);

	public abstract void batchDelete(PromptMessage prompt, Integer[] ids)
			throws Throwable;

	public abstract Map<Integer, Integer> getResourceByRole(int roleId)
			throws Throwable;

	public abstract List<? extends BaseRole> findValidRolesAndResources();

	public abstract List<? extends BaseRole> findByCode(List<String> roleCodes);

}
