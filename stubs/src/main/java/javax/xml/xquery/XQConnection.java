// Stand-in for the XQuery API for Java (XQJ, JSR 225), which no served package holds: a connection to an XQuery engine, as a type only.
package javax.xml.xquery;

public interface XQConnection
{
}
