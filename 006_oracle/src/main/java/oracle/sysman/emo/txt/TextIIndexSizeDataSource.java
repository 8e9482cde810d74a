package oracle.sysman.emo.txt;

import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The size of a Text index: one row for the index, or one for each partition of a partitioned
 * one: its name, documents indexed and rows waiting to be indexed.
 */
public class TextIIndexSizeDataSource extends UIXDataSource
{
  public TextIIndexSizeDataSource(Locale locale)
  {
    super(3);
    setLocale(locale);
  }

  void addRow(String name, int documents, int pending)
  {
    int r = getRowCount();
    addRows(1);
    setDataAt(r, 0, name);
    setDataAt(r, 1, new Integer(documents));
    setDataAt(r, 2, new Integer(pending));
  }
}
