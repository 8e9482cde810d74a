package oracle.install.commons.util;

import java.util.ListResourceBundle;

/**
 * A resource bundle whose table (getData) may be keyed by objects as well as strings: an error
 * code or enum constant key stands for ResourceKey.value of it.
 */
public abstract class ApplicationResourceBundle extends ListResourceBundle
{
  protected abstract Object[][] getData();

  protected Object[][] getContents()
  {
    Object[][] data = getData();
    Object[][] contents = new Object[data.length][];
    for (int i = 0; i < data.length; i++)
    {
      Object key = data[i][0];
      contents[i] = new Object[] { (key instanceof String) ? key : ResourceKey.value(key), data[i][1] };
    }
    return contents;
  }
}
