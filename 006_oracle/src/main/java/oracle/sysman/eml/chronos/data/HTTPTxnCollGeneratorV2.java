package oracle.sysman.eml.chronos.data;

/**
 * The collection generator of the HTTP test type (named by the test type's metadata). It hands a
 * step's request to the beacon and the transaction recorder as the beacon plays it.
 */
public class HTTPTxnCollGeneratorV2
{
  /**
   * The data that the step's request posts: the step's post data, else its post_data property;
   * null for a request that posts nothing.
   */
  public static String getPostData(TransactionData.Step step)
  {
    if (step == null)
      return null;
    if (step.getPostData() != null)
      return step.getPostData();
    Object data = step.getProperty("post_data", false);
    return data == null ? null : data.toString();
  }
}
