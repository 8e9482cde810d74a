// Stand-in for the SQLJ translator's option list: the options of a translation by name (the translator is not in the first commit).
package sqlj.framework.options;

public class PropertyList extends java.util.Properties
{
}
