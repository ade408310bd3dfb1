/*
 * Interface for a user account with id, login account, password, display name, registration time,
 * status and assigned roles. Besides these fixed fields, setProperty and getProperty give access
 * to extra values addressed by string keys.
 */
package cn.com.renvevex.core.pojos;

import java.util.Date;
import java.util.Set;

public interface BaseUser {

	public int getUserId();

	public void setUserId(int userId);

	public String getUserAccount();

	public void setUserAccount(String userAccount);

	public String getUserPassword();

	public void setUserPassword(String userPassword);

	public String getUserName();

	public void setUserName(String userName);

	public Date getUserRegistTime();

	public void setUserRegistTime(Date userRegistTime);

	public int getUserStatus();

	public void setUserStatus(int userStatus);

	public Set<? extends BaseRole> getUmRoles();

	public void setUmRoles(Set<? extends BaseRole> umRoles);

	public void setProperty(String key, Object value);

	public Object getProperty(String key);
}
