// Stand-in for the OLAP API: the XML form of metadata objects that the provider exports, imports and keeps in the catalog.
package oracle.olapi.metadata;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.SQLDataType;
import oracle.olapi.syntax.SyntaxObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <pre>
 * &lt;Metadata&gt;
 *   &lt;MdmStandardDimension Name="PRODUCT" Kind="Dimension"&gt;
 *     &lt;Property Name="Description.LongDescription" Type="text"&gt;Product&lt;/Property&gt;
 *     &lt;AWPrimaryDimensionOrganization Name="PRODUCT" Kind="Organization"&gt;
 *       &lt;Property Name="AW" Type="aw"&gt;GLOBAL&lt;/Property&gt; ...
 * </pre>
 * An element is an object (its class's name, its name, the kind it has in its owner) with its
 * properties and the objects made in it. A property is text, a flag, a number, syntax (SQLDataType
 * or an expression, as text), a workspace (by name), another object (by ID) or a list of objects.
 * An object written on its own that belongs to another object than the schema (a cube's measure)
 * names that object's ID (Owner), in which it is read.
 */
public final class MetadataXML
{
    private static final String[] PACKAGES =
        {"oracle.olapi.metadata.mdm.", "oracle.olapi.metadata.deployment.", "oracle.olapi.metadata.mapping."};

    private MetadataXML()
    {
    }

    /** The XML of the objects; a workspace of the map is written under the name the map gives it. */
    public static String write(List objects, Map renames) throws IOException
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("Metadata");
            doc.appendChild(root);
            for (Iterator it = objects.iterator(); it.hasNext();)
            {
                BaseMetadataObject o = (BaseMetadataObject)it.next();
                Element e = element(doc, o, kindOf(o), renames);
                // an object of another object (a cube's measure) names it, where it is made again
                if (o.getOwnerObject() != null && !(o.getOwnerObject() instanceof MdmDatabaseSchema))
                    e.setAttribute("Owner", o.getOwnerObject().getID());
                root.appendChild(e);
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter out = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(out));
            return out.toString();
        }
        catch (Exception e)
        {
            throw new IOException("cannot write the metadata as XML: " + e.getMessage(), e);
        }
    }

    private static String kindOf(BaseMetadataObject o)
    {
        BaseMetadataObject owner = o.getOwnerObject();
        if (owner != null)
        {
            for (Map.Entry<String, List<BaseMetadataObject>> e : owner.getOwnedByKind().entrySet())
            {
                if (e.getValue().contains(o))
                    return e.getKey();
            }
        }
        return o.getClass().getSimpleName();
    }

    private static Element element(Document doc, BaseMetadataObject o, String kind, Map renames)
    {
        Element e = doc.createElement(o.getClass().getSimpleName());
        e.setAttribute("Name", renames.containsKey(o) ? (String)renames.get(o) : o.getName());
        e.setAttribute("Kind", kind);
        for (Map.Entry<String, Object> p : o.getProperties().entrySet())
        {
            Element prop = doc.createElement("Property");
            prop.setAttribute("Name", p.getKey());
            Object v = p.getValue();
            if (v instanceof AW)
            {
                prop.setAttribute("Type", "aw");
                prop.setTextContent(renames.containsKey(v) ? (String)renames.get(v) : ((AW)v).getName());
            }
            else if (v instanceof BaseMetadataObject)
            {
                prop.setAttribute("Type", "ref");
                prop.setTextContent(((BaseMetadataObject)v).getID());
            }
            else if (v instanceof List && !((List)v).isEmpty() && ((List)v).get(0) instanceof SyntaxObject)
            {
                prop.setAttribute("Type", "syntaxes");
                for (Object item : (List)v)
                {
                    Element i = doc.createElement("Item");
                    i.setTextContent(((SyntaxObject)item).toSyntax());
                    prop.appendChild(i);
                }
            }
            else if (v instanceof List)
            {
                prop.setAttribute("Type", "refs");
                StringBuffer ids = new StringBuffer();
                for (Object r : (List)v)
                    ids.append(ids.length() == 0 ? "" : " ").append(((BaseMetadataObject)r).getID());
                prop.setTextContent(ids.toString());
            }
            else if (v instanceof SQLDataType)
            {
                prop.setAttribute("Type", "sqltype");
                prop.setTextContent(((SQLDataType)v).getSQLText());
            }
            else if (v instanceof SyntaxObject)
            {
                prop.setAttribute("Type", "syntax");
                prop.setTextContent(((SyntaxObject)v).toSyntax());
            }
            else if (v instanceof Boolean)
            {
                prop.setAttribute("Type", "flag");
                prop.setTextContent(v.toString());
            }
            else if (v instanceof Integer)
            {
                prop.setAttribute("Type", "int");
                prop.setTextContent(v.toString());
            }
            else
            {
                prop.setAttribute("Type", "text");
                prop.setTextContent(String.valueOf(v));
            }
            e.appendChild(prop);
        }
        for (Map.Entry<String, List<BaseMetadataObject>> k : o.getOwnedByKind().entrySet())
        {
            for (BaseMetadataObject child : k.getValue())
                e.appendChild(element(doc, child, k.getKey(), renames));
        }
        return e;
    }

    /**
     * Makes the objects of the XML in the schema and returns the top ones. References are
     * resolved once all are made, among the schema's objects; one that is not there is passed to
     * the callback (or fails the import without one). A workspace name of the map is read as the
     * name it maps to.
     */
    public static List read(String xml, MdmDatabaseSchema schema, MdmMetadataProvider provider, Map awMap,
                            XMLParserCallback callback) throws IOException, SAXException
    {
        Document doc;
        try
        {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            throw new IOException(e);
        }
        List<Object[]> refs = new ArrayList<Object[]>();
        List top = new ArrayList();
        for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
                continue;
            BaseMetadataObject owner = schema;
            if (((Element)n).hasAttribute("Owner"))
            {
                owner = provider.findObject(((Element)n).getAttribute("Owner"));
                if (owner == null)
                {
                    problem(callback, "no object " + ((Element)n).getAttribute("Owner") + " for " + ((Element)n).getAttribute("Name"));
                    continue;
                }
            }
            top.add(make((Element)n, owner, schema, awMap, refs));
        }
        // syntax last: it may name objects (measures, hierarchies) by ID
        List<Object[]> syntax = new ArrayList<Object[]>();
        for (Object[] ref : refs)
        {
            if (ref[3] instanceof String)
                syntax.add(ref);
        }
        refs.removeAll(syntax);
        refs.addAll(syntax);
        for (Object[] ref : refs)
        {
            BaseMetadataObject o = (BaseMetadataObject)ref[0];
            String name = (String)ref[1];
            String text = (String)ref[2];
            if ("syntax".equals(ref[3]))
                o.setProperty(name, syntax(text, provider, callback));
            else if ("syntaxes".equals(ref[3]))
            {
                List list = new ArrayList();
                for (String item : text.split("\u0001"))
                {
                    Object s = syntax(item, provider, callback);
                    if (s != null)
                        list.add(s);
                }
                o.setProperty(name, list.isEmpty() ? null : list);
            }
            else if (ref[3] == null)
            {
                BaseMetadataObject target = provider.findObject(text);
                if (target == null)
                    problem(callback, "no object " + text + " for " + name + " of " + o.getID());
                o.setProperty(name, target);
            }
            else
            {
                List list = new ArrayList();
                for (String id : text.trim().split("\\s+"))
                {
                    BaseMetadataObject target = id.isEmpty() ? null : provider.findObject(id);
                    if (target != null)
                        list.add(target);
                    else if (!id.isEmpty())
                        problem(callback, "no object " + id + " for " + name + " of " + o.getID());
                }
                o.setProperty(name, list.isEmpty() ? null : list);
            }
        }
        return top;
    }

    private static SyntaxObject syntax(String text, MdmMetadataProvider provider, XMLParserCallback callback) throws SAXException
    {
        try
        {
            return SyntaxObject.fromSyntax(text, provider);
        }
        catch (oracle.olapi.syntax.SyntaxException e)
        {
            problem(callback, e.getMessage());
            return null;
        }
    }

    private static void problem(XMLParserCallback callback, String message) throws SAXException
    {
        if (callback == null)
            throw new SAXException(message);
        callback.handleError(message);
    }

    private static BaseMetadataObject make(Element e, BaseMetadataObject owner, MdmDatabaseSchema schema, Map awMap,
                                           List<Object[]> refs) throws SAXException
    {
        String kind = e.getAttribute("Kind");
        String name = e.getAttribute("Name");
        if (awMap.containsKey(name) && e.getTagName().equals("AW"))
            name = (String)awMap.get(name);
        BaseMetadataObject existing = owner.findOwned(kind, name);
        if (existing != null)
            owner.removeOwned(kind, existing);
        BaseMetadataObject o;
        try
        {
            Constructor c = classOf(e.getTagName()).getConstructor(String.class, BaseMetadataObject.class);
            o = owner.addOwned(kind, (BaseMetadataObject)c.newInstance(name, owner));
        }
        catch (ReflectiveOperationException ex)
        {
            throw new SAXException("unknown metadata object " + e.getTagName(), ex);
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
                continue;
            Element c = (Element)n;
            if (!c.getTagName().equals("Property"))
            {
                make(c, o, schema, awMap, refs);
                continue;
            }
            String pname = c.getAttribute("Name");
            String type = c.getAttribute("Type");
            String text = c.getTextContent();
            if (type.equals("aw"))
                o.setProperty(pname, schema.findOrCreateAW(awMap.containsKey(text) ? (String)awMap.get(text) : text));
            else if (type.equals("ref"))
                refs.add(new Object[] {o, pname, text, null});
            else if (type.equals("refs"))
                refs.add(new Object[] {o, pname, text, Boolean.TRUE});
            else if (type.equals("sqltype"))
                o.setProperty(pname, new SQLDataType(text));
            else if (type.equals("syntax"))
                refs.add(new Object[] {o, pname, text, "syntax"});
            else if (type.equals("syntaxes"))
            {
                StringBuffer items = new StringBuffer();
                for (Node i = c.getFirstChild(); i != null; i = i.getNextSibling())
                {
                    if (i instanceof Element)
                        items.append(items.length() == 0 ? "" : "\u0001").append(i.getTextContent());
                }
                refs.add(new Object[] {o, pname, items.toString(), "syntaxes"});
            }
            else if (type.equals("flag"))
                o.setProperty(pname, Boolean.valueOf(text));
            else if (type.equals("int"))
                o.setProperty(pname, Integer.valueOf(text));
            else
                o.setProperty(pname, text);
        }
        return o;
    }

    private static Class classOf(String simpleName) throws ClassNotFoundException
    {
        for (String p : PACKAGES)
        {
            try
            {
                return Class.forName(p + simpleName);
            }
            catch (ClassNotFoundException e)
            {
                // try the next package
            }
        }
        throw new ClassNotFoundException(simpleName);
    }
}
