package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * The manager of the workbench's UI providers, one for each target type, as a provider is handed
 * it when it is set up for its type.
 */
public interface ISwbUIManager
{
  /** The provider of the target type; a DiagException when the type has none. */
  ISwbUIProvider getUIProvider(String targetType) throws DiagException;

  /** Registers the provider class for the target type. */
  void registerUIProvider(String targetType, Class iSwbUIProviderImpl);
}
