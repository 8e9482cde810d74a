// Stand-in for the XML kit's older XQuery engine: a SQL query pushed down to the database, with its bind expressions.
package oracle.xquery.exec;

import java.sql.Connection;

import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.xqxp.datamodel.OXMLSequence;
import oracle.xml.xqxp.datamodel.OXMLSequenceType;
import oracle.xquery.XQException;

/**
 * The query's SQL text with its bind expressions (the kids) and their types, and how its rows
 * come back (wrapped in ROW elements, as XML). The stand-in engine does not run it.
 */
public class SQLQuery extends Expr
{
    private final Connection m_conn;
    private final String m_sql;
    private OXMLSequenceType[] m_bindTypes;
    private boolean m_needRowTag;
    private boolean m_needXMLRes;
    private String m_xmlTypeOwner;
    private String m_xmlTypeName;

    public SQLQuery(Connection conn, String sql)
    {
        this(conn, sql, null);
    }

    public SQLQuery(Connection conn, String sql, Expr[] binds)
    {
        super(binds);
        m_conn = conn;
        m_sql = sql;
    }

    public void setBindVarType(OXMLSequenceType[] types)
    {
        m_bindTypes = types;
    }

    public void setNeedRowTag(boolean needRowTag)
    {
        m_needRowTag = needRowTag;
    }

    public void setNeedXMLRes(boolean needXMLRes)
    {
        m_needXMLRes = needXMLRes;
    }

    /** The SQL type of the XML the query gives (null, null: XMLType). */
    public void setXMLType(String owner, String name)
    {
        m_xmlTypeOwner = owner;
        m_xmlTypeName = name;
    }

    public XMLNode DefinitionToXML()
    {
        XMLElement ret = (XMLElement)getDoc().createElement("SQLQuery");
        ret.setAttribute("sql", m_sql);
        toXMLKids(ret);
        return ret;
    }

    public ConvertXML DefinitionFromXML(XMLElement el)
    {
        return this;
    }

    public XMLNode toXML()
    {
        return DefinitionToXML();
    }

    public void getStrRep(StringBuffer text)
    {
        text.append("sql(").append(m_sql).append(")");
    }

    public OXMLSequence Evaluate(QueryState ctx)
    {
        throw new XQException("the stand-in engine runs no pushed-down query: " + m_sql);
    }

    public void acceptVisitor(Visitor v)
    {
    }
}
