// Stand-in for the XQuery API for Java (XQJ, JSR 225), which no served package holds: the sequence a query returns, as a type only.
package javax.xml.xquery;

public interface XQResultSequence
{
}
