package oracle.ops.verification.framework.engine.factory.data;

public enum SystemParamType
{
  KERNEL, PACKAGE, USER, GROUP;
}
