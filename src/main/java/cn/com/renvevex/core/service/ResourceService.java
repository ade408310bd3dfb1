/*
 * Declares saving, lookup, reordering and deletion of resources; several queries start from a
 * parent id, and one save also takes role and permission ids as strings.
 */
package cn.com.renvevex.core.service;

import cn.com.renvevex.core.pojos.BaseResource;
import cn.com.renvevex.core.utils.PromptMessage;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every method runs in a writable transaction, joining one the caller already has.
 */
@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
public interface ResourceService {
	public abstract void save(BaseResource resource);

	public abstract void saveOrUpdate(BaseResource resource);

	// 通过ID获取资源
	public abstract BaseResource getById(int id) throws Throwable;

	// 通过名称获取资源
	public abstract BaseResource getByName(String name);

	public abstract List<? extends BaseResource> findAll();

	/**
	 * 通过层级maps获取该ID的下级全部 无序排版条件
	 */
	public abstract List<? extends BaseResource> findByParentId(int parentId);

	public abstract List<? extends BaseResource> findValidResources();

	/**
	 * The criteria come as a BaseResource instance rather than as separate parameters.
	 */
	public abstract List<? extends BaseResource> findByBean(
			BaseResource resource);

	// 通过maps获取maps下的全部（无层级次序）
	public abstract List<? extends BaseResource> findAllByParentId(int parentId);

	/**
	 * Declares Throwable, so callers must handle any failure, checked or not.
	 */
	public abstract void moveUpDown(int resourceId, int flag,
			JSONObject jsonObj) throws Throwable;

	/**
	 * Unlike the single-argument save, this overload returns a resource, and role and permission
	 * ids arrive as string arrays.
	 */
	public abstract BaseResource save(BaseResource baseResource,
			String[] stringRoleId, String[] stringPermissionId)
			throws Throwable;

	/**
	 * 删除资源
	 */
	public abstract BaseResource deleteById(PromptMessage prompt, int id)
			throws Throwable;

	// 通过maps获取maps下的全部（按有层级次序）
	public abstract List<? extends BaseResource> findTree(int parentId);

	public abstract List<? extends BaseResource> findIsResources();

	/**
	 * 批量删除
	 * 
	 * @param prompt
	 * @param ids
	 */
	public abstract void batchDelete(PromptMessage prompt, Integer[] ids);
}
