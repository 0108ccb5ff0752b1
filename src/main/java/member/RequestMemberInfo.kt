package member

import app.auth.BindOrAuthPhoneViewModel
import app.auth.PhoneCodeResult
import app.verify.awaitPhoneCode

/** Asks the member for the missing phone (and, when [withName], the real name); null when they close the sheet. */
suspend fun requestMemberInfo(withName: Boolean, viewModel: BindOrAuthPhoneViewModel): PhoneCodeResult? =
    awaitPhoneCode(withName, viewModel)
