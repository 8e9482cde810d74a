// Stand-in for the native compiler's code generator (which the first commit lacks): the C function (its declaration) that loads the function pointers of a translated class.
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.SourceField;

class ClassFptrLoaderBuilder
{
  private final TranslatedClass tcl;
  private final Translator translator;

  ClassFptrLoaderBuilder(TranslatedClass tcl, Translator translator)
  {
    this.tcl = tcl;
    this.translator = translator;
  }

  SourceField make()
  {
    return new SourceField(translator.getEnv(), null, null, 0, null,
                           translator.getNameMapper().classMethodFptrLoaderInitFunc(tcl.getClassDefinition()), null, null, null);
  }
}
