/*
 * Supplies Japanese text for the message keys shared with the other locale bundles, as key and
 * translation pairs in one static table. The getData override returns that table to the
 * ApplicationResourceBundle superclass. Japanese word order often puts {0} at the start of a
 * sentence, as in {0}の実行に失敗しました for jobfailed_status. It is the placeholder's index, not its
 * position, that ties it to the argument.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The texts contain no apostrophe, so none needs the '' escape that java.text.MessageFormat
 * patterns require; if one is added to a text that takes {0}, it must be doubled. The table lists
 * its 29 keys in the same order as the French, Italian, Korean and Brazilian Portuguese tables, so
 * a new key can be placed at the same spot in each.
 */
public class PilotStringResourceBundle_ja extends ApplicationResourceBundle {
    /**
     * Contents
     */
    private static final Object[][] contents =
    {
            {"JobAppProgressMonitor.jobfailed_status", "{0}の実行に失敗しました"},
            {"JobAppProgressMonitor.jobrevertfailed_status", "ジョブ{0}を元に戻す操作に失敗しました"},
            {"JobAppProgressMonitor.jobrevertstarted_status", "{0}ジョブを元に戻しています"},
            {"JobAppProgressMonitor.revertcompleted_status", "{0}ジョブを元に戻しました"},
            {"JobAppProgressMonitor.jobcompleted_status", "{0}ジョブを完了しました"},
            {"JobAppProgressMonitor.jobstarted_status", "{0}ジョブを実行しています"},

            {"PilotApplicationHandler.extractResponseFile.inprogress", "プラグイン{0}のレスポンス・ファイルを抽出しています"},
            {"PilotApplicationHandler.extractResponseFile.completed", "レスポンス・ファイルを次の場所に抽出しました: {0}"},
            {"PilotApplicationHandler.showPlugins.header", "使用可能なプラグインは次のとおりです:"},
            {"PilotApplicationHandler.showPlugins.notFoundMesg", "使用可能なプラグインはありません"},
            {"PilotApplicationHandler.showRspFile.header", "プラグイン{0}のレスポンス・ファイルの内容は次のとおりです:"},
            {"PilotApplicationHandler.importPlugin.inprogress", "プラグインをインポートしています..."},
            {"PilotApplicationHandler.importPlugin.completed", "プラグインをインポートしました。"},
            {"PilotApplicationHandler.exportPlugin.inprogress", "プラグインをエクスポートしています..."},
            {"PilotApplicationHandler.exportPlugin.completed", "プラグインを{0}にエクスポートしました"},
            {"PilotApplicationHandler.showVersion.version", "バージョン:"},
            {"PilotApplicationHandler.showVersion.buildDate", "ビルド日:"},
            {"PilotApplicationHandler.showVersion.notFoundMesg", "バージョン情報が見つかりません。"},
            {"PilotApplicationHandler.showPluginVersion.version", "プラグイン・バージョン:"},
            {"PilotApplicationHandler.showPluginVersion.notFoundMesg", "バージョン情報が見つかりません。"},
            {"PilotApplicationHandler.showPluginVersion.buildDate", "最終変更日:"},
            {"PilotApplicationHandler.showPluginHistory.userNameHeader", "ユーザー"},
            {"PilotApplicationHandler.showPluginHistory.dateHeader", "日付"},
            {"PilotApplicationHandler.showPluginHistory.commentHeader", "コメント"},
            {"PilotApplicationHandler.showPluginHistory.title", "プラグイン履歴"},
            {"PilotApplicationHandler.showPluginHistory.notFoundMesg", "プラグイン履歴が定義されていません。"},
            {"PilotApplicationHandler.deletePlugin.inprogress", "プラグインを削除中..."},
            {"PilotApplicationHandler.deletePlugin.completed", "プラグインが削除されました。"},
            {"PilotApplicationHandler.deletePlugin.failed", "プラグインの削除に失敗しました。"},
    };

    /**
     * Returns the shared static array rather than a copy, so every instance hands out the same
     * rows.
     */
    @Override
    protected Object[][] getData() {
            return contents;
    }
}
