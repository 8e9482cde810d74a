/*
 * Redirects a request that names a page type to the URL that IntegrationManager builds for it, and
 * treats POST the same as GET. Request parameters are copied into a map, one-element value arrays
 * are flattened, targetName and targetType are renamed to target and type, and pageType and
 * encoded are dropped before the map is passed on. When no URL comes back, the response is a 404
 * carrying the reason.
 */
package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.intg.IntegrationManager;

public class RedirectServlet extends HttpServlet {
	public RedirectServlet() {
		super();
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		doGet(request, response);
	}

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		String url = null;

		ServletContext context = getServletContext();

		IntegrationManager.getInstance(context);

		// Flatten single-valued parameter arrays into plain values
		HashMap newParams = new HashMap(request.getParameterMap());
		Iterator i = newParams.keySet().iterator();
		while (i.hasNext()) {
			String name = (String) i.next();
			Object value = newParams.get(name);
			if (value instanceof String[]) {
				String[] valueStr = (String[]) value;
				// A one-element array becomes its string and an empty one becomes null, but longer
				// arrays stay as they are, so a=1&a=2 passes a String[] of two.
				if (valueStr.length == 1) {
					newParams.put(name, valueStr[0]);
				} else if (valueStr.length == 0) {
					newParams.put(name, null);
				}
			}
		}

		request.getParameter("encoded");
		String pageType = request.getParameter("pageType");

		String detailError = "invalid pageType";

		if (pageType != null) {
			String targetName = request.getParameter("targetName");
			if (targetName != null) {
				newParams.remove("targetName");

				newParams.put("target", targetName);
			}

			String targetType = request.getParameter("targetType");

			// A type parameter sent as is stays in the map, and here it only decides whether
			// TARGET_HOMEPAGE can be resolved.
			if (targetType == null) {
				targetType = request.getParameter("type");
			} else {
				newParams.remove("targetType");

				newParams.put("type", targetType);
			}
			newParams.remove("pageType");
			newParams.remove("encoded");

			if (pageType.equals("TARGET_HOMEPAGE")) {
				if (targetType != null) {
					url = IntegrationManager.getTargetHomepageURL(context,
							request, targetType, newParams);
				} else {
					detailError = "missing targetType";
				}

			} else {
				url = IntegrationManager.getPageURL(context, request, pageType,
						newParams);
			}
		} else {
			detailError = "missing pageType.";
		}

		// If IntegrationManager returns null for a given pageType, detailError still reads
		// "invalid pageType".
		if (url != null)
			response.sendRedirect(url);
		else
			response.sendError(404, "Invalid URL: " + detailError);
	}
}
