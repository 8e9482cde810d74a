/*
 * Holds one checker's name, IDs, class name, flags, description and offline availability, plus its
 * parameter list, behind the IDiagChecker interface. The constructor turns the offline text into
 * an int, setParameters replaces the list, and a static name-to-checker map is shared by every
 * instance.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;

public class DBChecker implements IDiagChecker
{
	String m_name;
	long m_id; 
	long m_clsId;
	int m_flags;
	int m_availablity;
	String m_className;
	String m_description;
	List<IDiagCheckerParam> m_paramaters;
	
	static Map<String, DBChecker> nameCheckerMap;
	
	public DBChecker(String name, long id, long clsId,String className,int flags,String dbOffline,String description)
	{
		m_name = name;
		m_id = id;
		m_clsId = clsId;
		m_className = className;
		m_flags = flags;
		m_description = description;
		// Starts empty so getParameters works before setParameters is called. The offline text
		// below is upper-cased before matching, so y and n also match; any other text leaves
		// m_availablity at the int default 0, and a null dbOffline throws NullPointerException.
		m_paramaters = new ArrayList<IDiagCheckerParam>();
		// 0 = offline capable, 1 = not offline capable
		if(OFFLINE_CAPABLE_STRING.equals(dbOffline.toUpperCase()))
		{
			m_availablity = OFFLINE_CAPABLE;
		}
		else if(OFFLINE_NOT_CAPABLE_STRING.equals(dbOffline.toUpperCase()))
		{
			m_availablity = OFFLINE_NOT_CAPABLE;
		}
	}
	
	void setParameters(List<IDiagCheckerParam> parameters)
	{
		// Null becomes an empty list so getParameters can loop without a null check; a non-null
		// list is kept by reference, so later changes the caller makes to it show through.
		if(parameters == null)
		{
			m_paramaters = new ArrayList<IDiagCheckerParam>();
		}
		else
		{
			m_paramaters = parameters;
		}
	}
	
	public List<IDiagCheckerParam> getParameters()
	{
		// Builds a new list on each call, so callers can change what they get without touching the
		// checker's own list.
		ArrayList<IDiagCheckerParam> params = new ArrayList<IDiagCheckerParam>();
		for(IDiagCheckerParam checkerParam:m_paramaters)
		{
			params.add(checkerParam);
		}
		return params;
	}

	public String getName() 
	{
		return m_name;
	}

	public String getDescription() 
	{
		return m_description;
	}

	public String getCheckerClass() 
	{
		return m_className;
	}

	public int getAvailability() 
	{
		return m_availablity;
	}

	public long getId()
	{
		return m_id;
	}

	public static void setNameCheckerMap(Map<String, DBChecker> checkerMap)
	{
		// The map is static, so getNameCheckerMap returns null until this has been called once.
		nameCheckerMap = checkerMap;
	}
	
	public static Map<String, DBChecker> getNameCheckerMap()
	{
		return nameCheckerMap;
	}
	
	public static String OFFLINE_CAPABLE_STRING = "Y";
	public static String OFFLINE_NOT_CAPABLE_STRING = "N"; 
}
