/*
 * Stores itself at construction so other code can reach the application statically.
 */
package jp.co.norvivel.meechatv.app

import jp.co.norvivel.meechatv.app.appier.AppierApplication

class AppApplication : AppierApplication() {
  init {
    instance = this
  }

  companion object {
    lateinit var instance: AppApplication
  }
}
