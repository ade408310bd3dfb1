/*
 * Interface for a role: a numeric id, a code, a name, a remark, a status value, and the set of
 * resources the role is linked to, each through paired accessors.
 */
package cn.com.renvevex.core.pojos;

import java.util.Set;

public interface BaseRole {

	public int getRoleId();

	public void setRoleId(int roleId);

	public String getRoleCode();

	public void setRoleCode(String roleCode);

	public String getRoleName();

	public void setRoleName(String roleName);

	public String getRoleRemark();

	public void setRoleRemark(String roleRemark);

	public int getRoleStatus();

	public void setRoleStatus(int roleStatus);

	public Set<? extends BaseResource> getUmResources();

	public void setUmResources(Set<? extends BaseResource> umResources);
}
