/*
 * Brazilian Portuguese display strings for the patch recommendation screens, given to
 * ResourceBundle as a two-dimensional array of key and text pairs; getBundle chooses this class
 * for the pt_BR locale from its name suffix and falls back to less specific bundles for keys it
 * lacks.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

public class DBFeaturePatchesMsg_pt_BR extends ListResourceBundle
{

  /**
   * Returns the static table directly; ListResourceBundle turns it into a key map on the first
   * getString or getObject call, and a null key or value in any row throws NullPointerException at
   * that point.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and keys must match those in the other locale classes because callers
   * look them up by key; FEATURE_PATCHES_DESC appears twice, and since the map is filled in array
   * order, the later short sentence replaces the earlier failure message for every lookup.
   */
  static final Object[][] contents = {
    {
      "DB_FEATURE_PATCHES_HEAD",
      "Patches recomendados com base nos recursos impactados"
    }
    ,
    {
      "DB_FEATURE_PATCHES",
      "Recomendações de Patch do Recurso"
    }
    ,
    {
      "FEATURE_PATCHES_DESC",
      "Falha ao localizar as recomendações de patch baseadas em recursos. Para obter as recomendações de patch mais recentes do Oracle Metalink, defina as credenciais do Metalink e execute o job RefreshFromMetalink."
    }
    ,
    {
      "PATCH_ID",
      "ID do Patch"
    }
    ,
    {
      "CREATED_ON",
      "Criado Em"
    }
    ,
    {
      "PATCH_DESC",
      "Descrição"
    }
    ,
    {
      "PATCH_TYPE",
      "Tipo"
    }
    ,
    {
      "FEATURE_NAME",
      "Recurso Impactado [Usos Detectados]"
    }
    ,
    {
      "FEATURE_NAME_WO_USAGE",
      "Recurso Impactado"
    }
    ,
    {
      "INSTANCE_NAME",
      "Nome da Instância"
    }
    ,
    {
      "INSTANCE_VERSION",
      "Versão do Banco de Dados"
    }
    ,
    {
      "INSTANCE_PLATFORM",
      "Plataforma do Banco de Dados"
    }
    ,
    {
      "INSTANCE_FEATURES",
      "Recursos do Banco de Dados [Usos Detectados]"
    }
    ,
    {
      "RELATED_LINKS",
      "Links Relacionados"
    }
    ,
    {
      "PATCH",
      "Patch"
    }
    ,
    {
      "FEATURE_USAGE",
      "Utilização do Recurso de Banco de Dados"
    }
    ,
    {
      "INTERIM_PATCHES",
      "Patches Temporários Aplicados"
    }
    ,
    {
      "FEATURE_PATCHES_DESC",
      "A Oracle recomenda os seguintes patches."
    }
    ,
    {
      "SHOW_ALL_BUTTON",
      "Mostrar Tudo"
    }
    ,
    {
      "FP_VIEW",
      "Exibir"
    }
    ,
    {
      "FP_GO",
      "Ir"
    }
    ,
    {
      "FP_VIEW_ALL",
      "Tudo"
    }
    ,
    {
      "FP_VIEW_USAGE_BASED",
      "Baseado no Uso"
    }
    ,
    {
      "FP_PREREQ_TIP",
      "É recomendável verificar pré-requisitos de patch antes de aplicar os patches."
    }
    ,
    {
      "FEATURE_JOB_TYPE_DISPLAY",
      "Fazer Download de Atualizações de Recursos Recomendados"
    }
    ,
    {
      "DOWNLOAD_FEATURE_UPDATES",
      "Fazer Download de Atualizações do Metalink"
    }
    ,
    {
      "ALL_POLICY_VIOLATIONS",
      "Tudo"
    }
    ,
    {
      "ALL_POLICY_PATCHES",
      "Patches"
    }
    ,
    {
      "FBP_PAGE_HEADER",
      "Supervisor de Patch"
    }
    ,
    {
      "CPF_PATCHES",
      "Patches de Segurança Críticos"
    }
    ,
    {
      "FBP_PATCHES",
      "Recomendações de Patch por Recurso"
    }
    ,
    {
      "SCHED_APPLY",
      "Programar Patching"
    }


  };
}
