package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.List;

public enum SystemParamType
{
  KERNEL, PACKAGE, USER, GROUP;

  /**
   * @return the parameters of the type that are retrieved with any others asked for: the user who
   *         runs the tool, and the kernel's shmmax that the memory steps of the kernel parameter
   *         checks read
   */
  public List<String> getParameterList()
  {
    List<String> params = new ArrayList<String>();
    if (this == USER)
    {
      params.add(System.getProperty("user.name"));
    }
    else if (this == KERNEL)
    {
      params.add("shmmax");
    }
    return params;
  }
}
