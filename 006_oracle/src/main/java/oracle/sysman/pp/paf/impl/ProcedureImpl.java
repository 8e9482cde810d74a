package oracle.sysman.pp.paf.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.pp.paf.api.ErrorMode;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.VariableDef;
import oracle.sysman.pp.paf.xml.jaxb.BaseVariableTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.HeaderTypeImpl;
import oracle.sysman.pp.paf.xml.jaxb.TargetListTypeImpl;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A procedure of the library: its row's values (guid, name, type, version, owner, ...) and its
 * definition, the procedure element of the provisioningAdvisorXML namespace (kept as its XML
 * text and read into steps when asked).
 */
public class ProcedureImpl extends BaseDataImpl implements Procedure
{
    static final long serialVersionUID = 1L;

    /** Separates the statuses of the notification status list. */
    public static final String NOTIFICATION_STATUS_DELIM = ",";

    /** The header of the definition that holds the environment set up on a host before a step runs as another user. */
    public static final String SETUP_ENV_HEADER = "setupEnv";

    private String m_xml;
    private transient oracle.sysman.pp.paf.xml.jaxb.ProcedureImpl m_def;
    private transient List m_steps;
    private Timestamp m_lastUpdated;
    private boolean m_oracle;
    private String m_helpset;

    public ProcedureImpl()
    {
    }

    /** A procedure of the definition, read from its XML text. */
    public ProcedureImpl(String xml) throws IOException
    {
        setDefinitionXML(xml);
    }

    public String getGUID() { return (String)getAttributeValue("guid"); }
    public void setGUID(String guid) { setAttributeValue("guid", guid); }
    public String getName() { return (String)getAttributeValue("name"); }
    public void setName(String name) { setAttributeValue("name", name); }
    public String getDescription() { return (String)getAttributeValue("description"); }
    public void setDescription(String d) { setAttributeValue("description", d); }
    public String getCreatedBy() { return (String)getAttributeValue("createdBy"); }
    public void setCreatedBy(String user) { setAttributeValue("createdBy", user); }
    public String getVersion() { return (String)getAttributeValue("version"); }
    public void setVersion(String v) { setAttributeValue("version", v); }
    /** The procedure's type: the name of its application. */
    public String getType() { return (String)getAttributeValue("type"); }
    public Timestamp getLastUpdated() { return m_lastUpdated; }
    public void setLastUpdated(Timestamp t) { m_lastUpdated = t; }
    public boolean isOracle() { return m_oracle; }
    public void setOracle(boolean b) { m_oracle = b; }
    public String getProcedureHelpset() { return m_helpset; }
    public void setProcedureHelpset(String h) { m_helpset = h; }

    public ErrorMode getErrorMode()
    {
        return m_def == null && m_xml == null ? null : ErrorMode.valueOf(getDefinition().getErrorMode());
    }

