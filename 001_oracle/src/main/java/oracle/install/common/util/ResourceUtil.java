package oracle.install.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.install.common.CommonI18NResource;
import oracle.install.common.ErrorCode;
import oracle.install.common.I18NResource;
import oracle.install.common.exception.I18NResourceException;

/**
 * The <code>ResourceUtil</code> class contains utility methods to read and manipulate java resources  
 */
public class ResourceUtil {

	private static Logger logger = Logger.getLogger(ResourceUtil.class.getName());


	/**
	 * Holds one CommonI18NResource per bundle key, created on first request and reused afterwards.
	 */
	private static Map<String, I18NResource> rbs = new HashMap<>();

	/**
	 * get the I18NResource singleton for the common messages
	 * @return Singleton instance of {@link I18NResource} for the common messages
	 */
	public static I18NResource getCommonI18NResource() {
		return getI18NResource("common-messages");
	}

	/**
	 * get the I18NResource singleton for key
	 * @param key
	 * @return Singleton instance of {@link I18NResource} for the bundle name belonging to the class name
	 */
	public static I18NResource getI18NResource(String key) {
		// A null key returns null without adding a cache entry.
		if (key == null) return null;
		if (!rbs.containsKey(key)) {
			logger.fine("Reading I18N resource file : " + key);
			rbs.put(key, new CommonI18NResource(key));
		}
		return rbs.get(key);
	}

	public static InputStream getResourceFile(String filePath)
		throws I18NResourceException {
		logger.finest("Reading resource file : "+filePath);
		ClassLoader classloader = Thread.currentThread().getContextClassLoader();
		InputStream resource = classloader.getResourceAsStream(filePath);
		// A missing resource raises FILE_NOT_FOUND instead of returning null.
		if (resource == null)
			throw new I18NResourceException(ErrorCode.FILE_NOT_FOUND, filePath);
		return resource;
	}
	public static Properties getProperties(String name) {
		if (!InputUtil.isNullOrEmpty(name)) {
			try {
				InputStream is = null;
				// A file on disk with this name takes precedence over a classpath resource with
				// the same name.
				if (new File(name).exists()) {
					is = new FileInputStream(name);
				} else {
					is = getResourceFile(name);
				}
				if (is == null) return null;
				Properties p = new Properties();
				try {
					p.load(is);
				} finally {
					is.close();
				}
				return p;
			} catch (Exception e) {
				// Eat the exception - if the file is missing or the content
				// can't be parsed, just return null
				return null;
			}
		}
		return null;
	}
	
	/**
	 * Adds a Jar file to Class path at the end of all classPath so that
	 * resources are looked at last
	 * @param file Jar file to be added
	 */
	public static void addToClasspath(File file) {
		if (file == null || !file.exists())
			throw new RuntimeException("Invalid jar file or not exists " + file, null);
		try {
			URL url = file.toURI().toURL();
			// Works only when the system class loader is a URLClassLoader. Otherwise the cast
			// fails and is rethrown as a RuntimeException.
			URLClassLoader classLoader = (URLClassLoader)ClassLoader.getSystemClassLoader();
			// addURL is protected, so it is reached by reflection. The jar goes after existing
			// entries, so earlier classes and resources win.
			Method method = URLClassLoader.class.getDeclaredMethod("addURL", new Class[] { URL.class });
			method.setAccessible(true);
			method.invoke(classLoader, new Object[] { url });
		} catch (Exception e) {
			throw new RuntimeException("Unexpected exception", e);
		}
	}
}
