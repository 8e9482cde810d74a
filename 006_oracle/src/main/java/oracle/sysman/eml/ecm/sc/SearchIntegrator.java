package oracle.sysman.eml.ecm.sc;

/**
 * What a page's search (SearchBean) searches: its type and version, which name the search in the
 * session, and the fields of its form, each a column of the page's query.
 */
public interface SearchIntegrator
{
  public String getSearchType();

  public String getSearchVersion();

  /** The fields of the search form: each its name (the form's parameter) and its column. */
  public String[][] getSearchFields();
}
