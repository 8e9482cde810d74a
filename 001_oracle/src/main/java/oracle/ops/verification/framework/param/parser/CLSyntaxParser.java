package oracle.ops.verification.framework.param.parser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Reads the syntax of the verification commands (comp, stage) from the syntax file
 * (cvu_syntax.xml beside this class) into CLCommand trees.
 *
 * <pre>
 * &lt;command name="comp" label="component" selection="CHOICE"&gt;
 *   &lt;option name="nodereach" topLevel="true" uniqueKeyPart="true" description="2038"
 *           detailedDescription="2100"&gt;
 *     &lt;option name="-n" valueType="STRING" valueRequired="true" label="node_list"
 *             symbol="NODE_LIST" description="2000"/&gt;
 *     ...
 * </pre>
 *
 * description and detailedDescription are message IDs of facility Prvp; valueType is STRING,
 * NUMBER or ENUM (with item elements); symbol names the CVU variable that takes the value;
 * validator elements name CLSyntaxValidator classes of this package.
 */
public class CLSyntaxParser
{
    public static final String SYNTAX_FILE = "cvu_syntax.xml";

    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");

    /**
     * Reads the syntax of a command afresh (the options of a tree are marked as they match).
     *
     * @param name the command, for example "comp" or "stage"
     * @return the command, or null when the syntax file has no such command
     * @throws InvalidCLException when the syntax file cannot be read
     */
    public static CLCommand getCommand(String name) throws InvalidCLException
    {
        Document doc;
        InputStream in = CLSyntaxParser.class.getResourceAsStream(SYNTAX_FILE);
        try
        {
            if (in == null)
            {
                throw new InvalidCLException("syntax file " + SYNTAX_FILE + " not found");
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            doc = dbf.newDocumentBuilder().parse(in);
        }
        catch (InvalidCLException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            Trace.out("Failed to read the command line syntax: " + e);
            throw new InvalidCLException(e.toString());
        }
        finally
        {
            try
            {
                if (in != null)
                    in.close();
            }
            catch (java.io.IOException ioe)
            {
                Trace.out(ioe.getMessage());
            }
        }
        for (Element el : children(doc.getDocumentElement(), "command"))
        {
            if (name.equals(el.getAttribute("name")))
            {
                CLCommand command = new CLCommand();
                fill(command, el);
                return command;
            }
        }
        return null;
    }

    private static void fill(CLCommand node, Element el) throws InvalidCLException
    {
        String name = attr(el, "name");
        node.setName(name);
        node.setLabel(attr(el, "label"));
        node.setValueType(attr(el, "valueType"));
        node.setValueRequired(bool(el, "valueRequired", false));
        if (node instanceof CLOption)
        {
            node.setRequired(bool(el, "required", false));
        }
        node.setTopLevel(bool(el, "topLevel", false));
        node.setHidden(bool(el, "hidden", false));
        node.setIgnoreCase(bool(el, "ignoreCase", false));
        node.setUniqueKeyPart(bool(el, "uniqueKeyPart", false));
        node.setMultipleValuesAllowed(bool(el, "multipleValues", true));
        node.setSymbolicName(attr(el, "symbol"));
        String selection = attr(el, "selection");
        node.setSelection(selection == null ? CLOptionSelection.ANY : CLOptionSelection.valueOf(selection));
        String desc = attr(el, "description");
        if (desc != null)
        {
            node.setDescription(s_msgBundle.getMessage(desc, false));
        }
        String detail = attr(el, "detailedDescription");
        if (detail != null)
        {
            node.setDetailedDescription(s_msgBundle.getMessage(detail, false));
        }

        List<CLOptionEnumItem> items = new ArrayList<CLOptionEnumItem>();
        for (Element item : children(el, "item"))
        {
            items.add(new CLOptionEnumItem(item.getAttribute("text"), bool(item, "hidden", false)));
        }
        node.setValueList(items);

        List<CLSyntaxValidator> validators = new ArrayList<CLSyntaxValidator>();
        for (Element v : children(el, "validator"))
        {
            String cls = CLSyntaxParser.class.getPackage().getName() + "." + v.getAttribute("class");
            try
            {
                validators.add((CLSyntaxValidator) Class.forName(cls).getDeclaredConstructor().newInstance());
            }
            catch (Exception e)
            {
                Trace.out("Failed to create validator " + cls + ": " + e);
                throw new InvalidCLException("validator " + cls + ": " + e);
            }
        }
        node.setValidatorList(validators);

        List<CLOption> options = new ArrayList<CLOption>();
        for (Element o : children(el, "option"))
        {
            CLOption option = new CLOption();
            option.setParent(node);
            fill(option, o);
            options.add(option);
        }
        node.setOptionList(options);
    }

    private static List<Element> children(Element parent, String tag)
    {
        List<Element> list = new ArrayList<Element>();
        NodeList nl = parent.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++)
        {
            Node n = nl.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE && tag.equals(((Element) n).getTagName()))
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static String attr(Element el, String name)
    {
        return el.hasAttribute(name) ? el.getAttribute(name) : null;
    }

    private static boolean bool(Element el, String name, boolean dflt)
    {
        String v = attr(el, name);
        return v == null ? dflt : Boolean.parseBoolean(v);
    }
}
