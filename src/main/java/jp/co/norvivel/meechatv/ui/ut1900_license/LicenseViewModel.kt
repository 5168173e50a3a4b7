/*
 * Adds nothing to AppViewModel and gives the license screen its own view-model type.
 */
package jp.co.norvivel.meechatv.ui.ut1900_license

import jp.co.norvivel.meechatv.app.AppViewModel

class LicenseViewModel : AppViewModel()
