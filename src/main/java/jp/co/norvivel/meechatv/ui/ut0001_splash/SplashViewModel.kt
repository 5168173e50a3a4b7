/*
 * Empty view model for the splash screen, adding nothing to its base.
 */
package jp.co.norvivel.meechatv.ui.ut0001_splash

import jp.co.norvivel.meechatv.app.AppViewModel

class SplashViewModel : AppViewModel() {
}
