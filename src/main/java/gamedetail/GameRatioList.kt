package gamedetail

import com.dravitro.business.sport.bean.GameBean
import content.ContentLambda

fun GameRatioList(nav: androidx.navigation.NavHostController, modifier: f1.j_2, vm: GameDetailVm, gameBean: GameBean, ratioList: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val group = composer.q(-1946265184)
    // Slots: modifier 0x30, vm 0x180, gameBean 0xc00, ratioList 0x6000; nav is never checked.
    var dirty = if ((changed and 0x30) == 0) (if (group.I(modifier)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.l(vm)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (group.l(gameBean)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (group.l(ratioList)) 16384 else 8192)
    }
    // Matches 9360 only when all four are marked unchanged.
    if ((dirty and 0x2491) == 9360 && group.t()) {
        group.w()
    } else {
        val spacing = y.d_2.g(10)
        group.J(207995236)
        val invalid = group.l(ratioList) or group.l(gameBean)
        var remembered = group.g()
        // vm is not a key; content is rebuilt only when ratioList or gameBean changes.
        if (invalid || remembered === t0.k_2.a_2.a) {
            remembered = ContentLambda(ratioList, 2, gameBean)
            group.C(remembered)
        }
        val listContent = remembered as (Any?) -> Any?
        group.U(false)
        z.b_2.a(modifier, vm.game, null, false, spacing, null, null, false, listContent, group,
            ((dirty shr 3) and 0xe) or 0x6000, 236)
    }
    // Re-run this list when its scope is invalidated
    val scope = group.W()
    if (scope != null) {
        scope.d = GameRatioListRestart(nav, modifier, vm, gameBean, ratioList, changed)
    }
}
