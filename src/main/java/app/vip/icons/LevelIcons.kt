package app.vip.icons

import com.mgty.eqzd.R

/** The VIP grade badges, VIP0 to VIP10. */
object LevelIcons {
    private val icons = intArrayOf(
        R.mipmap.icon_vip_00, R.mipmap.icon_vip_01, R.mipmap.icon_vip_02, R.mipmap.icon_vip_03, R.mipmap.icon_vip_04, R.mipmap.icon_vip_05,
        R.mipmap.icon_vip_06, R.mipmap.icon_vip_07, R.mipmap.icon_vip_08, R.mipmap.icon_vip_09, R.mipmap.icon_vip_10,
    )

    /** The badge of [level]; levels past either end show the nearest badge. */
    fun iconRes(level: Int): Int = icons[level.coerceIn(0, icons.size - 1)]
}
