package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SyntaxObject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The calculation plug-in of the calculation templates: the calculations of the XML resource
 * calcs.xml beside this class, each a calc element (name, desc, ldesc, category, categoryDesc, ui,
 * lui, uiparams, expression, plsqlFunction, hide) with a param element (name, type, value) for each
 * of its parameters. TemplateUI shows a calculation's parameters; its expression is the template's
 * with their values put in. Where the resource is not on the class path the plug-in offers none.
 */
public class CalcXMLPlugin implements CalcPlugin
{
    private static final String TEMPLATES = "calcs.xml";

    private CalcManagerU m_manager = new CalcManagerU();
    private Map<String, Calc> m_calcs;
    private MdmMetadataProvider m_metaProvider;
    private Component m_parent;
    private PanelChanged m_panelChanged;

    public CalcXMLPlugin() throws Exception
    {
        m_calcs = readTemplates(m_manager);
    }

    /** The calculations of the templates, by name, their parameters tied to the manager. */
    private static Map<String, Calc> readTemplates(CalcManager manager) throws Exception
    {
        Map<String, Calc> calcs = new LinkedHashMap<String, Calc>();
        InputStream in = CalcXMLPlugin.class.getResourceAsStream(TEMPLATES);
        if (in == null)
            return calcs;
        try
        {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getElementsByTagName("calc");
            for (int i = 0; i < nodes.getLength(); i++)
            {
                Element e = (Element)nodes.item(i);
                Calc calc = new Calc(e.getAttribute("name"), e.getAttribute("ui"), e.getAttribute("expression"),
                                     e.getAttribute("plsqlFunction"));
                calc.setDescription(e.hasAttribute("desc") ? e.getAttribute("desc") : null);
                calc.setLdescription(e.getAttribute("ldesc"));
                calc.setLui(e.getAttribute("lui"));
                calc.setUiparams(e.hasAttribute("uiparams") ? e.getAttribute("uiparams") : null);
                calc.setCategoryName(e.getAttribute("category"));
                calc.setCategoryDescription(e.getAttribute("categoryDesc"));
                calc.setHide(e.getAttribute("hide"));
                NodeList params = e.getElementsByTagName("param");
                for (int j = 0; j < params.getLength(); j++)
                {
                    Element p = (Element)params.item(j);
                    calc.put(new CalcParam(manager, p.getAttribute("name"), CalcParamType.valueOf(p.getAttribute("type")),
                                           p.getAttribute("value")));
                }
                calcs.put(calc.getName(), calc);
            }
        }
        finally
        {
            in.close();
        }
        return calcs;
    }

    public List<String> getCalcTypes(Connection connection)
    {
        return new ArrayList<String>(m_calcs.keySet());
    }

    public String getDescription(String calcType)
    {
        return m_calcs.get(calcType).getDescription();
    }

    public String getCategory(String calcType)
    {
        return m_calcs.get(calcType).getCategoryName();
    }

    public String getCategoryDescription(String calcType)
    {
        return m_calcs.get(calcType).getCategoryDescription();
    }

    public boolean hideCalc(String calcType)
    {
        return m_calcs.get(calcType).isHide();
    }

    public void setParent(String calcType, Component parent)
    {
        m_parent = parent;
        m_manager.setParent(parent);
    }

    public void setValueChanged(String calcType, PanelChanged panelChanged)
    {
        m_panelChanged = panelChanged;
        m_manager.setPanelChanged(panelChanged);
    }

    /** The templates take the cube from init; no property is kept. */
    public void setProperty(String key, Object value)
    {
    }

    /** A manager of the cube (or of the measure edited) and the templates' parameters tied to it. */
    public void init(String calcType, Connection connection, MdmMetadataProvider metaProvider, MdmCube cube,
                     MdmDerivedMeasure measure) throws Exception
    {
        m_metaProvider = metaProvider;
        m_manager = measure == null ? new CalcManagerU(connection, metaProvider, cube)
                                    : new CalcManagerU(connection, metaProvider, measure);
        m_manager.setParent(m_parent);
        m_manager.setPanelChanged(m_panelChanged);
        m_calcs = readTemplates(m_manager);
        if (measure != null && m_calcs.containsKey(calcType))
            m_manager.read(m_calcs.get(calcType));
    }

    public JPanel getPanel(String calcType)
    {
        return new TemplateUI(m_manager).getHyperPanel(m_calcs.get(calcType));
    }

    /** The template's expression with the parameters' values, read as OLAP API syntax; null if it is not. */
    public Expression getExpression(String calcType)
    {
        String text = new TemplateUI(m_manager).getExpression(m_calcs.get(calcType));
        if (text == null)
            return null;
        try
        {
            return (Expression)SyntaxObject.fromSyntax(text, m_metaProvider);
        }
        catch (Exception e)
        {
            Logger.logError("CalcXMLPlugin.getExpression", e);
            MiscUtils.showError(e);
            return null;
        }
    }

    public void cleanup(String calcType)
    {
    }
}
