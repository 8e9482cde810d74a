/*
 * Holds the JSP paths of the HAS pages as string constants. Every path is rooted at /has/, and
 * feature pages sit in per-feature folders.
 */
package oracle.sysman.has.util;

public interface HASPageNames
{
    public static final String CREDENTIALS_PAGE = "/has/credentials.jsp";

	public static final String CONFIRMATION_PAGE = "/has/confirmationPage.jsp";

	/**
	 * The resource pages share the resources folder. This includes the server picker, whose
	 * constant name marks it as a list-of-values page.
	 */
	public static final String VIEW_RESOURCES_PAGE = "/has/resources/viewResources.jsp";
	public static final String RELOCATE_RESOURCES_PAGE = "/has/resources/relocateResource.jsp" ;
	public static final String SELECT_SERVER_LOV_PAGE = "/has/resources/selectServer.jsp";

	public static final String STATE_CHANGE_PAGE = "/has/statechange/crsStatus.jsp";
	
	public static final String LIST_SG_PAGE = "/has/serverGroups/listSG.jsp";
	public static final String VIEW_SG_PAGE = "/has/serverGroups/viewSG.jsp";
	/**
	 * One constant covers both adding and editing a server group, and both point to addSG.jsp.
	 */
	public static final String ADD_EDIT_SG_PAGE = "/has/serverGroups/addSG.jsp";	
}
