/*
 * Supplies the Japanese text for volume messages. ResourceBundle.getBundle picks this class for a
 * Japanese locale because of the _ja suffix on its name. ListResourceBundle calls getContents to
 * fill its lookup table, and callers then read each string by key.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaVolumeMessageBundle_ja
  extends ListResourceBundle
{

  /**
   * Each row is a key and its text. The 17 keys are the same as in the other locale bundles here.
   * A null key or value makes ListResourceBundle throw NullPointerException when it builds its
   * table.
   */
  static final Object[][] contents =
  { 

      /**
       * Volume Operations
       */

      { "VOLUME_MANDATORY", "ボリュームを指定する必要があります" },
      { "INVALID_VOLUME_NAME", "{0}は無効なボリューム名です。ボリューム名は、アルファベットで始まり、英数字またはアンダースコアのみを含む11文字以内の文字列である必要があります。" },
      { "INVALID_DBHOME_NAME", "{0}は、ACFSホスト・データベース・ホームに無効なボリューム名です。ボリューム名は、アルファベットで始まり、英数字またはアンダースコアのみを含む11文字以内の文字列である必要があります。" },
      { "CREATE_VOLUMES_SUCCESS", "ボリュームは正常に作成されました。詳細は、{0}を参照してください。" },
      { "CREATE_VOLUME_SUCCESS", "ボリューム{0}は正常に作成されました。" },
      { "CREATE_VOLUME_FAILURE", "ボリューム{0}の作成に失敗し、次のメッセージが返されました:" },
      { "FETCH_VOLUMES_SUCCESS", "ボリュームは正常にフェッチされました。詳細は、{0}を参照してください。" },
      { "VOLUME_ALREADY_EXISTS", "ボリューム{0}はすでに存在します。再作成できません" },
      { "VOLUME_DOESNOT_EXIST", "ボリューム{0}は存在しません。操作を実行できません" },
      { "ENABLE_VOLUME_SUCCESS", "ボリューム{0}は正常に有効化されました。" },
      { "ENABLE_VOLUME_FAILURE", "ボリューム{0}の有効化に失敗し、次のメッセージが返されました:" },
      { "DISABLE_VOLUME_SUCCESS", "ボリューム{0}は正常に無効化されました。" },
      { "DISABLE_VOLUME_FAILURE", "ボリューム{0}の無効化に失敗し、次のメッセージが返されました:" },
      { "RESIZE_VOLUME_SUCCESS", "ボリューム{0}は正常にサイズ変更されました。" },
      { "RESIZE_VOLUME_FAILURE", "ボリューム{0}のサイズ変更に失敗し、次のメッセージが返されました:" },
      { "DELETE_VOLUME_SUCCESS", "ボリューム{0}は正常に削除されました。" },
      { "DELETE_VOLUME_FAILURE", "ボリューム{0}の削除に失敗し、次のメッセージが返されました:" },
  };

  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it when a key is
   * first looked up.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
