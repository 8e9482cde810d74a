package oracle.sysman.db.adm.sec.eus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.sec.common.EntDBSecController;
import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.rsc.net.profile.ProfileMsg;
import oracle.sysman.db.rsc.sec.EUSMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.security.eus.EUSComponent;
import oracle.sysman.emo.adm.security.eus.EUSComponentType;
import oracle.sysman.emo.adm.security.eus.EUSComponentsDataSource;
import oracle.sysman.emo.adm.security.eus.EUSComponentsDataSourceConstants;
import oracle.sysman.emo.adm.security.eus.EUSConstants;
import oracle.sysman.emo.adm.security.eus.EUSDatabaseComponent;
import oracle.sysman.emo.adm.security.eus.EUSDomainComponent;
import oracle.sysman.emo.adm.security.eus.EUSGroupComponent;
import oracle.sysman.emo.adm.security.eus.EUSRealmComponent;
import oracle.sysman.emo.adm.security.eus.EUSSubComponent;
import oracle.sysman.emo.adm.security.eus.EUSSubComponentType;
import oracle.sysman.emo.adm.security.eus.EUSSubComponentsDataSource;
import oracle.sysman.emo.adm.security.eus.EUSSubComponentsDataSourceConstants;
import oracle.sysman.emo.adm.security.eus.EUSUserComponent;
import oracle.sysman.emo.adm.security.eus.EUSUsersGroupsDataSource;
import oracle.sysman.emo.adm.security.eus.EntDBSecEUSException;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * Controller for the EUS component pages. It dispatches events, keeps the component being edited
 * and its data sources in the cache between requests, and publishes them as request attributes for
 * the JSPs.
 */
public class EUSComponentController extends EntDBSecController
{
	// JSP pages used for Enterprise User Security
	private static final String EUS_VIEW_COMPONENT_JSP = "/database/security/eus/eusviewcomponent";

	private static final String EUS_ADDITIONAL_SUB_COMPONENTS_JSP = "/database/security/eus/eusadditionalsubcomponents";

	private static final String EUS_CREATE_SUB_COMPONENT_JSP = "/database/security/eus/euscreatesubcomponent";

	private static final String EUS_EDIT_SUB_COMPONENT_JSP = "/database/security/eus/euscreateeditsubcomponent_";

	private static final String EUS_USERS_GROUPS_SB_JSP = "/database/security/eus/eususersgroupssearchbaseslov";

	private static final String EUS_DB_USERS_JSP = "/database/security/eus/eusdbuserslov";

	private static final String EUS_VIEW_SUB_COMPONENT_JSP = "/database/security/eus/eusviewsubcomponent";

	private static final String EUS_VIEW_COMPONENT_FROM_SUB_COMPONENT_JSP = "/database/security/eus/eusviewcompfromsub";

	private static final Category s_log = Category.getInstance("eus.EUSComponentController");

	/**
	 * Set from the request at the start of onEvent and getUIXDataSource. The handlers read this
	 * field rather than the parameter.
	 */
	private int _iComponentType = 0;

	/**
	 * Sub component handlers may replace this with the default type of the sub component being
	 * shown.
	 */
	private int _iSubComponentType = 0;

	/**
	 * When true, getBean builds a fresh component instead of reading the cached one.
	 */
	private boolean _isNewComponent = false;

	private String _sComponentFormDestinationURL = "";

	private boolean _isFirstPassForOwnerProperty = true;

	/**
	 * This method will be invoked by the controller servlet for events triggered for the Enterprise User Security component pages.
	 */
	@Override
	public String onEvent(PageInfo pageInfo) throws ServletException, IOException
	{
		String forwardUrl = null;
		try
		{
			// Get the request from pageInfo
			HttpServletRequest request = pageInfo.getServletRequest();
			// When there is no "event" parameter, the first equalsIgnoreCase call throws. The
			// generic catch below then forwards to the insufficient-access page.
			String event = request.getParameter("event");
			// Set the selected component type and sub component type.
			int[] eusTypes = getSelectedComponentTypes(pageInfo);

			_iComponentType = eusTypes[0];
			_iSubComponentType = eusTypes[1];
			_isFirstPassForOwnerProperty = true;

			// The configure and create checks stand outside the else-if chain below. Such events
			// are tested against the remaining names without matching, so only one handler runs.
			// An event that matches no name leaves the forward URL null.
			if (event.equalsIgnoreCase("EUS_CONFIGURE_COMPONENT_PAGE"))
			{
				forwardUrl = loadConfigureComponentPage(pageInfo);
			}

			if (event.equalsIgnoreCase("EUS_CREATE_COMPONENT_PAGE"))
			{
				forwardUrl = loadCreateComponentPage(pageInfo);
			}
			if (event.equalsIgnoreCase("EUS_REMOVE_COMPONENT_PAGE"))
			{
				forwardUrl = loadRemoveComponentPage(pageInfo);
			} else if (event.equalsIgnoreCase("EUS_VIEW_COMPONENT_PAGE"))
			{
				forwardUrl = loadViewComponentPage(pageInfo);
			} else if (event.equalsIgnoreCase("EUS_CREATE_SUB_COMPONENT"))
			{
				forwardUrl = loadCreateSubComponentPage(pageInfo);
			} else if (event.equalsIgnoreCase("EUS_EDIT_SUB_COMPONENT"))
			{
				forwardUrl = loadEditSubComponentPage(pageInfo, "EUS_EDIT_SUB_COMPONENT");
			} else if (event.equalsIgnoreCase("EUS_VIEW_SUB_COMPONENT"))
			{
				forwardUrl = loadViewSubComponentPage(pageInfo);
			} else if (event.equalsIgnoreCase("EUS_REMOVE_SUB_COMPONENT"))
			{
				forwardUrl = loadRemoveSubComponentPage(pageInfo);
			} else if (event.equalsIgnoreCase("EUS_ADD_SUB_COMPONENT"))
			{
				forwardUrl = loadAddSubComponentPage(pageInfo);
			} else if (event.equalsIgnoreCase("EUS_GET_ADDITIONAL_SUB_COMPONENTS"))
			{
				forwardUrl = loadAdditionalSubComponentsPage(pageInfo);
			} else if (event.equals("EUS_CANCEL_CONFIGURE_COMPONENT"))
			{
				forwardUrl = cancelComponent(pageInfo);
			} else if (event.equals("EUS_COMMIT_CONFIGURE_COMPONENT"))
			{
				forwardUrl = commitComponent(pageInfo);
			}

			// Set the attributes-- like the component type to indicate the event to be triggered from the EUSComponent form.
			setRequestAttributes(pageInfo);
		} catch (EntDBSecEUSException e)
		{
			s_log.error(" The Execption in EUS is " + e);
			ResourceBundle eusBundle = NLSUtil
					.getBundle(EUSMsg.class.getName(), pageInfo.getServletRequest());

			HttpServletRequest request = pageInfo.getServletRequest();

			Hashtable errors = new Hashtable();
			errors.put(eusBundle.getString("EUS_ERROR_TEXT"), eusBundle.getString("EUS_INSUFFICIENT_ACCESS_RIGHTS"));
			putErrorsOnRequest(request, errors);
			e.printStackTrace();
			forwardUrl = "/database/security/eus/eusinsufficentaccess";

		} catch (Exception e)
		{
			s_log.error(" The Execption in EUS is " + e);
			ResourceBundle eusBundle = NLSUtil
					.getBundle(EUSMsg.class.getName(), pageInfo.getServletRequest());

			HttpServletRequest request = pageInfo.getServletRequest();

			Hashtable errors = new Hashtable();
			errors.put(eusBundle.getString("EUS_ERROR_TEXT"), eusBundle.getString("EUS_INSUFFICIENT_ACCESS_RIGHTS"));
			putErrorsOnRequest(request, errors);
			e.printStackTrace();
			forwardUrl = "/database/security/eus/eusinsufficentaccess";
		}
		return forwardUrl;
	}

	/**
	 * This method sets the request attributes for the component pages.
	 */
	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		setSelectedComponentTypes(pageInfo, new EUSComponentType(_iComponentType), new EUSSubComponentType(_iSubComponentType));
		// The base URL only carries the component type, for example
		// "/console/database/EntDBSec/EUS/EUSComponent?EUS_COMPONENT_TYPE=3".
		_sComponentFormDestinationURL = "/console/database/EntDBSec/EUS/EUSComponent?EUS_COMPONENT_TYPE=" + _iComponentType;

