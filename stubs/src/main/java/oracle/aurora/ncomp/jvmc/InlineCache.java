// Stand-in for the native compiler's code generator (which the first commit lacks): the inline cache slots of a translated class's calls, one per call stub.
package oracle.aurora.ncomp.jvmc;

class InlineCache
{
  private int size;

  int add()
  {
    return size++;
  }

  int size()
  {
    return size;
  }
}
