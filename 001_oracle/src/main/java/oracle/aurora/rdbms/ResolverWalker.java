package oracle.aurora.rdbms;

/**
 * Steps through a resolver's terms in order and returns each schema whose pattern matches the
 * target. The position is kept between calls.
 */
public class ResolverWalker {

  private static final String jarSeperator = "///";
	
  private Resolver resolver;
  private int      index;
  private String   target;
  private int      targetDelim;
  private String   jarNamePrefix;

  public ResolverWalker(Resolver resolver) {
    this.resolver = resolver;
  }
  
  public ResolverWalker(Resolver resolver, String target) {
    this.resolver = resolver;
    reset(target);
  }
  
  public void reset(String target) {
    this.target = target;
    this.index = 0;
    // Records whether the target itself carries a "///" jar separator.
    this.targetDelim = (target == null ? -1 : target.indexOf(jarSeperator));
  }

  public String jarPrefix() { return jarNamePrefix; }
  
  /**
   * Resumes after the last term examined. Once the terms run out the target is cleared, so later
   * calls return null until reset. jarPrefix() describes the term last examined.
   */
  public Schema next() {
    if (target != null) {
      while (index < resolver.length()) {
        ResolverTerm resolverTerm = resolver.term(index++);
        String pattern = resolverTerm.pattern();
        String moduleName = null;
        jarNamePrefix = null;
        // search for Module name. Shouldn't start with a jarSeperator
        if (!pattern.startsWith(jarSeperator)) {
          int moduleDelim = pattern.indexOf(jarSeperator);
          if (moduleDelim != -1) {
            moduleName = pattern.substring(0, moduleDelim);
            pattern = pattern.substring(moduleDelim);
          }
        }
        // search for optional jar seperator, after module name (if any). Shouldn't be just a jar prefix string
        if (pattern.startsWith(jarSeperator)) {
          int jarEndPos = pattern.lastIndexOf(jarSeperator);
          if (jarEndPos > jarSeperator.length()) { // we actually find prefix
            // keep the jar prefix unless the target has a jar separator and the pattern has no module
            if (targetDelim == -1 || moduleName != null) { // keep prefix
              jarEndPos += jarSeperator.length();
              jarNamePrefix = pattern.substring(jarSeperator.length(), jarEndPos);
              pattern = pattern.substring(jarEndPos);
            } else { // remove prefix
              // Here a jar-qualified target such as "lib.jar///com.Foo" is matched against
              // "lib.jar///com.*".
              pattern = pattern.substring(jarSeperator.length());
            }
          }
        }
        // Module patterns then match targets such as "mod///com.Foo".
        if (moduleName != null) {
          if (!pattern.startsWith(jarSeperator))
            pattern = jarSeperator + pattern;
          pattern = moduleName + pattern;
        }
        // The same wildcard rule as ResolverTerm.match.
        if (pattern.endsWith("*") ?
            (pattern.length() == 1 ? true :
             target.startsWith(pattern.substring(0,pattern.length() - 1))) :
           target.equals(pattern)) {
          return resolverTerm.schema();
        }
      }
      target = null;
    }
    return null;
  }
}
