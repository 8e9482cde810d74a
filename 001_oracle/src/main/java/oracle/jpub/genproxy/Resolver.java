/*
 * Caches SClass descriptors by the class name they were requested under. getClass returns the
 * cached entry or builds one: void and the primitive names map to their class literals with no
 * directory, and any other name is loaded through Util.classForName with the given directory. A
 * failed load yields null, and getClassList copies the cache in Hashtable enumeration order.
 */
package oracle.jpub.genproxy;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jpub.Options;
import oracle.jpub.util.Util;

public class Resolver
{
	private Hashtable m_classes = new Hashtable();
	protected Options m_options;

	public Resolver(Options options)
	{
		this(Resolver.class, options);
	}

	public Resolver(Class currentClass, Options options)
	{
		m_options = options;
	}

	public SClass getClass(String className, File dir)
	{
		// A null name is treated as void.
		if (className == null) {
			className = "void";
		}

		SClass cl = (SClass) m_classes.get(className);
		if (cl == null) {
			try {
				cl = reflectSystemClass(className, dir);
			}
			catch (ClassNotFoundException e) {
				// A class that cannot be loaded gives null and is not cached.
				return null;
			}
		}
		return cl;
	}

	public SClass[] getClassList()
	{
		SClass[] list = new SClass[m_classes.size()];

		int i = 0;
		for (Enumeration e = m_classes.elements(); e.hasMoreElements(); i++) {
		list[i] = (SClass) e.nextElement();
		}
		return list;
	}

	private SClass reflectSystemClass(String className, File dir) throws ClassNotFoundException
	{
		SClass desc = null;
		if (className.equals("void")) {
			desc = new SClass(this, void.class, null);
		}
		else if (className.equals("boolean")) {
			desc = new SClass(this, boolean.class, null);
		}
		else if (className.equals("byte")) {
			desc = new SClass(this, byte.class, null);
		}
		else if (className.equals("short")) {
			desc = new SClass(this, short.class, null);
		}
		else if (className.equals("char")) {
			desc = new SClass(this, char.class, null);
		}
		else if (className.equals("int")) {
			desc = new SClass(this, int.class, null);
		}
		else if (className.equals("long")) {
			desc = new SClass(this, long.class, null);
		}
		else if (className.equals("float")) {
			desc = new SClass(this, float.class, null);
		}
		else if (className.equals("double")) {
			desc = new SClass(this, double.class, null);
		}
		else {
			Class clazz = Util.classForName(className);
			desc = new SClass(this, clazz, dir);
		}
		// Cached under the requested name, so later lookups by that name skip reflection.
		putClass(className, desc);
		return desc;
	}


	protected void putClass(String name, SClass clazz)
	{
		// Null descriptors are not stored.
		if (clazz != null) {
			m_classes.put(name,clazz);
		}
	}
}
