// Stand-in for the native compiler's code generator (which the first commit lacks): the C function (its declaration) that reads or writes a field for a translated class.
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.SourceField;

class FieldAccessorBuilder
{
  private final FieldUseInfoEntry entry;
  private final TranslatedClass tcl;
  private final Translator translator;

  FieldAccessorBuilder(FieldUseInfoEntry entry, TranslatedClass tcl, Translator translator)
  {
    this.entry = entry;
    this.tcl = tcl;
    this.translator = translator;
  }

  SourceField makeGetter()
  {
    return new SourceField(translator.getEnv(), null, "getter of " + entry.field, 0, null, entry.name, null, null, null);
  }

  SourceField makeSetter()
  {
    return new SourceField(translator.getEnv(), null, "setter of " + entry.field, 0, null, entry.name, null, null, null);
  }

  SourceField makeStaticGetter()
  {
    return new SourceField(translator.getEnv(), null, "class getter of " + entry.field, 0, null, entry.name, null, null, null);
  }

  SourceField makeStaticSetter()
  {
    return new SourceField(translator.getEnv(), null, "class setter of " + entry.field, 0, null, entry.name, null, null, null);
  }
}
