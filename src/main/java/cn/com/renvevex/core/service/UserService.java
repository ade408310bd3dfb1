package cn.com.renvevex.core.service;

import cn.com.renvevex.core.pojos.BaseUser;
import cn.com.renvevex.core.utils.Page;
import cn.com.renvevex.core.utils.PromptMessage;

import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
public abstract interface UserService {

	public abstract void save(BaseUser paramUser);

	public abstract void save(BaseUser paramUser, String[] paramArrayOfString);

	public abstract BaseUser getById(int id) throws Throwable;

	public abstract void deleteById(PromptMessage paramPromptMessage,
			int paramInt) throws Throwable;

	public abstract void batchDelete(PromptMessage paramPromptMessage,
			Integer[] paramArrayOfInteger) throws Throwable;

	public abstract List<? extends BaseUser> findAll();

	public abstract void findByParams(String paramMap,
			Page<? extends BaseUser> paramPage);

	public abstract BaseUser getByName(String key);
}
