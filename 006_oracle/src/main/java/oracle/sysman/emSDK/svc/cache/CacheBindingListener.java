package oracle.sysman.emSDK.svc.cache;

/**
 * An object that wants to know when the console's cache (CacheManager) takes it in and lets it
 * go (removed, replaced, expired, or its session ended), e.g. to close its connections.
 */
public interface CacheBindingListener
{
  public void cacheAdded(CacheBindingEvent event);

  public void cacheRemoved(CacheBindingEvent event);
}
