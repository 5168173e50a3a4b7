package jp.co.norvivel.meechatv.app

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Keeps the insertion (paste) menu of a text field from opening: onCreateActionMode returns false.
 */
object AppActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
