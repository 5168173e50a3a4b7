/*
 * Empty AppViewModel subclass that backs the about-login-id screen.
 */
package jp.co.norvivel.meechatv.ui.ut0150_about_login_id

import jp.co.norvivel.meechatv.app.AppViewModel

class AboutLoginIdViewModel : AppViewModel()
