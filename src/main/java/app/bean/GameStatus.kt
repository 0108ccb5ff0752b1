package app.bean

import com.dravitro.business.sport.bean.GameBean

/** Carries the live status a fresh load of [old]'s match brings (clock, tag, half-time) onto [old]. */
fun GameBean.copyStatus(old: GameBean) {
    old.currentFieldTime = currentFieldTime
    old.datetime = datetime
    old.tagName = tagName
    old.isMidField = isMidField
    old.scoreText.value = scoreText.value
}
