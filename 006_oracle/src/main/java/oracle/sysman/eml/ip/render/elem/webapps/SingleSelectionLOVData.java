package oracle.sysman.eml.ip.render.elem.webapps;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;

/**
 * The data of a report parameter's list of values window (search and select one entry): what the
 * window shows, and the same after filtering by the request's search text.
 */
public interface SingleSelectionLOVData
{
  /** The window's data: headers, column formats, table rows, search text, ... */
  public DictionaryData getLOVPageData();

  /** The window's data with the rows that match the request's search text. */
  public DictionaryData filter(HttpServletRequest request);
}
