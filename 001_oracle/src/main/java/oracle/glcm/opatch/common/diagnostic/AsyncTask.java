/*
 * Task helpers plus Callable, so subclasses can be submitted to Executor.
 */
package oracle.glcm.opatch.common.diagnostic;

import java.util.concurrent.Callable;

public abstract class AsyncTask<V> extends Task implements Callable<V>
{
}
