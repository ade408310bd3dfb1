/*
 * Interface for a resource entry that forms a tree: each resource holds its parent's id and name,
 * a level, a sort order and a leaf flag, plus a list of child resources. It also carries a URL
 * with a direction value, a type, status and display flags, and the set of roles linked to it,
 * which mirrors the resource set on BaseRole.
 */
package cn.com.renvevex.core.pojos;

import java.util.List;
import java.util.Set;

public interface BaseResource {

	public int getToShow();

	public void setToShow(int toShow);

	public String getResourceParentName();

	public void setResourceParentName(String resourceParentName);

	/**
	 * Children are held in a list, so their order is kept, unlike the role set below.
	 */
	public List<? extends BaseResource> getChildrenList();

	public void setChildrenList(List<? extends BaseResource> childrenList);

	public int getResourceId();

	public void setResourceId(int resourceId);

	public String getResourceName();

	public void setResourceName(String resourceName);

	public int getResourceParentId();

	public void setResourceParentId(int resourceParentId);

	public String getResourceType();

	public void setResourceType(String resourceType);

	public int getResourceLevel();

	public void setResourceLevel(int resourceLevel);

	public String getResourceUrl();

	public void setResourceUrl(String resourceUrl);

	public String getResourceUrlDirection();

	public void setResourceUrlDirection(String resourceUrlDirection);

	public int getResourceSort();

	public void setResourceSort(int resourceSort);

	public int getResourceStatus();

	public void setResourceStatus(int resourceStatus);

	public int getResourceShowflag();

	public void setResourceShowflag(int resourceShowflag);

	public int getResourceIsLeaf();

	public void setResourceIsLeaf(int resourceIsLeaf);

	public Set<? extends BaseRole> getUmRoles();

	public void setUmRoles(Set<? extends BaseRole> umRoles);
}
