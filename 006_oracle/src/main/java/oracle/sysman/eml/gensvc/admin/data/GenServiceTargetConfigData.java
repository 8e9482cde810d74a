package oracle.sysman.eml.gensvc.admin.data;

import java.util.ArrayList;

/**
 * The configuration of a service (a generic service, a web application, ...) being set up or
 * edited in the console: its tests (Test).
 */
public class GenServiceTargetConfigData
{
  private final ArrayList m_tests = new ArrayList();

  /** The service's tests (the list itself). */
  public ArrayList getTests()
  {
    return m_tests;
  }
}
