// Stand-in for the XML kit's older XQuery engine (oracle.xquery.exec): an expression of its tree with its child expressions.
package oracle.xquery.exec;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xquery.parser.XQXGen;

/**
 * An expression and its kids. Its XML form is an element per expression with its kids' elements
 * inside, in one document; its effective boolean value is true, false or unknown until set.
 */
public abstract class Expr implements ConvertXML
{
    private static final XMLDocument s_doc = new XMLDocument();

    protected Expr[] kids;
    /** Whether the expression's type was known when the query was compiled (0: unknown). */
    public int staticTypingStatus;
    private Boolean m_ebv;

    public Expr(Expr[] kids)
    {
        this.kids = kids;
    }

    public XMLDocument getDoc()
    {
        return s_doc;
    }

    public void setEBV(boolean ebv)
    {
        m_ebv = Boolean.valueOf(ebv);
    }

    public String getEBVString()
    {
        return m_ebv == null ? "unknown" : m_ebv.toString();
    }

    /** Appends the XML form of each kid to the element. */
    public void toXMLKids(XMLElement element)
    {
        if (kids != null)
            for (int i = 0; i < kids.length; i++)
                element.appendChild(kids[i].toXML());
    }

    public abstract oracle.xml.parser.v2.XMLNode toXML();

    /** The expression's SQL: its kids' in turn. */
    public void toSql(XQXGen sb)
    {
        if (kids != null)
            for (int i = 0; i < kids.length; i++)
                kids[i].toSql(sb);
    }

    public abstract void getStrRep(StringBuffer text);

    public int getDatatype()
    {
        return 0;
    }

    /** Optimizes the kids in place; the expression itself stays. */
    public Expr optimize(OptimizeContext ctx)
    {
        if (kids != null)
            for (int i = 0; i < kids.length; i++)
                kids[i] = kids[i].optimize(ctx);
        return this;
    }

    public abstract OXMLSequence Evaluate(QueryState ctx);

    public boolean unknownStaticType()
    {
        return staticTypingStatus == 0;
    }

    /** Whether the value must be checked against its expected type when the query runs. */
    public boolean needRuntimeTyping()
    {
        return unknownStaticType();
    }

    public abstract void acceptVisitor(Visitor v);
}
