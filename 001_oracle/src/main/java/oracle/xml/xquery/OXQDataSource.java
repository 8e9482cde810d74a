/*
 * Creates XQJ connections from stored properties whose names must belong to one of two fixed URI
 * sets, one reported to callers and one accepted silently. setProperty and setProperties check
 * each name against both sets before storing it. getConnection passes a copy of the stored
 * properties to the driver manager and attaches any log writer set earlier to the new connection's
 * context. It then wraps the driver connection in an XQJ connection, which the context also
 * records. The logger and timeout are volatile, so setters and getConnection may run on different
 * threads without locking.
 */
package oracle.xml.xquery;

import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.xml.xquery.XQConnection;
import javax.xml.xquery.XQDataSource;
import javax.xml.xquery.XQException;

import oracle.xml.xquery.util.DefaultLogger;
import oracle.xml.xquery.xdbc.ConnectionContext;
import oracle.xml.xquery.xdbc.DriverManager;
import oracle.xml.xquery.xdbcimpl.XDBCConnection;
import oracle.xml.xquery.xqjimpl.OXQCConnection;

/**
 * <code>OXQDataSource</code> is a factory for producing {@code XQConnection}
 * objects.
 */
public final class OXQDataSource implements XQDataSource {

	public static final String PESSIMISTIC_TYPE_CHECKING =
        "http://xmlns.oracle.com/xdk/xquery/pessimistic-type-checking";
	public static final String DEBUG_MODE = 
        "http://xmlns.oracle.com/xdk/xquery/debug-mode";
	public static final String IMPORT_SHARING = 
        "http://xmlns.oracle.com/xdk/xquery/import-sharing";
	public static final String DOM_PASS_THROUGH = 
		"http://xmlns.oracle.com/xdk/xquery/dom-pass-through";
    public static final String USE_EXTERNAL_STORAGE = 
        "http://xmlns.oracle.com/xdk/xquery/use-external-storage";
    public static final String DISABLE_EXPRESSION_TRACKING = 
        "http://xmlns.oracle.com/xdk/xquery/disable-expression-tracking";
	
	/**
	 * These are the names getSupportedPropertyNames reports; both sets are unmodifiable once the
	 * static block finishes.
	 */
	static final Set<String> SUPPORTED_PROPERTIES;
	/** these properties are accepted but not reported by getSupportedPropertyNames */
	private static final Set<String> HIDDEN_SUPPORTED_PROPERTIES;

	/* Initialize the sets of supported properties */
	static {
		HashSet<String> tmp;

		/*
		 * Construct the normal supported properties
		 */
		tmp = new HashSet<>();
		String[] standard =
		  new String[] { PESSIMISTIC_TYPE_CHECKING, DEBUG_MODE, IMPORT_SHARING, 
		                 DOM_PASS_THROUGH, USE_EXTERNAL_STORAGE,
		                 DISABLE_EXPRESSION_TRACKING };
		Collections.addAll(tmp, standard);
		// The unmodifiable wrapper keeps callers from changing the shared static set, and the
		// local variable is then reused for the hidden set.
		SUPPORTED_PROPERTIES = Collections.unmodifiableSet(tmp);
		
		/*
		 * Construct the hidden supported properties
		 */
		tmp = new HashSet<>();
		String[] hidden =
				new String[] { "http://xmlns.oracle.com/xdk/xquery/connection-mode", 
						"http://xmlns.oracle.com/xdk/xquery/langfeature-scripting-extension", 
						"http://xmlns.oracle.com/xdk/xquery/enable-async",
						"http://xmlns.oracle.com/xdk/xquery/enable-non-xdm-updates",
						"http://xmlns.oracle.com/xdk/xquery/xquf-stream-put",
						"http://xmlns.oracle.com/xdk/xquery/preserve-compiler-artifacts"
				};
		Collections.addAll(tmp, hidden);
		HIDDEN_SUPPORTED_PROPERTIES = Collections.unmodifiableSet(tmp);
	}

