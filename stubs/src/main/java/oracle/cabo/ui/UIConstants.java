// Stand-in for the maker's UI kit (oracle.cabo): the names of the attributes of the page nodes; only those the console's code uses.
package oracle.cabo.ui;

public interface UIConstants
{
  public static final String WIDTH_ATTR = "width";
  public static final String HEIGHT_ATTR = "height";
  public static final String TEXT_ATTR = "text";
  public static final String DESTINATION_ATTR = "destination";
  public static final String NAME_ATTR = "name";
  public static final String VALUE_ATTR = "value";
}
