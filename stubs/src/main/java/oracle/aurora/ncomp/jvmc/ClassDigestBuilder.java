// Stand-in for the native compiler's code generator (which the first commit lacks): the C function (its declaration) that gives the cookie (digest) of a translated class.
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.SourceField;

class ClassDigestBuilder
{
  private final TranslatedClass tcl;
  private final Translator translator;

  ClassDigestBuilder(TranslatedClass tcl, Translator translator)
  {
    this.tcl = tcl;
    this.translator = translator;
  }

  SourceField make()
  {
    return new SourceField(translator.getEnv(), null, null, 0, null,
                           translator.getNameMapper().classCookieFunc(tcl.getClassDefinition()), null, null, null);
  }
}
