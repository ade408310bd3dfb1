/*
 * Interface for a permission record: a numeric id, a name, a remark, and the set of resources the
 * permission grants, each reached through paired get and set methods.
 */
package cn.com.renvevex.core.pojos;

import java.util.Set;

public interface BasePermission {

	public int getPermissionId();

	public void setPermissionId(int permissionId);

	public String getPermissionName();

	public void setPermissionName(String permissionName);

	public String getPermissionRemark();

	public void setPermissionRemark(String permissionRemark);

	public Set<? extends BaseResource> getUmResources();

	public void setUmResources(Set<? extends BaseResource> umResources);
}
