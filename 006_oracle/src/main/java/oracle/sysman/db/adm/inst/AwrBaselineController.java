/*
 * Runs the web pages for creating, editing and viewing an AWR baseline. Request parameters decide
 * a mode, and the mode picks a cached baseline bean. Events then route the user through the
 * interval-type, setting, edit and view pages. getBean keeps the bean in the controller cache,
 * building it through the admin object factory when it is absent or stale. Form submits copy
 * request values onto the baseline bean, or onto its setting bean on the setting pages, and then
 * validate. A time picker cached under a fixed key is shared between segment setup and the
 * single-interval setting submit.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.instance.baseline.BaselineBean;
import oracle.sysman.emo.adm.instance.baseline.BaselineConst;
import oracle.sysman.emo.adm.instance.baseline.BaselineDetailsBean;
import oracle.sysman.emo.adm.instance.baseline.BaselineRepeatingSettingBean;
import oracle.sysman.emo.adm.instance.baseline.BaselineSettingBean;
import oracle.sysman.emo.adm.instance.baseline.BaselineSingleSettingBean;
import oracle.sysman.emo.perf.bean.TimePickerImpl;
import oracle.sysman.emo.perf.bean.TimePickerWaitsBean;

public class AwrBaselineController extends DBController implements
		BaselineConst {
	/**
	 * Returns the "oid" parameter, or an empty string when it is absent, so it can be concatenated
	 * into cache keys and passed to the factory without null checks.
	 */
	private String getObjectID(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String id = request.getParameter("oid");
		if (id == null)
			id = "";
		return id;
	}

	private String getBeanName(PageInfo pageInfo) {
		pageInfo.getServletRequest();
		String mode = getMode(pageInfo);

		// The cache key is the class name alone in create mode, so all creates share one bean.
		// Edit and view append "_" and the object id, so a baseline with oid "7" uses "<class
		// name>_7" in both modes.
		String beanStringName = BaselineBean.class.getName();
		if (("edit".equals(mode)) || ("view".equals(mode))) {
			beanStringName = beanStringName + "_" + getObjectID(pageInfo);
		}
		return beanStringName;
	}

	/**
	 * Edit and view load the existing object by id and attach the current instance, while any
	 * other mode gets a fresh object for create. Both kinds then receive the connection and client
	 * locale before initializeAll.
	 */
	private BaselineBean createBaselineBean(PageInfo pageInfo) {

		HttpServletRequest request = pageInfo.getServletRequest();
		BaselineBean bean = null;
		String mode = getMode(pageInfo);
		try {
			if (("edit".equals(mode)) || ("view".equals(mode))) {
				AdminObjectContext context = new AdminObjectContext();

				bean = (BaselineBean) AdminObjectFactory.getExistingObject(
						BaselineBean.class.getName(), getObjectID(pageInfo),
						context, false);

				bean.setInstance(BaseController.getInstance(pageInfo));
			} else {
				bean = (BaselineBean) AdminObjectFactory
						.getObjectForCreate(BaselineBean.class.getName());
			}
			bean.setEMConnection(getEMConnection(pageInfo));
			bean.setLocale(NLSUtil.getClientLocale(request));

			bean.initializeAll();
		} catch (Exception e) {

			// Any failure is reported through the "errors" request attribute instead of being
			// thrown. The returned bean is null if the failure came before an object was obtained,
			// and only partly set up if it came later.
			ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class.getName(),
					request);
			Hashtable errors = new Hashtable();
			errors.put("titleText", bundle.getString("2200"));
			errors.put("mainText", e.toString());
			request.setAttribute("errors", errors);
		}
		return bean;
	}

	protected Object getMainBean(PageInfo pageInfo) {
		return getBean(pageInfo);
	}

	/**
	 * Returns the cached bean for the current key, or builds and caches a new one. The cached
	 * value can be null if creation failed.
	 */
	protected Object getBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		String event = request.getParameter("event");

		String beanStringName = getBeanName(pageInfo);

		BaselineBean bean = null;
		// A "create" event skips the lookup, so a fresh create bean always replaces whatever was
		// cached under the shared create key.
		if (!("create".equals(event))) {
			bean = (BaselineBean) getCachedObject(pageInfo, beanStringName);
		}
		if (bean == null) {
			bean = createBaselineBean(pageInfo);
			setCachedObject(pageInfo, beanStringName, bean);
		} else if ((("edit".equals(event)) && (!(bean.isInitialized())))) {
			removeCachedObject(pageInfo, beanStringName);

			bean = createBaselineBean(pageInfo);
			setCachedObject(pageInfo, beanStringName, bean);
		}

		return bean;
	}

	/**
	 * Resolves the mode in priority order: an "edit" event, then the raw "state" parameter, then a
	 * "view" event, then the view or edit page name, and finally "create". For example, event
	 * "view" with state "edit" yields "edit", because state is checked before the view event.
	 */
	private String getMode(PageInfo pageInfo) {

		HttpServletRequest request = pageInfo.getServletRequest();

		String mode = null;
		String event = request.getParameter("event");

		if ("edit".equals(event))
			mode = "edit";

		if (mode == null) {
			mode = request.getParameter("state");

			if (mode == null) {
				if ((event != null) && ("view".equals(event)))
					mode = "view";

				if (mode == null) {
					String pageName = request.getParameter("pageName");
					if ("/database/instance/baseline/baselineView"
							.equals(pageName))
						mode = "view";
					else if ("/database/instance/baseline/baselineEdit"
							.equals(pageName))
						mode = "edit";

				}

				if (mode == null) {
					mode = "create";
				}
			}
		}
		return mode;
	}

	/**
	 * Returns null when no bean is available. Otherwise it returns the error table, which is empty
	 * on success.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames) {
		Object bean = getBean(pageInfo);
		if (bean == null) {
			return null;
		}
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		if ("/database/instance/baseline/baselineSettingRepeating"
				.equals(pageName)) {
			// On the setting pages the form fields belong to the setting bean, so the target is
			// switched before properties are copied.
			bean = ((BaselineBean) bean).getSettingBean();
		} else if ("/database/instance/baseline/baselineSettingSingle"
				.equals(pageName)) {
			// The single-interval page first attaches the time picker that
			// populatePageSegmentBeans cached under "timePickerKey", so the setting bean can read
			// the chosen period.
			TimePickerImpl tp = (TimePickerImpl) RootController
					.getCachedObject(pageInfo, TimePickerImpl.class.getName(),
							"timePickerKey");

			((BaselineBean) bean).setTimePickerBean(tp);
			bean = ((BaselineBean) bean).getSettingBean();
		}

		Hashtable errors = new Hashtable();
		if (null != checkboxNames)
			BeanUtils.setPropertiesFromRequest(bean, request, errors,
					checkboxNames);
		else
			BeanUtils.setPropertiesFromRequest(bean, request, errors);

		// Conversion errors from copying request values are returned at once, and validation does
		// not run on a half-filled bean.
		if ((errors != null) && (!(errors.isEmpty()))) {
			return errors;
		}
		// Only targets implementing Validation are checked. The title and main text are added only
		// when validation recorded at least one entry.
		if (bean instanceof Validation) {
			((Validation) bean).validate(errors);
			errorsSetup(errors, request);
		}

		return errors;
	}

	/**
	 * Adds the generic validation title and instruction text alongside the field errors, and only
	 * when there are errors, so an empty table still means success.
	 */
	private void errorsSetup(Hashtable errors, HttpServletRequest request) {
		if ((errors != null) && (!(errors.isEmpty()))) {

			ResourceBundle rb = NLSUtil.getBundle(
					DBObjectMsg.class.getName(), request);
			errors.put("titleText", rb.getString("VALIDATION_ERROR"));
			errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
		}
	}

	private String getReportLink(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String contextPath = request.getContextPath();
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		String oid = request.getParameter("oid");
		String cancelURL = request.getParameter("cancelURL");
		// The report's cancel URL points back to the view page for the same baseline, so leaving
		// the report returns the user to its details.
		String reportCancelURL = LinkingUtil.getAwrBaselineURL(contextPath,
				"view", target, type, oid, cancelURL);
		String reportURL = LinkingUtil.getAwrBaselineReportURL(contextPath,
				"createReport", target, type, oid, reportCancelURL);

		return reportURL;
	}

	protected String getTimePickerReturnPage(PageInfo pageInfo) {
		return "/database/instance/baseline/baselineSettingSingle";
	}

	protected String onEvent(String event, PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String page = null;

		// Both starting a create and going back from a setting page land on the interval-type
		// choice.
		if ((event.equals("create")) || (event.equals("intvl_back"))) {
			page = "/database/instance/baseline/baselineIntervalType";
			Help.setHelpTopic(request, "oemdba_consens_create_baseline_page");
		} else if (event.equals("edit")) {
			page = "/database/instance/baseline/baselineEdit";
			Help.setHelpTopic(request, "oemdba_consens_edit_baseline_page");
		} else if (event.equals("view")) {
			String beanStringName = getBeanName(pageInfo);
			// Drops the cached bean so the next getBean call reloads the baseline, and the details
			// page shows current data.
			removeCachedObject(pageInfo, beanStringName);
			request.setAttribute("reportLink", getReportLink(pageInfo));
			page = "/database/instance/baseline/baselineView";
			Help.setHelpTopic(request, "oemdba_consens_baseline_details_page");
		} else if (event.equals("intvl_continue")) {
			BaselineBean bean = (BaselineBean) getBean(pageInfo);

			// Copies the submitted interval type onto the bean before it is read. The returned
			// errors are not checked here.
			onSubmitForm(pageInfo);

			BaselineSettingBean settingBean = null;
			// Type 0 leads to the single-period page and type 1 to the repeating page. Any other
			// value stores a null setting bean and leaves page null, so super.onEvent picks the
			// page.
			if (bean.getIntervalType() == 0) {
				settingBean = new BaselineSingleSettingBean(bean);
				page = "/database/instance/baseline/baselineSettingSingle";
			} else if (bean.getIntervalType() == 1) {
				settingBean = new BaselineRepeatingSettingBean(bean);
				page = "/database/instance/baseline/baselineSettingRepeating";
			}
			bean.setSettingBean(settingBean);
			Help.setHelpTopic(request, "oemdba_consens_create_baseline_page");
		} else if (event.equals("applyCreate")) {
			// Success is judged by the "errors" attribute that handleApply may set, not by the
			// page it returns.
			page = super.handleApply(pageInfo);

			Hashtable errors = (Hashtable) request.getAttribute("errors");
			if ((errors == null) || (errors.isEmpty())) {
				Hashtable info = new Hashtable();
				ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),
						request);
				info.put("titleText", rb.getString("CONFIRMATION"));
				info
						.put("mainText",
								rb.getString("SUCCESS_AWR_BASELINE_CREATE"));

				// The confirmation goes into the session rather than the request, so it outlives
				// this request.
				HttpSession session = request.getSession(true);
				session.setAttribute("applyCreateInfo", info);
			}
		}

		if (page == null) {
			page = super.onEvent(event, pageInfo);
		}

		return page;
	}

	protected void setRequestAttributes(PageInfo pageInfo) {
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String mode = getMode(pageInfo);

		// Publishing the mode as "state" lets the next request carry it back, because getMode
		// reads "state" before it looks at page names.
		request.setAttribute("state", mode);

		BaselineBean bean = (BaselineBean) getBean(pageInfo);

		request.setAttribute("baselineBean", bean);

		if (("edit".equals(mode)) || ("view".equals(mode))) {
			request.setAttribute("oid", getObjectID(pageInfo));
			// Guards against the null bean that a failed creation leaves in the cache.
			BaselineDetailsBean detailsBean = (bean == null) ? null : bean.getDetailsBean();
			request.setAttribute("baselineDetailsBean", detailsBean);
		}

		ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

		request.setAttribute("selectTimePeriodInstruction", rb
				.getString("SELECT_TIME_PERIOD_INST"));
	}

	/**
	 * True when continuing from the interval-type page or when working on the single-interval
	 * setting page, the two cases that need a time picker.
	 */
	protected boolean isLaunchingPageWithTimePicker(HttpServletRequest request) {
		String event = request.getParameter("event");
		String pageName = request.getParameter("pageName");
		return (("intvl_continue".equals(event)) || ("/database/instance/baseline/baselineSettingSingle"
				.equals(pageName)));
	}

	protected void populatePageSegmentBeans(HttpServletRequest request,
			boolean allowPrivateCache) {
		String event = request.getParameter("event");
		String eventSource = request.getParameter("source");
		if ((TimePickerSegmentHandler.isTimePickerEvent(event, eventSource))
				|| (isLaunchingPageWithTimePicker(request))) {
			// Uses the same class name and "timePickerKey" that onSubmitForm reads through
			// RootController, so both see one picker.
			TimePickerImpl tp = (TimePickerImpl) getCachedObject(request
					.getSession().getServletContext(), request,
					TimePickerImpl.class.getName(), "timePickerKey");
			if (tp == null) {
				tp = new TimePickerImpl();
				TimePickerWaitsBean b = new TimePickerWaitsBean();

				try {
					tp.setWaitsBean(b);
					tp.setLocale(request.getLocale());
					tp.init(RootController.getEMConnection(request));
					b.setInstance(BaseController.getInstance(request));
					// These values are passed through unchanged as the waits bean's default time
					// range.
					b.setDefaultTimeRange(11, 24);

					TimePickerSegmentHandler.setupWaitsBean(tp,
							request.getLocale());
					TimePickerSegmentHandler.resetSnapshotIcons(tp, request
							.getLocale());

					// The picker is cached only after every setup step succeeds. After a failure
					// the uncached picker is still handed to the segment, and the error is shown
					// through "errors".
					setCachedObject(request.getSession().getServletContext(),
							request, TimePickerImpl.class.getName(),
							"timePickerKey", tp);
				} catch (Exception e) {
					ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class
							.getName(), request);
					Hashtable errors = new Hashtable();
					errors.put("titleText", bundle.getString("2200"));
					errors.put("mainText", e.toString());
					request.setAttribute("errors", errors);
				}
			}
			PageSegmentContext psc = getPageSegmentContext(request,
					"TIMEPICKER_SEGMENT", null);

			// Pages without a time picker segment are left unchanged.
			if (psc == null) {
				return;
			}

			psc.setPageSegmentBean(tp);
		}
	}

	protected String getPageHeader(PageInfo pageInfo) {
		String text = "";

		// Calling getBean here may itself build and cache a bean. The edit and view headers come
		// from the bean, and any other case, including a null bean, falls back to the "BSLN" text.
		BaselineBean bean = (BaselineBean) getBean(pageInfo);
		String mode = getMode(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		if ((bean != null) && "edit".equals(mode)) {
			text = bean.getEditHeader();
		} else if ((bean != null) && "view".equals(mode)) {
			text = bean.getDetailsBean().getHeader();
		} else {
			ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class.getName(),
					request);
			text = bundle.getString("BSLN");
		}

		return text;
	}

	/**
	 * Builds the breadcrumb from the target links, the workload repository page and the baselines
	 * list, and ends with plain "BSLN" text for the current page. This bundle is resolved with the
	 * request locale directly, unlike the NLSUtil client-locale lookups elsewhere.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector links = new Vector();
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
				request.getLocale());

		DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 4);
		DBMonitoringLinkFactory.addWorkloadRepositoryPage(pageInfo, links);
		DBMonitoringLinkFactory.addAwrBaselinesPage(pageInfo, links);
		DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb
				.getString("BSLN"));

		Link[] path = new Link[links.size()];
		links.copyInto(path);

		return path;
	}

}
