package app.ui.bonus

import app.privileges.MemberGradeRepository
import db.VipMapper
import privileges.usecase.CheckBonusEligibilityUseCase
import privileges.usecase.ConfirmInfoStepOneUseCase
import privileges.usecase.GetBalanceUseCase
import privileges.usecase.GetPrivilegesUseCase
import privileges.usecase.JoinActivityUseCase

/** The page's view model on the grade repository (its Koin entry waits in app.ui.ModuleInitializer). */
fun newPrivilegesVM(): PrivilegesVM {
    val repository = MemberGradeRepository(VipMapper())
    return PrivilegesVM(
        GetPrivilegesUseCase(repository),
        CheckBonusEligibilityUseCase(repository),
        ConfirmInfoStepOneUseCase(repository),
        JoinActivityUseCase(repository),
        GetBalanceUseCase(repository),
    )
}
