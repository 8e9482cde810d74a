package oracle.sysman.eml.util;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.util.error.ErrorData;

/**
 * The console's messages as the pages read them.
 */
public class MsgUtil
{
  /** The key of the errors' list when the caller names none. */
  public static final String ERROR_DATA = "errorData";

  /** The key of the flag that errors occurred when the caller names none. */
  public static final String ERROR_OCCURRED = "errorOccurred";

  /**
   * The page's data of the errors: under errorDataKey the list of the errors (each its text,
   * longDesc and errorProperty), under errorOccurredKey whether there is one, and for each error
   * of a field its anchor, inline message and message type ("error") under the error's keys.
   */
  public static DictionaryData getErrorData(ErrorData[] errors, String errorDataKey, String errorOccurredKey)
  {
    DictionaryData data = new DictionaryData();
    ListDataObjectList list = new ListDataObjectList();
    for (int i = 0; errors != null && i < errors.length; i++)
    {
      ErrorData error = errors[i];
      DictionaryData item = new DictionaryData();
      item.put("text", error.getText());
      item.put("longDesc", error.getLongDesc());
      item.put("errorProperty", Boolean.valueOf(error.getErrorProperty()));
      list.addItem(item);
      if (error.getAnchorKey() != null && error.getAnchorKey().length() > 0)
        data.put(error.getAnchorKey(), error.getAnchorValue());
      if (error.getInlineMessageKey() != null && error.getInlineMessageKey().length() > 0)
        data.put(error.getInlineMessageKey(), error.getInlineMessageValue());
      if (error.getMessageTypeKey() != null && error.getMessageTypeKey().length() > 0)
        data.put(error.getMessageTypeKey(), "error");
    }
    data.put(errorDataKey == null ? ERROR_DATA : errorDataKey, list);
    data.put(errorOccurredKey == null ? ERROR_OCCURRED : errorOccurredKey, Boolean.valueOf(list.getLength() > 0));
    return data;
  }
}