    /** Sets the definition from its XML text; the row's values not set yet are taken from it. */
    public void setDefinitionXML(String xml) throws IOException
    {
        DOMParser p = new DOMParser();
        try
        {
            p.parse(new InputSource(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
        }
        catch (SAXException e)
        {
            throw new IOException("Cannot read the procedure: " + e.getMessage(), e);
        }
        m_def = new oracle.sysman.pp.paf.xml.jaxb.ProcedureImpl((XMLElement)p.getDocument().getDocumentElement());
        m_xml = xml;
        m_steps = null;
        if (getGUID() == null) setGUID(m_def.getGuid());
        if (getName() == null) setName(m_def.getName());
        if (getDescription() == null) setDescription(m_def.getDescription());
        if (getVersion() == null) setVersion(m_def.getVersion());
        if (getCreatedBy() == null) setCreatedBy(m_def.getCreatedBy());
        if (getType() == null) setAttributeValue("type", m_def.getType());
    }

    /** The definition's XML text, with the row's guid, version and owner. */
    public String getDefinitionXML() throws IOException
    {
        oracle.sysman.pp.paf.xml.jaxb.ProcedureImpl def = getDefinition();
        if (def == null)
            return null;
        def.setGuid(getGUID());
        def.setVersion(getVersion());
        def.setCreatedBy(getCreatedBy());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        def.print(out);
        return out.toString("UTF-8");
    }

    public oracle.sysman.pp.paf.xml.jaxb.ProcedureImpl getDefinition()
    {
        if (m_def == null && m_xml != null)
        {
            try
            {
                String guid = getGUID();
                setDefinitionXML(m_xml);
                setGUID(guid);
            }
            catch (IOException e)
            {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        return m_def;
    }

    /** The top steps of the procedure (phases and groups), in order. */
    public List getSteps()
    {
        if (m_steps == null)
        {
            m_steps = new ArrayList();
            oracle.sysman.pp.paf.xml.jaxb.ProcedureImpl def = getDefinition();
            if (def != null && def.getSteps() != null)
            {
                for (Iterator it = def.getSteps().getRollingPhaseOrParallelPhaseOrGroup().iterator(); it.hasNext();)
                {
                    StepImpl s = StepImpl.create(it.next(), null);
                    if (s != null)
                        m_steps.add(s);
                }
            }
        }
        return m_steps;
    }

    /** All the enabled steps of the procedure, parents before their children. */
    public Iterator allEnabledSteps()
    {
        List all = new ArrayList();
        collect(getSteps(), all);
        return all.iterator();
    }

    private static void collect(List steps, List all)
    {
        for (Iterator it = steps.iterator(); it.hasNext();)
        {
            StepImpl s = (StepImpl)it.next();
            if (!s.isEnabled())
                continue;
            all.add(s);
            collect(s.getChildren(), all);
        }
    }

    public Iterator getVariableDefs()
    {
        List defs = new ArrayList();
        oracle.sysman.pp.paf.xml.jaxb.ProcedureImpl def = getDefinition();
        if (def != null && def.getDeclarations() != null)
        {
            for (Iterator it = def.getDeclarations().getVariable().iterator(); it.hasNext();)
            {
                final BaseVariableTypeImpl v = (BaseVariableTypeImpl)it.next();
                defs.add(new VariableDef()
                {
                    public String getName() { return v.getName(); }
                    public String getClassname() { return v.getClassname(); }
                    public boolean isSecret() { return "true".equalsIgnoreCase(v.getSecret()); }
                });
            }
        }
        return defs.iterator();
    }

    /** The target lists the procedure declares (their names and target types). */
    public List getTargetListDeclarations()
    {
        oracle.sysman.pp.paf.xml.jaxb.ProcedureImpl def = getDefinition();
        return def == null || def.getDeclarations() == null ? new ArrayList() : def.getDeclarations().getTargetList();
    }

    /** The target type of the declared target list of the name, or null. */
    public String getTargetListType(String name)
    {
        for (Iterator it = getTargetListDeclarations().iterator(); it.hasNext();)
        {
            TargetListTypeImpl t = (TargetListTypeImpl)it.next();
            if (t.getName() != null && t.getName().equals(name))
                return t.getType();
        }
        return null;
    }

    /** The environment set up on a host before a step runs with a privilege, from the definition's header. */
    public String getSetupEnv()
    {
        return getHeader(SETUP_ENV_HEADER);
    }

    /** The value of the definition's header of the name, or null. */
    public String getHeader(String name)
    {
        oracle.sysman.pp.paf.xml.jaxb.ProcedureImpl def = getDefinition();
        if (def == null)
            return null;
        for (Iterator it = def.getHeader().iterator(); it.hasNext();)
        {
            HeaderTypeImpl h = (HeaderTypeImpl)it.next();
            if (name.equals(h.getName()))
                return h.getValue();
        }
        return null;
    }

    public String toString()
    {
        return getName() + " " + getVersion() + " (" + getGUID() + ")";
    }
}