	/**
	 * Written only through setProperty, so every key stored here is in one of the two sets.
	 */
	private final Properties properties;
	/**
	 * getConnection and getLogWriter copy this into a local first, so a concurrent
	 * setLogWriter(null) between the null check and the use cannot cause a null dereference.
	 */
	private volatile DefaultLogger logger;
	private volatile int timeout;

	public OXQDataSource() {
		properties = new Properties();
	}

	/**
	 * Create a datasource with the specified properties.
	 * 
	 * @param properties
	 * @throws XQException
	 */
	public OXQDataSource(Properties properties) throws XQException {
		this();
		this.setProperties(properties);
	}

	@Override
	public XQConnection getConnection() throws XQException {
		// The clone keeps later setProperty calls on this data source from changing the properties
		// of a connection already created.
		XDBCConnection conn = DriverManager.getConnection((Properties) properties
				.clone());
		ConnectionContext cctx = conn.getContext();
		DefaultLogger local_logger = logger;
		if (local_logger != null) {
			cctx.setLogger(local_logger);
		}
        // A missing property gives null, which yields false; only "true" in any case enables it,
        // so "TRUE" gives true and "yes" gives false.
        boolean disableExpressionTracking = 
                Boolean.valueOf(properties.getProperty(DISABLE_EXPRESSION_TRACKING));
		OXQCConnection xqconn = new OXQCConnection(conn, disableExpressionTracking);
		// Links the driver's context back to the same wrapper that is returned to the caller.
		cctx.setXQConnection(xqconn);
		return xqconn;
	}

	@Override
	public XQConnection getConnection(Connection con) throws XQException {
		// Always throws, because this data source cannot be built on a JDBC connection.
		throw new XQException(OXQCConnection.getMesg().getMessage0("XQJ-0690"));
	}

	@Override
	public XQConnection getConnection(String userName, String password)
			throws XQException {
		// return the connection and ignore parameters
		return getConnection();
	}

	@Override
	public void setLoginTimeout(int seconds) throws XQException {
		timeout = seconds;
	}

	@Override
	public int getLoginTimeout() throws XQException {
		return timeout;
	}

	@Override
	public void setLogWriter(PrintWriter out) throws XQException {
		// A null writer clears the logger, so connections created afterwards get no logger on
		// their context.
		logger = out != null ? new DefaultLogger(out) : null;
	}

	@Override
	public PrintWriter getLogWriter() throws XQException {
		DefaultLogger local_logger = logger;
		return local_logger != null ? local_logger.getOut() : null;
	}

	@Override
	public String[] getSupportedPropertyNames() {
		// Hidden names are left out, even though setProperty accepts them.
		return SUPPORTED_PROPERTIES.toArray(new String[SUPPORTED_PROPERTIES
				.size()]);
	}

	@Override
	public void setProperty(String name, String value) throws XQException {
		// The check runs before storing, so an unsupported name throws and leaves the properties
		// unchanged.
		failIfUnsupportedProperty(name);
		properties.setProperty(name, value);
	}

	@Override
	public String getProperty(String name) throws XQException {
		failIfUnsupportedProperty(name);
		return properties.getProperty(name);
	}

	@Override
	public void setProperties(Properties properties) throws XQException {
		// A null argument is an error, while an empty one is a no-op.
		if (properties == null)
			throw new XQException(OXQCConnection.getMesg().getMessage0(
					"XQJ-0654"));
		if (properties.isEmpty())
			return;

		// Each name is set in turn, so an unsupported name throws partway through and leaves the
		// earlier names already stored.
		for (String property : properties.stringPropertyNames()) {
			setProperty(property, properties.getProperty(property));
		}
	}

	private void failIfUnsupportedProperty(String name) throws XQException {
		if (!propertySupported(name)) {
			throw new XQException(OXQCConnection.getMesg().getMessage0(
					"XQJ-0691"));
		}
	}

	private boolean propertySupported(String name) {
		return SUPPORTED_PROPERTIES.contains(name)
				|| HIDDEN_SUPPORTED_PROPERTIES.contains(name);
	}
}