		// set the base URL to the EUS Component. This URL can be used to generate other EUS Component URLs.
		request.setAttribute("EUS_BASE_URL_TO_COMPONENT", _sComponentFormDestinationURL);
	}

	/**
	 * This method removes the selected component once the removal has been confirmed.
	 **/
	protected String loadRemoveComponentPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// Get the request from pageInfo
		HttpServletRequest request = pageInfo.getServletRequest();
		String sURL = "/database/security/eus/eusconfirmcomponentdelete";
		// Get the bean.
		EUSComponent eusComponent = getBean(pageInfo);

		// Without IS_CONFIRMED the confirmation page is shown. "true" removes the component and
		// "cancel" goes back to the list. Any other value stays on the confirmation page.
		if (request.getParameter("IS_CONFIRMED") != null)
		{
			if (request.getParameter("IS_CONFIRMED").equalsIgnoreCase("true"))
			{
				Hashtable errors = eusComponent.removeComponent();
				// The list page is the target whether or not the removal reported errors. On
				// errors the errors are shown there, and the cached component is kept.
				sURL = "/console/database/EntDBSec/EUS/EUSComponents?event=EUS_COMPONENTS_MAIN_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType;
				// check if we got any errors while commiting to the directory server.
				if (errors != null && errors.size() > 0)
				{
					// Add the errors to the request.
					putErrorsOnRequest(request, errors);

				} else
				{
					putDeleteMsgOnRequest(request);
					// remove the object stored in memory.
					clearCachedObjects(pageInfo);
				}
			} else if (request.getParameter("IS_CONFIRMED").equalsIgnoreCase("cancel"))
			{
				sURL = "/console/database/EntDBSec/EUS/EUSComponents?event=EUS_COMPONENTS_MAIN_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType;
			}
		}
		return sURL;
	}

	/**
	 * This method loads the configure page for a new component.
	 */
	protected String loadCreateComponentPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// Set the status to be New Page.
		_isNewComponent = true;
		return loadConfigureComponentPage(pageInfo);
	}

	/**
	 * This method loads the configure page for the component.
	 */
	protected String loadConfigureComponentPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// Get the request from pageInfo
		HttpServletRequest request = pageInfo.getServletRequest();
		int iSelectedTab = 0;
		// Get the bean.
		EUSComponent eusComponent = getBean(pageInfo);

		iSelectedTab = eusComponent.getSelectedTab(new EUSSubComponentType(_iSubComponentType));

		pageInfo.getServletRequest().setAttribute("EUS_COMPONENT", eusComponent);

		String sUrl = "/console/database/EntDBSec/EUS/EUSComponent?event=EUS_CONFIGURE_COMPONENT_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType;

		pageInfo.getServletRequest().setAttribute("EUS_URL_TO_CONFIGURE_COMPONENT_PAGE", sUrl);
		pageInfo.getServletRequest().setAttribute("SELECTED_TAB", String.valueOf(iSelectedTab));

		// Generate the data source for the Sub Components for this component.
		java.util.Locale locale = pageInfo.getServletRequest().getLocale();

		OIDConnection oidConnection = getOIDConnection(pageInfo);

		EUSSubComponentsDataSource subComponentsDS = eusComponent
				.getSubComponentsDataSource(new EUSSubComponentType(_iSubComponentType), locale);
		subComponentsDS.populate(oidConnection.getDirContext());
		// Set the data source on the request.
		request.setAttribute("EUS_SUB_COMPONENTS_DATASOURCE", subComponentsDS);
		// set the data source on the cache
		setCachedObject(pageInfo, "EUS_SUB_COMPONENTS_DATASOURCE", subComponentsDS);

		return "/database/security/eus/eusconfigurecomponent";
	}

	/**
	 * This method will load the view page for the component.
	 */
	protected String loadViewComponentPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// Get the request from pageInfo
		HttpServletRequest request = pageInfo.getServletRequest();
		int iSubComponentType = 0;
		// Get the bean.
		EUSComponent eusComponent = getBean(pageInfo);
		// Get the distinct sub component types (this is relevant for Domains)
		EUSSubComponentType[] subComponentType = eusComponent.getDistinctSubComponentTypes();
		pageInfo.getServletRequest().setAttribute("EUS_SUB_COMPONENTS_TYPES", subComponentType);
		for (int i = 0; i < subComponentType.length; i++)
		{
			iSubComponentType = subComponentType[i].getType();

			// Generate the data source for the Sub Components for this component.
			java.util.Locale locale = pageInfo.getServletRequest().getLocale();

			OIDConnection oidConnection = getOIDConnection(pageInfo);

			EUSSubComponentsDataSource subComponentsDS = eusComponent
					.getSubComponentsDataSource(new EUSSubComponentType(iSubComponentType), locale);
			subComponentsDS.populate(oidConnection.getDirContext());
			// Set the data source on the request.
			pageInfo.getServletRequest().setAttribute("EUS_SUB_COMPONENTS_DATASOURCE_" + iSubComponentType, subComponentsDS);
			// set the data source on the cache
			setCachedObject(pageInfo, "EUS_SUB_COMPONENTS_DATASOURCE_" + iSubComponentType, subComponentsDS);
		}

		return EUS_VIEW_COMPONENT_JSP;
	}

	/**
	 * This method will set the subcomponent bean into the request attribute
	 */
	protected EUSSubComponent getSubComponentBean(PageInfo pageInfo, EUSComponent eusComponent,
			String sSubComponentOperation, EUSSubComponentType subComponentType)
			throws EntDBSecEUSException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Get the sub component bean from the cache.
		EUSSubComponent eusSubComponent = null;
		int iSelectedRow = 0;
		// First check if it is for create sub component.
		if (!sSubComponentOperation.equalsIgnoreCase("EUS_CREATE_SUB_COMPONENT"))
		{
			String sSelectedParameterName = "eussubcomponents:selected";
			// A table selection means the user picked a row on the configure page. The row is
			// resolved against the cached data source of that page, so the indexes match the rows
			// the user saw. Without a selection, the sub component cached by an earlier request is
			// reused.
			if (request.getParameter(sSelectedParameterName) != null)
			{
				// get the data source for the sub components.
				EUSSubComponentsDataSource eusSubCompDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
						"EUS_SUB_COMPONENTS_DATASOURCE");
				// Check if some sub component has been selected from the UI.

				if (eusSubCompDS != null)
				{
					iSelectedRow = getSelectedSubComponentIndexFromDS(pageInfo, "eussubcomponents", eusSubCompDS);

					// Only edit and view build a sub component from the row. For any other
					// operation the value stays null, and that null is still cached.
					if (sSubComponentOperation.equalsIgnoreCase("EUS_EDIT_SUB_COMPONENT"))
					{
						// get the selected sub component properties
						Map mSelectedComponentPropertiesMap = getSelectedComponentProperties(eusSubCompDS, iSelectedRow);
						// modify the selected sub component.
						eusSubComponent = eusComponent.modifySubComponent(new EUSSubComponentType(_iSubComponentType),
								mSelectedComponentPropertiesMap);
					} else if (sSubComponentOperation.equalsIgnoreCase("EUS_VIEW_SUB_COMPONENT"))
					{
						// get the selected sub component properties
						Map mSelectedComponentPropertiesMap = getSelectedComponentProperties(eusSubCompDS, iSelectedRow);
						// Get the selected sub component for viewing.
						eusSubComponent = eusComponent.viewSubComponent(new EUSSubComponentType(_iSubComponentType),
								mSelectedComponentPropertiesMap);
					}
					// Set the sub component to be edit or viewed on the cache
					setCachedObject(pageInfo, "EUS_SUB_COMPONENT", eusSubComponent);
				}
			} else
			{
				eusSubComponent = (EUSSubComponent) getCachedObject(pageInfo, "EUS_SUB_COMPONENT");
			}
		} else
		{
			// Get the newly create sub component from the cache.
			eusSubComponent = (EUSSubComponent) getCachedObject(pageInfo, "EUS_SUB_COMPONENT");
			if (eusSubComponent == null)
			{
				// Handled case when you create the first sub component.
				// Get the sub component PRIMARY KEY properties.
				Map mSelectedComponentPropertiesMap = eusComponent.getSubComponentsPKProperties(subComponentType);
				// Create a new sub component.
				eusSubComponent = eusComponent.createSubComponent(new EUSSubComponentType(_iSubComponentType),
						mSelectedComponentPropertiesMap);

				// The "NEW" status is what later selects EUS_CREATE_SUB_COMPONENT as the page
				// event, rather than EUS_EDIT_SUB_COMPONENT.
				eusSubComponent.setStatus("NEW");
				// Set the new sub component onto the cache.
				setCachedObject(pageInfo, "EUS_SUB_COMPONENT", eusSubComponent);
			} else
			{
				// Check if a name was passed from the request
				if (request.getParameter("SUB_COMPONENT_NAME") != null && !request.getParameter("SUB_COMPONENT_NAME").equals(""))
				{
					eusSubComponent.setName(request.getParameter("SUB_COMPONENT_NAME"));
				}
			}
		}

		// Set the properties for the sub component obtained of the bean.
		setSubComponentPropertiesFromRequest(pageInfo, eusSubComponent);
		// Set the event type .
		if (eusSubComponent.getStatus().equalsIgnoreCase("NEW"))
		{
			request.setAttribute("SUB_COMPONENT_EVENT", "EUS_CREATE_SUB_COMPONENT");
		} else
		{
			request.setAttribute("SUB_COMPONENT_EVENT", "EUS_EDIT_SUB_COMPONENT");
		}
		// Finally set the modified subcomponent on the request.
		request.setAttribute("SUB_COMPONENT_PROPERTIES", eusSubComponent.getProperties());
		request.setAttribute("EUS_SUB_COMPONENT", eusSubComponent);
		request.setAttribute("CONFIGURE_SUB_COMPONENT_PAGE_TITLE", eusSubComponent.getName());

		// Set the domains and database components.

		request.setAttribute("EUS_AVAILABLE_DATABASES", eusSubComponent.getAllAvailableDatabases());

		request.setAttribute("EUS_AVAILABLE_DOMAINS", eusSubComponent.getAllAvailableDomains());

		return eusSubComponent;
	}

	/**
	 * This method returns the appropriate bean for the component being configured.
	 */
	@Override
	protected EUSComponent getBean(PageInfo pageInfo)
	{
		EUSComponent eusComponent = null;
		int iComponentType = 0;
		// Get the request from pageInfo
		HttpServletRequest request = pageInfo.getServletRequest();
		// Unlike getSelectedComponentTypes, this path requires the EUS_COMPONENT_TYPE parameter. A
		// missing or non-numeric value throws NumberFormatException.
		iComponentType = Integer.parseInt(request.getParameter("EUS_COMPONENT_TYPE"));
		int iSelectedRow = 0;
		String sComponentName = null;
		// A new component is always built fresh with a null name and replaces whatever is cached
		// under EUS_COMPONENT.
		if (_isNewComponent)
		{
			_isNewComponent = false;
			eusComponent = getSpecificComponentBean(pageInfo, sComponentName, iComponentType);
			eusComponent.setStatus("NEW");
			setCachedObject(pageInfo, "EUS_COMPONENT", eusComponent);
		} else
		{
			// Check if it is cached on the server.
			eusComponent = (EUSComponent) getCachedObject(pageInfo, "EUS_COMPONENT");
			// The cached component takes precedence over the request. A table selection is used
			// before a COMPONENT_NAME parameter, and when neither is present the component stays
			// null.
			if (eusComponent == null)
			{
				String sSelectedParameterName = "euscomponents:selected";
				if (request.getParameter(sSelectedParameterName) != null)
				{
					// Check if some component has been selected from the UI.
					EUSComponentsDataSource compoenentsDS = (EUSComponentsDataSource) getCachedObject(pageInfo,
							"EUS_COMPONENTS_DATASOURCE");

					if (compoenentsDS != null)
					{
						iSelectedRow = getSelectedComponentIndexFromDS(pageInfo, "euscomponents", compoenentsDS);

						// Column 0 of the components data source holds the component name.
						sComponentName = String.valueOf(compoenentsDS.getDataAt(iSelectedRow, 0));

						eusComponent = getSpecificComponentBean(pageInfo, sComponentName, iComponentType);
						// Store it in memory for now so that the next screen can retrieve it.
						setCachedObject(pageInfo, "EUS_COMPONENT", eusComponent);
					}
				} else if (request.getParameter("COMPONENT_NAME") != null)
				{
					// URL return from sub component
					sComponentName = request.getParameter("COMPONENT_NAME");

					eusComponent = getSpecificComponentBean(pageInfo, sComponentName, iComponentType);
					// Store it in memory for now so that the next screen can retrieve it.
					setCachedObject(pageInfo, "EUS_COMPONENT", eusComponent);
				}
			}
		}
		// Set the orginal component name.
		setComponentName(pageInfo, eusComponent);

		// Set the properties from the request; if their are any modifications, they will be set over here.
		setComponentPropertiesFromRequest(pageInfo, eusComponent);
		// Set the final component properties onto the request.
		setComponentPropertiesToRequest(pageInfo, eusComponent);

		// Failures while loading display attributes or syncing owner flags are only logged, so the
		// page still renders with the component.
		try
		{

			setMiscDisplayAttributesToRequest(pageInfo, eusComponent);
			setAdminSubComponentOwnerProperty(pageInfo, eusComponent);
		} catch (EntDBSecEUSException e)
		{
			// Log and continue.
			s_log.error(e);
		}

		return eusComponent;
	}

	protected void setAdminSubComponentOwnerProperty(PageInfo pageInfo, EUSComponent eusComponent)
			throws EntDBSecEUSException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// Applies the owner checkbox changes from the request to the sub components; done only once per request.
		EUSSubComponentsDataSource subCompsDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
				"EUS_SUB_COMPONENTS_DATASOURCE");

		List allCheckedAdmins = new ArrayList();
		if (subCompsDS != null)
		{
			int iSubComponentType = subCompsDS.getSubComponentType().getType();
			// The owner sync runs at most once per request. The flag is cleared before
			// any row is read, so a later call within the same request skips this block even when
			// the first pass changed nothing.
			if (_isFirstPassForOwnerProperty)
			{
				// Owner checkboxes are synchronised only for sub component types 111, 108 and 109.
				// Every other type leaves the flag set, so a later call within the same request
				// can still run the sync.
				if (iSubComponentType == 111
						|| iSubComponentType == 108
						|| iSubComponentType == 109)
				{
					_isFirstPassForOwnerProperty = false;
					// loop through from ui and look at there is a change in the values check against the DS

					int iRelativeIndex = subCompsDS.getStartIndex() - 1;
					if (request.getParameter("eussubcomponents:length") != null)
					{
						int iLengthOFDS = Integer.parseInt(request.getParameter("eussubcomponents:length"));
						for (int i = 0; i < iLengthOFDS; i++)
						{
							String sCheckBoxName = "eussubcomponents:IS_OWNER:" + i;
							if (request.getParameter(sCheckBoxName) != null)
							{
								String sCheckBoxValueFromRequest = request.getParameter(sCheckBoxName);
								String sCurrentCheckBoxValue = String.valueOf(
										subCompsDS.getDataAt(iRelativeIndex + i, 2));
								// "on" is the value a browser submits for a checked box that has
								// no value attribute. It is turned into "true" so it compares
								// against the stored text, and the absolute row index is recorded
								// for the unchecked pass below.
								if (sCheckBoxValueFromRequest.equalsIgnoreCase("on"))
								{
									sCheckBoxValueFromRequest = "true";
									// The list holds Integer objects, and contains() compares them
									// by value, so the check in the second loop matches the index
									// stored here.
									allCheckedAdmins.add(new Integer(iRelativeIndex + i)); // To indicate values which the user wants
									// to be "true"
								}
								// The value is read with String.valueOf, so a null cell shows up
								// as the text "null". Such rows and empty ones are left alone, and
								// a row is rewritten only when the stored value and the submitted
								// value differ, ignoring case.
								if (sCurrentCheckBoxValue != null && !sCurrentCheckBoxValue.equals("")
										&& !sCurrentCheckBoxValue.equals("null")
										&& !sCurrentCheckBoxValue.equalsIgnoreCase(sCheckBoxValueFromRequest))
								{
									// The column count is looked up first by component type and
									// then by sub component type. For component type 3 and sub
									// component type 108, the keys are
									// "NUM_COLS_EUS_SUBCOMPS_IN_COMP_3" and then
									// "NUM_COLS_EUS_SUB_COMP_108".
									int iColCount = ((Integer) ((Map) EUSSubComponentsDataSourceConstants.NUM_COLS_EUS_SUBCOMPONENT
											.get("NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + _iComponentType))
											.get("NUM_COLS_EUS_SUB_COMP_" + iSubComponentType)).intValue();
									Map subComponentProperties = new HashMap();
									for (int j = 0; j < iColCount; j++)
									{
										subComponentProperties.put(Integer.valueOf(j),
												String.valueOf(subCompsDS.getDataAt(iRelativeIndex + i, j)));
									}
									// The whole row is copied as strings and only column 2, the
									// owner flag, is replaced before the row is handed to
									// modifySubComponent.
									subComponentProperties.put(new Integer(2), sCheckBoxValueFromRequest);
									eusComponent.modifySubComponent(
											new EUSSubComponentType(iSubComponentType),
											subComponentProperties);
								}
							}
						}

						// Browsers leave unchecked checkboxes out of the request, so the loop
						// above never sees a box the user cleared. This second pass walks the same
						// rows and sets to "false" every row whose stored owner value is "true"
						// but whose index was not collected as checked.
						for (int i = iRelativeIndex; i < iRelativeIndex + iLengthOFDS; i++)
						{
							String sCurrentCheckBoxValue = String.valueOf(subCompsDS.getDataAt(i, 2));

							if (sCurrentCheckBoxValue.equalsIgnoreCase("true")
									&& !allCheckedAdmins.contains(new Integer(i)))
							{
								// subcomps which are checked earlier but subsequently unchecked by the user.
								int iColCount = ((Integer) ((Map) EUSSubComponentsDataSourceConstants.NUM_COLS_EUS_SUBCOMPONENT
										.get("NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + _iComponentType))
										.get("NUM_COLS_EUS_SUB_COMP_" + iSubComponentType)).intValue();
								Map subComponentProperties = new HashMap();
								for (int j = 0; j < iColCount; j++)
								{
									subComponentProperties.put(Integer.valueOf(j),
											String.valueOf(subCompsDS.getDataAt(i, j)));
								}
								subComponentProperties.put(new Integer(2), "false");
								eusComponent.modifySubComponent(
										new EUSSubComponentType(iSubComponentType), subComponentProperties);
							}
						}
					}
				}
			}
		}
	}

	protected void printAllRequestParameters(HttpServletRequest request)
	{
		Enumeration enumeration = request.getParameterNames();
		while (enumeration.hasMoreElements())
		{
			String sParameterName = (String) enumeration.nextElement();
		}
	}

	/**
	 * This method will set the component name from the request onto the bean.
	 */
	protected void setComponentName(PageInfo pageInfo, EUSComponent eusComponent)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		if (request.getParameter("EUS_COMPONENT_NAME") != null && !request.getParameter("EUS_COMPONENT_NAME").equals(""))
		{
			eusComponent.setComponentName(request.getParameter("EUS_COMPONENT_NAME"));
		}
	}

	/**
	 * This method will set the misc display attributes on the request
	 */

	protected void setMiscDisplayAttributesToRequest(PageInfo pageInfo, EUSComponent eusComponent)
			throws EntDBSecEUSException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The attribute is set only when the map is non-empty, so pages must treat its absence as
		// "nothing to show".
		Map displayAttributes = eusComponent.getMiscDisplayAttributes(null);
		if (displayAttributes != null && displayAttributes.size() > 0)
		{
			request.setAttribute("EUS_COMPONENT_MISC_DISPLAY_ATTRIBUTES", displayAttributes);
		}
	}

	/**
	 * This method get hold of the bean for the component
	 */
	protected EUSComponent getSpecificComponentBean(PageInfo pageInfo, String sComponentName,
			int iComponentType)
	{
		EUSComponent eusComponent = null;

		// Types 1 to 5 map to the user, group, domain, database and realm beans. Any other value
		// returns null.
		switch (iComponentType)
		{
			case 1 :
				eusComponent = new EUSUserComponent(new EUSComponentType(iComponentType), getOIDConnection(pageInfo),
						sComponentName);
				break;
			case 2 :
				eusComponent = new EUSGroupComponent(new EUSComponentType(iComponentType), getOIDConnection(pageInfo),
						sComponentName);
				break;
			case 3 :
				eusComponent = new EUSDomainComponent(new EUSComponentType(iComponentType), getOIDConnection(pageInfo),
						sComponentName);
				break;
			case 4 :
				eusComponent = new EUSDatabaseComponent(new EUSComponentType(iComponentType),
						getOIDConnection(pageInfo), sComponentName);
				break;
			case 5 :
				eusComponent = new EUSRealmComponent(new EUSComponentType(iComponentType), getOIDConnection(pageInfo),
						sComponentName);
				break;
			default :
				break;
		}

		return eusComponent;
	}

	/**
	 * This method will be invoked by the controller servlet for events triggered for the
	 * Enterprise User Security Cancel/Back Buttons
	 */
	protected String cancelComponent(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// Clear the cached objects.
		clearCachedObjects(pageInfo);
		// Clearing the cache discards unsaved edits, so the list page reloads from the directory.
		String sURL = "/console/database/EntDBSec/EUS/EUSComponents?event=EUS_COMPONENTS_MAIN_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType;

		return sURL;
	}

	/**
	 * This method validates and commits the component being configured.
	 */
	protected String commitComponent(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// Get the request from pageInfo
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle eusRB = NLSUtil.getBundle(EUSMsg.class.getName(), request);
		ResourceBundle profileRB = NLSUtil.getBundle(ProfileMsg.class.getName(), request);

		String sURL = "";
		// get the component bean from cache.
		EUSComponent eusComponent = getBean(pageInfo);

		Hashtable uiValidationErrors = new Hashtable();

		// Check that the required properties are filled and valid.
		Map map = eusComponent.getProperties();
		if (map != null && map.size() > 0)
		{
			Set keys = map.keySet();
			Iterator iterator = keys.iterator();

			while (iterator.hasNext())
			{
				Integer sKey = (Integer) iterator.next();
				// Keys are Integers, and skipPropertyValidation compares their string form.
				if (skipPropertyValidation(_iComponentType, _iSubComponentType, String.valueOf(sKey)))
				{
					continue;
				}
				// An empty or space-only value produces a required-value error. Any other value is
				// checked for disallowed characters. The message key names the property and
				// component, for example "EUS_COMPONENT_PROPERTY_2_FOR_COMP_3".
				if (map.get(sKey) == null || String.valueOf(map.get(sKey)).replaceAll(" ", "").equals(""))
				{
					String sRBKey = "EUS_COMPONENT_PROPERTY_" + sKey + "_FOR_COMP_" + _iComponentType;
					// The table is keyed by the localized property label, so each property
					// contributes at most one message.
					uiValidationErrors.put(eusRB.getString(sRBKey), eusRB.getString("EUS_VALUE_REQD_TXT"));

				} else
				{
					//check for special chars
					s_log.info(" sKey " + sKey + " Value " + String.valueOf(map.get(sKey)));

					if (doesPropertyHaveInvalidCharacters(String.valueOf(map.get(sKey))))
					{
						String sRBKey = "EUS_COMPONENT_PROPERTY_" + sKey + "_FOR_COMP_" + _iComponentType;
						uiValidationErrors.put(eusRB.getString(sRBKey), profileRB.getString("INVALID_INPUT"));
					}
				}

			}
		}

		// Validation errors return to the configure page without calling commit().
		if (uiValidationErrors != null && uiValidationErrors.size() > 0)
		{
			// Add the errors to the request.
			putErrorsOnRequest(request, uiValidationErrors);

			sURL = "/console/database/EntDBSec/EUS/EUSComponent?event=EUS_CONFIGURE_COMPONENT_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType + "&"
					+ "SUB_COMPONENT_TYPE" + "=" + _iSubComponentType + "&event=EUS_CONFIGURE_COMPONENT_PAGE";
		} else
		{
			// Commit the EUSComponent object.
			Hashtable errors = eusComponent.commit();
			// check if we got any errors while commiting to the directory server.
			if (errors != null && errors.size() > 0)
			{
				// Add the errors to the request.
				putErrorsOnRequest(request, errors);
				sURL = "/console/database/EntDBSec/EUS/EUSComponent?event=EUS_CONFIGURE_COMPONENT_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType
						+ "&" + "SUB_COMPONENT_TYPE" + "=" + _iSubComponentType + "&event=EUS_CONFIGURE_COMPONENT_PAGE";

			} else
			{
				// Everything went fine. Go back to the Main Page.

				if (hasModifications(pageInfo, eusComponent))
				{
					putSuccessMsgOnRequest(request);
				} else
				{
					putNoChangeMsgOnRequest(request);
				}
				// remove the object stored in memory.
				clearCachedObjects(pageInfo);
				sURL = "/console/database/EntDBSec/EUS/EUSComponents?event=EUS_COMPONENTS_MAIN_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType;

			}
		}
		return sURL;
	}

	protected boolean skipPropertyValidation(int iComponentType, int iSubComponentType, String sKey)
	{
		// Properties that are excluded from validation.

		// property of Database
		if (iComponentType == 4)
		{
			if (sKey.equalsIgnoreCase("1") || sKey.equalsIgnoreCase("4"))
			{
				return true;
			}

		}
		// property of User
		if (iComponentType == 1)
		{
			if (sKey.equalsIgnoreCase("1"))
			{
				return true;
			}

		}
		return false;
	}

	/**
	 * This method checks for disallowed characters.
	 */
	protected boolean doesPropertyHaveInvalidCharacters(String sPropertyValue)
	{
		boolean hasInvalidChar = false;
		if (sPropertyValue != null && sPropertyValue.length() > 0)
		{
			char[] cPropCharArray = sPropertyValue.toCharArray();
			char[] cInvalidChars = EUSConstants.EUS_INVALID_CHARS;
			for (int i = 0; i < cPropCharArray.length; i++)
			{
				for (int j = 0; j < cInvalidChars.length; j++)
				{
					// break leaves only the inner loop. The outer loop keeps scanning, but the
					// result is already true. A null or empty value returns false.
					if (cPropCharArray[i] == cInvalidChars[j])
					{
						hasInvalidChar = true;
						break;
					}
				}
			}
		}
		return hasInvalidChar;
	}

	/**
	 * This method is used to load/create a sub component.
	 */
	protected String loadCreateSubComponentPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// Load the edit sub component page with creation flag on.
		return loadEditSubComponentPage(pageInfo, "EUS_CREATE_SUB_COMPONENT");
	}

	/**
	 * This method is used to load/create a sub component.
	 */
	protected String loadEditSubComponentPage(PageInfo pageInfo, String sEvent)
			throws EntDBSecEUSException
	{

		int iSelectedTab = 0;
		String sReturnedUrl = null;
		// get the component bean from cache.
		EUSComponent eusComponent = getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		EUSSubComponent subComponent = getSubComponentBean(pageInfo, eusComponent, sEvent,
				new EUSSubComponentType(_iSubComponentType));

		// get the sub component types.
		EUSSubComponentType[] subComponentTypes = subComponent.getDistinctSubComponentTypes();
		if (subComponentTypes != null && subComponentTypes.length > 0)
		{
			// When the requested sub component type is not one of this sub component's types, the
			// default type replaces it and the selected tab stays 0.
			if (isValidSubComponent(subComponentTypes))
			{
				iSelectedTab = subComponent.getSelectedTab(new EUSSubComponentType(_iSubComponentType));
			} else
			{
				_iSubComponentType = subComponent.getDefaultSubComponent().getType();
			}

			pageInfo.getServletRequest().setAttribute("SELECTED_TAB", String.valueOf(iSelectedTab));
		}

		// Generate the data source for the Build blocks for this component.
		java.util.Locale locale = pageInfo.getServletRequest().getLocale();

		OIDConnection oidConnection = getOIDConnection(pageInfo);

		sReturnedUrl = performEditSubComponentOperations(pageInfo, eusComponent, subComponent, sEvent);
		// The building blocks data source is built only for component type 3. It is populated
		// after the sub event is handled, so rows just added or removed are reflected.
		if (subComponentTypes != null && subComponentTypes.length > 0 && _iComponentType == 3)
		{
			EUSSubComponentsDataSource subComponentsDS = subComponent
					.getSubComponentsDataSource(new EUSSubComponentType(_iSubComponentType), locale);
			subComponentsDS.populate(oidConnection.getDirContext());
			// Set the data source on the request.
			request.setAttribute("EUS_BUILDING_BLOCKS_DATASOURCE", subComponentsDS);
			// set the data source on the cache
			setCachedObject(pageInfo, "EUS_BUILDING_BLOCKS_DATASOURCE", subComponentsDS);
		}
		return sReturnedUrl;
	}

	protected String performEditSubComponentOperations(PageInfo pageInfo, EUSComponent eusComponent,
			EUSSubComponent subComponent, String sEvent)
			throws EntDBSecEUSException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String sSubEvent = "";
		// The JSP name is the edit base path followed by a suffix looked up by sub component type,
		// for example under the key "JSP_FILE_SUFFIX_FOR_SUB_COMPONENT_TYPE_108".
		String sJSPSuffix = (String) EUSConstants.JSP_FILE_SUFFIX_FOR_SUB_COMPONENT.get("JSP_FILE_SUFFIX_FOR_SUB_COMPONENT_TYPE_"
				+ subComponent.getType());
		String sUrl = EUS_EDIT_SUB_COMPONENT_JSP + sJSPSuffix;

		ResourceBundle eusRB = NLSUtil.getBundle(EUSMsg.class.getName(), request);
		ResourceBundle profileRB = NLSUtil.getBundle(ProfileMsg.class.getName(), request);

		try
		{
			if (request.getParameter("subevent") != null)
			{
				sSubEvent = request.getParameter("subevent");
				// Get the additional components search properties/page.
				if (sSubEvent.equalsIgnoreCase("fetchadditionalsearchpage"))
				{
					Map additionalComponentsSearchProperties = subComponent.getAdditionalComponentsSearchProperties(new EUSSubComponentType(
							_iSubComponentType));
					request.setAttribute("ADDITIONAL_COMPONENTS_SEARCH_PROPERTIES", additionalComponentsSearchProperties);
					sUrl = EUS_ADDITIONAL_SUB_COMPONENTS_JSP;
				}
				// Load the configure component page.
				else if (sSubEvent.equalsIgnoreCase("cancel"))
				{
					// Cancel undoes the pending change by dropping the sub component from both the
					// modified and the created lists of the parent, then clearing the sub
					// component state.
					eusComponent.removeFromModifiedSubComponents(subComponent.getType(), subComponent);
					eusComponent.removeFromCreatedSubComponents(subComponent.getType(), subComponent);
					sUrl = "/console/database/EntDBSec/EUS/EUSComponent?event=EUS_CONFIGURE_COMPONENT_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType
							+ "&" + "SUB_COMPONENT_TYPE" + "=" + subComponent.getType() + "&event=EUS_CONFIGURE_COMPONENT_PAGE";
					clearConfigureSubComponentCachedObjects(pageInfo);
				} else if (sSubEvent.equalsIgnoreCase("cancelview"))
				{
					// Load the configure component page.
					sUrl = "/console/database/EntDBSec/EUS/EUSComponent?event=EUS_CONFIGURE_COMPONENT_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType
							+ "&" + "SUB_COMPONENT_TYPE" + "=" + subComponent.getType() + "&event=EUS_CONFIGURE_COMPONENT_PAGE";
					clearConfigureSubComponentCachedObjects(pageInfo);
				}
				// Validate and commit the sub component.
				else if (sSubEvent.equalsIgnoreCase("commit"))
				{
					Map map = subComponent.getProperties();
					// Check if any of the mandatory properties are not filled.
					Hashtable errors = new Hashtable();
					if (map != null && map.size() > 0)
					{
						Set keys = map.keySet();
						Iterator iterator = keys.iterator();
						while (iterator.hasNext())
						{
							Integer sKey = (Integer) iterator.next();
							// Only spaces are stripped before the emptiness test, so a value made
							// of tabs counts as filled. The message key combines the types and the
							// column, for example "SUBCOMP_108_COMP_3_COL2".
							if (map.get(sKey) == null || String.valueOf(map.get(sKey)).replaceAll(" ", "").equals(""))
							{
								String sRBKey = "SUBCOMP_" + subComponent.getType() + "_COMP_" + eusComponent.getType() + "_COL" + sKey;
								errors.put(eusRB.getString(sRBKey), eusRB.getString("EUS_VALUE_REQD_TXT"));

							} else
							{
								if (doesPropertyHaveInvalidCharacters(String.valueOf(map.get(sKey))))
								{
									String sRBKey = "SUBCOMP_" + subComponent.getType() + "_COMP_" + eusComponent.getType() + "_COL" + sKey;
									errors.put(eusRB.getString(sRBKey), profileRB.getString("INVALID_INPUT"));
								}
							}
						}
					}
					// Reject duplicate records.
					if (subComponent.isDuplicate() == true)
					{
						errors.put(eusRB.getString("EUS_DUPLICATE_RECORD_TXT"), eusRB.getString("EUS_SIMILAR_RECORD_EXISTS_TXT"));
					}

					// On errors sUrl keeps the edit page, so the user stays on the form with the
					// messages. The cloned object is cleared in both branches.
					if (errors != null && errors.size() > 0)
					{
						eusComponent.setClonedObjectToNull();

						// Add the errors to the request.
						putErrorsOnRequest(request, errors);
					} else
					{
						// Load the configure component page.
						eusComponent.setClonedObjectToNull();
						sUrl = "/console/database/EntDBSec/EUS/EUSComponent?event=EUS_CONFIGURE_COMPONENT_PAGE&EUS_COMPONENT_TYPE=" + _iComponentType
								+ "&" + "SUB_COMPONENT_TYPE" + "=" + subComponent.getType() + "&event=EUS_CONFIGURE_COMPONENT_PAGE";
						clearConfigureSubComponentCachedObjects(pageInfo);
					}

				}
				// Fetch the additional components based on the additional components search properties values.
				else if (sSubEvent.equalsIgnoreCase("fetchadditional"))
				{
					sUrl = EUS_ADDITIONAL_SUB_COMPONENTS_JSP;
					Map additionalComponentsSearchProperties = subComponent.getAdditionalComponentsSearchProperties(new EUSSubComponentType(
							_iSubComponentType));
					request.setAttribute("ADDITIONAL_COMPONENTS_SEARCH_PROPERTIES", additionalComponentsSearchProperties);

					// First check if any of the request parameters is filled.
					boolean isRequestParametersNotNull = isRequestParametersFine(pageInfo, additionalComponentsSearchProperties);
					// Fetch the additional components only if the values are not null.
					if (isRequestParametersNotNull)
					{
						// Get the form values and pass them on to build the search condition for the additional components.
						Map searchProperties = getSearchPropertiesValues(pageInfo, additionalComponentsSearchProperties);
						request.setAttribute("ADDITIONAL_COMPONENTS_SEARCH_PROPERTIES_VALUE", searchProperties);
						EUSSubComponentsDataSource additionalSubComponentsDS = subComponent
								.getAdditionalSubComponentsDataSource(new EUSSubComponentType(_iSubComponentType), request.getLocale(),
										searchProperties);
						additionalSubComponentsDS.populate(getOIDConnection(pageInfo).getDirContext());
						request.setAttribute("EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE", additionalSubComponentsDS);
						setCachedObject(pageInfo, "EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE", additionalSubComponentsDS);
					}
				} else if (sSubEvent.equalsIgnoreCase("remove"))
				{
					EUSSubComponentsDataSource eusSubCompDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
							"EUS_BUILDING_BLOCKS_DATASOURCE");

					ServletRequestDataSet dset = new ServletRequestDataSet(request, "eusbuildingblocks");

					int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);

					if (selIndices != null && selIndices.length > 0)
					{

						for (int i = 0; i < selIndices.length; i++)
						{
							// Selected indexes are relative to the displayed page. Each row is
							// removed by its own call, with a list holding only that row's
							// properties.
							int irowIndex = selIndices[i] + (eusSubCompDS.getStartIndex() - 1);
							List lSelectedSubComponentsProperties = new ArrayList();
							// get the selected sub component properties
							Map mSelectedComponentPropertiesMap = getSelectedComponentProperties(eusSubCompDS, irowIndex);
							lSelectedSubComponentsProperties.add(mSelectedComponentPropertiesMap);

							subComponent.removeSubComponent(new EUSSubComponentType(_iSubComponentType),
									lSelectedSubComponentsProperties);
						}
					}
				} else if (sSubEvent.equalsIgnoreCase("add"))
				{
					// get the data source for the sub components.
					EUSSubComponentsDataSource eusSubCompDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
							"EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE");
					String sSelectedSubComponentsIndexes = request.getParameter("ToBeAddedSubComponentsIndexes");

					// The indexes arrive as a comma-separated list of page-relative rows. For
					// "0,2" with start index 11, data rows 10 and 12 are added.
					StringTokenizer sSelectedSubComponentsIndexesTokens = new StringTokenizer(sSelectedSubComponentsIndexes, ",");

					List lSelectedSubComponentsProperties = new ArrayList();
					int iCount = 0;
					while (sSelectedSubComponentsIndexesTokens.hasMoreTokens())
					{
						int iRelativeIndex = Integer.parseInt(sSelectedSubComponentsIndexesTokens.nextToken());
						int iRowIndex = iRelativeIndex + eusSubCompDS.getStartIndex() - 1;
						// get the selected sub component properties
						Map mSelectedComponentPropertiesMap = getSelectedComponentProperties(eusSubCompDS, iRowIndex);
						lSelectedSubComponentsProperties.add(mSelectedComponentPropertiesMap);
					}

					subComponent.addSubComponent(new EUSSubComponentType(_iSubComponentType), lSelectedSubComponentsProperties);
				} else if (sSubEvent.equalsIgnoreCase("getUsers"))
				{
					sUrl = EUS_USERS_GROUPS_SB_JSP;
					Map searchProperties = null;
					Map userSearchProperties = subComponent.getEUSUsersGroupsSearchProperties();
					// Check if all the parameters are coming in fine.
					boolean isRequestParametersNotNull = isRequestParametersFine(pageInfo, userSearchProperties);
					// Fetch the additional components only if the values are not null.
					if (isRequestParametersNotNull)
					{
						// Get the form values and pass them on to build the search condition.
						searchProperties = getSearchPropertiesValues(pageInfo, userSearchProperties);

						EUSUsersGroupsDataSource usersGroupsDataDS = subComponent.getEUSUsersGroupsData(request.getLocale(), searchProperties);
						setCachedObject(pageInfo, "EUS_USERS_GROUPS_DATASOURCE", usersGroupsDataDS);
						request.setAttribute("EUS_USERS_GROUPS_DATASOURCE", usersGroupsDataDS);

					}
					request.setAttribute("USER_GROUP_SEARCH_PROPERTIES", userSearchProperties);
					request.setAttribute("USER_GROUP_SEARCH_PROPERTIES_VALUE", searchProperties);

				} else if (sSubEvent.equalsIgnoreCase("getDBUsers"))
				{
					sUrl = EUS_DB_USERS_JSP;
					Map dbUsersSearchProperties = subComponent.getEUSDBUsersSearchProperties();
					request.setAttribute("DB_USERS_SEARCH_PROPERTIES", dbUsersSearchProperties);

					// This code is to ensure that database element is sync'd up if changed.
					if (_iComponentType == 1 && request.getParameter("SELECTED_DB_NAME") != null
							&& !request.getParameter("SELECTED_DB_NAME").equals(""))
					{
						request.setAttribute("SELECTED_DB_NAME", request.getParameter("SELECTED_DB_NAME"));
						if (subComponent != null)
						{
							if (subComponent.getProperties().containsKey(new Integer(4)))
							{

								subComponent.getProperties().put(new Integer(4), request.getParameter("SELECTED_DB_NAME"));
							}
						}
					} else if (_iComponentType == 1)
					{
						if (subComponent != null)
						{
							if (subComponent.getProperties().containsKey(new Integer(4)))
							{
								request.setAttribute("SELECTED_DB_NAME", subComponent.getProperties().get(new Integer(4)));
							}
						}
					}
					boolean isRequestParametersNotNull = isRequestParametersFine(pageInfo, dbUsersSearchProperties);
					// Fetch the additional components only if the values are not null.
					if (isRequestParametersNotNull)
					{

						// Get the form values and pass them on to build the search condition.
						Map searchProperties = getSearchPropertiesValues(pageInfo, dbUsersSearchProperties);
						EUSUsersGroupsDataSource usersGroupsDataDS = subComponent.getEUSDBUsersData(request.getLocale(), searchProperties);
						setCachedObject(pageInfo, "EUS_USERS_GROUPS_DATASOURCE", usersGroupsDataDS);
						request.setAttribute("EUS_USERS_GROUPS_DATASOURCE", usersGroupsDataDS);

					}

				} else if (sSubEvent.equalsIgnoreCase("addUser"))
				{
					EUSUsersGroupsDataSource usersGroupsDataDS = (EUSUsersGroupsDataSource) getCachedObject(pageInfo,
							"EUS_USERS_GROUPS_DATASOURCE");
					if (usersGroupsDataDS != null)
					{
						String sSelectedUsersGroupsIndex = request.getParameter("ToBeAddedUserGroupIndex");
						int iRelativeIndex = Integer.parseInt(sSelectedUsersGroupsIndex);
						int irowIndex = iRelativeIndex + usersGroupsDataDS.getStartIndex() - 1;
						// Only column 0 of the chosen row is handed back to the page.
						String sSelectedUserGroup = (String) usersGroupsDataDS.getDataAt(irowIndex, 0);
						request.setAttribute("SELECTED_USER_GROUP", sSelectedUserGroup);
					}
				} else if (sSubEvent.equalsIgnoreCase("addDBUser"))
				{
					EUSUsersGroupsDataSource usersGroupsDataDS = (EUSUsersGroupsDataSource) getCachedObject(pageInfo,
							"EUS_USERS_GROUPS_DATASOURCE");
					if (usersGroupsDataDS != null)
					{
						String sSelectedUsersGroupsIndex = request.getParameter("ToBeAddedUserGroupIndex");
						int iRelativeIndex = Integer.parseInt(sSelectedUsersGroupsIndex);
						int irowIndex = iRelativeIndex + usersGroupsDataDS.getStartIndex() - 1;
						String sSelectedUserGroup = (String) usersGroupsDataDS.getDataAt(irowIndex, 0);
						request.setAttribute("SELECTED_DB_USER", sSelectedUserGroup);
					}
				} else if (sSubEvent.equalsIgnoreCase("mappingdomainordb"))
				{
					// Nothing to do.
				} else if (sSubEvent.equalsIgnoreCase("getUserSearchBases"))
				{

					sUrl = EUS_USERS_GROUPS_SB_JSP;
					EUSUsersGroupsDataSource usersGroupsDataDS = subComponent.getEUSUserSearchBasesData(request.getLocale());
					setCachedObject(pageInfo, "EUS_USERS_GROUPS_DATASOURCE", usersGroupsDataDS);
					request.setAttribute("EUS_USERS_GROUPS_DATASOURCE", usersGroupsDataDS);

				}

			}
			return sUrl;
		} catch (Throwable e)
		{
			s_log.error(" The Execption in EUS is " + e);
			Hashtable errors = new Hashtable();
			errors.put(eusRB.getString("EUS_ERROR_TEXT"), String.valueOf(e.getMessage()));
			putErrorsOnRequest(request, errors);
			return sUrl;
		}
	}

	/**
	 * This method is used to load the view page for a sub component.
	 */
	protected String loadViewSubComponentPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{

		// Get the request from pageInfo
		HttpServletRequest request = pageInfo.getServletRequest();
		int iSubComponentType = 0;
		// Get the bean.
		EUSComponent eusComponent = getBean(pageInfo);
		// Get the sub component.
		EUSSubComponent subComponent = getSubComponentBean(pageInfo, eusComponent, "EUS_VIEW_SUB_COMPONENT",
				new EUSSubComponentType(_iSubComponentType));

		// A sub component that is a component by itself is shown through the view page of its
		// corresponding component. When no component type is found, the forward URL is null.
		if (subComponent.isComponentByItself())
		{
			// Get the component type that this sub component should be viewed by itself.
			EUSComponentType componentType = subComponent.getCorrespondingComponent();
			if (componentType != null)
			{
				EUSComponent eusComponentToViewFromSubComp = getSpecificComponentBean(pageInfo, subComponent.getName(),
						componentType.getType());
				if (eusComponentToViewFromSubComp != null)
				{
					pageInfo.getServletRequest().setAttribute("EUS_2VIEW_COMPONENT", eusComponentToViewFromSubComp);
					setCachedObject(pageInfo, "EUS_2VIEW_COMPONENT", eusComponentToViewFromSubComp);
					// Get the distinct sub component types (this is relevant for Domains)
					EUSSubComponentType[] subComponentType = eusComponentToViewFromSubComp.getDistinctSubComponentTypes();
					pageInfo.getServletRequest().setAttribute("EUS_2VIEW_COMPONENT_SUB_COMPONENTS_TYPES", subComponentType);
					for (int i = 0; i < subComponentType.length; i++)
					{
						iSubComponentType = subComponentType[i].getType();

						// Generate the data source for the Sub Components for this component.
						java.util.Locale locale = pageInfo.getServletRequest().getLocale();

						OIDConnection oidConnection = getOIDConnection(pageInfo);

						EUSSubComponentsDataSource subComponentsDS = eusComponentToViewFromSubComp
								.getSubComponentsDataSource(new EUSSubComponentType(iSubComponentType), locale);
						subComponentsDS.populate(oidConnection.getDirContext());
						// Set the data source on the request.
						pageInfo.getServletRequest().setAttribute("EUS_2VIEW_COMPONENT_SUB_COMPONENTS_DATASOURCE_" + iSubComponentType,
								subComponentsDS);
						// set the data source on the cache
						setCachedObject(pageInfo, "EUS_2VIEW_COMPONENT_SUB_COMPONENTS_DATASOURCE_" + iSubComponentType, subComponentsDS);
					}

				}
				return EUS_VIEW_COMPONENT_FROM_SUB_COMPONENT_JSP;
			}
			return null;
		}

		// get the sub component types.

		EUSSubComponentType[] subComponentType = subComponent.getDistinctSubComponentTypes();
		pageInfo.getServletRequest().setAttribute("EUS_SUB_COMPONENTS_TYPES", subComponentType);

		if (subComponentType != null && subComponentType.length > 0)
		{
			for (int i = 0; i < subComponentType.length; i++)
			{
				iSubComponentType = subComponentType[i].getType();

				// Generate the data source for the Sub Components for this component.
				java.util.Locale locale = pageInfo.getServletRequest().getLocale();

				OIDConnection oidConnection = getOIDConnection(pageInfo);

				EUSSubComponentsDataSource subComponentsDS = subComponent.getSubComponentsDataSource(new EUSSubComponentType(iSubComponentType), locale);
				subComponentsDS.populate(oidConnection.getDirContext());
				// Set the data source on the request.
				pageInfo.getServletRequest().setAttribute("EUS_BUILDING_BLOCKS_DATASOURCE_" + iSubComponentType,
						subComponentsDS);
				// set the data source on the cache
				setCachedObject(pageInfo, "EUS_BUILDING_BLOCKS_DATASOURCE_" + iSubComponentType, subComponentsDS);
			}
		}
		return EUS_VIEW_SUB_COMPONENT_JSP;
	}

	/**
	 * This method will set the properties for the subcomponent object
	 */
	protected void setSubComponentPropertiesFromRequest(PageInfo pageInfo, EUSSubComponent subComponent)
	{

		HttpServletRequest request = pageInfo.getServletRequest();
		// Now get the properties for the component from the request.
		// Get the properties for that component.
		Map map = subComponent.getProperties();
		boolean hasFound = false;
		if (map != null && map.size() > 0)
		{
			Set keySet = map.keySet();
			Iterator iterator = keySet.iterator();
			Map modifiedMap = new HashMap();
			while (iterator.hasNext())
			{
				String sKey = String.valueOf(iterator.next());
				String sParameterName = "SUB_COMPONENT_PROPERTY_" + sKey;
				// Blank or whitespace-only submissions are ignored, so such a field keeps its
				// previous value and cannot be emptied through this path. The parameter name is
				// "SUB_COMPONENT_PROPERTY_" plus the property key, for example
				// "SUB_COMPONENT_PROPERTY_2".
				if (request.getParameter(sParameterName) != null && !request.getParameter(sParameterName).trim().equals(""))
				{
					hasFound = true;
					map.put(new Integer(sKey), request.getParameter(sParameterName));
				}
			}
		}
		if (hasFound)
		{
			subComponent.setProperties(map);
		}
	}

	/**
	 * This method will set the properties for a component.
	 */
	protected void setComponentPropertiesFromRequest(PageInfo pageInfo, EUSComponent eusComponent)
	{

		HttpServletRequest request = pageInfo.getServletRequest();
		// Now get the properties for the component from the request.
		// Get the properties for that component.
		Map map = eusComponent.getProperties();
		boolean hasFound = false;

		if (map != null && map.size() > 0)
		{
			Set keySet = map.keySet();
			Iterator iterator = keySet.iterator();
			Map modifiedMap = new HashMap();
			while (iterator.hasNext())
			{
				String sKey = String.valueOf(iterator.next());
				String sParameterName = "EUS_COMPONENT_PROPERTY_" + sKey;

				// The request value overwrites the key it was read from, so the map never changes
				// shape during iteration. That is why put() is allowed inside the keySet loop. The
				// keys must be Integers for new Integer(sKey) to hit the same entry.
				if (request.getParameter(sParameterName) != null && !request.getParameter(sParameterName).trim().equals(""))
				{

					map.put(new Integer(sKey), request.getParameter(sParameterName));
					hasFound = true;
				}
			}
			// setProperties is called only when at least one property came from the request.
			if (hasFound)
			{
				eusComponent.setProperties(map);
			}
		}
	}

	/**
	 * Puts the component properties onto the request.
	 */
	protected void setComponentPropertiesToRequest(PageInfo pageInfo, EUSComponent eusComponent)
	{

		HttpServletRequest request = pageInfo.getServletRequest();
		// Get the properties for that component.
		Map map = eusComponent.getProperties();
		boolean hasFound = false;
		if (map != null && map.size() > 0)
		{
			Set keySet = map.keySet();
			Iterator iterator = keySet.iterator();
			while (iterator.hasNext())
			{
				String sKey = String.valueOf(iterator.next());
				String sParameterName = "EUS_COMPONENT_PROPERTY_" + sKey;
				String sPropertyValue = String.valueOf(map.get(new Integer(sKey)));
				if (sPropertyValue != null && !sPropertyValue.trim().equals(""))
				{
					request.setAttribute(sParameterName, sPropertyValue);
				}
			}
		}
		request.setAttribute("CONFIGURE_COMPONENT_PAGE_TITLE", eusComponent.getComponentDisplayName());
		request.setAttribute("EUS_COMPONENT", eusComponent);
		// The status, "NEW" for new components, is published here and later read by the message
		// helpers.
		request.setAttribute("EUS_COMPONENT_EVENT", eusComponent.getStatus());

	}

	/**
	 * This method checks whether at least one of the search fields has a non-empty value on the request.
	 */
	protected boolean isRequestParametersFine(PageInfo pageInfo, Map additionalComponentsSearchProperties)
	{
		boolean isRequestParametersFine = false;
		HttpServletRequest request = pageInfo.getServletRequest();

		Set keySet = additionalComponentsSearchProperties.keySet();
		Iterator iterator = keySet.iterator();

		while (iterator.hasNext())
		{
			String sFormField = (String) iterator.next();
			// Keys of the map are form field names. One non-empty field is enough to allow a
			// search.
			if (sFormField != null && request.getParameter(sFormField) != null && !request.getParameter(sFormField).equals(""))
			{
				isRequestParametersFine = true;
				break;
			}
		}
		return isRequestParametersFine;
	}

	/**
	 * This method will fetch the values of the search fields from the request and store them in a map.
	 */
	protected Map getSearchPropertiesValues(PageInfo pageInfo, Map additionalComponentsSearchProperties)
	{
		Map searchProperties = new HashMap();
		HttpServletRequest request = pageInfo.getServletRequest();

		Set keySet = additionalComponentsSearchProperties.keySet();
		Iterator iterator = keySet.iterator();

		while (iterator.hasNext())
		{
			String sFormField = (String) iterator.next();
			// A field that is absent from the request maps to null.
			searchProperties.put(sFormField, request.getParameter(sFormField));
		}
		return searchProperties;
	}

	/**
	 * This method is used remove the selected sub component from the parent component.
	 */
	protected String loadRemoveSubComponentPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// get the data source for the sub components.
		EUSSubComponentsDataSource eusSubCompDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
				"EUS_SUB_COMPONENTS_DATASOURCE");
		// get the component bean from cache.
		EUSComponent eusComponent = getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		// Check if some sub component has been selected from the UI.
		int irowIndex = getSelectedSubComponentIndexFromDS(pageInfo, "eussubcomponents", eusSubCompDS);
		List lSelectedSubComponentsProperties = new ArrayList();
		// get the selected sub component properties
		Map mSelectedComponentPropertiesMap = getSelectedComponentProperties(eusSubCompDS, irowIndex);
		lSelectedSubComponentsProperties.add(mSelectedComponentPropertiesMap);
		eusComponent.removeSubComponent(new EUSSubComponentType(_iSubComponentType), lSelectedSubComponentsProperties);

		return loadConfigureComponentPage(pageInfo);
	}

	/**
	 * This method is used add to the parent component from the additional sub components data source.
	 */
	protected String loadAddSubComponentPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		// get the data source for the sub components.
		EUSSubComponentsDataSource eusSubCompDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
				"EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE");
		// get the component bean from cache.
		EUSComponent eusComponent = getBean(pageInfo);

		// Check if some sub components has been selected from the UI.
		HttpServletRequest request = pageInfo.getServletRequest();
		String sSelectedSubComponentsIndexes = request.getParameter("ToBeAddedSubComponentsIndexes");

		StringTokenizer sSelectedSubComponentsIndexesTokens = new StringTokenizer(sSelectedSubComponentsIndexes, ",");

		List lSelectedSubComponentsProperties = new ArrayList();
		int iCount = 0;
		while (sSelectedSubComponentsIndexesTokens.hasMoreTokens())
		{
			int iRelativeIndex = Integer.parseInt(sSelectedSubComponentsIndexesTokens.nextToken());
			int iRowIndex = iRelativeIndex + eusSubCompDS.getStartIndex() - 1;
			// get the selected sub component properties
			Map mSelectedComponentPropertiesMap = getSelectedComponentProperties(eusSubCompDS, iRowIndex);
			lSelectedSubComponentsProperties.add(mSelectedComponentPropertiesMap);
		}

		eusComponent.addSubComponent(new EUSSubComponentType(_iSubComponentType), lSelectedSubComponentsProperties);
		return loadConfigureComponentPage(pageInfo);
	}

	/**
	 * This method will get all the properties from the specified row of the data source.
	 */
	protected Map getSelectedComponentProperties(EUSSubComponentsDataSource eusSubCompDS, int iRowIndex)
	{
		// The column count comes from the current component and sub component types, not from the
		// data source. Every cell is stored as a string under its column index, for example keys
		// 0, 1 and 2 for three columns, and a null cell becomes "null".
		int iColCount = ((Integer) ((Map) EUSSubComponentsDataSourceConstants.NUM_COLS_EUS_SUBCOMPONENT.get("NUM_COLS_EUS_SUBCOMPS_IN_COMP_"
				+ _iComponentType)).get("NUM_COLS_EUS_SUB_COMP_" + _iSubComponentType)).intValue();

		Map properties = new HashMap();
		for (int i = 0; i < iColCount; i++)
		{
			properties.put(Integer.valueOf(i), String.valueOf(eusSubCompDS.getDataAt(iRowIndex, i)));
		}
		return properties;
	}

	/**
	 * This method is used to load the additional sub components that are not associated with the parent component for a particular type.
	 */
	protected String loadAdditionalSubComponentsPage(PageInfo pageInfo)
			throws EntDBSecEUSException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		EUSComponent eusComponent = getBean(pageInfo);

		EUSSubComponentType subCompType = new EUSSubComponentType(_iSubComponentType);
		java.util.Locale locale = request.getLocale();

		Map additionalSubComponentsSearchProperties = eusComponent.getAdditionalSubComponentsSearchProperties(subCompType);
		request.setAttribute("ADDITIONAL_COMPONENTS_SEARCH_PROPERTIES", additionalSubComponentsSearchProperties);
		Map searchProperties = null;
		// When the component offers no search fields, the full list is fetched without criteria.
		// When fields exist but all are empty, nothing is fetched and only the search form is
		// shown.
		if (additionalSubComponentsSearchProperties != null)
		{
			// First check if any of the request parameters is filled.
			boolean isRequestParametersNotNull = isRequestParametersFine(pageInfo, additionalSubComponentsSearchProperties);
			// Fetch the additional components only if the values are not null.
			if (isRequestParametersNotNull)
			{
				// Get the form values and pass them on to build the search condition for the additional components.
				searchProperties = getSearchPropertiesValues(pageInfo, additionalSubComponentsSearchProperties);
				request.setAttribute("ADDITIONAL_COMPONENTS_SEARCH_PROPERTIES_VALUE", searchProperties);
				EUSSubComponentsDataSource subComponentsDS = eusComponent
						.getAdditionalSubComponentsDataSource(subCompType, searchProperties, locale);
				subComponentsDS.populate(getOIDConnection(pageInfo).getDirContext());
				// Set the data source on the request.
				request.setAttribute("EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE", subComponentsDS);
				// set the data source on the cache
				setCachedObject(pageInfo, "EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE", subComponentsDS);
				setSelectedComponentTypes(pageInfo, new EUSComponentType(_iComponentType), new EUSSubComponentType(_iSubComponentType));
			}
		} else
		{
			// Generate the data source for the Sub Components for this component.
			EUSSubComponentsDataSource subComponentsDS = eusComponent.getAdditionalSubComponentsDataSource(
					subCompType, searchProperties, locale);
			subComponentsDS.populate(getOIDConnection(pageInfo).getDirContext());
			// Set the data source on the request.
			request.setAttribute("EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE", subComponentsDS);
			// set the data source on the cache
			setCachedObject(pageInfo, "EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE", subComponentsDS);
			setSelectedComponentTypes(pageInfo, new EUSComponentType(_iComponentType), new EUSSubComponentType(_iSubComponentType));
		}

		return EUS_ADDITIONAL_SUB_COMPONENTS_JSP;
	}

	/**
	 * This method is used to get the component and subcomponent types from the request parameter.
	 */
	protected int[] getSelectedComponentTypes(PageInfo pageInfo)
	{
		int[] eusTypes = new int[2];
		HttpServletRequest request = pageInfo.getServletRequest();
		String sComponentType = "0";
		String sSubComponentType = "0";
		int iSubComponentType = 0;
		if (request.getParameter("EUS_COMPONENT_TYPE") != null)
		{
			sComponentType = request.getParameter("EUS_COMPONENT_TYPE");
		}
		// A missing component type becomes 0. A non-numeric value throws NumberFormatException.
		int iComponentType = Integer.parseInt(sComponentType);
		eusTypes[0] = iComponentType;
		if (request.getParameter("SUB_COMPONENT_TYPE") != null)
		{
			sSubComponentType = request.getParameter("SUB_COMPONENT_TYPE");
			iSubComponentType = Integer.parseInt(sSubComponentType);
		} else
		{
			// Without SUB_COMPONENT_TYPE, the default is looked up per component type, for example
			// under "DEFAULT_SUB_COMPONENT_FOR_COMP_3".
			iSubComponentType = ((Integer) EUSComponentsDataSourceConstants.DEFAULT_SUB_COMPONENT_FOR_COMP.get("DEFAULT_SUB_COMPONENT_FOR_COMP_"
					+ iComponentType)).intValue();
		}
		eusTypes[1] = iSubComponentType;
		return eusTypes;
	}

	/**
	 * This method sets the component and subcomponent types on the request.
	 */
	protected void setSelectedComponentTypes(PageInfo pageInfo, EUSComponentType compType,
			EUSSubComponentType subCompType)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("EUS_COMPONENT_TYPE", compType);
		request.setAttribute("SUB_COMPONENT_TYPE", subCompType);
	}

	/**
	 * Puts a succeessfull commit message onto the request.
	 */
	private void putSuccessMsgOnRequest(HttpServletRequest request)
	{
		ResourceBundle eusBundle = NLSUtil.getBundle(EUSMsg.class.getName(), request);
		// Set the page title
		String sComponentName = "";
		String sPageTitle = eusBundle.getString("CONFIGURE_COMPONENT_" + _iComponentType + "_PAGE_TITLE");
		// Use the create title for new components.
		if (request.getAttribute("EUS_COMPONENT_EVENT") != null && ((String) request.getAttribute("EUS_COMPONENT_EVENT")).equals("NEW"))
		{
			sPageTitle = eusBundle.getString("CREATE_COMPONENT_" + _iComponentType + "_PAGE_TITLE");
		}
		if (request.getAttribute("CONFIGURE_COMPONENT_PAGE_TITLE") != null)
		{
			sComponentName = (String) request.getAttribute("CONFIGURE_COMPONENT_PAGE_TITLE");
		}
		sPageTitle = sPageTitle + sComponentName;
		Hashtable successMsg = new Hashtable();
		if (successMsg != null)
		{
			successMsg.put("titleText", sPageTitle + eusBundle.getString("EUS_SUCCESSFUL_TEXT"));
			successMsg.put("mainText", sPageTitle + eusBundle.getString("EUS_SUCCESSFUL_TEXT"));
			Hashtable types = new Hashtable();
			Enumeration enum1 = successMsg.keys();
			while (enum1.hasMoreElements())
			{
				String key = (String) enum1.nextElement();
				types.put(key, "info");
			}

			request.setAttribute("messageType", "info");
			request.setAttribute("info", successMsg);
			request.setAttribute("messageTypes", types);
		}

	}

	/**
	 * Puts a successfull delete message onto the request.
	 */
	private void putDeleteMsgOnRequest(HttpServletRequest request)
	{
		ResourceBundle eusBundle = NLSUtil.getBundle(EUSMsg.class.getName(), request);
		// Set the page title
		String sComponentName = "";
		String sPageTitle = eusBundle.getString("EUS_DELETE_TEXT");

		if (request.getAttribute("CONFIGURE_COMPONENT_PAGE_TITLE") != null)
		{
			sComponentName = (String) request.getAttribute("CONFIGURE_COMPONENT_PAGE_TITLE");
		}
		// The delete text is joined to the name with a space, while the other messages append the
		// name directly.
		sPageTitle = sPageTitle + " " + sComponentName;
		Hashtable successMsg = new Hashtable();
		if (successMsg != null)
		{
			successMsg.put("titleText", sPageTitle + eusBundle.getString("EUS_SUCCESSFUL_TEXT"));
			successMsg.put("mainText", sPageTitle + eusBundle.getString("EUS_SUCCESSFUL_TEXT"));
			Hashtable types = new Hashtable();
			Enumeration enum1 = successMsg.keys();
			while (enum1.hasMoreElements())
			{
				String key = (String) enum1.nextElement();
				types.put(key, "info");
			}

			request.setAttribute("messageType", "info");
			request.setAttribute("info", successMsg);
			request.setAttribute("messageTypes", types);
		}

	}

	/**
	 * Puts a succeessfull commit message onto the request when there is no change being done to the component on the form.
	 */
	private void putNoChangeMsgOnRequest(HttpServletRequest request)
	{
		ResourceBundle eusBundle = NLSUtil.getBundle(EUSMsg.class.getName(), request);
		// Set the page title
		String sComponentName = "";
		String sPageTitle = eusBundle.getString("CONFIGURE_COMPONENT_" + _iComponentType + "_PAGE_TITLE");
		// Use the create title for new components.
		if (request.getAttribute("EUS_COMPONENT_EVENT") != null && ((String) request.getAttribute("EUS_COMPONENT_EVENT")).equals("NEW"))
		{
			sPageTitle = eusBundle.getString("CREATE_COMPONENT_" + _iComponentType + "_PAGE_TITLE");
		}
		if (request.getAttribute("CONFIGURE_COMPONENT_PAGE_TITLE") != null)
		{
			sComponentName = (String) request.getAttribute("CONFIGURE_COMPONENT_PAGE_TITLE");
		}
		sPageTitle = sPageTitle + sComponentName;
		Hashtable successMsg = new Hashtable();
		if (successMsg != null)
		{
			successMsg.put("titleText", sPageTitle + eusBundle.getString("EUS_NOCHANGE_TEXT"));
			successMsg.put("mainText", sPageTitle + eusBundle.getString("EUS_NOCHANGE_TEXT"));
			Hashtable types = new Hashtable();
			Enumeration enum1 = successMsg.keys();
			while (enum1.hasMoreElements())
			{
				String key = (String) enum1.nextElement();
				types.put(key, "info");
			}

			request.setAttribute("messageType", "info");
			request.setAttribute("info", successMsg);
			request.setAttribute("messageTypes", types);
		}

	}

	/**
	 * Puts the errors onto the request if there are any.
	 */
	private void putErrorsOnRequest(HttpServletRequest request, Hashtable errors)
	{
		ResourceBundle eusBundle = NLSUtil.getBundle(EUSMsg.class.getName(), request);

		// Set the page title
		String sComponentName = "";
		String sPageTitle = eusBundle.getString("CONFIGURE_COMPONENT_" + _iComponentType + "_PAGE_TITLE");
		// Use the create title for new components.
		if (request.getAttribute("EUS_COMPONENT_EVENT") != null && ((String) request.getAttribute("EUS_COMPONENT_EVENT")).equals("NEW"))
		{
			sPageTitle = eusBundle.getString("CREATE_COMPONENT_" + _iComponentType + "_PAGE_TITLE");
		}
		if (request.getAttribute("CONFIGURE_COMPONENT_PAGE_TITLE") != null)
		{
			sComponentName = (String) request.getAttribute("CONFIGURE_COMPONENT_PAGE_TITLE");
		}
		sPageTitle = sPageTitle + sComponentName;
		// Construct the Hashtable used to display the errors on the page.
		if (errors != null && errors.size() > 0)
		{
			// The title entries are added to the caller's table itself, and every key, including
			// these two, is tagged "error" in messageTypes. Nothing is set when the table is
			// empty.
			errors.put("titleText", sPageTitle + eusBundle.getString("EUS_ERROR_TEXT"));
			errors.put("mainText", sPageTitle + eusBundle.getString("EUS_ERROR_TEXT"));
			Hashtable types = new Hashtable();
			Enumeration enum1 = errors.keys();
			while (enum1.hasMoreElements())
			{
				String key = (String) enum1.nextElement();
				types.put(key, "error");
			}

			request.setAttribute("messageType", "error");
			request.setAttribute("errors", errors);
			request.setAttribute("messages", errors);
			request.setAttribute("messageTypes", types);
		}
	}

	/**
	 * This method clears all objects that have been cached from the server.
	 */
	private void clearCachedObjects(PageInfo pageInfo)
	{
		// The sub component state is cleared first, then the component, its data sources and the
		// list-level entries.
		clearConfigureSubComponentCachedObjects(pageInfo);
		removeCachedObject(pageInfo, "EUS_COMPONENT");
		removeCachedObject(pageInfo, "EUS_SUB_COMPONENTS_DATASOURCE");
		// Internally the component cached objects.
		removeCachedObject(pageInfo, "EUS_COMPONENTS");
		removeCachedObject(pageInfo, "EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE");
		removeCachedObject(pageInfo, "EUS_COMPONENTS_DATASOURCE");
	}

	/**
	 * This method clears the cached objects used while configuring a sub component.
	 */
	private void clearConfigureSubComponentCachedObjects(PageInfo pageInfo)
	{
		removeCachedObject(pageInfo, "EUS_SUB_COMPONENT");
		removeCachedObject(pageInfo, "EUS_BUILDING_BLOCKS_DATASOURCE");

	}

	/**
	 * This method checks if the subcomponent is valid.
	 */
	private boolean isValidSubComponent(EUSSubComponentType[] subComponentTypes)
	{
		boolean isValid = false;
		if (subComponentTypes != null)
		{
			for (int i = 0; i < subComponentTypes.length; i++)
			{
				if (subComponentTypes[i].getType() == _iSubComponentType)
				{
					isValid = true;
					break;
				}
			}
		}
		return isValid;
	}

	/**
	 * This method obtains the selected component row from the DS.
	 */
	protected int getSelectedComponentIndexFromDS(PageInfo pageInfo, String sDSName,
			EUSComponentsDataSource componentsDS)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		int relativeIndex = Integer.parseInt(request.getParameter(sDSName + ":selected"));
		// ":selected" is relative to the displayed page, and the start index counts from 1.
		// Relative row 3 with start index 21 gives data row 23.
		return relativeIndex + componentsDS.getStartIndex() - 1;
	}

	/**
	 * This method obtains the selected sub component row from the DS.
	 */
	protected int getSelectedSubComponentIndexFromDS(PageInfo pageInfo, String sDSName,
			EUSSubComponentsDataSource subComponentsDS)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		int relativeIndex = Integer.parseInt(request.getParameter(sDSName + ":selected"));
		return relativeIndex + subComponentsDS.getStartIndex() - 1;
	}

	/**
	 * This method obtains the selected users groups row from the DS.
	 */
	protected int getSelectedUsersGroupsIndexFromDS(PageInfo pageInfo, String sDSName,
			EUSUsersGroupsDataSource usersGroupsDS)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		int relativeIndex = Integer.parseInt(request.getParameter(sDSName + ":selected"));
		return relativeIndex + usersGroupsDS.getStartIndex() - 1;
	}

	/**
	 * Returns the cached data source for the UIX table named by the "source" request parameter.
	 */
	@Override
	public UIXDataSource getUIXDataSource(PageInfo pageInfo)
	{
		UIXDataSource subComponentsDS = null;

		try
		{
			// Get the request from pageInfo
			HttpServletRequest request = pageInfo.getServletRequest();
			// Set the selected component type and sub component type.
			int[] eusTypes = getSelectedComponentTypes(pageInfo);

			// The types are read again from this request, because the instance fields may still
			// hold values from an earlier request.
			_iComponentType = eusTypes[0];
			_iSubComponentType = eusTypes[1];
			if (request.getParameter("source") != null)
			{
				String sSourceUIXTable = request.getParameter("source");
				if (sSourceUIXTable.equalsIgnoreCase("eussubcomponents"))
				{
					subComponentsDS = (UIXDataSource) getCachedObject(pageInfo, "EUS_SUB_COMPONENTS_DATASOURCE");

					// Set the data source on the request.
					request.setAttribute("EUS_SUB_COMPONENTS_DATASOURCE", subComponentsDS);
					int iSelectedTab = 0;
					// Get the bean.
					EUSComponent eusComponent = getBean(pageInfo);

					iSelectedTab = eusComponent.getSelectedTab(new EUSSubComponentType(_iSubComponentType));

					pageInfo.getServletRequest().setAttribute("EUS_COMPONENT", eusComponent);

					String sUrl = "";

					pageInfo.getServletRequest().setAttribute("EUS_URL_TO_CONFIGURE_COMPONENT_PAGE", sUrl);
					pageInfo.getServletRequest().setAttribute("SELECTED_TAB", String.valueOf(iSelectedTab));

				} else if (sSourceUIXTable.equalsIgnoreCase("additionalsubcomponents"))
				{
					EUSComponent eusComponent = getBean(pageInfo);
					subComponentsDS = (UIXDataSource) getCachedObject(pageInfo,
							"EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE");
					// Set the data source on the request.
					request.setAttribute("EUS_ADDITIONAL_SUB_COMPONENTS_DATASOURCE", subComponentsDS);
					// Get the additional sub components search properties.
					Map additionalSubComponentsSearchProperties = eusComponent
							.getAdditionalSubComponentsSearchProperties(new EUSSubComponentType(_iSubComponentType));
					request.setAttribute("ADDITIONAL_COMPONENTS_SEARCH_PROPERTIES", additionalSubComponentsSearchProperties);

					int iSelectedTab = 0;
					if (request.getParameter("SUB_COMPONENT_EVENT") != null)
					{
						String sSubComponentEvent = request.getParameter("SUB_COMPONENT_EVENT").trim();
						if (!sSubComponentEvent.equals(""))
						{
							EUSSubComponent subComponent = getSubComponentBean(pageInfo, eusComponent,
									request.getParameter("SUB_COMPONENT_EVENT"), new EUSSubComponentType(_iSubComponentType));
							// Get the additional components search properties of the sub component.
							Map additionalComponentsSearchProperties = subComponent
									.getAdditionalComponentsSearchProperties(new EUSSubComponentType(_iSubComponentType));
							request.setAttribute("ADDITIONAL_COMPONENTS_SEARCH_PROPERTIES", additionalComponentsSearchProperties);

							EUSSubComponentType[] subComponentTypes = subComponent.getDistinctSubComponentTypes();
							if (subComponentTypes != null && subComponentTypes.length > 0)
							{

								if (isValidSubComponent(subComponentTypes))
								{
									iSelectedTab = subComponent.getSelectedTab(new EUSSubComponentType(_iSubComponentType));
								} else
								{
									_iSubComponentType = subComponent.getDefaultSubComponent().getType();
								}

								pageInfo.getServletRequest().setAttribute("SELECTED_TAB", String.valueOf(iSelectedTab));
							}
						}
					}

				} else if (sSourceUIXTable.equalsIgnoreCase("eusbuildingblocks"))
				{
					int iSelectedTab = 0;
					// get the data source for the building blocks.
					subComponentsDS = (UIXDataSource) getCachedObject(pageInfo,
							"EUS_BUILDING_BLOCKS_DATASOURCE");
					// Set the data source on the request.
					request.setAttribute("EUS_BUILDING_BLOCKS_DATASOURCE", subComponentsDS);
					EUSComponent eusComponent = getBean(pageInfo);
					EUSSubComponent subComponent = getSubComponentBean(pageInfo, eusComponent, request
							.getParameter("SUB_COMPONENT_EVENT"), new EUSSubComponentType(_iSubComponentType));
					// get the sub component types.
					EUSSubComponentType[] subComponentTypes = subComponent.getDistinctSubComponentTypes();
					if (subComponentTypes != null && subComponentTypes.length > 0)
					{

						if (isValidSubComponent(subComponentTypes))
						{
							iSelectedTab = subComponent.getSelectedTab(new EUSSubComponentType(_iSubComponentType));
						} else
						{
							_iSubComponentType = subComponent.getDefaultSubComponent().getType();
						}

						pageInfo.getServletRequest().setAttribute("SELECTED_TAB", String.valueOf(iSelectedTab));
					}

				} else if (sSourceUIXTable.equalsIgnoreCase("eususergroups"))
				{
					EUSComponent eusComponent = getBean(pageInfo);
					EUSSubComponent subComponent = getSubComponentBean(pageInfo, eusComponent, request
							.getParameter("SUB_COMPONENT_EVENT"), new EUSSubComponentType(_iSubComponentType));
					Map searchProperties = subComponent.getEUSUsersGroupsSearchProperties();
					request.setAttribute("USER_GROUP_SEARCH_PROPERTIES", searchProperties);

					subComponentsDS = (UIXDataSource) getCachedObject(pageInfo, "EUS_USERS_GROUPS_DATASOURCE");

					request.setAttribute("EUS_USERS_GROUPS_DATASOURCE", subComponentsDS);

				} else if (sSourceUIXTable.equalsIgnoreCase("eusdbusers"))
				{
					EUSComponent eusComponent = getBean(pageInfo);
					EUSSubComponent subComponent = getSubComponentBean(pageInfo, eusComponent, request
							.getParameter("SUB_COMPONENT_EVENT"), new EUSSubComponentType(_iSubComponentType));
					Map dbUsersSearchProperties = subComponent.getEUSDBUsersSearchProperties();
					request.setAttribute("DB_USERS_SEARCH_PROPERTIES", dbUsersSearchProperties);

					subComponentsDS = (UIXDataSource) getCachedObject(pageInfo, "EUS_USERS_GROUPS_DATASOURCE");
					request.setAttribute("EUS_USERS_GROUPS_DATASOURCE", subComponentsDS);

				} else if (sSourceUIXTable.startsWith("EUS_SUB_COMPONENTS_DATASOURCE_"))
				{
					EUSComponent eusComponent = getBean(pageInfo);

					// Get the distinct sub component types (this is relevant for Domains)
					EUSSubComponentType[] subComponentType = eusComponent.getDistinctSubComponentTypes();
					request.setAttribute("EUS_SUB_COMPONENTS_TYPES", subComponentType);
					int iSubComponentType = 0;
					for (int i = 0; i < subComponentType.length; i++)
					{
						iSubComponentType = subComponentType[i].getType();
						EUSSubComponentsDataSource eachSubComponentsDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
								"EUS_SUB_COMPONENTS_DATASOURCE_" + iSubComponentType);

						// Set the data source on the request.
						request
								.setAttribute("EUS_SUB_COMPONENTS_DATASOURCE_" + iSubComponentType, eachSubComponentsDS);
					}

					// The cached data source is looked up under the full source name, so the table
					// name must equal the key used when it was cached.
					subComponentsDS = (UIXDataSource) getCachedObject(pageInfo, sSourceUIXTable);

				} else if (sSourceUIXTable.startsWith("EUS_2VIEW_COMPONENT_SUB_COMPONENTS_DATASOURCE_"))
				{

					EUSComponent eusComponent = getBean(pageInfo);

					EUSSubComponent subComponent = getSubComponentBean(pageInfo, eusComponent, "EUS_VIEW_SUB_COMPONENT",
							new EUSSubComponentType(_iSubComponentType));

					EUSComponent eusComponentToViewFromSubComp = (EUSComponent) getCachedObject(pageInfo,
							"EUS_2VIEW_COMPONENT");
					pageInfo.getServletRequest().setAttribute("EUS_2VIEW_COMPONENT", eusComponentToViewFromSubComp);
					EUSSubComponentType[] subComponentType = eusComponentToViewFromSubComp.getDistinctSubComponentTypes();
					pageInfo.getServletRequest().setAttribute("EUS_2VIEW_COMPONENT_SUB_COMPONENTS_TYPES", subComponentType);
					int iSubComponentType = 0;
					if (subComponentType != null && subComponentType.length > 0)
					{
						for (int i = 0; i < subComponentType.length; i++)
						{
							iSubComponentType = subComponentType[i].getType();
							EUSSubComponentsDataSource eachSubComponentsDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
									"EUS_2VIEW_COMPONENT_SUB_COMPONENTS_DATASOURCE_" + iSubComponentType);
							// Set the data source on the request.
							request.setAttribute("EUS_2VIEW_COMPONENT_SUB_COMPONENTS_DATASOURCE_" + iSubComponentType,
									eachSubComponentsDS);
						}
					}
					subComponentsDS = (UIXDataSource) getCachedObject(pageInfo, sSourceUIXTable);

				} else if (sSourceUIXTable.startsWith("EUS_BUILDING_BLOCKS_DATASOURCE_"))
				{
					EUSComponent eusComponent = getBean(pageInfo);

					// Get the view the subcomponent
					EUSSubComponent subComponent = getSubComponentBean(pageInfo, eusComponent, "EUS_VIEW_SUB_COMPONENT",
							new EUSSubComponentType(_iSubComponentType));

					// Get the distinct sub component types (this is relevant for Domains)
					EUSSubComponentType[] subComponentType = subComponent.getDistinctSubComponentTypes();
					pageInfo.getServletRequest().setAttribute("EUS_SUB_COMPONENTS_TYPES", subComponentType);
					int iSubComponentType = 0;
					if (subComponentType != null && subComponentType.length > 0)
					{
						for (int i = 0; i < subComponentType.length; i++)
						{
							iSubComponentType = subComponentType[i].getType();
							EUSSubComponentsDataSource eachSubComponentsDS = (EUSSubComponentsDataSource) getCachedObject(pageInfo,
									"EUS_BUILDING_BLOCKS_DATASOURCE_" + iSubComponentType);

							// Set the data source on the request.
							request
									.setAttribute("EUS_BUILDING_BLOCKS_DATASOURCE_" + iSubComponentType,
											eachSubComponentsDS);
						}
					}
					subComponentsDS = (UIXDataSource) getCachedObject(pageInfo, sSourceUIXTable);

				}
			}
		} catch (Exception e)
		{
			s_log.error(" The exception is " + e);
		}
		// Set the request attributes to indicate the component and subcomponent types.
		setRequestAttributes(pageInfo);
		return subComponentsDS;
	}

	/**
	 * This method checks if there has been a change to the component being configured. This is being done only if the commit happens
	 * successfully.
	 */
	protected boolean hasModifications(PageInfo pageInfo, EUSComponent eusComponent)
	{
		EUSSubComponentType[] subComponentTypes = eusComponent.getDistinctSubComponentTypes();
		boolean bHasModifications = false;
		int iCountOfModifications = 0;
		if (subComponentTypes != null && subComponentTypes.length > 0)
		{
			for (int i = 0; i < subComponentTypes.length; i++)
			{
				EUSSubComponentType subCompType = subComponentTypes[i];
				// Check if there has modifications on the sub compnent level
				// Check the subcomponent lists.
				List addedSubComponents = eusComponent.getAddedSubComponents(subCompType);
				if (addedSubComponents != null && addedSubComponents.size() > 0)
				{
					iCountOfModifications += addedSubComponents.size();
				}
				List createdSubComponents = eusComponent.getCreatedSubComponents(subCompType);
				if (createdSubComponents != null && createdSubComponents.size() > 0)
				{
					iCountOfModifications += createdSubComponents.size();
				}
				List modifiedSubComponents = eusComponent.getModifiedSubComponents(subCompType);
				if (modifiedSubComponents != null && modifiedSubComponents.size() > 0)
				{
					iCountOfModifications += modifiedSubComponents.size();
				}
				List deletedSubComponents = eusComponent.getRemovedSubComponents(subCompType);
				if (deletedSubComponents != null && deletedSubComponents.size() > 0)
				{
					iCountOfModifications += deletedSubComponents.size();
				}
			}
		}
		// Sub component changes of any type count first. Only when there are none do the
		// component-level flags decide: _isDomainCreateSuccesful for a "NEW" component, and
		// _isDomainAuthTypesModified otherwise.
		if (iCountOfModifications > 0)
		{
			bHasModifications = true;
		} else
		{
			// Check if there has modifications on the component level.
			if (eusComponent.getStatus().equals("NEW"))
			{
				if (eusComponent._isDomainCreateSuccesful)
				{
					bHasModifications = true;
				}
			} else
			{
				if (eusComponent._isDomainAuthTypesModified)
				{
					bHasModifications = true;
				}
			}
		}
		return bHasModifications;
	}

	/**
	 * This method sets the help topic for the EUS page
	 */
	@Override
	public String getHelpTopic(PageInfo pageInfo)
	{
		String helpTopic = null;
		// Get the request from pageInfo
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();
		int[] eusTypes = getSelectedComponentTypes(pageInfo);
		int iComponentType = 0;
		int iSubComponentType = 0;
		iComponentType = eusTypes[0];
		iSubComponentType = eusTypes[1];

		// A null page name falls back to the general topic.
		if (pageName == null || pageName.equalsIgnoreCase("/database/security/eus/euslaunchpage"))
		{
			helpTopic = "oemsecurity_cs_eus_eus";
		} else if (pageName.equalsIgnoreCase("/database/security/eus/eusconfigurecomponent"))
		{
			EUSComponent eusComponent = getBean(pageInfo);
			if (eusComponent.getStatus().equals("NEW"))
			{
				// Component is being created
				helpTopic = (iComponentType != 0 && iSubComponentType != 0) ? (String) EUSConstants.CREATE_COMPONENT_HELP_TOPIC
						.get("HELP_" + iComponentType + "_" + iSubComponentType)
						: "oemsecurity_cs_eus_eus";
			} else
			{
				// Component is being edited
				helpTopic = (iComponentType != 0 && iSubComponentType != 0) ? (String) EUSConstants.CONFIGURE_COMPONENT_HELP_TOPIC
						.get("HELP_" + iComponentType + "_" + iSubComponentType)
						: "oemsecurity_cs_eus_eus";
			}
		} else if (pageName.equalsIgnoreCase(EUS_VIEW_COMPONENT_JSP))
		{
			helpTopic = (iComponentType != 0) ? (String) EUSConstants.VIEW_COMPONENT_HELP_TOPIC.get("HELP_" + iComponentType)
					: "oemsecurity_cs_eus_eus";
		} else if (pageName.startsWith(EUS_EDIT_SUB_COMPONENT_JSP))
		{
			String sSubCompEvent = request.getParameter("SUB_COMPONENT_EVENT");
			if (iComponentType != 0 && iSubComponentType != 0)
			{
				if (sSubCompEvent != null && sSubCompEvent.equals("EUS_EDIT_SUB_COMPONENT"))
				{
					helpTopic = (String) EUSConstants.EDIT_SUB_COMPONENT_HELP_TOPIC
							.get("HELP_" + iComponentType + "_" + iSubComponentType);
				} else
				{
					helpTopic = (String) EUSConstants.CREATE_SUB_COMPONENT_HELP_TOPIC.get("HELP_" + iComponentType + "_"
							+ iSubComponentType);
				}
			} else
			{
				helpTopic = "oemsecurity_cs_eus_eus";
			}
		} else if (pageName.equalsIgnoreCase(EUS_VIEW_SUB_COMPONENT_JSP))
		{
			helpTopic = (iComponentType != 0 && iSubComponentType != 0) ? (String) EUSConstants.VIEW_SUB_COMPONENT_HELP_TOPIC
					.get("HELP_" + iComponentType + "_" + iSubComponentType)
					: "oemsecurity_cs_eus_eus";
		} else if (pageName.equalsIgnoreCase(EUS_VIEW_COMPONENT_FROM_SUB_COMPONENT_JSP))
		{
			helpTopic = (iComponentType != 0 && iSubComponentType != 0) ? (String) EUSConstants.VIEW_COMP_FROM_SUB_COMP_HELP_TOPIC
					.get("HELP_" + iComponentType + "_" + iSubComponentType)
					: "oemsecurity_cs_eus_eus";
		} else
		{
			helpTopic = "oemsecurity_cs_eus_eus";
		}

		return helpTopic;
	}
}
