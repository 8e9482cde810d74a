/*
 * Holds a procedure type's name, description, resource bundle class name and application URL as
 * plain serializable fields, each with a getter and a setter.
 */
package oracle.sysman.pp.paf.impl;

import java.io.Serializable;

import oracle.sysman.pp.paf.api.ProcedureType;

/**
 * A kind of procedure, a row of MGMT_PAF_APPLICATIONS.
 */
public class ProcedureTypeImpl implements ProcedureType, Serializable
{
    static final long serialVersionUID = 1L;

    private String m_name;
    private String m_description;
    private String m_resourceBundleClass;
    private String m_appURL;

    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getDescription() { return m_description; }
    public void setDescription(String d) { m_description = d; }
    public String getResourceBundleClass() { return m_resourceBundleClass; }
    public void setResourceBundleClass(String c) { m_resourceBundleClass = c; }
    public String getAppURL() { return m_appURL; }
    public void setAppURL(String url) { m_appURL = url; }

    /**
     * Returns the name field as it is, so a type whose name was never set prints as null.
     */
    public String toString()
    {
        return m_name;
    }
}
