/*
 * Declares saving, lookup, deletion and paged searching of users; one save also takes role ids as
 * strings.
 */
package cn.com.renvevex.core.service;

import cn.com.renvevex.core.pojos.BaseUser;
import cn.com.renvevex.core.utils.Page;
import cn.com.renvevex.core.utils.PromptMessage;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Methods run in a writable transaction, joining the caller's if present.
 */
@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
public interface UserService {

	public abstract void save(BaseUser user);

	public abstract void save(BaseUser user, String[] roleId);

	public abstract BaseUser getById(int id) throws Throwable;

	public abstract void deleteById(PromptMessage prompt,
			int id) throws Throwable;

	public abstract void batchDelete(PromptMessage prompt,
			Integer[] ids) throws Throwable;

	public abstract List<? extends BaseUser> findAll();

	public abstract void findByParams(String params,
			Page<? extends BaseUser> page);

	/**
	 * Unlike getById, declares no checked exception and takes the name as a String.
	 */
	public abstract BaseUser getByName(String key);
}
