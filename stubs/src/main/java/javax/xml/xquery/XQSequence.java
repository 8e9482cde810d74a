// Stand-in for the XQuery API for Java (XQJ, JSR 225), which no served package holds: a sequence of items, as a type only.
package javax.xml.xquery;

public interface XQSequence
{
}
